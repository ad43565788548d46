/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: the simulation's
 * video helper. The program records no video, so it holds nothing.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
