/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: the tool that
 * would show a panel's data; the program sets it once and opens it nowhere.
 */
package org.opensourcephysics.tools;

public abstract class ToolForData {
  public static void setTool(ToolForData newTool) {
    // nothing opens the tool, so there is nothing to keep
  }
}
