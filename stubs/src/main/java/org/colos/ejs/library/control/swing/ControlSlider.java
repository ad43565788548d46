/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a slider bound to
 * a double variable; moving it writes the variable.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean showing;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (showing) return;
      double value = slider.valueAt(slider.getValue());
      showing = true;
      slider.setDoubleValue(value);
      showing = false;
      write("variable", value);
      runUserActions();
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void show(String property, Object value) {
    showing = true;
    try {
      switch (property) {
        case "value":
          slider.setDoubleValue((Double) value);
          break;
        case "minimum":
          slider.setMinimumValue((Double) value);
          break;
        case "maximum":
          slider.setMaximumValue((Double) value);
          break;
        case "orientation":
          slider.setOrientation(value.toString().equalsIgnoreCase("VERTICAL") ? JSlider.VERTICAL : JSlider.HORIZONTAL);
          break;
        case "ticks":
          slider.setTicks(((Double) value).intValue());
          break;
        case "format":
          slider.setFormat(new DecimalFormat(value.toString()));
          break;
        default:
          break;
      }
    } finally {
      showing = false;
    }
  }
}
