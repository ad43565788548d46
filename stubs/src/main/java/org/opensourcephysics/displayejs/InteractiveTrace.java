/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a trace of points
 * on a plotting panel, drawn as a line when connected.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveTrace extends Element {
  private final List<double[]> points = new ArrayList<>();
  private boolean norepeat;
  private boolean connected = true;
  private Color color = Color.BLACK;
  private float stroke = 1;

  public void setNorepeat(boolean norepeat) { this.norepeat = norepeat; }

  public void setConnected(boolean connected) { this.connected = connected; }

  public void setColor(Color color) { this.color = color; }

  public void setStroke(float stroke) { this.stroke = stroke; }

  /** Adds a point, unless it is not finite, or norepeat is set and it equals the last one. */
  public void addPoint(double px, double py) {
    if (!Double.isFinite(px) || !Double.isFinite(py)) return;
    if (norepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == px && last[1] == py) return;
    }
    points.add(new double[] { px, py });
  }

  public void clear() { points.clear(); }

  public int getNumberOfPoints() { return points.size(); }

  @Override
  public void draw(Graphics2D g, PlottingPanel2D panel) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    Path2D.Double line = new Path2D.Double();
    for (int i = 0; i < points.size(); i++) {
      double px = panel.toPixelX(points.get(i)[0]);
      double py = panel.toPixelY(points.get(i)[1]);
      if (!connected) g.fill(new Ellipse2D.Double(px - stroke, py - stroke, 2 * stroke, 2 * stroke));
      else if (i == 0) line.moveTo(px, py);
      else line.lineTo(px, py);
    }
    if (connected) g.draw(line);
  }

  @Override
  protected double[] getExtent() {
    if (points.isEmpty()) return null;
    double[] extent = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
    for (double[] point : points) {
      extent[0] = Math.min(extent[0], point[0]);
      extent[1] = Math.max(extent[1], point[0]);
      extent[2] = Math.min(extent[2], point[1]);
      extent[3] = Math.max(extent[3], point[1]);
    }
    return extent;
  }
}
