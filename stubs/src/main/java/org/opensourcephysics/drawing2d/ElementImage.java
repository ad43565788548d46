/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: an image centred
 * on (x, y), sizeX by sizeY world units.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

public class ElementImage extends Element {
  private Image image;

  public void setImage(Image image) { this.image = image; }

  @Override
  public void draw(Graphics2D g, PlottingPanel2D panel) {
    if (image == null) return;
    int left = (int) Math.round(panel.toPixelX(x - Math.abs(sizeX) / 2));
    int right = (int) Math.round(panel.toPixelX(x + Math.abs(sizeX) / 2));
    int top = (int) Math.round(panel.toPixelY(y + Math.abs(sizeY) / 2));
    int bottom = (int) Math.round(panel.toPixelY(y - Math.abs(sizeY) / 2));
    g.drawImage(image, left, top, right - left, bottom - top, null);
  }
}
