/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a check item bound
 * to a boolean variable; ticking it writes the variable.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JCheckBoxMenuItem;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBoxMenuItem extends ControlElement {
  private final JCheckBoxMenuItem item = new JCheckBoxMenuItem();

  public ControlCheckBoxMenuItem() {
    item.addActionListener(event -> {
      write("variable", item.isSelected());
      runUserActions();
    });
  }

  @Override
  public Object getObject() { return item; }

  @Override
  protected String valueProperty() { return "selected"; }

  @Override
  protected void show(String property, Object value) {
    switch (property) {
      case "selected":
        item.setSelected((Boolean) value);
        break;
      case "text":
        item.setText(value.toString());
        break;
      case "size":
        item.setPreferredSize(dimension(value));
        break;
      case "background":
        item.setBackground((Color) value);
        break;
      default:
        break;
    }
  }
}
