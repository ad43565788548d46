/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: the model's link to
 * external applications. This program connects to none, so there are no initial conditions of
 * theirs to reset.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {
  }

  public void resetIC() {
  }
}
