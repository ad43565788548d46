/*
 * Checks the Swing controls of the three-planet program: it starts the program through Program,
 * acts on widgets as a user would and reads the model's fields back. Each test stores the started
 * model in the field. The AfterEach step can then pause it and dispose every open window before
 * the next test. Reads of widgets and model go through onEdt, so they see state the event thread
 * has finished updating. waitFor polls until a playing simulation has advanced.
 */
package Brandon.orbitalMechanics_final_3planets_pkg;

import static Brandon.orbitalMechanics_final_3planets_pkg.Program.click;
import static Brandon.orbitalMechanics_final_3planets_pkg.Program.onEdt;
import static Brandon.orbitalMechanics_final_3planets_pkg.Program.type;
import static Brandon.orbitalMechanics_final_3planets_pkg.Program.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ControlsTest {
  /**
   * Set by each test that starts the program. It stays null in the embedding test, so close there
   * only disposes windows.
   */
  private orbitalMechanics_final_3planets model;

  @AfterEach
  void close() {
    Program.close(model);
  }

  /**
   * Asks the container's BorderLayout which child holds the given region. A ClassCastException
   * means the container uses another layout, and null means the region is empty.
   */
  private static Component at(Container container, String position) {
    return ((BorderLayout) container.getLayout()).getLayoutComponent(container, position);
  }

  /**
   * Reads the text of each child in order. Any child that is neither a text field nor a button
   * fails the cast, so a passing assertion also proves the panel holds only those kinds.
   */
  private static List<String> texts(Container container) {
    List<String> texts = new ArrayList<>();
    for (Component child : container.getComponents()) {
      texts.add(child instanceof JTextField ? ((JTextField) child).getText() : ((javax.swing.AbstractButton) child).getText());
    }
    return texts;
  }

  @Test
  void theWindowsAreLaidOutAsTheViewSays() {
    model = Program.start();
    orbitalMechanics_final_3planetsView view = model._view;
    onEdt(() -> {
      Container main = ((JFrame) view.mainPanel).getContentPane();
      assertEquals(new Dimension(875, 700), main.getSize(), "the view's size is the content's, under the menu bar");
      assertSame(view.buttons, at(main, BorderLayout.NORTH));
      assertSame(view.controls, at(main, BorderLayout.WEST));
      assertSame(view.plottingPanel, at(main, BorderLayout.CENTER));
      assertSame(view.inputTable, at(main, BorderLayout.SOUTH));
      // The list order is the order the buttons were added; the next check confirms they also sit
      // left to right on screen.
      assertEquals(List.of("play", "pause", "step", "reset"), texts(view.buttons));
      assertTrue(view.play.getX() < view.pause.getX() && view.pause.getX() < view.step.getX()
          && view.step.getX() < view.reset.getX(), "the buttons side by side");
      assertEquals(List.of(view.zoomPanel, view.traceBox, view.forcevectorcheckboxes, view.velocityvectorcheckboxes),
          List.of(view.controls.getComponents()));
      assertEquals("Zoom Control", ((TitledBorder) view.zoomPanel.getBorder()).getTitle());
      assertEquals(List.of("show traces", "reset traces"), texts(view.traceBox));
      assertTrue(view.trace.getHeight() > 0, "show traces has room");
      assertEquals(List.of("forcecomponentVectors", "m1 Force Vector", "m2 Force Vector", "m3 Force Vector"),
          texts(view.forcevectorcheckboxes));
      assertEquals(List.of("m1 velocity vector", "m2 velocity vector", "m3 velocity vector"),
          texts(view.velocityvectorcheckboxes));
      // The table is read row by row: a header row, then one row per planet with mass, x, y, vx
      // and vy. These are the same starting values assertStartingValues checks.
      assertEquals(List.of("   variable table", "Mass (earth masses)", "X position", "Y position", "X velocity",
          "Y velocity", "Planet 1 (yellow)", "1000", "0", "0", "0", "0", "Planet 2 (blue)", "10", "20", "1", "0", "10",
          "Planet 3 (red)", "1", "30", "2", "0", "8"), texts(view.inputTable));

      // The second window holds the energy graphs: kinetic in the centre, potential above, and its
      // own play/pause and reset controls below.
      Container energy = ((JFrame) view.Energy_vs__time_graphs).getContentPane();
      assertEquals(new Dimension(526, 668), energy.getSize());
      assertSame(view.KE_v__time, at(energy, BorderLayout.CENTER));
      assertSame(view.GPE_v__time, at(energy, BorderLayout.NORTH));
      assertSame(view.buttonsPanel, at(energy, BorderLayout.SOUTH));
      assertEquals(List.of(view.playPauseButton, view.resetButton, view.aFieldLabel, view.aField),
          List.of(view.buttonsPanel.getComponents()));
      assertEquals(" var=", view.aFieldLabel.getText());
    });
  }

  /**
   * Returns the icon's file name by stripping everything up to the last slash in its description,
   * so ".../play.gif" becomes "play.gif".
   */
  private static String image(JButton button) {
    return onEdt(() -> ((ImageIcon) button.getIcon()).getDescription().replaceAll(".*/", ""));
  }

  @Test
  void theButtonsPlayPauseAndReset() {
    model = Program.start();
    orbitalMechanics_final_3planetsView view = model._view;
    // The main play and pause buttons drive the same run as the energy window's toggle. The
    // toggle's icon shows the action it would take next, so it shows pause.gif while playing.
    click(view.play);
    assertTrue(model._simulation.isPlaying());
    assertEquals("pause.gif", image(view.playPauseButton));
    click(view.pause);
    assertTrue(model._simulation.isPaused());
    assertEquals("play.gif", image(view.playPauseButton));

    click(view.playPauseButton);
    assertTrue(model._simulation.isPlaying());
    assertEquals("pause.gif", image(view.playPauseButton));
    // Time must advance before pausing, which proves the toggle really started the run.
    waitFor("time to pass", () -> model.t > 0);
    click(view.playPauseButton);
    assertTrue(model._simulation.isPaused());
    assertEquals("play.gif", image(view.playPauseButton));

    assertEquals("reset.gif", image(view.resetButton));
    // The reset button in the energy window restores every value that assertStartingValues checks.
    click(view.resetButton);
    SimulationTest.assertStartingValues(model);
  }

  @Test
  void numbersTypedInTheTableReachTheModelAndTheFieldsFollowIt() {
    model = Program.start();
    orbitalMechanics_final_3planetsView view = model._view;
    // Each type call sets the text and then fires the field's action, the same as pressing Enter,
    // and that action is what commits the value to the model.
    type(view.x2, "40");
    type(view.vy3, "5");
    type(view.m2, "200");
    type(view.y1, "-3");
    type(view.vx1, "2");
    assertEquals(40, onEdt(() -> model.x2));
    assertEquals(5, onEdt(() -> model.vy3));
    assertEquals(200, onEdt(() -> model.m2));
    assertEquals(-3, onEdt(() -> model.y1));
    assertEquals(2, onEdt(() -> model.vx1));
    // Typed values take effect without playing. With m1 at 1000 and m2 now 200, the expected force
    // is 200·1000/r12², so F12 must have been recomputed from the new mass and distance.
    assertEquals(200 * 1000 / onEdt(() -> model.r12 * model.r12), onEdt(() -> model.F12), 1e-9, "forces updated while paused");

    model._play();
    waitFor("time to pass", () -> model.t > 0.1);
    onEdt(() -> {
      // Fields show whole numbers, so the expected text is the model value formatted with pattern
      // "0"; for example, 39.6 shows as "40".
      DecimalFormat whole = new DecimalFormat("0");
      assertEquals(whole.format(model.x2), view.x2.getText());
      assertEquals(whole.format(model.y3), view.y3.getText());
      assertEquals(whole.format(model.vx1), view.vx1.getText());
    });
  }

  @Test
  void textThatIsNotANumberIsRefused() {
    model = Program.start();
    JTextField field = model._view.m3;
    Color normal = onEdt(() -> field.getBackground());
    // Text that does not parse leaves m3 at its starting 1. The field gets another background and
    // keeps the text so the user can correct it.
    type(field, "abc");
    assertEquals(1, onEdt(() -> model.m3));
    assertNotEquals(normal, onEdt(() -> field.getBackground()));
    assertEquals("abc", onEdt(() -> field.getText()));
    // A valid number then commits and brings the normal background back.
    type(field, "4");
    assertEquals(4, onEdt(() -> model.m3));
    assertEquals(normal, onEdt(() -> field.getBackground()));
  }

  @Test
  void whatIsBeingTypedIsNotOverwrittenWhileThePlanetsMove() {
    model = Program.start();
    JTextField field = model._view.y2;
    model._play();
    // setText without an action event is an edit in progress, so the field must keep "12" while
    // the planet moves on underneath.
    onEdt(() -> field.setText("12"));
    waitFor("time to pass", () -> model.t > 0.1);
    assertEquals("12", onEdt(() -> field.getText()));
    assertTrue(onEdt(() -> model.y2 > 1 && model.y2 < 12), "the model goes on");
    // Firing the action commits the edit. The 0.5 tolerance allows for motion between the commit
    // and the read, since the simulation is still playing.
    onEdt(field::postActionEvent);
    assertEquals(12, onEdt(() -> model.y2), 0.5);
    // After the commit, the field goes back to following the moving model.
    waitFor("the field to follow again", () -> !field.getText().equals("12"));
  }

  /**
   * Moves the slider to a fraction of its maximum, rounded to a whole tick. It runs on the event
   * thread so the slider's listeners run as they would for a user drag.
   */
  private static void slide(JSliderDouble slider, double fraction) {
    onEdt(() -> slider.setValue((int) Math.round(slider.getMaximum() * fraction)));
  }

  @Test
  void zoomAndPanSetTheSpaceMapsRange() {
    model = Program.start();
    orbitalMechanics_final_3planetsView view = model._view;
    // The expected values fit zoom = 10 − 9·fraction (0 → 10, 1 → 1, 8/9 → 2) and pan =
    // 100·fraction − 50 (0.6 → 10, 0.75 → 25).
    slide(view.zoom, 0);
    assertEquals(10, onEdt(() -> model.zoom), 1e-9);
    slide(view.zoom, 1);
    assertEquals(1, onEdt(() -> model.zoom), 1e-9);
    slide(view.zoom, 8.0 / 9);
    slide(view.panLR, 0.6);
    slide(view.panUD, 0.75);
    onEdt(() -> {
      assertEquals(2, model.zoom, 1e-9);
      assertEquals(10, model.panLR, 1e-9);
      assertEquals(25, model.panUD, 1e-9);
      // The range is pan ± 10·zoom. With zoom 2, x spans 10 ± 20 = −10..30 and y spans 25 ± 20 =
      // 5..45.
      assertEquals(-10, model.minx, 1e-9);
      assertEquals(30, model.maxx, 1e-9);
      assertEquals(5, model.miny, 1e-9);
      assertEquals(45, model.maxy, 1e-9);
      // The pan sliders' border titles show the current pan value.
      assertEquals("pan L/R   10", ((TitledBorder) view.panLR.getBorder()).getTitle());
      assertEquals("pan U/D   25", ((TitledBorder) view.panUD.getBorder()).getTitle());
    });
    // The main reset restores zoom 5 and pan 0, which brings the range back to −50..50.
    click(view.reset);
    onEdt(() -> {
      assertEquals(5, model.zoom);
      assertEquals(0, model.panLR);
      assertEquals(-50, model.minx);
    });
  }

  @Test
  void theCheckItemsWriteTheirVariablesAndResetRestoresTheirTicks() {
    model = Program.start();
    orbitalMechanics_final_3planetsView view = model._view;
    // items and start are parallel arrays, in the same order as the model fields read below. start
    // holds each item's initial tick; only the velocity vectors of m2 and m3 start on.
    JCheckBoxMenuItem[] items = { view.trace, view.forcecomponentVectors, view.ForceVector1, view.ForceVector2,
        view.ForceVector3, view.showVv1, view.showVv2, view.showVv3 };
    boolean[] start = { false, false, false, false, false, false, true, true };
    // One click on each item flips it, so every variable must end as the opposite of its start.
    for (JCheckBoxMenuItem item : items) click(item);
    boolean[] ticked = onEdt(() -> new boolean[] { model.trace, model.showVComp, model.showV1, model.showV2,
        model.showV3, model.showVv1, model.showVv2, model.showVv3 });
    for (int i = 0; i < items.length; i++) assertEquals(!start[i], ticked[i], items[i].getText());

    // Reset must restore both the model variables and the ticks the items show.
    click(view.reset);
    boolean[] reset = onEdt(() -> new boolean[] { model.trace, model.showVComp, model.showV1, model.showV2,
        model.showV3, model.showVv1, model.showVv2, model.showVv3 });
    for (int i = 0; i < items.length; i++) {
      assertEquals(start[i], reset[i], items[i].getText());
      assertEquals(start[i], items[i].isSelected(), items[i].getText());
    }
  }

  @Test
  void resetTracesEmptiesTheTraces() {
    model = Program.start();
    model._play();
    // Waits until planet 2's trace holds several points so that clearing it can be observed. The
    // pause that follows stops new points arriving before the check.
    waitFor("a trace", () -> model._view.tracePlanet2.getNumberOfPoints() > 5);
    model._pause();
    click(model._view.traceReset);
    // The same button empties the energy graphs too; at most one point may remain in each.
    assertTrue(onEdt(() -> model._view.tracePlanet2.getNumberOfPoints() <= 1));
    assertTrue(onEdt(() -> model._view.KE2_v__t.getNumberOfPoints() <= 1));
  }

  @Test
  void getModelPaneGivesTheMainPanelForTheCallersOwnWindow() {
    // Plays the part of an application that hosts the model in its own frame.
    JFrame frame = onEdt(() -> new JFrame("caller"));
    JComponent pane = orbitalMechanics_final_3planets.getModelPane(new String[0], frame);
    // The returned pane has no window yet, and no main window with the program's title has opened
    // on its own.
    assertNull(SwingUtilities.getWindowAncestor(pane));
    assertNull(Program.window("Orbital Mechanics 3 Planets"));
    onEdt(() -> {
      frame.getContentPane().add(pane);
      frame.pack();
      frame.setVisible(true);
    });
    List<JTextField> cells = onEdt(() -> Program.all(pane, JTextField.class));
    // all walks the components depth first, and the test takes index 15 as y2's field, whose
    // starting text "1" is checked next.
    JTextField y2 = cells.get(15);
    assertEquals("1", onEdt(() -> y2.getText()));
    // The buttons are found by their text, since the caller holds only the pane and not the view's
    // fields.
    for (JButton button : onEdt(() -> Program.all(pane, JButton.class))) {
      if (button.getText().equals("play")) click(button);
    }
    waitFor("planet 2 to move", () -> !y2.getText().equals("1"));
    // Pausing here stops the run before AfterEach, which has no model to pause in this test.
    for (JButton button : onEdt(() -> Program.all(pane, JButton.class))) {
      if (button.getText().equals("pause")) click(button);
    }
  }
}
