/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: an external
 * application that a model may connect to. This program connects to none.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
