/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a button bound to
 * a boolean. While it is true the button shows imageOn and a click runs actionOn; else imageOff
 * and actionOff.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on;
  private ImageIcon imageOn;
  private ImageIcon imageOff;

  public ControlTwoStateButton() {
    button.addActionListener(event -> {
      runAction(on ? "actionOn" : "actionOff");
      runAction("_ejs_SecondAction_");
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void show(String property, Object value) {
    switch (property) {
      case "value":
        on = (Boolean) value;
        break;
      case "imageOn":
        imageOn = new ImageIcon(getResource(value.toString()));
        break;
      case "imageOff":
        imageOff = new ImageIcon(getResource(value.toString()));
        break;
      default:
        return;
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
