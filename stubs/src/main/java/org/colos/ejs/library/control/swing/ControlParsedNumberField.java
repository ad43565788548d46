/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a field for a
 * number. While the user types, the field keeps its text and the view does not overwrite the
 * variable; Enter parses the text and writes the variable, or marks the text as refused.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private static final Color EDITING = new Color(255, 255, 180);
  private static final Color REFUSED = new Color(255, 170, 170);

  private final JTextField field = new JTextField();
  private final Color normal = field.getBackground();
  private DecimalFormat format;
  private double value;
  private boolean showing;
  private boolean editing;

  public ControlParsedNumberField() {
    field.setColumns(5);
    field.getDocument().addDocumentListener(new DocumentListener() {
      @Override
      public void insertUpdate(DocumentEvent event) { edited(); }

      @Override
      public void removeUpdate(DocumentEvent event) { edited(); }

      @Override
      public void changedUpdate(DocumentEvent event) { edited(); }
    });
    field.addActionListener(event -> entered());
  }

  private void edited() {
    if (showing || editing) return;
    editing = true;
    field.setBackground(EDITING);
    blockVariable();
  }

  private void entered() {
    try {
      value = Double.parseDouble(field.getText().trim());
    } catch (NumberFormatException exc) {
      field.setBackground(REFUSED);
      return;
    }
    editing = false;
    field.setBackground(normal);
    write("variable", value);
    runUserActions();
  }

  @Override
  public Object getObject() { return field; }

  @Override
  protected boolean follows(String property) { return !editing; }

  @Override
  protected void show(String property, Object value) {
    if (property.equals("value")) {
      this.value = ((Number) value).doubleValue();
      editing = false;
      field.setBackground(normal);
    } else if (property.equals("format")) {
      format = new DecimalFormat(value.toString());
    } else {
      return;
    }
    String text = format == null ? String.valueOf(this.value) : format.format(this.value);
    if (text.equals(field.getText())) return;
    showing = true;
    field.setText(text);
    showing = false;
  }
}
