/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a system of
 * ordinary differential equations, its state and its rates.
 */
package org.opensourcephysics.numerics;

public interface ODE {
  /** The state, which the solvers advance in place; its last slot is the time. */
  double[] getState();

  void getRate(double[] state, double[] rate);
}
