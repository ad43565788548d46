/*
 * Checks what the plotting panels draw. Each panel is painted into an offscreen image, and pixels
 * are tested at the points where planets, vectors, traces and graph data should appear. draw fixes
 * a panel's world-to-pixel mapping, so near and width must be called after draw on the same panel.
 * near tolerates small differences in colour and position for smoothed shapes, while width
 * measures a run of exact colour to compare a planet's size with its mass.
 */
package Brandon.orbitalMechanics_final_3planets_pkg;

import static Brandon.orbitalMechanics_final_3planets_pkg.Program.click;
import static Brandon.orbitalMechanics_final_3planets_pkg.Program.onEdt;
import static Brandon.orbitalMechanics_final_3planets_pkg.Program.type;
import static Brandon.orbitalMechanics_final_3planets_pkg.Program.waitFor;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class DrawingTest {
  private static final Color MAGENTA = Color.MAGENTA;
  private orbitalMechanics_final_3planets model;

  @AfterEach
  void close() {
    Program.close(model);
  }

  /** What the panel draws now; its pixel mapping is then the one of this drawing. */
  private static BufferedImage draw(PlottingPanel2D panel) {
    return onEdt(() -> {
      // The image matches the panel's current size, so pixel coordinates from toPixelX and
      // toPixelY index it directly.
      BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
      panel.paint(image.createGraphics());
      return image;
    });
  }

  private static boolean near(BufferedImage image, PlottingPanel2D panel, double x, double y, Color color) {
    // Converts the world point to pixels, then scans the 5×5 block around it, skipping any pixel
    // that falls off the image.
    int px = (int) Math.round(panel.toPixelX(x));
    int py = (int) Math.round(panel.toPixelY(y));
    for (int i = px - 2; i <= px + 2; i++) {
      for (int j = py - 2; j <= py + 2; j++) {
        if (i < 0 || j < 0 || i >= image.getWidth() || j >= image.getHeight()) continue;
        Color c = new Color(image.getRGB(i, j));
        // A pixel matches when its summed red, green and blue differences stay below 90. For
        // example, (250, 160, 10) against orange (255, 165, 0) differs by 20.
        if (Math.abs(c.getRed() - color.getRed()) + Math.abs(c.getGreen() - color.getGreen())
            + Math.abs(c.getBlue() - color.getBlue()) < 90) return true;
      }
    }
    return false;
  }

  /** The width in pixels of the run of the colour through the point. */
  private static int width(BufferedImage image, PlottingPanel2D panel, double x, double y, Color color) {
    int px = (int) Math.round(panel.toPixelX(x));
    int py = (int) Math.round(panel.toPixelY(y));
    int left = px;
    int right = px;
    while (left > 0 && image.getRGB(left - 1, py) == color.getRGB()) left--;
    while (right < image.getWidth() - 1 && image.getRGB(right + 1, py) == color.getRGB()) right++;
    return image.getRGB(px, py) == color.getRGB() ? right - left + 1 : 0;
  }

  @Test
  void theSpaceMapShowsThePlanetsInItsRange() {
    model = Program.start();
    orbitalMechanics_final_3planetsView view = model._view;
    PlottingPanel2D map = view.plottingPanel;
    BufferedImage image = draw(map);
    assertArrayEquals(new double[] { -50, 50, -50, 50 }, onEdt(map::getRange));
    // Pixels per world unit along x, used to turn the expected diameters into pixels.
    double scale = map.toPixelX(1) - map.toPixelX(0);
    // The expected diameters fit √m/2 world units. That is √1000/2 ≈ 15.81 for planet 1 here, and
    // √400/2 = 10 for planet 2 after its mass is typed below, each within 4 pixels.
    assertEquals(15.81 * scale, width(image, map, 0, 0, Color.YELLOW), 4, "planet 1 by its mass");
    assertTrue(near(image, map, 20, 0.6, Color.BLUE), "planet 2 in blue");

    type(view.m2, "400");
    image = draw(map);
    assertEquals(10 * scale, width(image, map, 20, 0.6, Color.BLUE), 4, "planet 2 grows with its mass");

    // Zoom at its maximum gives zoom 1, and pan at 0.75 gives 25, so the range becomes 25 ± 10 in
    // x and 0 ± 10 in y.
    onEdt(() -> view.zoom.setValue(view.zoom.getMaximum()));
    onEdt(() -> view.panLR.setValue((int) Math.round(view.panLR.getMaximum() * 0.75)));
    image = draw(map);
    assertArrayEquals(new double[] { 15, 35, -10, 10 }, onEdt(map::getRange), 1e-9);
    assertTrue(width(image, map, 30, 1.9, Color.RED) > 5, "planet 3 in red");

    model._play();
    waitFor("planet 3 to move", () -> model.y3 > 3);
    model._pause();
    image = draw(map);
    // Samples just below planet 3's centre.
    double[] at = onEdt(() -> new double[] { model.x3, model.y3 - 0.1 });
    assertTrue(width(image, map, at[0], at[1], Color.RED) > 5, "planet 3 where it went");
  }

  @Test
  void aPlanetInsideAHeavierOnesCaptureSquareIsAbsorbedWithAFlash() {
    model = Program.start();
    orbitalMechanics_final_3planetsView view = model._view;
    // Moving planet 2 to x 3 puts it inside planet 1's capture square. Planet 1's mass becomes
    // 1000 + 10 = 1010, planet 2 is hidden and its flash is shown.
    type(view.x2, "3");
    onEdt(() -> {
      assertEquals(1010, model.m1);
      assertFalse(model.twoimpact);
      assertFalse(view.planet_2.isVisible());
      assertTrue(view.twoFlash.isVisible());
    });
    BufferedImage image = draw(view.plottingPanel);
    // The flash is orange and is drawn where planet 2 was, at (3, 1).
    assertTrue(near(image, view.plottingPanel, 3, 1, new Color(255, 165, 0)), "the flash on planet 2's place");
    assertFalse(near(image, view.plottingPanel, 3, 1, Color.BLUE), "planet 2 not drawn");
    // A single step ends the flash.
    click(view.step);
    assertFalse(onEdt(() -> view.twoFlash.isVisible()), "the flash lasts one update");
  }

  @Test
  void theVectorsAreDrawnFromEachPlanet() {
    model = Program.start();
    orbitalMechanics_final_3planetsView view = model._view;
    // Ticks the component vectors, all three force vectors and planet 1's velocity; the velocity
    // vectors of planets 2 and 3 start ticked.
    for (javax.swing.JCheckBoxMenuItem item : new javax.swing.JCheckBoxMenuItem[] { view.forcecomponentVectors,
        view.ForceVector1, view.ForceVector2, view.ForceVector3, view.showVv1 }) {
      click(item);
    }
    PlottingPanel2D map = view.plottingPanel;
    BufferedImage image = draw(map);
    double[][] planets = onEdt(() -> new double[][] { { model.x1, model.y1, model.Fx1, model.Fy1, model.vx1, model.vy1 },
        { model.x2, model.y2, model.Fx2, model.Fy2, model.vx2, model.vy2 },
        { model.x3, model.y3, model.Fx3, model.Fy3, model.vx3, model.vy3 } });
    org.opensourcephysics.drawing2d.ElementArrow[][] arrows = { { view.Fx1, view.Fy1, view.F1Vector, view.v1Vector },
        { view.Fx2, view.Fy2, view.F2Vector, view.v2Vector }, { view.Fx3, view.Fy3, view.F3Vector, view.v3Vector } };
    for (int n = 0; n < 3; n++) {
      double[] p = planets[n];
      org.opensourcephysics.drawing2d.ElementArrow[] a = arrows[n];
      // Each planet's four arrows start at its centre: x component (Fx, 0), y component (0, Fy),
      // total force (Fx, Fy) and velocity (vx, vy).
      assertArrayEquals(new double[] { p[0], p[1], p[2], 0 }, new double[] { a[0].getX(), a[0].getY(), a[0].getSizeX(), a[0].getSizeY() });
      assertArrayEquals(new double[] { p[0], p[1], 0, p[3] }, new double[] { a[1].getX(), a[1].getY(), a[1].getSizeX(), a[1].getSizeY() });
      assertArrayEquals(new double[] { p[0], p[1], p[2], p[3] }, new double[] { a[2].getX(), a[2].getY(), a[2].getSizeX(), a[2].getSizeY() });
      assertArrayEquals(new double[] { p[0], p[1], p[4], p[5] }, new double[] { a[3].getX(), a[3].getY(), a[3].getSizeX(), a[3].getSizeY() });
      for (org.opensourcephysics.drawing2d.ElementArrow arrow : a) assertTrue(arrow.isVisible());
    }
    // Colours are sampled at points along the arrows. Green is checked halfway along planet 2's
    // force, black three quarters along its x component, and magenta three quarters along planet
    // 3's velocity, which starts as (0, 8).
    assertTrue(near(image, map, planets[1][0] + planets[1][2] / 2, planets[1][1] + planets[1][3] / 2, Color.GREEN),
        "planet 2's force in green");
    assertTrue(near(image, map, planets[1][0] + planets[1][2] * 0.75, planets[1][1], Color.BLACK), "its x component");
    assertTrue(near(image, map, planets[2][0], planets[2][1] + planets[2][5] * 0.75, MAGENTA), "planet 3's velocity");
  }

  @Test
  void tracesFollowThePlanetsWhileShownAndResetEmptiesThem() {
    model = Program.start();
    orbitalMechanics_final_3planetsView view = model._view;
    PlottingPanel2D map = view.plottingPanel;
    model._play();
    waitFor("planet 2 to move", () -> model.y2 > 4);
    // (20, 2.5) lies on planet 2's path once the planet has passed y 4, so blue there can come
    // only from a trace.
    assertFalse(near(draw(map), map, 20, 2.5, Color.BLUE), "no trace while unticked");
    click(view.trace);
    assertTrue(near(draw(map), map, 20, 2.5, Color.BLUE), "planet 2's path");
    model._pause();
    assertTrue(view.tracePlanet2.getNumberOfPoints() > 10);
    // The main reset empties the traces and the energy graphs, leaving at most one point in each.
    click(view.reset);
    assertTrue(onEdt(() -> view.tracePlanet2.getNumberOfPoints()) <= 1);
    assertTrue(onEdt(() -> view.GPE3_v__t.getNumberOfPoints()) <= 1);
  }

  @Test
  void theEnergyGraphsFollowTheData() {
    model = Program.start();
    orbitalMechanics_final_3planetsView view = model._view;
    model._play();
    waitFor("time to pass", () -> model.t > 0.3);
    model._pause();
    double[] now = onEdt(() -> new double[] { model.t, model.KE2, model.GPE1, model.KE3,
        model.G * model.m1 * (model.m2 / model.r12 + model.m3 / model.r13) });
    assertEquals(now[4], now[2], 1e-9, "GPE1 from the distances and masses now");
    double[] ke = onEdt(view.KE_v__time::getRange);
    // The time axis must start at or below 0 and end at or past t, within 20% of it. The energy
    // axis must reach down to KE3 and up to KE2.
    assertTrue(ke[0] <= 0 && ke[1] >= now[0] && ke[1] < now[0] * 1.2, "time axis from 0 to t");
    assertTrue(ke[2] <= now[3] && ke[3] >= now[1], "KE axis over the data");
    BufferedImage image = draw(view.KE_v__time);
    assertTrue(near(image, view.KE_v__time, now[0], now[1], Color.BLUE), "KE2 in blue");
    image = draw(view.GPE_v__time);
    assertTrue(near(image, view.GPE_v__time, now[0], now[2], Color.YELLOW), "GPE1 in yellow");
  }

  /**
   * Sends press, drag and release events at the pixels of two world points, as a left-button drag
   * by a user would produce.
   */
  private static void drag(PlottingPanel2D panel, double[] from, double[] to) {
    onEdt(() -> {
      int[] a = { (int) Math.round(panel.toPixelX(from[0])), (int) Math.round(panel.toPixelY(from[1])) };
      int[] b = { (int) Math.round(panel.toPixelX(to[0])), (int) Math.round(panel.toPixelY(to[1])) };
      long when = System.currentTimeMillis();
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, when, InputEvent.BUTTON1_DOWN_MASK, a[0], a[1], 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, when + 10, InputEvent.BUTTON1_DOWN_MASK, b[0], b[1], 0, false, MouseEvent.NOBUTTON));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, when + 20, 0, b[0], b[1], 1, false, MouseEvent.BUTTON1));
    });
  }

  @Test
  void draggingMovesPlanetsAndSetsVelocities() {
    model = Program.start();
    orbitalMechanics_final_3planetsView view = model._view;
    PlottingPanel2D map = view.plottingPanel;
    // Painting first sets the pixel mapping that drag and unit rely on.
    draw(map);
    // One pixel in world units, used as the tolerance for positions that went through pixel
    // rounding.
    double unit = 1 / (map.toPixelX(1) - map.toPixelX(0));
    // Drags planet 2 to (25, −10) and planet 3 to (−20, 30).
    drag(map, new double[] { 20, 1 }, new double[] { 25, -10 });
    drag(map, new double[] { 30, 2 }, new double[] { -20, 30 });
    // Planet 2's velocity (0, 10) puts its arrow tip at (25, 0). Dragging the tip to (30, −7) sets
    // the velocity to tip minus position: (30 − 25, −7 + 10) = (5, 3).
    drag(map, new double[] { 25, -10 + 10 }, new double[] { 30, -7 });
    onEdt(() -> {
      assertEquals(25, model.x2, unit);
      assertEquals(-10, model.y2, unit);
      assertEquals(-20, model.x3, unit);
      assertEquals(30, model.y3, unit);
      assertEquals(5, model.vx2, 2 * unit);
      assertEquals(3, model.vy2, 2 * unit);
      assertEquals(0, model.x1);
      // Planet 1 stays at the origin, so r12 must be recomputed as √(25² + 10²) after the drags.
      assertEquals(Math.sqrt(25 * 25 + 100), model.r12, 2 * unit, "fixed relations after the drag");
    });
  }
}
