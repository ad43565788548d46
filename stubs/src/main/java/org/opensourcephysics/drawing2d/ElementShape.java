/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a filled ellipse
 * centred on (x, y), sizeX by sizeY world units.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ElementShape extends Element {
  private Color fillColor = Color.BLUE;

  public void setFillColor(Color color) { fillColor = color; }

  @Override
  public void draw(Graphics2D g, PlottingPanel2D panel) {
    double left = panel.toPixelX(x - Math.abs(sizeX) / 2);
    double right = panel.toPixelX(x + Math.abs(sizeX) / 2);
    double top = panel.toPixelY(y + Math.abs(sizeY) / 2);
    double bottom = panel.toPixelY(y - Math.abs(sizeY) / 2);
    g.setColor(fillColor);
    g.fill(new Ellipse2D.Double(left, top, right - left, bottom - top));
  }
}
