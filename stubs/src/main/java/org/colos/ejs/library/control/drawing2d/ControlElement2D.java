/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: what the drawn
 * elements share: position, size, visibility, and the user's dragging of their position or size,
 * which writes the variables those properties are bound to.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement {

  protected abstract Element getElement();

  @Override
  public Object getObject() { return getElement(); }

  @Override
  protected void created() {
    getElement().setDragListener(size -> {
      Element element = getElement();
      if (size) {
        write("sizeX", element.getSizeX());
        write("sizeY", element.getSizeY());
      } else {
        write("x", element.getX());
        write("y", element.getY());
      }
      runUserActions();
    });
  }

  @Override
  protected void show(String property, Object value) {
    Element element = getElement();
    switch (property) {
      case "x":
        element.setX(((Number) value).doubleValue());
        break;
      case "y":
        element.setY(((Number) value).doubleValue());
        break;
      case "sizeX":
        element.setSizeX(((Number) value).doubleValue());
        break;
      case "sizeY":
        element.setSizeY(((Number) value).doubleValue());
        break;
      case "visible":
        element.setVisible((Boolean) value);
        break;
      case "enabledPosition":
        element.setEnabledPosition((Boolean) value);
        break;
      case "enabledSize":
        element.setEnabledSize((Boolean) value);
        break;
      default:
        showStyle(property, value);
    }
  }

  /** The element's own properties: colours, lines, images. */
  protected abstract void showStyle(String property, Object value);
}
