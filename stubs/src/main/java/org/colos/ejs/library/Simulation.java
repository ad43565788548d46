/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: runs a model and
 * its view. reset, play, pause and step drive the model; a Swing timer shows the frames.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Properties;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private static final String EJS_STRINGS = "/org/colos/ejs/library/resources/ejs_res.properties";
  private static final String DESCRIPTION_MENU = "Description";
  private static Properties ejsStrings;

  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;

  private URL codebase;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private volatile boolean playing;
  private boolean inFrame;
  private final Timer timer = new Timer(100, event -> frame());

  /** The stand-in's own texts ship on the class path, so it needs no library folder. */
  public static void setPathToLibrary(String path) {
  }

  /** A text of the runtime's own, from its properties file; the key itself when it has none. */
  public static synchronized String getEjsString(String key) {
    if (ejsStrings == null) {
      ejsStrings = new Properties();
      try (InputStream in = Simulation.class.getResourceAsStream(EJS_STRINGS)) {
        if (in != null) ejsStrings.load(in);
      } catch (IOException exc) {
        exc.printStackTrace();
      }
    }
    return ejsStrings.getProperty(key, key);
  }

  /** The stand-in runs the same whether or not an authoring tool started it. */
  public void setUnderEjs(boolean underEjs) {
  }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    EjsControl.invokeOnEdt(this::setViewLocale);
  }

  public View getView() { return view; }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** Gives the view's elements their texts: the subclass sets them all, then calls this last. */
  protected void setViewLocale() {
  }

  /** The text for a key; no translation ships with this program, so it is the default. */
  public String translateString(String key, String defaultValue) {
    return translatorUtil.translate(key, defaultValue);
  }

  public void setFPS(int framesPerSecond) { timer.setDelay(Math.max(1, 1000 / framesPerSecond)); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = Math.max(1, steps); }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** The program takes its options in its own main; the runtime has none. */
  public void processArguments(String[] args) {
  }

  public boolean isPlaying() { return playing; }

  public boolean isPaused() { return !playing; }

  public void play() {
    playing = true;
    timer.start();
  }

  public void pause() {
    playing = false;
    timer.stop();
  }

  public void step() {
    EjsControl.invokeOnEdt(() -> {
      pause();
      frame();
    });
  }

  /** The view's starting values are written after the model's defaults, then the model is updated. */
  public void reset() {
    EjsControl.invokeOnEdt(() -> {
      pause();
      model._resetModel();
      view.reset();
      model._initializeModel();
      model._updateModel();
      view.update();
      if (autoplay) play();
    });
  }

  /** Runs after a user's change: the model's fixed relations, unless a frame is about to run them. */
  public void updateAfterModelAction() {
    if (!playing) model._updateModel();
    view.update();
  }

  /** One frame; none starts while another is still running, as under the solver's modal dialog. */
  private void frame() {
    if (inFrame) return;
    inFrame = true;
    try {
      for (int i = 0; i < stepsPerDisplay; i++) {
        model._stepModel();
        model._updateModel();
      }
      view.update();
    } finally {
      inFrame = false;
    }
  }

  /** Lists a page under the main window's "Description" menu. */
  public void addDescriptionPage(String title, String path, int width, int height) {
    EjsControl.invokeOnEdt(() -> {
      Component main = view.getComponent(getMainWindow());
      if (!(main instanceof JFrame)) return;
      JFrame frame = (JFrame) main;
      if (frame.getJMenuBar() == null) frame.setJMenuBar(new JMenuBar());
      JMenuBar bar = frame.getJMenuBar();
      JMenu menu = null;
      for (int i = 0; i < bar.getMenuCount(); i++) {
        if (DESCRIPTION_MENU.equals(bar.getMenu(i).getText())) menu = bar.getMenu(i);
      }
      if (menu == null) menu = bar.add(new JMenu(DESCRIPTION_MENU));
      JMenuItem item = menu.add(new JMenuItem(title));
      item.addActionListener(event -> showPage(frame, title, path, width, height));
      frame.pack();
    });
  }

  private void showPage(JFrame owner, String title, String path, int width, int height) {
    JEditorPane page = new JEditorPane();
    page.setEditable(false);
    try {
      URL url = codebase != null ? new URL(codebase, path) : ResourceLoader.getResource(path);
      if (url == null) throw new IOException("Page not found: " + path);
      page.setPage(url);
    } catch (IOException exc) {
      page.setText(exc.getMessage());
    }
    JFrame window = new JFrame(title);
    window.add(new JScrollPane(page));
    window.setSize(width, height);
    window.setLocationRelativeTo(owner);
    window.setVisible(true);
  }
}
