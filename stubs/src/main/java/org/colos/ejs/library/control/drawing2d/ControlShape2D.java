/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: an ellipse on a
 * plotting panel.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  private final ElementShape shape = new ElementShape();

  @Override
  protected Element getElement() { return shape; }

  @Override
  protected void showStyle(String property, Object value) {
    if (property.equals("fillColor")) shape.setFillColor((Color) value);
  }
}
