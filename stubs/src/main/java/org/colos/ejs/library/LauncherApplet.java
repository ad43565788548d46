/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a panel that a
 * page could host, taking over the content of one of the model's windows. Only an applet model
 * reaches it; this program starts none.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

@SuppressWarnings("serial")
public class LauncherApplet extends JPanel {

  public void captureWindow(Model model, String windowName) {
    Component window = model._getView().getComponent(windowName);
    if (!(window instanceof RootPaneContainer)) return;
    window.setVisible(false);
    setLayout(new BorderLayout());
    add(((RootPaneContainer) window).getContentPane(), BorderLayout.CENTER);
    revalidate();
  }
}
