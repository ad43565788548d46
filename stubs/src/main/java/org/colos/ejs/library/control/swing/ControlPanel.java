/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a panel that
 * holds other elements, with its layout and border.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());
  private int[] insets;
  private String borderType;
  private Color borderColor;
  private String borderTitle = "";

  @Override
  public Object getObject() { return panel; }

  @Override
  protected Container getContainer() { return panel; }

  @Override
  protected void show(String property, Object value) {
    switch (property) {
      case "layout":
        panel.setLayout(layout(value.toString(), panel));
        break;
      case "size":
        panel.setPreferredSize(dimension(value));
        break;
      case "border":
        insets = numbers(value);
        break;
      case "borderType":
        borderType = value.toString();
        break;
      case "borderColor":
        borderColor = (Color) value;
        break;
      case "borderTitle":
        borderTitle = value.toString();
        break;
      default:
        return;
    }
    panel.setBorder(border());
  }

  private Border border() {
    int[] sides = insets != null ? insets : new int[] { 1, 1, 1, 1 };
    Color color = borderColor != null ? borderColor : Color.BLACK;
    if (borderType == null) return insets == null ? null : BorderFactory.createEmptyBorder(sides[0], sides[1], sides[2], sides[3]);
    switch (borderType) {
      case "MATTE":
        return BorderFactory.createMatteBorder(sides[0], sides[1], sides[2], sides[3], color);
      case "TITLED":
        return BorderFactory.createTitledBorder(BorderFactory.createLineBorder(color), borderTitle);
      case "LOWERED_BEVEL":
        return BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.WHITE, color);
      case "LOWERED_ETCHED":
        return BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
      default:
        throw new IllegalArgumentException("Unknown border: " + borderType);
    }
  }
}
