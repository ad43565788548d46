/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: drives a solver
 * over one step of the simulation in internal steps. A state that stops being finite fails the
 * step: the error message says so, and step() returns NaN, or throws with exceptions enabled.
 */
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private double internalStepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private boolean enableExceptions = true;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    internalStepSize = stepSize;
    reinitialize();
  }

  /** Starts again from the current state. */
  public void reinitialize() {
    solver.initialize(internalStepSize);
    errorMessage = "";
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  /** For adaptive solvers; the fixed internal steps here, as EulerRichardson takes, have no tolerances. */
  public void setTolerances(double absolute, double relative) {
  }

  /** For solvers that interpolate; the fixed internal steps here end exactly on the step. */
  public void setBestInterpolation(boolean best) {
  }

  /** For adaptive solvers; the first internal step here is always the internal step size. */
  public void setEstimateFirstStep(boolean estimate) {
  }

  public void setEnableExceptions(boolean enable) { enableExceptions = enable; }

  public String getErrorMessage() { return errorMessage; }

  /** Advances the time, the state's last slot, by the step size; returns the time reached. */
  public double step() {
    double[] state = solver.getODE().getState();
    int time = state.length - 1;
    double end = state[time] + stepSize;
    double slack = 1e-9 * Math.max(Math.abs(internalStepSize), Math.ulp(end));
    for (int steps = 0; steps < maximumInternalSteps && end - state[time] > slack; steps++) {
      solver.setStepSize(Math.min(internalStepSize, end - state[time]));
      solver.step();
      for (double value : state) {
        if (Double.isFinite(value)) continue;
        errorMessage = "The solver failed: the state is no longer finite after t = " + (end - stepSize);
        if (enableExceptions) throw new IllegalStateException(errorMessage);
        return Double.NaN;
      }
    }
    return state[time];
  }
}
