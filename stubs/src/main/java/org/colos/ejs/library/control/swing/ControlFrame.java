/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a window of the
 * view, or a plain panel when the control was asked to replace it, so that a caller can place it
 * in a window of its own.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private JFrame frame;
  private JPanel panel;
  private boolean exit;

  @Override
  protected void created() {
    if (isReplaced()) {
      panel = new JPanel(new BorderLayout());
      return;
    }
    frame = new JFrame();
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!exit) {
          frame.setVisible(false);
          return;
        }
        runAction("onExit");
        System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame != null ? frame : panel; }

  @Override
  protected Container getContainer() { return frame != null ? frame.getContentPane() : panel; }

  @Override
  protected void show(String property, Object value) {
    switch (property) {
      case "title":
        if (frame != null) frame.setTitle(value.toString());
        break;
      case "size": // the room the content gets; a window's title bar and menu bar come on top of it
        getContainer().setPreferredSize(dimension(value));
        if (frame != null) frame.pack();
        break;
      case "location":
        int[] location = numbers(value);
        if (frame != null) frame.setLocation(onDefaultScreen(new Point(location[0], location[1])));
        break;
      case "layout":
        getContainer().setLayout(layout(value.toString(), getContainer()));
        break;
      case "visible":
        if (frame != null) frame.setVisible((Boolean) value);
        break;
      case "background":
        getContainer().setBackground((Color) value);
        break;
      case "exit":
        exit = (Boolean) value;
        break;
      default:
        break;
    }
  }
}
