/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a button that runs
 * its action when clicked.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> runUserActions());
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void show(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    else if (property.equals("image")) button.setIcon(new ImageIcon(getResource(value.toString())));
  }
}
