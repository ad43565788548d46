/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a trace on a
 * plotting panel, which adds the point (x, y) on every update.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.Color;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.Element;

public class ControlTrace extends ControlElement2D {
  private final InteractiveTrace trace = new InteractiveTrace();

  @Override
  protected Element getElement() { return trace; }

  @Override
  protected void refreshed() { trace.addPoint(trace.getX(), trace.getY()); }

  @Override
  protected void clearTrace() { trace.clear(); }

  @Override
  protected void showStyle(String property, Object value) {
    switch (property) {
      case "norepeat":
        trace.setNorepeat((Boolean) value);
        break;
      case "connected":
        trace.setConnected((Boolean) value);
        break;
      case "color":
        trace.setColor((Color) value);
        break;
      case "stroke":
        trace.setStroke(((Number) value).floatValue());
        break;
      default:
        break;
    }
  }
}
