/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: one element of a
 * view. A property's value is a constant, a variable of the control that the property follows,
 * an expression between percent signs that is evaluated on every update, or an action string.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.swing.BoxLayout;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "onExit", "_ejs_SecondAction_");
  private static final Set<String> NUMBERS = Set.of("x", "y", "sizeX", "sizeY", "minimumX", "maximumX", "minimumY",
      "maximumY", "value", "minimum", "maximum", "lineWidth", "stroke", "ticks");
  private static final Set<String> BOOLEANS = Set.of("visible", "selected", "editable", "exit", "autoscaleX",
      "autoscaleY", "enabledPosition", "enabledSize", "norepeat", "connected", "waitForReset");
  private static final Set<String> COLORS = Set.of("fillColor", "lineColor", "color", "background", "foreground",
      "interiorBackground", "borderColor");

  private EjsControl control;
  private String name;
  private String position;
  private final Map<String, String> variables = new LinkedHashMap<>();
  private final Map<String, Callable<Object>> expressions = new LinkedHashMap<>();
  private final Map<String, Runnable> actions = new LinkedHashMap<>();

  final void attach(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    created();
  }

  /** Runs once the element has its control and name. */
  protected void created() {
  }

  public abstract Object getObject();

  public Component getComponent() {
    Object object = getObject();
    return object instanceof Component ? (Component) object : null;
  }

  /** Shows a property's value: a constant, or the current value of its variable or expression. */
  protected abstract void show(String property, Object value);

  /** The property that the "variable" property feeds. */
  protected String valueProperty() { return "value"; }

  /** Whether the element takes the property's value from its variable on this update. */
  protected boolean follows(String property) { return true; }

  /** Runs after every update, once the properties are refreshed. */
  protected void refreshed() {
  }

  protected void clearTrace() {
  }

  /** The container that children of this element go into; null for an element that holds none. */
  protected Container getContainer() { return null; }

  protected void addChild(ControlElement child) {
    Container container = getContainer();
    if (container == null) throw new IllegalArgumentException(name + " cannot hold " + child.name);
    if (container.getLayout() instanceof BorderLayout) container.add(child.getComponent(), borderPosition(child.position));
    else container.add(child.getComponent());
    container.revalidate();
    container.repaint();
  }

  public ControlElement setProperty(String property, String value) {
    EjsControl.invokeOnEdt(() -> set(property, value));
    return this;
  }

  private void set(String property, String value) {
    variables.remove(property);
    expressions.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, control.action(value));
    else if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (property.equals("position")) position = value;
    else if (property.equals("variable")) variables.put(property, value);
    else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      show(property, value.substring(1, value.length() - 1));
    } else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(property, control.call(value.substring(1, value.length() - 1)));
    } else {
      Object constant = constant(property, value);
      if (constant == null) {
        variables.put(property, value);
        return;
      }
      show(property, constant);
      if (property.equals(valueProperty())) write("variable", constant);
    }
  }

  /** The constant that the text stands for as a value of the property, or null for a variable's name. */
  protected Object constant(String property, String value) {
    if (NUMBERS.contains(property)) {
      try {
        return Double.valueOf(value);
      } catch (NumberFormatException exc) {
        return null;
      }
    }
    if (BOOLEANS.contains(property)) return value.equals("true") ? Boolean.TRUE : value.equals("false") ? Boolean.FALSE : null;
    if (COLORS.contains(property)) return color(value);
    return value;
  }

  final void refresh() {
    for (Map.Entry<String, String> entry : variables.entrySet()) {
      String property = entry.getKey().equals("variable") ? valueProperty() : entry.getKey();
      Object value = control.getValue(entry.getValue());
      if (value != null && follows(property)) show(property, value);
    }
    for (Map.Entry<String, Callable<Object>> entry : expressions.entrySet()) {
      Object value = EjsControl.evaluate(entry.getValue());
      if (value != null) show(entry.getKey(), value);
    }
    refreshed();
  }

  /** Writes a value that the element got into the variable its property is bound to, if any. */
  protected final void write(String property, Object value) {
    String variable = variables.get(property);
    if (variable != null) control.variableChanged(variable, value);
  }

  /** After a user's change: the element's action, then its second action. */
  protected final void runUserActions() {
    runAction("action");
    runAction("_ejs_SecondAction_");
  }

  protected final void runAction(String property) {
    Runnable action = actions.get(property);
    if (action != null) action.run();
  }

  /** The user has started to edit the value: the view must not overwrite it meanwhile. */
  protected final void blockVariable() {
    String variable = variables.get("variable");
    if (variable != null) control.blockVariable(variable);
  }

  protected final boolean isReplaced() { return control.isReplaced(name); }

  protected final URL getResource(String path) { return control.getResource(path); }

  /** A location given on the default screen. */
  protected static Point onDefaultScreen(Point location) {
    Rectangle screen = EjsControl.defaultScreenBounds();
    return new Point(screen.x + location.x, screen.y + location.y);
  }

  protected static int[] numbers(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = (int) Math.round(Double.parseDouble(parts[i].trim()));
    return numbers;
  }

  protected static Dimension dimension(Object value) {
    int[] size = numbers(value);
    return new Dimension(size[0], size[1]);
  }

  /** "Name,STYLE,size", the style PLAIN, BOLD, ITALIC or BOLD|ITALIC. */
  protected static Font font(Object value) {
    String[] parts = value.toString().split(",");
    int style = (parts[1].contains("BOLD") ? Font.BOLD : 0) | (parts[1].contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }

  /** A colour's name, such as YELLOW, green or LIGHTGRAY, or "r,g,b[,a]"; null for anything else. */
  protected static Color color(String value) {
    String wanted = value.trim().replace("_", "");
    for (Field field : Color.class.getFields()) {
      if (Modifier.isStatic(field.getModifiers()) && field.getType() == Color.class
          && field.getName().replace("_", "").equalsIgnoreCase(wanted)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
          return null;
        }
      }
    }
    try {
      int[] rgba = numbers(value);
      return rgba.length == 4 ? new Color(rgba[0], rgba[1], rgba[2], rgba[3]) : new Color(rgba[0], rgba[1], rgba[2]);
    } catch (RuntimeException exc) {
      return null;
    }
  }

  /** "BORDER:h,v", "border", "GRID:rows,columns,h,v", "FLOW:align,h,v" or "VBOX". */
  protected static LayoutManager layout(String value, Container container) {
    String[] parts = value.split(":");
    String kind = parts[0].trim().toUpperCase(Locale.ROOT);
    String[] args = parts.length > 1 ? parts[1].split(",") : new String[0];
    switch (kind) {
      case "BORDER":
        return args.length < 2 ? new BorderLayout() : new BorderLayout(number(args[0]), number(args[1]));
      case "GRID":
        return new GridLayout(number(args[0]), number(args[1]), args.length > 2 ? number(args[2]) : 0,
            args.length > 3 ? number(args[3]) : 0);
      case "FLOW":
        int align = args.length == 0 ? FlowLayout.CENTER : args[0].trim().equalsIgnoreCase("left") ? FlowLayout.LEFT
            : args[0].trim().equalsIgnoreCase("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(align, args.length > 1 ? number(args[1]) : 5, args.length > 2 ? number(args[2]) : 5);
      case "VBOX":
        return new BoxLayout(container, BoxLayout.Y_AXIS);
      default:
        throw new IllegalArgumentException("Unknown layout: " + value);
    }
  }

  private static int number(String text) { return Integer.parseInt(text.trim()); }

  private static String borderPosition(String position) {
    if (position == null) return BorderLayout.CENTER;
    switch (position.toLowerCase(Locale.ROOT)) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }
}
