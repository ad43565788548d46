/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a panel that plots
 * its elements in world coordinates, y growing upwards, inside numbered axes with titles. Each
 * axis shows either its given range or, with autoscale, the range its visible elements cover. The
 * user drags an element by its position or its size where that is enabled.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 60;
  private static final int RIGHT = 20;
  private static final int TOP = 30;
  private static final int BOTTOM = 45;
  private static final int TICKS = 6;

  private final List<Element> elements = new ArrayList<>();
  private String title = "";
  private String titleX = "";
  private String titleY = "";
  private boolean autoscaleX = true;
  private boolean autoscaleY = true;
  private double minimumX = -1;
  private double maximumX = 1;
  private double minimumY = -1;
  private double maximumY = 1;
  private Color interiorBackground = Color.WHITE;
  private double[] range = { -1, 1, -1, 1 };
  private Element held;
  private boolean heldBySize;

  public PlottingPanel2D() {
    setPreferredSize(new Dimension(300, 300));
    setBackground(Color.WHITE);
    setForeground(Color.BLACK);
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) { hold(event.getX(), event.getY()); }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (held == null) return;
        held.dragTo(toWorldX(event.getX()), toWorldY(event.getY()), heldBySize);
        repaint();
      }

      @Override
      public void mouseReleased(MouseEvent event) { held = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) { elements.add(element); }

  public void setTitle(String title) { this.title = title; }

  public void setTitleX(String title) { titleX = title; }

  public void setTitleY(String title) { titleY = title; }

  public void setAutoscaleX(boolean autoscale) { autoscaleX = autoscale; }

  public void setAutoscaleY(boolean autoscale) { autoscaleY = autoscale; }

  public void setMinimumX(double value) { minimumX = value; }

  public void setMaximumX(double value) { maximumX = value; }

  public void setMinimumY(double value) { minimumY = value; }

  public void setMaximumY(double value) { maximumY = value; }

  public void setInteriorBackground(Color color) { interiorBackground = color; }

  /** The range shown, {xmin, xmax, ymin, ymax}: the given one, or the data's on an autoscaled axis. */
  public double[] getRange() {
    double[] data = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
    for (Element element : elements) {
      double[] extent = element.isVisible() ? element.getExtent() : null;
      if (extent == null || !Double.isFinite(extent[0] + extent[1] + extent[2] + extent[3])) continue;
      data[0] = Math.min(data[0], extent[0]);
      data[1] = Math.max(data[1], extent[1]);
      data[2] = Math.min(data[2], extent[2]);
      data[3] = Math.max(data[3], extent[3]);
    }
    double[] x = autoscaleX ? padded(data[0], data[1]) : new double[] { minimumX, maximumX };
    double[] y = autoscaleY ? padded(data[2], data[3]) : new double[] { minimumY, maximumY };
    return new double[] { x[0], x[1], y[0], y[1] };
  }

  private static double[] padded(double min, double max) {
    if (min > max) return new double[] { -1, 1 };
    double margin = max > min ? (max - min) * 0.05 : Math.max(1, Math.abs(min) * 0.1);
    return new double[] { min - margin, max + margin };
  }

  private Rectangle interior() {
    return new Rectangle(LEFT, TOP, Math.max(1, getWidth() - LEFT - RIGHT), Math.max(1, getHeight() - TOP - BOTTOM));
  }

  /** Pixel coordinates of world coordinates, for the range of the last drawing. */
  public double toPixelX(double x) {
    Rectangle box = interior();
    return box.x + (x - range[0]) / (range[1] - range[0]) * box.width;
  }

  public double toPixelY(double y) {
    Rectangle box = interior();
    return box.y + box.height - (y - range[2]) / (range[3] - range[2]) * box.height;
  }

  public double toWorldX(int px) {
    Rectangle box = interior();
    return range[0] + (px - box.x) * (range[1] - range[0]) / box.width;
  }

  public double toWorldY(int py) {
    Rectangle box = interior();
    return range[2] + (box.y + box.height - py) * (range[3] - range[2]) / box.height;
  }

  private void hold(int px, int py) {
    held = null;
    for (int i = elements.size() - 1; i >= 0 && held == null; i--) {
      Element element = elements.get(i);
      heldBySize = element.grab(this, px, py, true);
      if (heldBySize || element.grab(this, px, py, false)) held = element;
    }
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    range = getRange();
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    Rectangle box = interior();
    g.setColor(interiorBackground);
    g.fill(box);
    g.setColor(getForeground());
    g.draw(box);
    FontMetrics metrics = g.getFontMetrics();
    double stepX = step(range[1] - range[0]);
    for (double x = Math.ceil(range[0] / stepX) * stepX; x <= range[1]; x += stepX) {
      int px = (int) Math.round(toPixelX(x));
      String label = label(x, stepX);
      g.drawLine(px, box.y + box.height, px, box.y + box.height + 4);
      g.drawString(label, px - metrics.stringWidth(label) / 2, box.y + box.height + 5 + metrics.getAscent());
    }
    double stepY = step(range[3] - range[2]);
    for (double y = Math.ceil(range[2] / stepY) * stepY; y <= range[3]; y += stepY) {
      int py = (int) Math.round(toPixelY(y));
      String label = label(y, stepY);
      g.drawLine(box.x - 4, py, box.x, py);
      g.drawString(label, box.x - 6 - metrics.stringWidth(label), py + metrics.getAscent() / 2);
    }
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, TOP - 10);
    g.drawString(titleX, box.x + (box.width - metrics.stringWidth(titleX)) / 2, getHeight() - 8);
    Graphics2D vertical = (Graphics2D) g.create();
    vertical.rotate(-Math.PI / 2);
    vertical.drawString(titleY, -(box.y + (box.height + metrics.stringWidth(titleY)) / 2), metrics.getAscent() + 2);
    vertical.dispose();
    g.clip(box);
    for (Element element : elements) {
      if (element.isVisible()) element.draw(g, this);
    }
    g.dispose();
  }

  /** A round step that gives about TICKS numbers along a span; infinite for an empty span. */
  private static double step(double span) {
    if (!(span > 0) || !Double.isFinite(span)) return Double.POSITIVE_INFINITY;
    double raw = span / TICKS;
    double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
    double residual = raw / magnitude;
    return (residual < 1.5 ? 1 : residual < 3 ? 2 : residual < 7 ? 5 : 10) * magnitude;
  }

  private static String label(double value, double step) {
    int decimals = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
    StringBuilder pattern = new StringBuilder("0");
    if (decimals > 0) pattern.append('.').append("0".repeat(decimals));
    return new DecimalFormat(pattern.toString()).format(Math.abs(value) < step / 1e6 ? 0 : value);
  }
}
