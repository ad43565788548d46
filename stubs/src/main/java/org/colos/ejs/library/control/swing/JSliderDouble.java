/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a slider for a
 * double between a minimum and a maximum, in steps of a hundredth. The minimum may be larger than
 * the maximum: the slider then runs the other way. A format shows the value above the slider.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

@SuppressWarnings("serial")
public class JSliderDouble extends JSlider {
  private static final int STEPS_PER_UNIT = 100;

  private double minimum = 0;
  private double maximum = 1;
  private double value;
  private int ticks;
  private DecimalFormat format;

  JSliderDouble() {
    super(0, STEPS_PER_UNIT, 0);
  }

  double valueAt(int position) {
    return minimum + (maximum - minimum) * position / getMaximum();
  }

  void setDoubleValue(double value) {
    this.value = value;
    place();
  }

  void setMinimumValue(double minimum) {
    this.minimum = minimum;
    place();
  }

  void setMaximumValue(double maximum) {
    this.maximum = maximum;
    place();
  }

  void setTicks(int ticks) {
    this.ticks = ticks;
    place();
  }

  void setFormat(DecimalFormat format) {
    this.format = format;
    place();
  }

  private void place() {
    int steps = (int) Math.max(1, Math.round(Math.abs(maximum - minimum) * STEPS_PER_UNIT));
    setMaximum(steps);
    if (maximum != minimum) setValue((int) Math.round((value - minimum) / (maximum - minimum) * steps));
    if (ticks > 0) {
      setMajorTickSpacing(Math.max(1, steps / ticks));
      setPaintTicks(true);
    }
    if (format != null) setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }
}
