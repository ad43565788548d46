/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: the simulation's
 * translator. No translation ships with this program, so every text keeps its default.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {
  }

  public String translate(String key, String defaultValue) {
    return defaultValue;
  }
}
