/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: the full data
 * tool, which the program sets as its data tool.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
