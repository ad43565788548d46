/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: the
 * Euler-Richardson (midpoint) method: the rate at the middle of the step, estimated with a half
 * Euler step, advances the whole step.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class EulerRichardson implements ODESolverInterpolator {
  private final ODE ode;
  private double stepSize = 0.1;
  private double[] rate = new double[0];
  private double[] middle = new double[0];

  public EulerRichardson(ODE ode) { this.ode = ode; }

  @Override
  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    int size = ode.getState().length;
    rate = new double[size];
    middle = new double[size];
  }

  @Override
  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  @Override
  public double step() {
    double[] state = ode.getState();
    if (rate.length != state.length) initialize(stepSize);
    ode.getRate(state, rate);
    for (int i = 0; i < state.length; i++) middle[i] = state[i] + 0.5 * stepSize * rate[i];
    ode.getRate(middle, rate);
    for (int i = 0; i < state.length; i++) state[i] += stepSize * rate[i];
    return stepSize;
  }

  @Override
  public ODE getODE() { return ode; }
}
