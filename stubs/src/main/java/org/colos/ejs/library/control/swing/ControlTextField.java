/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a text field;
 * the view uses it read-only, for the headings of its table.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlTextField extends ControlElement {
  private final JTextField field = new JTextField();

  @Override
  public Object getObject() { return field; }

  /** A text's value is a constant only in quotes; a bare word names a variable. */
  @Override
  protected Object constant(String property, String value) {
    return property.equals("value") ? null : super.constant(property, value);
  }

  @Override
  protected void show(String property, Object value) {
    switch (property) {
      case "value":
        field.setText(value.toString());
        break;
      case "editable":
        field.setEditable((Boolean) value);
        break;
      case "font":
        field.setFont(font(value));
        break;
      case "size":
        field.setPreferredSize(dimension(value));
        break;
      default:
        break;
    }
  }
}
