/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a solver that
 * advances an ODE's state by one step.
 */
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  void initialize(double stepSize);

  void setStepSize(double stepSize);

  /** Advances the state in place by the step size; returns the step taken. */
  double step();

  ODE getODE();
}
