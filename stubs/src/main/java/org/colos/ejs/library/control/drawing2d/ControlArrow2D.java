/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: an arrow on a
 * plotting panel.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D {
  private final ElementArrow arrow = new ElementArrow();

  @Override
  protected Element getElement() { return arrow; }

  @Override
  protected void showStyle(String property, Object value) {
    if (property.equals("lineColor")) arrow.setLineColor((Color) value);
    else if (property.equals("lineWidth")) arrow.setLineWidth(((Number) value).floatValue());
  }
}
