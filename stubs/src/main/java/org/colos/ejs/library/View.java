/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: what a simulation
 * asks of its view.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  Component getComponent(String name);

  ControlElement getElement(String name);

  /** Copies every variable from the view into the model. */
  void read();

  /** Copies one variable from the view into the model. */
  void read(String variable);

  /** Copies the model's variables into the view. */
  void propagateValues();

  /** Keeps propagateValues from overwriting a variable that the user is editing. */
  void blockVariable(String variable);

  void reset();

  void update();

  void resetTraces();
}
