/*
 * Checks the simulation itself: the starting values, time advancing under play and stopping under
 * pause, and the exact update one step makes. It also covers reset, the error dialog after a
 * failed solver step, the model's calls for pages and solvers, the look-and-feel option and the
 * description pages. Each test starts a fresh model into the field, and the AfterEach step pauses
 * it and disposes all windows. Values are read on the event thread, and waitFor bounds every wait
 * on the running simulation.
 */
package Brandon.orbitalMechanics_final_3planets_pkg;

import static Brandon.orbitalMechanics_final_3planets_pkg.Program.click;
import static Brandon.orbitalMechanics_final_3planets_pkg.Program.onEdt;
import static Brandon.orbitalMechanics_final_3planets_pkg.Program.optionPane;
import static Brandon.orbitalMechanics_final_3planets_pkg.Program.type;
import static Brandon.orbitalMechanics_final_3planets_pkg.Program.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.Simulation;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.rk.EulerRichardson;

class SimulationTest {
  private orbitalMechanics_final_3planets model;

  @AfterEach
  void close() {
    Program.close(model);
  }

  /**
   * Reads time on the event thread.
   */
  private double t() { return onEdt(() -> model.t); }

  /**
   * Shared with the control tests. The order is each planet's five values (mass, x, y, vx, vy),
   * then t, zoom, panLR and panUD, and each must match within 1e-12.
   */
  static void assertStartingValues(orbitalMechanics_final_3planets model) {
    double[] expected = { 1000, 0, 0, 0, 0, 10, 20, 1, 0, 10, 1, 30, 2, 0, 8, 0, 5, 0, 0 };
    double[] actual = onEdt(() -> new double[] { model.m1, model.x1, model.y1, model.vx1, model.vy1, model.m2, model.x2,
        model.y2, model.vx2, model.vy2, model.m3, model.x3, model.y3, model.vx3, model.vy3, model.t, model.zoom,
        model.panLR, model.panUD });
    for (int i = 0; i < expected.length; i++) assertEquals(expected[i], actual[i], 1e-12, "value " + i);
  }

  @Test
  void startOpensBothWindowsWithTheViewsStartingValuesInTheModel() {
    model = Program.start();
    assertNotNull(Program.window("Orbital Mechanics 3 Planets"));
    assertNotNull(Program.window("Energy vs. time"));
    assertStartingValues(model);
  }

  @Test
  void playMovesThePlanetsUnderGravityAndPauseStopsTime() {
    model = Program.start();
    model._play();
    waitFor("time to pass", () -> model.t > 0.1);
    // Planet 2 starts at x 20, to the right of planet 1 at the origin. Their mutual attraction
    // makes vx2 negative and vx1 positive.
    assertTrue(onEdt(() -> model.vx2 < 0 && model.vx1 > 0), "planets 1 and 2 pull each other");
    assertTrue(onEdt(() -> model.x2 < 20 && model.y2 > 1));
    onEdt(model::_pause);
    // The first wait lets any step under way finish before the paused time is read; the second
    // wait checks that time no longer changes.
    Program.pause(100);
    double paused = t();
    Program.pause(300);
    assertEquals(paused, t());
  }

  @Test
  void stepAdvancesOneEulerRichardsonStepFromTheLastForces() {
    model = Program.start();
    // Saves t, dt, positions, velocities and the accelerations F/m before the step, so the
    // expected values use the forces from the last update.
    double[] s = onEdt(() -> new double[] { model.t, model.dt, model.x2, model.vx2, model.Fx2 / model.m2, model.y3,
        model.vy3, model.Fy3 / model.m3 });
    click(model._view.step);
    double dt = s[1];
    assertEquals(0.005, dt);
    assertEquals(s[0] + dt, t(), 1e-15);
    assertEquals(s[3] + dt * s[4], onEdt(() -> model.vx2), 1e-12);
    // Position moves by dt·(v + dt·a/2), that is x + v·dt + a·dt²/2. With dt 0.005 and planet 2's
    // vx 0, x2 changes by Fx2/m2 · 0.0000125.
    assertEquals(s[2] + dt * (s[3] + dt * s[4] / 2), onEdt(() -> model.x2), 1e-12);
    assertEquals(s[6] + dt * s[7], onEdt(() -> model.vy3), 1e-12);
    assertEquals(s[5] + dt * (s[6] + dt * s[7] / 2), onEdt(() -> model.y3), 1e-12);
    assertFalse(model._simulation.isPlaying());
  }

  @Test
  void resetBringsBackTheStartingValues() {
    model = Program.start();
    click(model._view.step);
    model._play();
    waitFor("time to pass", () -> model.t > 0.05);
    onEdt(() -> {
      // Changes made while playing, the zoom included, must all be undone by reset, which also
      // stops the run.
      model.m3 = 7;
      model.vx1 = 3;
      model.zoom = 2;
    });
    click(model._view.reset);
    assertStartingValues(model);
    assertFalse(model._simulation.isPlaying());
  }

  @Test
  void aFailedSolverStepShowsTheErrorDialog() {
    model = Program.start();
    // With y2 at 0, planet 2 lies level with planet 1, so planet 1 adds no vertical force and Fy2
    // is planet 3's pull alone.
    type(model._view.y2, "0");
    assertEquals(onEdt(() -> model.F23 * model.sinTheta23), onEdt(() -> model.Fy2), 1e-12, "level with planet 1, only planet 3 pulls planet 2 up");
    type(model._view.x2, "0");
    // With x2 also at 0, planet 2 sits on planet 1 and the direction becomes 0/0. Fx1 is then NaN,
    // and the solver step fails on play.
    assertTrue(onEdt(() -> Double.isNaN(model.Fx1)), "planet 2 on planet 1: 0/0 in the direction");
    model._play();
    waitFor("the error dialog", () -> optionPane() != null);
    assertEquals(Simulation.getEjsString("ODEError.Continue"), optionPane().getMessage());
    // Cancel pauses the run and closes the dialog.
    Program.answer("OptionPane.cancelButtonText");
    waitFor("the pause", () -> optionPane() == null && model._simulation.isPaused());

    model._play();
    waitFor("the error dialog", () -> optionPane() != null);
    // Yes keeps the run playing, with no new dialog for at least 300 ms.
    Program.answer("OptionPane.yesButtonText");
    Program.pause(300);
    assertNull(optionPane(), "no dialog after Yes");
    assertTrue(model._simulation.isPlaying());

    click(model._view.reset);
    type(model._view.x2, "0");
    type(model._view.y2, "0");
    // The step is queued on the event thread rather than run through click. This thread is then
    // not held waiting for it while the dialog is up, and can answer it.
    SwingUtilities.invokeLater(model::_step);
    waitFor("the error dialog after a reset", () -> optionPane() != null);
    Program.answer("OptionPane.noButtonText");
    waitFor("the dialog to close", () -> optionPane() == null);
  }

  @Test
  void theModelsCallsForACaller() {
    model = Program.start();
    model._play();
    waitFor("time to pass", () -> model.t > 0);
    // Disabling the evolution page stops time, while the simulation still reports that it is
    // playing.
    onEdt(() -> model._setPageEnabled("Evol Page", false));
    Program.pause(100);
    double stopped = t();
    Program.pause(300);
    assertEquals(stopped, t());
    assertTrue(model._simulation.isPlaying());
    model._pause();
    // An unknown page name is reported on standard output; the unknown solver name below is
    // reported on standard error.
    assertTrue(printed(true, () -> model._setPageEnabled("Orbit Page", true)).contains("Page not found: Orbit Page"));

    assertNotNull(model._getEventSolver("Evol Page"));
    assertNull(model._getEventSolver("Orbit Page"));
    assertTrue(printed(false, () -> model._setSolverClass("Orbit Page", EulerRichardson.class))
        .contains("There is no ODE with this name Orbit Page"));
    onEdt(() -> {
      model._setPageEnabled("Evol Page", true);
      // Re-enabling the page and setting the solver class again must leave step advancing by the
      // usual 0.005.
      model._setSolverClass("Evol Page", EulerRichardson.class);
    });
    click(model._view.step);
    assertEquals(stopped + 0.005, t(), 1e-12);
  }

  /**
   * Captures what work prints to standard output when out is true, or to standard error otherwise.
   * The original stream is restored in finally even if work throws.
   */
  private static String printed(boolean out, Runnable work) {
    PrintStream old = out ? System.out : System.err;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    if (out) System.setOut(new PrintStream(bytes, true));
    else System.setErr(new PrintStream(bytes, true));
    try {
      work.run();
    } finally {
      if (out) System.setOut(old);
      else System.setErr(old);
    }
    return bytes.toString();
  }

  @Test
  void theLookAndFeelOptionStartsTheProgramInNimbus() throws Exception {
    try {
      model = Program.start("-_lookAndFeel", "NIMBUS");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      // Nimbus draws through Synth, so the button's UI class name shows the look and feel was
      // really applied.
      assertTrue(model._view.play.getUI().getClass().getName().contains("Synth"), "the buttons are drawn by Nimbus");
    } finally {
      // Restores Metal and plain frame decorations so later tests are not affected.
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  void theDescriptionMenuOpensBothPages() {
    model = Program.start();
    JFrame main = (JFrame) model._view.getComponent("mainPanel");
    JMenu menu = onEdt(() -> main.getJMenuBar().getMenu(0));
    assertEquals("Description", menu.getText());
    List<String> items = new ArrayList<>();
    for (int i = 0; i < menu.getItemCount(); i++) items.add(menu.getItem(i).getText());
    assertEquals(List.of("Orbital Simulator - 3 bodies", "author"), items);

    // Text each page must contain, in menu order.
    String[] expected = { "Three planets move under each other's gravity", "written by Brandon" };
    for (int i = 0; i < 2; i++) {
      int item = i;
      click(menu.getItem(item));
      waitFor("the page " + items.get(item), () -> {
        java.awt.Window page = Program.window(items.get(item));
        JEditorPane pane = page == null ? null : Program.find(page, JEditorPane.class);
        // Runs of whitespace are collapsed to one space, because the page text may break lines
        // inside the sentence.
        return pane != null && pane.getText().replaceAll("\\s+", " ").contains(expected[item]);
      });
    }
  }
}
