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

  void reset();

  void update();
}
