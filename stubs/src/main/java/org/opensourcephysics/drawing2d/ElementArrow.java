/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: an arrow from
 * (x, y) to (x+sizeX, y+sizeY).
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends Element {
  private static final double HEAD = 8;

  private Color lineColor = Color.BLACK;
  private float lineWidth = 1;

  public void setLineColor(Color color) { lineColor = color; }

  public void setLineWidth(float width) { lineWidth = width; }

  @Override
  public void draw(Graphics2D g, PlottingPanel2D panel) {
    double x0 = panel.toPixelX(x);
    double y0 = panel.toPixelY(y);
    double x1 = panel.toPixelX(x + sizeX);
    double y1 = panel.toPixelY(y + sizeY);
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (length == 0) return;
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    double head = Math.min(HEAD, length / 2);
    double ux = (x1 - x0) / length;
    double uy = (y1 - y0) / length;
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x1, y1);
    tip.lineTo(x1 - head * ux + head / 2 * uy, y1 - head * uy - head / 2 * ux);
    tip.lineTo(x1 - head * ux - head / 2 * uy, y1 - head * uy + head / 2 * ux);
    tip.closePath();
    g.fill(tip);
  }

  @Override
  protected double[] getExtent() {
    return new double[] { Math.min(x, x + sizeX), Math.max(x, x + sizeX), Math.min(y, y + sizeY), Math.max(y, y + sizeY) };
  }

  @Override
  protected boolean holdsPosition(PlottingPanel2D panel, int px, int py) {
    return Math.hypot(px - panel.toPixelX(x), py - panel.toPixelY(y)) <= GRIP;
  }

  @Override
  protected boolean holdsSize(PlottingPanel2D panel, int px, int py) {
    return Math.hypot(px - panel.toPixelX(x + sizeX), py - panel.toPixelY(y + sizeY)) <= GRIP;
  }
}
