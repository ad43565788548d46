/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: an image on a
 * plotting panel.
 */
package org.colos.ejs.library.control.drawing2d;

import java.net.URL;

import javax.swing.ImageIcon;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementImage;

public class ControlImage2D extends ControlElement2D {
  private final ElementImage image = new ElementImage();

  @Override
  protected Element getElement() { return image; }

  @Override
  protected void showStyle(String property, Object value) {
    if (!property.equals("imageFile")) return;
    URL url = getResource(value.toString());
    image.setImage(url == null ? null : new ImageIcon(url).getImage());
  }
}
