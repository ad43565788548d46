/*
 * Gives the tests one way to start the program, run work on the Swing event thread, wait for
 * conditions, and find and operate widgets and dialogs. start must come first, since the other
 * helpers touch components it creates. close undoes it by pausing the model and disposing every
 * window. All widget access goes through onEdt, which runs the work directly when already on the
 * event thread, because invokeAndWait cannot be called from there.
 */
package Brandon.orbitalMechanics_final_3planets_pkg;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Starts the program as its main does, and acts on its widgets as a user would. */
final class Program {

  private Program() {
  }

  /**
   * Runs the program's shared initialization with the arguments, such as a look-and-feel option,
   * before constructing the model.
   */
  static orbitalMechanics_final_3planets start(String... args) {
    orbitalMechanics_final_3planets._common_initialization(args);
    return new orbitalMechanics_final_3planets(args);
  }

  /**
   * Pauses first so no steps run while the windows are disposed. A null model skips the pause.
   */
  static void close(orbitalMechanics_final_3planets model) {
    if (model != null) model._pause();
    onEdt(() -> {
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  /**
   * Returns the Callable's result through an AtomicReference, since the Runnable overload cannot
   * return a value. Checked exceptions are wrapped in IllegalStateException.
   */
  static <T> T onEdt(Callable<T> work) {
    AtomicReference<T> result = new AtomicReference<>();
    onEdt(() -> {
      try {
        result.set(work.call());
      } catch (Exception exc) {
        throw new IllegalStateException(exc);
      }
    });
    return result.get();
  }

  static void onEdt(Runnable work) {
    try {
      // On the event thread the work runs at once, because invokeAndWait throws when called there.
      if (SwingUtilities.isEventDispatchThread()) work.run();
      else SwingUtilities.invokeAndWait(work);
    } catch (Exception exc) {
      throw new IllegalStateException(exc);
    }
  }

  static void waitFor(String what, BooleanSupplier condition) {
    // Polls on the event thread every 20 ms and fails the test once 5 seconds pass without the
    // condition holding.
    long end = System.currentTimeMillis() + 5000;
    while (!onEdt(condition::getAsBoolean)) {
      if (System.currentTimeMillis() > end) fail("Waited in vain for " + what);
      pause(20);
    }
  }

  static void pause(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException exc) {
      // Restores the interrupt flag that sleep cleared.
      Thread.currentThread().interrupt();
    }
  }

  /** Types the text into the field as a user would, then presses Enter. */
  static void type(JTextField field, String text) {
    onEdt(() -> {
      field.setText(text);
      field.postActionEvent();
    });
  }

  static void click(AbstractButton button) {
    onEdt(() -> button.doClick());
  }

  static Window window(String title) {
    return onEdt(() -> {
      for (Window window : Window.getWindows()) {
        // Only a showing Frame with exactly this title counts; dialogs and hidden frames are
        // ignored.
        if (window.isShowing() && window instanceof java.awt.Frame && title.equals(((java.awt.Frame) window).getTitle())) return window;
      }
      return null;
    });
  }

  /** The option pane of the dialog on screen, or null. */
  static JOptionPane optionPane() {
    return onEdt(() -> {
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog && window.isShowing()) return find(window, JOptionPane.class);
      }
      return null;
    });
  }

  /** Clicks the button of the dialog on screen whose text the look and feel gives under the key. */
  static void answer(String buttonTextKey) {
    JOptionPane pane = optionPane();
    // Looks up the label the current look and feel gives the key, then clicks every button in the
    // pane whose text equals it.
    String text = javax.swing.UIManager.getString(buttonTextKey);
    onEdt(() -> {
      for (AbstractButton button : all(pane, AbstractButton.class)) {
        if (text.equals(button.getText())) button.doClick();
      }
    });
  }

  /**
   * Returns the first match in the order all produces, or null.
   */
  static <T> T find(Component root, Class<T> type) {
    java.util.List<T> found = all(root, type);
    return found.isEmpty() ? null : found.get(0);
  }

  /**
   * Collects the root and then its descendants, depth first. A menu's items live in its popup
   * rather than as its children, so getMenuComponents is walked as well.
   */
  static <T> java.util.List<T> all(Component root, Class<T> type) {
    java.util.List<T> found = new java.util.ArrayList<>();
    if (type.isInstance(root)) found.add(type.cast(root));
    if (root instanceof Container) {
      for (Component child : ((Container) root).getComponents()) found.addAll(all(child, type));
    }
    if (root instanceof javax.swing.JMenu) {
      for (Component child : ((javax.swing.JMenu) root).getMenuComponents()) found.addAll(all(child, type));
    }
    return found;
  }
}
