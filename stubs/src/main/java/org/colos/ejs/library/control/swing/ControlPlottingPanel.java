/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a plotting panel
 * that draws the elements added to it.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) {
    panel.addElement((Element) child.getObject());
  }

  @Override
  protected void refreshed() { panel.repaint(); }

  @Override
  protected void show(String property, Object value) {
    switch (property) {
      case "title":
        panel.setTitle(value.toString());
        break;
      case "titleX":
        panel.setTitleX(value.toString());
        break;
      case "titleY":
        panel.setTitleY(value.toString());
        break;
      case "autoscaleX":
        panel.setAutoscaleX((Boolean) value);
        break;
      case "autoscaleY":
        panel.setAutoscaleY((Boolean) value);
        break;
      case "minimumX":
        panel.setMinimumX(((Number) value).doubleValue());
        break;
      case "maximumX":
        panel.setMaximumX(((Number) value).doubleValue());
        break;
      case "minimumY":
        panel.setMinimumY(((Number) value).doubleValue());
        break;
      case "maximumY":
        panel.setMaximumY(((Number) value).doubleValue());
        break;
      case "interiorBackground":
        panel.setInteriorBackground((Color) value);
        break;
      case "background":
        panel.setBackground((Color) value);
        break;
      case "foreground":
        panel.setForeground((Color) value);
        break;
      default:
        break;
    }
    panel.repaint();
  }
}
