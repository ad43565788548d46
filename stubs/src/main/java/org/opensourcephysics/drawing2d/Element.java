/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: what a plotting
 * panel draws: an element at (x, y) with a size, in world units, that the user may drag by its
 * position or by its size when that is enabled.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.function.Consumer;

public abstract class Element {
  /** How near, in pixels, a press must be to a point of the element to take hold of it. */
  protected static final int GRIP = 6;

  protected double x;
  protected double y;
  protected double sizeX;
  protected double sizeY;
  private boolean visible = true;
  private boolean enabledPosition;
  private boolean enabledSize;
  private Consumer<Boolean> dragListener;

  public double getX() { return x; }

  public double getY() { return y; }

  public double getSizeX() { return sizeX; }

  public double getSizeY() { return sizeY; }

  public void setX(double x) { this.x = x; }

  public void setY(double y) { this.y = y; }

  public void setSizeX(double sizeX) { this.sizeX = sizeX; }

  public void setSizeY(double sizeY) { this.sizeY = sizeY; }

  public boolean isVisible() { return visible; }

  public void setVisible(boolean visible) { this.visible = visible; }

  public void setEnabledPosition(boolean enabled) { enabledPosition = enabled; }

  public void setEnabledSize(boolean enabled) { enabledSize = enabled; }

  /** Told after each move of a drag: true when the user dragged the size, false for the position. */
  public void setDragListener(Consumer<Boolean> listener) { dragListener = listener; }

  public abstract void draw(Graphics2D g, PlottingPanel2D panel);

  /** The world rectangle {xmin, xmax, ymin, ymax} that the element covers, or null if none. */
  protected double[] getExtent() {
    return new double[] { x - Math.abs(sizeX) / 2, x + Math.abs(sizeX) / 2, y - Math.abs(sizeY) / 2, y + Math.abs(sizeY) / 2 };
  }

  /** Whether a press at the pixel takes hold of the element's position. */
  protected boolean holdsPosition(PlottingPanel2D panel, int px, int py) {
    double[] extent = getExtent();
    return extent != null && px >= panel.toPixelX(extent[0]) - GRIP && px <= panel.toPixelX(extent[1]) + GRIP
        && py >= panel.toPixelY(extent[3]) - GRIP && py <= panel.toPixelY(extent[2]) + GRIP;
  }

  /** Whether a press at the pixel takes hold of the element's size. */
  protected boolean holdsSize(PlottingPanel2D panel, int px, int py) { return false; }

  boolean grab(PlottingPanel2D panel, int px, int py, boolean size) {
    if (!visible) return false;
    return size ? enabledSize && holdsSize(panel, px, py) : enabledPosition && holdsPosition(panel, px, py);
  }

  void dragTo(double wx, double wy, boolean size) {
    if (size) {
      sizeX = wx - x;
      sizeY = wy - y;
    } else {
      x = wx;
      y = wy;
    }
    if (dragListener != null) dragListener.accept(size);
  }
}
