/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: the runtime's
 * settings that the program reaches at its start.
 */
package org.opensourcephysics.display;

import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {

  /** The program here always runs on its own, never inside a launcher. */
  public static boolean isLauncherMode() { return false; }

  /**
   * Sets the look and feel: SYSTEM, the name of an installed one (NIMBUS, METAL, ...) or a class
   * name. Decorated windows take their title bars from the look and feel where it can draw them.
   */
  public static boolean setLookAndFeel(boolean decorated, String name) {
    String className = name;
    if (name.equalsIgnoreCase("SYSTEM")) className = UIManager.getSystemLookAndFeelClassName();
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().toUpperCase(Locale.ROOT).equals(name.toUpperCase(Locale.ROOT))) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
      return false;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorated);
    JDialog.setDefaultLookAndFeelDecorated(decorated);
    return true;
  }
}
