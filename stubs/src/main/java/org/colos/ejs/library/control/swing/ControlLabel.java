/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a label.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void show(String property, Object value) {
    if (property.equals("text")) label.setText(value.toString());
  }
}
