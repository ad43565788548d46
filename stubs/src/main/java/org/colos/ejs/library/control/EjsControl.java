/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: a view's control.
 * It holds the named elements, the values of the variables they are bound to, the targets that
 * action strings call, and the listeners that carry a changed variable into the model.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.GraphicsDevice;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl {
  /** An action string: "method()", "method(\"argument\")" or "target.method()". */
  private static final Pattern CALL = Pattern.compile("\\s*(?:(\\w+)\\.)?(\\w+)\\(\\s*(?:\"([^\"]*)\")?\\s*\\)\\s*;?\\s*");
  private static int defaultScreen;

  private final Simulation simulation;
  private final String replaceName;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, List<Runnable>> listeners = new HashMap<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /** An element named replaceName is built as a panel for a caller's own window, not as a window. */
  public EjsControl(Simulation simulation, String replaceName, Frame parentFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
  }

  public abstract void read(String variable);

  public abstract void propagateValues();

  public abstract void blockVariable(String variable);

  /** Runs the work on the event dispatch thread and waits for it. */
  public static void invokeOnEdt(Runnable work) {
    if (SwingUtilities.isEventDispatchThread()) {
      work.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(work);
    } catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
      if (exc.getCause() instanceof Error) throw (Error) exc.getCause();
      throw new IllegalStateException(exc.getCause());
    } catch (InterruptedException exc) {
      Thread.currentThread().interrupt();
    }
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The bounds of the screen that windows open on. */
  static Rectangle defaultScreenBounds() {
    if (GraphicsEnvironment.isHeadless()) return new Rectangle();
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = defaultScreen >= 0 && defaultScreen < screens.length ? defaultScreen : 0;
    return screens[screen].getDefaultConfiguration().getBounds();
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    invokeOnEdt(() -> element.attach(this, name));
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  boolean isReplaced(String name) { return name.equals(replaceName); }

  /** Forgets the values held for the variables; update() brings them back from the model. */
  public void initialize() { values.clear(); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** The elements add no entries of their own to the windows' menus. */
  public void addElementsMenuEntries() {
  }

  public void setValue(String variable, double value) { values.put(variable, value); }

  public void setValue(String variable, boolean value) { values.put(variable, value); }

  public double getDouble(String variable) {
    Object value = values.get(variable);
    return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
  }

  public boolean getBoolean(String variable) { return Boolean.TRUE.equals(values.get(variable)); }

  Object getValue(String variable) { return values.get(variable); }

  /** An element bound to the variable got a new value: hold it and, if updates are on, tell the listeners. */
  void variableChanged(String variable, Object value) {
    values.put(variable, value);
    if (!updateSimulation) return;
    for (Runnable listener : listeners.getOrDefault(variable, List.of())) listener.run();
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(action(action));
  }

  /** Reached by a listener's action string: copies the variable into the model. */
  public void apply(String variable) { read(variable); }

  /** Reached by the elements' second action, after a user's change. */
  public void updateAfterModelAction() { simulation.updateAfterModelAction(); }

  /** The model's values into the elements, then the elements refreshed from their variables. */
  public void update() {
    invokeOnEdt(() -> {
      propagateValues();
      for (ControlElement element : elements.values()) element.refresh();
    });
  }

  public void reset() { resetTraces(); }

  public void resetTraces() {
    invokeOnEdt(() -> {
      for (ControlElement element : elements.values()) element.clearTrace();
    });
  }

  URL getResource(String path) {
    URL url = ResourceLoader.getResource(path);
    if (url != null || userCodebase == null) return url;
    try {
      return new URL(userCodebase, path);
    } catch (MalformedURLException exc) {
      return null;
    }
  }

  Runnable action(String text) {
    Callable<Object> call = call(text);
    return () -> evaluate(call);
  }

  Callable<Object> call(String text) {
    Matcher matcher = CALL.matcher(text);
    if (!matcher.matches()) throw new IllegalArgumentException("Not an action: " + text);
    Object target = matcher.group(1) == null ? this : targets.get(matcher.group(1));
    if (target == null) throw new IllegalArgumentException("No target for the action: " + text);
    String argument = matcher.group(3);
    Method method;
    try {
      method = argument == null ? target.getClass().getMethod(matcher.group(2))
          : target.getClass().getMethod(matcher.group(2), String.class);
    } catch (NoSuchMethodException exc) {
      throw new IllegalArgumentException("No method for the action: " + text, exc);
    }
    method.setAccessible(true);
    Object[] arguments = argument == null ? new Object[0] : new Object[] { argument };
    return () -> method.invoke(target, arguments);
  }

  static Object evaluate(Callable<Object> call) {
    try {
      return call.call();
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (Exception exc) {
      exc.printStackTrace();
    }
    return null;
  }
}
