/*
 * Builds and drives the Swing window for a three-planet orbit simulation on the EJS control
 * library. The main frame holds a space map with the planet shapes, their traces, force and
 * velocity arrows and impact images, plus side panels of sliders and check boxes and a table of
 * starting values; a second frame plots kinetic and potential energy against time. The constructor
 * links the view to the model, resets the model, builds every element on the Swing event thread
 * and then registers a listener for each of 90 model variable names. Values move both ways by
 * name: read(String) copies one control value into the model field of the same name, and
 * propagateValues copies every model field back out. A boolean flag per name is cleared by
 * blockVariable and set again by read and reset, and while it is clear propagateValues leaves that
 * name alone.
 */
package Brandon.orbitalMechanics_final_3planets_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * orbitalMechanics_final_3planetsView - class with methods related to the view
 * of the simulation
 */
class orbitalMechanics_final_3planetsView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
  /**
   * Simulation that owns this view. propagateValues asks it for the play and pause state, and
   * every user-visible text, size string and image path passes through its translateString
   * together with a View.* key.
   */
  private orbitalMechanics_final_3planetsSimulation _simulation = null;
  /**
   * Model whose public fields read writes and propagateValues reads, one field per listener name.
   * It is taken from _simulation.getModel() in the constructor, and the model is given this view
   * back through _view.
   */
  private orbitalMechanics_final_3planets _model      = null;


/**
 * Public element fields, each assigned once from getObject in createControl or createControl50 and
 * named like the element it holds; all stay null until createControl runs. Several share a name
 * with a model variable, such as m1, x1 or Fx2: the field here is the widget, the model field is
 * the number.
 */
public Component mainPanel;
/**
 * Space map that hosts every planet, trace, arrow and image element below, all added with
 * plottingPanel as their parent.
 */
public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
/**
 * One filled shape per planet, yellow, blue and red, each placed at that planet's x and y bindings
 * and shown only while its impact boolean is true.
 */
public org.opensourcephysics.drawing2d.ElementShape planet_1;
public org.opensourcephysics.drawing2d.ElementShape planet_2;
public org.opensourcephysics.drawing2d.ElementShape planet_3;
/**
 * Path traces, one per planet, in the same colour as the planet they follow.
 */
public org.opensourcephysics.displayejs.InteractiveTrace tracePlanet1;
public org.opensourcephysics.displayejs.InteractiveTrace tracePlanet2;
public org.opensourcephysics.displayejs.InteractiveTrace tracePlanet3;
/**
 * Single-axis force arrows: each X arrow sets only its horizontal size and each Y arrow only its
 * vertical size, all six shown together by showVComp.
 */
public org.opensourcephysics.drawing2d.ElementArrow Fx2;
public org.opensourcephysics.drawing2d.ElementArrow Fy2;
public org.opensourcephysics.drawing2d.ElementArrow Fx1;
public org.opensourcephysics.drawing2d.ElementArrow Fy1;
public org.opensourcephysics.drawing2d.ElementArrow Fx3;
public org.opensourcephysics.drawing2d.ElementArrow Fy3;
/**
 * Full force arrows drawn in green from each planet, each using both force components at once.
 */
public org.opensourcephysics.drawing2d.ElementArrow F1Vector;
public org.opensourcephysics.drawing2d.ElementArrow F2Vector;
public org.opensourcephysics.drawing2d.ElementArrow F3Vector;
/**
 * Velocity arrows in magenta, sized by a planet's vx and vy bindings.
 */
public org.opensourcephysics.drawing2d.ElementArrow v1Vector;
public org.opensourcephysics.drawing2d.ElementArrow v2Vector;
public org.opensourcephysics.drawing2d.ElementArrow v3Vector;
/**
 * Images drawn at a planet's position when its flash boolean is true; these fields share their
 * names with the model booleans oneFlash, twoFlash and threeFlash.
 */
public org.opensourcephysics.drawing2d.ElementImage oneFlash;
public org.opensourcephysics.drawing2d.ElementImage twoFlash;
public org.opensourcephysics.drawing2d.ElementImage threeFlash;
/**
 * Top row of four buttons whose actions call model methods.
 */
public JPanel buttons;
public JButton play;
public JButton pause;
public JButton step;
public JButton reset;
/**
 * Left column with the zoom and pan sliders, the trace box and the two groups of check boxes.
 */
public JPanel controls;
public JPanel zoomPanel;
public org.colos.ejs.library.control.swing.JSliderDouble zoom;
public org.colos.ejs.library.control.swing.JSliderDouble panLR;
public org.colos.ejs.library.control.swing.JSliderDouble panUD;
public JPanel traceBox;
public JCheckBoxMenuItem trace;
public JButton traceReset;
public JPanel forcevectorcheckboxes;
public JCheckBoxMenuItem forcecomponentVectors;
public JCheckBoxMenuItem ForceVector1;
public JCheckBoxMenuItem ForceVector2;
public JCheckBoxMenuItem ForceVector3;
public JPanel velocityvectorcheckboxes;
public JCheckBoxMenuItem showVv1;
public JCheckBoxMenuItem showVv2;
public JCheckBoxMenuItem showVv3;
/**
 * Table along the bottom of the main frame: read-only header and label cells, and number cells
 * bound to each planet's mass, position and velocity.
 */
public JPanel inputTable;
public JTextField spacer;
public JTextField mass;
public JTextField x_position;
public JTextField y_position;
public JTextField vx;
public JTextField vy;
public JTextField Planet1__yellow;
public JTextField m1;
public JTextField x1;
public JTextField y1;
public JTextField vx1;
public JTextField vy1;
public JTextField planet2_blue;
public JTextField m2;
public JTextField x2;
public JTextField y2;
public JTextField vx2;
public JTextField vy2;
public JTextField planet3_red;
public JTextField m3;
public JTextField x3;
public JTextField y3;
public JTextField vx3;
public JTextField vy3;
/**
 * Separate energy frame with a KE plot and a GPE plot, three traces each, all plotted against t.
 */
public Component Energy_vs__time_graphs;
public org.opensourcephysics.drawing2d.PlottingPanel2D KE_v__time;
public org.opensourcephysics.displayejs.InteractiveTrace KE1_v__t;
public org.opensourcephysics.displayejs.InteractiveTrace KE2_v__t;
public org.opensourcephysics.displayejs.InteractiveTrace KE3_v__t;
public org.opensourcephysics.drawing2d.PlottingPanel2D GPE_v__time;
public org.opensourcephysics.displayejs.InteractiveTrace GPE1_v__t;
public org.opensourcephysics.displayejs.InteractiveTrace GPE2_v__t;
public org.opensourcephysics.displayejs.InteractiveTrace GPE3_v__t;
/**
 * Bottom bar of the energy frame: a play/pause toggle, a reset button, and a label with a number
 * field.
 */
public JPanel buttonsPanel;
public JButton playPauseButton;
public JButton resetButton;
public JLabel aFieldLabel;
public JTextField aField;

  // Variable declaration that does not use 'new'
  private boolean __x1i_canBeChanged__ = true, 
    __x1_canBeChanged__ = true, __x2i_canBeChanged__ = true, 
    __x2_canBeChanged__ = true, __x3i_canBeChanged__ = true, 
    __x3_canBeChanged__ = true, __y1i_canBeChanged__ = true, 
    __y1_canBeChanged__ = true, __y2i_canBeChanged__ = true, 
    __y2_canBeChanged__ = true, __y3i_canBeChanged__ = true, 
    __y3_canBeChanged__ = true, __r12_canBeChanged__ = true, 
    __r13_canBeChanged__ = true, __r23_canBeChanged__ = true, 
    __cosTheta12_canBeChanged__ = true, 
    __cosTheta13_canBeChanged__ = true, __cosTheta23_canBeChanged__ = true, 
    __sinTheta12_canBeChanged__ = true, __sinTheta13_canBeChanged__ = true, 
    __sinTheta23_canBeChanged__ = true, __m1_canBeChanged__ = true, 
    __m2_canBeChanged__ = true, __m3_canBeChanged__ = true, 
    __G_canBeChanged__ = true, __g12_canBeChanged__ = true, 
    __g21_canBeChanged__ = true, __g13_canBeChanged__ = true, 
    __g31_canBeChanged__ = true, __g23_canBeChanged__ = true, 
    __g32_canBeChanged__ = true, __t_canBeChanged__ = true, 
    __dt_canBeChanged__ = true, __trace_canBeChanged__ = true, 
    __showVComp_canBeChanged__ = true, __showV1_canBeChanged__ = true, 
    __showV2_canBeChanged__ = true, __showV3_canBeChanged__ = true, 
    __showVv1_canBeChanged__ = true, __showVv2_canBeChanged__ = true, 
    __showVv3_canBeChanged__ = true, __zoom_canBeChanged__ = true, 
    __panLR_canBeChanged__ = true, __panUD_canBeChanged__ = true, 
    __minx_canBeChanged__ = true, __maxx_canBeChanged__ = true, 
    __miny_canBeChanged__ = true, __maxy_canBeChanged__ = true, 
    __o_canBeChanged__ = true, __j_canBeChanged__ = true, 
    __i_canBeChanged__ = true, __oneimpact_canBeChanged__ = true, 
    __oneFlash_canBeChanged__ = true, __twoimpact_canBeChanged__ = true, 
    __twoFlash_canBeChanged__ = true, __threeimpact_canBeChanged__ = true, 
    __threeFlash_canBeChanged__ = true, __a_canBeChanged__ = true, 
    __b_canBeChanged__ = true, __c_canBeChanged__ = true, 
    __vx1i_canBeChanged__ = true, __vx1_canBeChanged__ = true, 
    __vx2i_canBeChanged__ = true, __vx2_canBeChanged__ = true, 
    __vx3i_canBeChanged__ = true, __vx3_canBeChanged__ = true, 
    __vy1i_canBeChanged__ = true, __vy1_canBeChanged__ = true, 
    __vy2i_canBeChanged__ = true, __vy2_canBeChanged__ = true, 
    __vy3i_canBeChanged__ = true, __vy3_canBeChanged__ = true, 
    __V1_canBeChanged__ = true, __V2_canBeChanged__ = true, 
    __V3_canBeChanged__ = true, __F12_canBeChanged__ = true, 
    __F13_canBeChanged__ = true, __F23_canBeChanged__ = true, 
    __Fx1_canBeChanged__ = true, __Fy1_canBeChanged__ = true, 
    __Fx2_canBeChanged__ = true, __Fy2_canBeChanged__ = true, 
    __Fx3_canBeChanged__ = true, __Fy3_canBeChanged__ = true, 
    __KE1_canBeChanged__ = true, __KE2_canBeChanged__ = true, 
    __KE3_canBeChanged__ = true, __GPE1_canBeChanged__ = true, 
    __GPE2_canBeChanged__ = true, __GPE3_canBeChanged__ = true;



  /**
   * Wires the view to its simulation and model and then builds the widgets. The order matters: the
   * model is reset before initialize() and the first update(), so bindings start from the model's
   * reset values. The elements are created only after that, and automatic two-way updating is
   * switched on only once every element exists and has been refreshed by the second update(). The
   * listeners are added last, one per model variable name.
   */
  @SuppressWarnings("deprecation")
  public orbitalMechanics_final_3planetsView(orbitalMechanics_final_3planetsSimulation 
      _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The model is fetched from the simulation and cast to the concrete model type; a simulation
    // holding any other model type makes this cast throw ClassCastException. Every read and
    // propagate branch below dereferences this reference.
    _model           = (orbitalMechanics_final_3planets) 
      _simulation.getModel();
    // Stores this view in the model's _view field, so the model holds a reference back to the
    // view. It is set before createControl runs, so model code reading it this early sees every
    // public element field still null.
    _model._view     = this;

    // Registers the simulation and the model under the names _simulation and _model. The action
    // and expression strings given to elements, such as _model._method_for_play_action() or
    // %_model._method_for_planet_1_sizeX()%, begin with these same names, so renaming a target
    // means changing every one of those strings as well.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
// CODE_BEFORE_RESET
    _model._resetModel();
// END_OF_CODE_BEFORE_RESET
    initialize();
    setUpdateSimulation(false); // turned on after initialization
    // Reads the jnlp.codebase system property and uses it as the user codebase. When the property
    // is absent, getProperty returns null and the URL constructor throws, as it also does for a
    // malformed value; the empty catch then leaves the codebase as it was and construction carries
    // on.
    try {
      setUserCodebase( new java.net.URL(System.getProperty("jnlp.codebase")) );
    }
    catch(Exception exc) { /* do nothing */ }
    // This first update() runs while setUpdateSimulation is false and before createControl has
    // added any element.
    update();
    // Swing components must be built on the event dispatch thread. If the constructor already runs
    // there, createControl is called directly. Otherwise invokeAndWait runs it on that thread and
    // blocks until it returns, so the calls after this block see every element field assigned.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          @Override
          public void run() { createControl(); }
        });
      } catch (java.lang.reflect.InvocationTargetException ex) {
        ex.printStackTrace();
      } catch (InterruptedException ex) {
        ex.printStackTrace();
      }
    }
    // Runs only after createControl has finished, whichever thread built the elements.
    addElementsMenuEntries();
    // Repeats update() now that createControl has added every element, still with
    // setUpdateSimulation false until the next call.
    update();
    setUpdateSimulation(true); // turn on automatic update from variables to objects and viceversa
    // One listener per model variable, 90 in all, in the same order and with the same names as the
    // checks in read, blockVariable, propagateValues and reset. Each action string is apply with
    // the name in escaped quotes. A new model variable therefore needs a line here, a flag in the
    // declaration, and a matching branch in each of those four methods.
    addListener("x1i", "apply(\"x1i\")");
    addListener("x1", "apply(\"x1\")");
    addListener("x2i", "apply(\"x2i\")");
    addListener("x2", "apply(\"x2\")");
    addListener("x3i", "apply(\"x3i\")");
    addListener("x3", "apply(\"x3\")");
    addListener("y1i", "apply(\"y1i\")");
    addListener("y1", "apply(\"y1\")");
    addListener("y2i", "apply(\"y2i\")");
    addListener("y2", "apply(\"y2\")");
    addListener("y3i", "apply(\"y3i\")");
    addListener("y3", "apply(\"y3\")");
    addListener("r12", "apply(\"r12\")");
    addListener("r13", "apply(\"r13\")");
    addListener("r23", "apply(\"r23\")");
    addListener("cosTheta12", "apply(\"cosTheta12\")");
    addListener("cosTheta13", "apply(\"cosTheta13\")");
    addListener("cosTheta23", "apply(\"cosTheta23\")");
    addListener("sinTheta12", "apply(\"sinTheta12\")");
    addListener("sinTheta13", "apply(\"sinTheta13\")");
    addListener("sinTheta23", "apply(\"sinTheta23\")");
    addListener("m1", "apply(\"m1\")");
    addListener("m2", "apply(\"m2\")");
    addListener("m3", "apply(\"m3\")");
    addListener("G", "apply(\"G\")");
    addListener("g12", "apply(\"g12\")");
    addListener("g21", "apply(\"g21\")");
    addListener("g13", "apply(\"g13\")");
    addListener("g31", "apply(\"g31\")");
    addListener("g23", "apply(\"g23\")");
    addListener("g32", "apply(\"g32\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("trace", "apply(\"trace\")");
    addListener("showVComp", "apply(\"showVComp\")");
    addListener("showV1", "apply(\"showV1\")");
    addListener("showV2", "apply(\"showV2\")");
    addListener("showV3", "apply(\"showV3\")");
    addListener("showVv1", "apply(\"showVv1\")");
    addListener("showVv2", "apply(\"showVv2\")");
    addListener("showVv3", "apply(\"showVv3\")");
    addListener("zoom", "apply(\"zoom\")");
    addListener("panLR", "apply(\"panLR\")");
    addListener("panUD", "apply(\"panUD\")");
    addListener("minx", "apply(\"minx\")");
    addListener("maxx", "apply(\"maxx\")");
    addListener("miny", "apply(\"miny\")");
    addListener("maxy", "apply(\"maxy\")");
    addListener("o", "apply(\"o\")");
    addListener("j", "apply(\"j\")");
    addListener("i", "apply(\"i\")");
    addListener("oneimpact", "apply(\"oneimpact\")");
    addListener("oneFlash", "apply(\"oneFlash\")");
    addListener("twoimpact", "apply(\"twoimpact\")");
    addListener("twoFlash", "apply(\"twoFlash\")");
    addListener("threeimpact", "apply(\"threeimpact\")");
    addListener("threeFlash", "apply(\"threeFlash\")");
    addListener("a", "apply(\"a\")");
    addListener("b", "apply(\"b\")");
    addListener("c", "apply(\"c\")");
    addListener("vx1i", "apply(\"vx1i\")");
    addListener("vx1", "apply(\"vx1\")");
    addListener("vx2i", "apply(\"vx2i\")");
    addListener("vx2", "apply(\"vx2\")");
    addListener("vx3i", "apply(\"vx3i\")");
    addListener("vx3", "apply(\"vx3\")");
    addListener("vy1i", "apply(\"vy1i\")");
    addListener("vy1", "apply(\"vy1\")");
    addListener("vy2i", "apply(\"vy2i\")");
    addListener("vy2", "apply(\"vy2\")");
    addListener("vy3i", "apply(\"vy3i\")");
    addListener("vy3", "apply(\"vy3\")");
    addListener("V1", "apply(\"V1\")");
    addListener("V2", "apply(\"V2\")");
    addListener("V3", "apply(\"V3\")");
    addListener("F12", "apply(\"F12\")");
    addListener("F13", "apply(\"F13\")");
    addListener("F23", "apply(\"F23\")");
    addListener("Fx1", "apply(\"Fx1\")");
    addListener("Fy1", "apply(\"Fy1\")");
    addListener("Fx2", "apply(\"Fx2\")");
    addListener("Fy2", "apply(\"Fy2\")");
    addListener("Fx3", "apply(\"Fx3\")");
    addListener("Fy3", "apply(\"Fy3\")");
    addListener("KE1", "apply(\"KE1\")");
    addListener("KE2", "apply(\"KE2\")");
    addListener("KE3", "apply(\"KE3\")");
    addListener("GPE1", "apply(\"GPE1\")");
    addListener("GPE2", "apply(\"GPE2\")");
    addListener("GPE3", "apply(\"GPE3\")");
  }

  @Override
  public void read() {
  }

  /**
   * Copies one named control value into the model. The name is compared with each of the 90 known
   * names in turn. The branches are independent ifs rather than else-ifs, but the names are
   * distinct, so at most one matches. An unknown name changes nothing, and a null name is harmless
   * too, because each comparison calls equals on the literal. On a match the value is fetched with
   * getDouble, or with getBoolean for the 14 flag-like names, written to the model field of the
   * same name, and that name's flag is set back to true.
   */
  @Override
  public void read(String _name) {
  	  
    // Setting the flag to true ends any block placed by blockVariable("x1i"), so the next
    // propagateValues sends the model's x1i out to the control again; every branch below follows
    // the same three steps.
    if("x1i".equals(_name)) {
      double private_x1i = getDouble("x1i");
      _model.x1i = private_x1i;
      __x1i_canBeChanged__ = true;
    }
    if("x1".equals(_name)) {
      double private_x1 = getDouble("x1");
      _model.x1 = private_x1;
      __x1_canBeChanged__ = true;
    }
    if("x2i".equals(_name)) {
      double private_x2i = getDouble("x2i");
      _model.x2i = private_x2i;
      __x2i_canBeChanged__ = true;
    }
    if("x2".equals(_name)) {
      double private_x2 = getDouble("x2");
      _model.x2 = private_x2;
      __x2_canBeChanged__ = true;
    }
    if("x3i".equals(_name)) {
      double private_x3i = getDouble("x3i");
      _model.x3i = private_x3i;
      __x3i_canBeChanged__ = true;
    }
    if("x3".equals(_name)) {
      double private_x3 = getDouble("x3");
      _model.x3 = private_x3;
      __x3_canBeChanged__ = true;
    }
    if("y1i".equals(_name)) {
      double private_y1i = getDouble("y1i");
      _model.y1i = private_y1i;
      __y1i_canBeChanged__ = true;
    }
    if("y1".equals(_name)) {
      double private_y1 = getDouble("y1");
      _model.y1 = private_y1;
      __y1_canBeChanged__ = true;
    }
    if("y2i".equals(_name)) {
      double private_y2i = getDouble("y2i");
      _model.y2i = private_y2i;
      __y2i_canBeChanged__ = true;
    }
    if("y2".equals(_name)) {
      double private_y2 = getDouble("y2");
      _model.y2 = private_y2;
      __y2_canBeChanged__ = true;
    }
    if("y3i".equals(_name)) {
      double private_y3i = getDouble("y3i");
      _model.y3i = private_y3i;
      __y3i_canBeChanged__ = true;
    }
    if("y3".equals(_name)) {
      double private_y3 = getDouble("y3");
      _model.y3 = private_y3;
      __y3_canBeChanged__ = true;
    }
    // No element property in this class names r12, r13, r23 or the cosTheta and sinTheta values
    // that follow, so they pass between the control and the model only through read and
    // propagateValues.
    if("r12".equals(_name)) {
      double private_r12 = getDouble("r12");
      _model.r12 = private_r12;
      __r12_canBeChanged__ = true;
    }
    if("r13".equals(_name)) {
      double private_r13 = getDouble("r13");
      _model.r13 = private_r13;
      __r13_canBeChanged__ = true;
    }
    if("r23".equals(_name)) {
      double private_r23 = getDouble("r23");
      _model.r23 = private_r23;
      __r23_canBeChanged__ = true;
    }
    if("cosTheta12".equals(_name)) {
      double private_cosTheta12 = getDouble("cosTheta12");
      _model.cosTheta12 = private_cosTheta12;
      __cosTheta12_canBeChanged__ = true;
    }
    if("cosTheta13".equals(_name)) {
      double private_cosTheta13 = getDouble("cosTheta13");
      _model.cosTheta13 = private_cosTheta13;
      __cosTheta13_canBeChanged__ = true;
    }
    if("cosTheta23".equals(_name)) {
      double private_cosTheta23 = getDouble("cosTheta23");
      _model.cosTheta23 = private_cosTheta23;
      __cosTheta23_canBeChanged__ = true;
    }
    if("sinTheta12".equals(_name)) {
      double private_sinTheta12 = getDouble("sinTheta12");
      _model.sinTheta12 = private_sinTheta12;
      __sinTheta12_canBeChanged__ = true;
    }
    if("sinTheta13".equals(_name)) {
      double private_sinTheta13 = getDouble("sinTheta13");
      _model.sinTheta13 = private_sinTheta13;
      __sinTheta13_canBeChanged__ = true;
    }
    if("sinTheta23".equals(_name)) {
      double private_sinTheta23 = getDouble("sinTheta23");
      _model.sinTheta23 = private_sinTheta23;
      __sinTheta23_canBeChanged__ = true;
    }
    if("m1".equals(_name)) {
      double private_m1 = getDouble("m1");
      _model.m1 = private_m1;
      __m1_canBeChanged__ = true;
    }
    // Example: if the m2 number field holds 10, read("m2") stores 10.0 in _model.m2 and clears any
    // block on m2; from the next propagateValues onward the model's m2 is sent back to the field.
    if("m2".equals(_name)) {
      double private_m2 = getDouble("m2");
      _model.m2 = private_m2;
      __m2_canBeChanged__ = true;
    }
    if("m3".equals(_name)) {
      double private_m3 = getDouble("m3");
      _model.m3 = private_m3;
      __m3_canBeChanged__ = true;
    }
    if("G".equals(_name)) {
      double private_G = getDouble("G");
      _model.G = private_G;
      __G_canBeChanged__ = true;
    }
    if("g12".equals(_name)) {
      double private_g12 = getDouble("g12");
      _model.g12 = private_g12;
      __g12_canBeChanged__ = true;
    }
    if("g21".equals(_name)) {
      double private_g21 = getDouble("g21");
      _model.g21 = private_g21;
      __g21_canBeChanged__ = true;
    }
    if("g13".equals(_name)) {
      double private_g13 = getDouble("g13");
      _model.g13 = private_g13;
      __g13_canBeChanged__ = true;
    }
    if("g31".equals(_name)) {
      double private_g31 = getDouble("g31");
      _model.g31 = private_g31;
      __g31_canBeChanged__ = true;
    }
    if("g23".equals(_name)) {
      double private_g23 = getDouble("g23");
      _model.g23 = private_g23;
      __g23_canBeChanged__ = true;
    }
    if("g32".equals(_name)) {
      double private_g32 = getDouble("g32");
      _model.g32 = private_g32;
      __g32_canBeChanged__ = true;
    }
    if("t".equals(_name)) {
      double private_t = getDouble("t");
      _model.t = private_t;
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_name)) {
      double private_dt = getDouble("dt");
      _model.dt = private_dt;
      __dt_canBeChanged__ = true;
    }
    // From trace through showVv3 the values are booleans. The same names drive the visible
    // property of elements built in createControl: trace for all three planet traces, showVComp
    // for the six component arrows, showV1 to showV3 for the green arrows, and showVv1 to showVv3
    // for the magenta ones.
    if("trace".equals(_name)) {
      boolean private_trace = getBoolean("trace");
      _model.trace = private_trace;
      __trace_canBeChanged__ = true;
    }
    if("showVComp".equals(_name)) {
      boolean private_showVComp = getBoolean("showVComp");
      _model.showVComp = private_showVComp;
      __showVComp_canBeChanged__ = true;
    }
    if("showV1".equals(_name)) {
      boolean private_showV1 = getBoolean("showV1");
      _model.showV1 = private_showV1;
      __showV1_canBeChanged__ = true;
    }
    if("showV2".equals(_name)) {
      boolean private_showV2 = getBoolean("showV2");
      _model.showV2 = private_showV2;
      __showV2_canBeChanged__ = true;
    }
    if("showV3".equals(_name)) {
      boolean private_showV3 = getBoolean("showV3");
      _model.showV3 = private_showV3;
      __showV3_canBeChanged__ = true;
    }
    if("showVv1".equals(_name)) {
      boolean private_showVv1 = getBoolean("showVv1");
      _model.showVv1 = private_showVv1;
      __showVv1_canBeChanged__ = true;
    }
    if("showVv2".equals(_name)) {
      boolean private_showVv2 = getBoolean("showVv2");
      _model.showVv2 = private_showVv2;
      __showVv2_canBeChanged__ = true;
    }
    if("showVv3".equals(_name)) {
      boolean private_showVv3 = getBoolean("showVv3");
      _model.showVv3 = private_showVv3;
      __showVv3_canBeChanged__ = true;
    }
    // zoom, panLR and panUD are the variables of the three sliders in zoomPanel; minx to maxy
    // below are the axis limits of the space map, whose autoscaling is off.
    if("zoom".equals(_name)) {
      double private_zoom = getDouble("zoom");
      _model.zoom = private_zoom;
      __zoom_canBeChanged__ = true;
    }
    if("panLR".equals(_name)) {
      double private_panLR = getDouble("panLR");
      _model.panLR = private_panLR;
      __panLR_canBeChanged__ = true;
    }
    if("panUD".equals(_name)) {
      double private_panUD = getDouble("panUD");
      _model.panUD = private_panUD;
      __panUD_canBeChanged__ = true;
    }
    if("minx".equals(_name)) {
      double private_minx = getDouble("minx");
      _model.minx = private_minx;
      __minx_canBeChanged__ = true;
    }
    if("maxx".equals(_name)) {
      double private_maxx = getDouble("maxx");
      _model.maxx = private_maxx;
      __maxx_canBeChanged__ = true;
    }
    if("miny".equals(_name)) {
      double private_miny = getDouble("miny");
      _model.miny = private_miny;
      __miny_canBeChanged__ = true;
    }
    if("maxy".equals(_name)) {
      double private_maxy = getDouble("maxy");
      _model.maxy = private_maxy;
      __maxy_canBeChanged__ = true;
    }
    if("o".equals(_name)) {
      double private_o = getDouble("o");
      _model.o = private_o;
      __o_canBeChanged__ = true;
    }
    if("j".equals(_name)) {
      double private_j = getDouble("j");
      _model.j = private_j;
      __j_canBeChanged__ = true;
    }
    if("i".equals(_name)) {
      double private_i = getDouble("i");
      _model.i = private_i;
      __i_canBeChanged__ = true;
    }
    // oneimpact controls whether planet_1 is drawn, and oneFlash whether the oneFlash image is
    // drawn at the same point (x1, y1). twoimpact and twoFlash, and threeimpact and threeFlash, do
    // the same for planets 2 and 3.
    if("oneimpact".equals(_name)) {
      boolean private_oneimpact = getBoolean("oneimpact");
      _model.oneimpact = private_oneimpact;
      __oneimpact_canBeChanged__ = true;
    }
    if("oneFlash".equals(_name)) {
      boolean private_oneFlash = getBoolean("oneFlash");
      _model.oneFlash = private_oneFlash;
      __oneFlash_canBeChanged__ = true;
    }
    if("twoimpact".equals(_name)) {
      boolean private_twoimpact = getBoolean("twoimpact");
      _model.twoimpact = private_twoimpact;
      __twoimpact_canBeChanged__ = true;
    }
    if("twoFlash".equals(_name)) {
      boolean private_twoFlash = getBoolean("twoFlash");
      _model.twoFlash = private_twoFlash;
      __twoFlash_canBeChanged__ = true;
    }
    if("threeimpact".equals(_name)) {
      boolean private_threeimpact = getBoolean("threeimpact");
      _model.threeimpact = private_threeimpact;
      __threeimpact_canBeChanged__ = true;
    }
    if("threeFlash".equals(_name)) {
      boolean private_threeFlash = getBoolean("threeFlash");
      _model.threeFlash = private_threeFlash;
      __threeFlash_canBeChanged__ = true;
    }
    if("a".equals(_name)) {
      double private_a = getDouble("a");
      _model.a = private_a;
      __a_canBeChanged__ = true;
    }
    if("b".equals(_name)) {
      double private_b = getDouble("b");
      _model.b = private_b;
      __b_canBeChanged__ = true;
    }
    if("c".equals(_name)) {
      double private_c = getDouble("c");
      _model.c = private_c;
      __c_canBeChanged__ = true;
    }
    // The vx and vy names without an i are bound to the number cells in the table and also size
    // the magenta velocity arrows, so one value feeds both the text and the arrow.
    if("vx1i".equals(_name)) {
      double private_vx1i = getDouble("vx1i");
      _model.vx1i = private_vx1i;
      __vx1i_canBeChanged__ = true;
    }
    if("vx1".equals(_name)) {
      double private_vx1 = getDouble("vx1");
      _model.vx1 = private_vx1;
      __vx1_canBeChanged__ = true;
    }
    if("vx2i".equals(_name)) {
      double private_vx2i = getDouble("vx2i");
      _model.vx2i = private_vx2i;
      __vx2i_canBeChanged__ = true;
    }
    if("vx2".equals(_name)) {
      double private_vx2 = getDouble("vx2");
      _model.vx2 = private_vx2;
      __vx2_canBeChanged__ = true;
    }
    if("vx3i".equals(_name)) {
      double private_vx3i = getDouble("vx3i");
      _model.vx3i = private_vx3i;
      __vx3i_canBeChanged__ = true;
    }
    if("vx3".equals(_name)) {
      double private_vx3 = getDouble("vx3");
      _model.vx3 = private_vx3;
      __vx3_canBeChanged__ = true;
    }
    if("vy1i".equals(_name)) {
      double private_vy1i = getDouble("vy1i");
      _model.vy1i = private_vy1i;
      __vy1i_canBeChanged__ = true;
    }
    if("vy1".equals(_name)) {
      double private_vy1 = getDouble("vy1");
      _model.vy1 = private_vy1;
      __vy1_canBeChanged__ = true;
    }
    if("vy2i".equals(_name)) {
      double private_vy2i = getDouble("vy2i");
      _model.vy2i = private_vy2i;
      __vy2i_canBeChanged__ = true;
    }
    if("vy2".equals(_name)) {
      double private_vy2 = getDouble("vy2");
      _model.vy2 = private_vy2;
      __vy2_canBeChanged__ = true;
    }
    if("vy3i".equals(_name)) {
      double private_vy3i = getDouble("vy3i");
      _model.vy3i = private_vy3i;
      __vy3i_canBeChanged__ = true;
    }
    if("vy3".equals(_name)) {
      double private_vy3 = getDouble("vy3");
      _model.vy3 = private_vy3;
      __vy3_canBeChanged__ = true;
    }
    if("V1".equals(_name)) {
      double private_V1 = getDouble("V1");
      _model.V1 = private_V1;
      __V1_canBeChanged__ = true;
    }
    if("V2".equals(_name)) {
      double private_V2 = getDouble("V2");
      _model.V2 = private_V2;
      __V2_canBeChanged__ = true;
    }
    if("V3".equals(_name)) {
      double private_V3 = getDouble("V3");
      _model.V3 = private_V3;
      __V3_canBeChanged__ = true;
    }
    if("F12".equals(_name)) {
      double private_F12 = getDouble("F12");
      _model.F12 = private_F12;
      __F12_canBeChanged__ = true;
    }
    if("F13".equals(_name)) {
      double private_F13 = getDouble("F13");
      _model.F13 = private_F13;
      __F13_canBeChanged__ = true;
    }
    if("F23".equals(_name)) {
      double private_F23 = getDouble("F23");
      _model.F23 = private_F23;
      __F23_canBeChanged__ = true;
    }
    // Fx1 and Fy1 size both the green F1Vector arrow and the separate Fx1 and Fy1 component
    // arrows, and the same holds for planets 2 and 3. Writing them here therefore affects both
    // sets of arrows.
    if("Fx1".equals(_name)) {
      double private_Fx1 = getDouble("Fx1");
      _model.Fx1 = private_Fx1;
      __Fx1_canBeChanged__ = true;
    }
    if("Fy1".equals(_name)) {
      double private_Fy1 = getDouble("Fy1");
      _model.Fy1 = private_Fy1;
      __Fy1_canBeChanged__ = true;
    }
    if("Fx2".equals(_name)) {
      double private_Fx2 = getDouble("Fx2");
      _model.Fx2 = private_Fx2;
      __Fx2_canBeChanged__ = true;
    }
    if("Fy2".equals(_name)) {
      double private_Fy2 = getDouble("Fy2");
      _model.Fy2 = private_Fy2;
      __Fy2_canBeChanged__ = true;
    }
    if("Fx3".equals(_name)) {
      double private_Fx3 = getDouble("Fx3");
      _model.Fx3 = private_Fx3;
      __Fx3_canBeChanged__ = true;
    }
    if("Fy3".equals(_name)) {
      double private_Fy3 = getDouble("Fy3");
      _model.Fy3 = private_Fy3;
      __Fy3_canBeChanged__ = true;
    }
    // KE1 to KE3 and GPE1 to GPE3 are the y bindings of the six traces in the energy frame, each
    // paired with t as its x.
    if("KE1".equals(_name)) {
      double private_KE1 = getDouble("KE1");
      _model.KE1 = private_KE1;
      __KE1_canBeChanged__ = true;
    }
    if("KE2".equals(_name)) {
      double private_KE2 = getDouble("KE2");
      _model.KE2 = private_KE2;
      __KE2_canBeChanged__ = true;
    }
    if("KE3".equals(_name)) {
      double private_KE3 = getDouble("KE3");
      _model.KE3 = private_KE3;
      __KE3_canBeChanged__ = true;
    }
    if("GPE1".equals(_name)) {
      double private_GPE1 = getDouble("GPE1");
      _model.GPE1 = private_GPE1;
      __GPE1_canBeChanged__ = true;
    }
    if("GPE2".equals(_name)) {
      double private_GPE2 = getDouble("GPE2");
      _model.GPE2 = private_GPE2;
      __GPE2_canBeChanged__ = true;
    }
    if("GPE3".equals(_name)) {
      double private_GPE3 = getDouble("GPE3");
      _model.GPE3 = private_GPE3;
      __GPE3_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state into the control, the reverse of read. The simulation's play and pause
   * states are sent first and without any flag. Then each of the 90 model fields is read and sent
   * under its own name, unless its flag is false; in that case the model field is not read and the
   * control keeps whatever value it already holds for that name.
   */
  @Override
  public void propagateValues() {
    // Because _isPlaying and _isPaused have no flag, blockVariable cannot hold them back, and the
    // playPauseButton bound to _isPaused follows the simulation on every call.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue( "_isPaused", _simulation.isPaused());
    // Example: after blockVariable("x1i") this branch is skipped on every call until read("x1i")
    // or reset() sets the flag again, so until then the control's x1i is not replaced by the
    // model's.
    if(__x1i_canBeChanged__) {
      double private_x1i = _model.x1i;
      setValue("x1i", private_x1i);
    }
    if(__x1_canBeChanged__) {
      double private_x1 = _model.x1;
      setValue("x1", private_x1);
    }
    if(__x2i_canBeChanged__) {
      double private_x2i = _model.x2i;
      setValue("x2i", private_x2i);
    }
    if(__x2_canBeChanged__) {
      double private_x2 = _model.x2;
      setValue("x2", private_x2);
    }
    if(__x3i_canBeChanged__) {
      double private_x3i = _model.x3i;
      setValue("x3i", private_x3i);
    }
    if(__x3_canBeChanged__) {
      double private_x3 = _model.x3;
      setValue("x3", private_x3);
    }
    if(__y1i_canBeChanged__) {
      double private_y1i = _model.y1i;
      setValue("y1i", private_y1i);
    }
    if(__y1_canBeChanged__) {
      double private_y1 = _model.y1;
      setValue("y1", private_y1);
    }
    if(__y2i_canBeChanged__) {
      double private_y2i = _model.y2i;
      setValue("y2i", private_y2i);
    }
    if(__y2_canBeChanged__) {
      double private_y2 = _model.y2;
      setValue("y2", private_y2);
    }
    if(__y3i_canBeChanged__) {
      double private_y3i = _model.y3i;
      setValue("y3i", private_y3i);
    }
    if(__y3_canBeChanged__) {
      double private_y3 = _model.y3;
      setValue("y3", private_y3);
    }
    if(__r12_canBeChanged__) {
      double private_r12 = _model.r12;
      setValue("r12", private_r12);
    }
    if(__r13_canBeChanged__) {
      double private_r13 = _model.r13;
      setValue("r13", private_r13);
    }
    if(__r23_canBeChanged__) {
      double private_r23 = _model.r23;
      setValue("r23", private_r23);
    }
    if(__cosTheta12_canBeChanged__) {
      double private_cosTheta12 = _model.cosTheta12;
      setValue("cosTheta12", private_cosTheta12);
    }
    if(__cosTheta13_canBeChanged__) {
      double private_cosTheta13 = _model.cosTheta13;
      setValue("cosTheta13", private_cosTheta13);
    }
    if(__cosTheta23_canBeChanged__) {
      double private_cosTheta23 = _model.cosTheta23;
      setValue("cosTheta23", private_cosTheta23);
    }
    if(__sinTheta12_canBeChanged__) {
      double private_sinTheta12 = _model.sinTheta12;
      setValue("sinTheta12", private_sinTheta12);
    }
    if(__sinTheta13_canBeChanged__) {
      double private_sinTheta13 = _model.sinTheta13;
      setValue("sinTheta13", private_sinTheta13);
    }
    if(__sinTheta23_canBeChanged__) {
      double private_sinTheta23 = _model.sinTheta23;
      setValue("sinTheta23", private_sinTheta23);
    }
    if(__m1_canBeChanged__) {
      double private_m1 = _model.m1;
      setValue("m1", private_m1);
    }
    if(__m2_canBeChanged__) {
      double private_m2 = _model.m2;
      setValue("m2", private_m2);
    }
    if(__m3_canBeChanged__) {
      double private_m3 = _model.m3;
      setValue("m3", private_m3);
    }
    if(__G_canBeChanged__) {
      double private_G = _model.G;
      setValue("G", private_G);
    }
    if(__g12_canBeChanged__) {
      double private_g12 = _model.g12;
      setValue("g12", private_g12);
    }
    if(__g21_canBeChanged__) {
      double private_g21 = _model.g21;
      setValue("g21", private_g21);
    }
    if(__g13_canBeChanged__) {
      double private_g13 = _model.g13;
      setValue("g13", private_g13);
    }
    if(__g31_canBeChanged__) {
      double private_g31 = _model.g31;
      setValue("g31", private_g31);
    }
    if(__g23_canBeChanged__) {
      double private_g23 = _model.g23;
      setValue("g23", private_g23);
    }
    if(__g32_canBeChanged__) {
      double private_g32 = _model.g32;
      setValue("g32", private_g32);
    }
    if(__t_canBeChanged__) {
      double private_t = _model.t;
      setValue("t", private_t);
    }
    if(__dt_canBeChanged__) {
      double private_dt = _model.dt;
      setValue("dt", private_dt);
    }
    // The trace check box and the visible property of all three planet traces are bound to this
    // one name, so this single value drives all four elements.
    if(__trace_canBeChanged__) {
      boolean private_trace = _model.trace;
      setValue("trace", private_trace);
    }
    if(__showVComp_canBeChanged__) {
      boolean private_showVComp = _model.showVComp;
      setValue("showVComp", private_showVComp);
    }
    if(__showV1_canBeChanged__) {
      boolean private_showV1 = _model.showV1;
      setValue("showV1", private_showV1);
    }
    if(__showV2_canBeChanged__) {
      boolean private_showV2 = _model.showV2;
      setValue("showV2", private_showV2);
    }
    if(__showV3_canBeChanged__) {
      boolean private_showV3 = _model.showV3;
      setValue("showV3", private_showV3);
    }
    if(__showVv1_canBeChanged__) {
      boolean private_showVv1 = _model.showVv1;
      setValue("showVv1", private_showVv1);
    }
    if(__showVv2_canBeChanged__) {
      boolean private_showVv2 = _model.showVv2;
      setValue("showVv2", private_showVv2);
    }
    if(__showVv3_canBeChanged__) {
      boolean private_showVv3 = _model.showVv3;
      setValue("showVv3", private_showVv3);
    }
    if(__zoom_canBeChanged__) {
      double private_zoom = _model.zoom;
      setValue("zoom", private_zoom);
    }
    if(__panLR_canBeChanged__) {
      double private_panLR = _model.panLR;
      setValue("panLR", private_panLR);
    }
    if(__panUD_canBeChanged__) {
      double private_panUD = _model.panUD;
      setValue("panUD", private_panUD);
    }
    // These four limits feed minimumX, maximumX, minimumY and maximumY of the space map; with
    // autoscaling off there, they are the only thing that sets its visible area.
    if(__minx_canBeChanged__) {
      double private_minx = _model.minx;
      setValue("minx", private_minx);
    }
    if(__maxx_canBeChanged__) {
      double private_maxx = _model.maxx;
      setValue("maxx", private_maxx);
    }
    if(__miny_canBeChanged__) {
      double private_miny = _model.miny;
      setValue("miny", private_miny);
    }
    if(__maxy_canBeChanged__) {
      double private_maxy = _model.maxy;
      setValue("maxy", private_maxy);
    }
    if(__o_canBeChanged__) {
      double private_o = _model.o;
      setValue("o", private_o);
    }
    if(__j_canBeChanged__) {
      double private_j = _model.j;
      setValue("j", private_j);
    }
    if(__i_canBeChanged__) {
      double private_i = _model.i;
      setValue("i", private_i);
    }
    if(__oneimpact_canBeChanged__) {
      boolean private_oneimpact = _model.oneimpact;
      setValue("oneimpact", private_oneimpact);
    }
    if(__oneFlash_canBeChanged__) {
      boolean private_oneFlash = _model.oneFlash;
      setValue("oneFlash", private_oneFlash);
    }
    if(__twoimpact_canBeChanged__) {
      boolean private_twoimpact = _model.twoimpact;
      setValue("twoimpact", private_twoimpact);
    }
    if(__twoFlash_canBeChanged__) {
      boolean private_twoFlash = _model.twoFlash;
      setValue("twoFlash", private_twoFlash);
    }
    if(__threeimpact_canBeChanged__) {
      boolean private_threeimpact = _model.threeimpact;
      setValue("threeimpact", private_threeimpact);
    }
    if(__threeFlash_canBeChanged__) {
      boolean private_threeFlash = _model.threeFlash;
      setValue("threeFlash", private_threeFlash);
    }
    if(__a_canBeChanged__) {
      double private_a = _model.a;
      setValue("a", private_a);
    }
    if(__b_canBeChanged__) {
      double private_b = _model.b;
      setValue("b", private_b);
    }
    if(__c_canBeChanged__) {
      double private_c = _model.c;
      setValue("c", private_c);
    }
    if(__vx1i_canBeChanged__) {
      double private_vx1i = _model.vx1i;
      setValue("vx1i", private_vx1i);
    }
    if(__vx1_canBeChanged__) {
      double private_vx1 = _model.vx1;
      setValue("vx1", private_vx1);
    }
    if(__vx2i_canBeChanged__) {
      double private_vx2i = _model.vx2i;
      setValue("vx2i", private_vx2i);
    }
    if(__vx2_canBeChanged__) {
      double private_vx2 = _model.vx2;
      setValue("vx2", private_vx2);
    }
    if(__vx3i_canBeChanged__) {
      double private_vx3i = _model.vx3i;
      setValue("vx3i", private_vx3i);
    }
    if(__vx3_canBeChanged__) {
      double private_vx3 = _model.vx3;
      setValue("vx3", private_vx3);
    }
    if(__vy1i_canBeChanged__) {
      double private_vy1i = _model.vy1i;
      setValue("vy1i", private_vy1i);
    }
    if(__vy1_canBeChanged__) {
      double private_vy1 = _model.vy1;
      setValue("vy1", private_vy1);
    }
    if(__vy2i_canBeChanged__) {
      double private_vy2i = _model.vy2i;
      setValue("vy2i", private_vy2i);
    }
    if(__vy2_canBeChanged__) {
      double private_vy2 = _model.vy2;
      setValue("vy2", private_vy2);
    }
    if(__vy3i_canBeChanged__) {
      double private_vy3i = _model.vy3i;
      setValue("vy3i", private_vy3i);
    }
    if(__vy3_canBeChanged__) {
      double private_vy3 = _model.vy3;
      setValue("vy3", private_vy3);
    }
    if(__V1_canBeChanged__) {
      double private_V1 = _model.V1;
      setValue("V1", private_V1);
    }
    if(__V2_canBeChanged__) {
      double private_V2 = _model.V2;
      setValue("V2", private_V2);
    }
    if(__V3_canBeChanged__) {
      double private_V3 = _model.V3;
      setValue("V3", private_V3);
    }
    if(__F12_canBeChanged__) {
      double private_F12 = _model.F12;
      setValue("F12", private_F12);
    }
    if(__F13_canBeChanged__) {
      double private_F13 = _model.F13;
      setValue("F13", private_F13);
    }
    if(__F23_canBeChanged__) {
      double private_F23 = _model.F23;
      setValue("F23", private_F23);
    }
    if(__Fx1_canBeChanged__) {
      double private_Fx1 = _model.Fx1;
      setValue("Fx1", private_Fx1);
    }
    if(__Fy1_canBeChanged__) {
      double private_Fy1 = _model.Fy1;
      setValue("Fy1", private_Fy1);
    }
    if(__Fx2_canBeChanged__) {
      double private_Fx2 = _model.Fx2;
      setValue("Fx2", private_Fx2);
    }
    if(__Fy2_canBeChanged__) {
      double private_Fy2 = _model.Fy2;
      setValue("Fy2", private_Fy2);
    }
    if(__Fx3_canBeChanged__) {
      double private_Fx3 = _model.Fx3;
      setValue("Fx3", private_Fx3);
    }
    if(__Fy3_canBeChanged__) {
      double private_Fy3 = _model.Fy3;
      setValue("Fy3", private_Fy3);
    }
    if(__KE1_canBeChanged__) {
      double private_KE1 = _model.KE1;
      setValue("KE1", private_KE1);
    }
    if(__KE2_canBeChanged__) {
      double private_KE2 = _model.KE2;
      setValue("KE2", private_KE2);
    }
    if(__KE3_canBeChanged__) {
      double private_KE3 = _model.KE3;
      setValue("KE3", private_KE3);
    }
    if(__GPE1_canBeChanged__) {
      double private_GPE1 = _model.GPE1;
      setValue("GPE1", private_GPE1);
    }
    if(__GPE2_canBeChanged__) {
      double private_GPE2 = _model.GPE2;
      setValue("GPE2", private_GPE2);
    }
    if(__GPE3_canBeChanged__) {
      double private_GPE3 = _model.GPE3;
      setValue("GPE3", private_GPE3);
    }
  }

  /**
   * Marks one name as blocked, so propagateValues stops sending that model field to the control.
   * It only clears a flag: the model field is untouched, calling it twice is the same as calling
   * it once, and an unknown or null name changes nothing. The block lasts until read is called
   * with the same name or reset restores every flag.
   */
  @Override
  public void blockVariable(String _variable) {
    if("x1i".equals(_variable)) __x1i_canBeChanged__ = false;
    if("x1".equals(_variable)) __x1_canBeChanged__ = false;
    if("x2i".equals(_variable)) __x2i_canBeChanged__ = false;
    if("x2".equals(_variable)) __x2_canBeChanged__ = false;
    if("x3i".equals(_variable)) __x3i_canBeChanged__ = false;
    if("x3".equals(_variable)) __x3_canBeChanged__ = false;
    if("y1i".equals(_variable)) __y1i_canBeChanged__ = false;
    if("y1".equals(_variable)) __y1_canBeChanged__ = false;
    if("y2i".equals(_variable)) __y2i_canBeChanged__ = false;
    if("y2".equals(_variable)) __y2_canBeChanged__ = false;
    if("y3i".equals(_variable)) __y3i_canBeChanged__ = false;
    if("y3".equals(_variable)) __y3_canBeChanged__ = false;
    if("r12".equals(_variable)) __r12_canBeChanged__ = false;
    if("r13".equals(_variable)) __r13_canBeChanged__ = false;
    if("r23".equals(_variable)) __r23_canBeChanged__ = false;
    if("cosTheta12".equals(_variable)) __cosTheta12_canBeChanged__ = false;
    if("cosTheta13".equals(_variable)) __cosTheta13_canBeChanged__ = false;
    if("cosTheta23".equals(_variable)) __cosTheta23_canBeChanged__ = false;
    if("sinTheta12".equals(_variable)) __sinTheta12_canBeChanged__ = false;
    if("sinTheta13".equals(_variable)) __sinTheta13_canBeChanged__ = false;
    if("sinTheta23".equals(_variable)) __sinTheta23_canBeChanged__ = false;
    if("m1".equals(_variable)) __m1_canBeChanged__ = false;
    if("m2".equals(_variable)) __m2_canBeChanged__ = false;
    if("m3".equals(_variable)) __m3_canBeChanged__ = false;
    if("G".equals(_variable)) __G_canBeChanged__ = false;
    if("g12".equals(_variable)) __g12_canBeChanged__ = false;
    if("g21".equals(_variable)) __g21_canBeChanged__ = false;
    if("g13".equals(_variable)) __g13_canBeChanged__ = false;
    if("g31".equals(_variable)) __g31_canBeChanged__ = false;
    if("g23".equals(_variable)) __g23_canBeChanged__ = false;
    if("g32".equals(_variable)) __g32_canBeChanged__ = false;
    if("t".equals(_variable)) __t_canBeChanged__ = false;
    if("dt".equals(_variable)) __dt_canBeChanged__ = false;
    if("trace".equals(_variable)) __trace_canBeChanged__ = false;
    if("showVComp".equals(_variable)) __showVComp_canBeChanged__ = false;
    if("showV1".equals(_variable)) __showV1_canBeChanged__ = false;
    if("showV2".equals(_variable)) __showV2_canBeChanged__ = false;
    if("showV3".equals(_variable)) __showV3_canBeChanged__ = false;
    if("showVv1".equals(_variable)) __showVv1_canBeChanged__ = false;
    if("showVv2".equals(_variable)) __showVv2_canBeChanged__ = false;
    if("showVv3".equals(_variable)) __showVv3_canBeChanged__ = false;
    if("zoom".equals(_variable)) __zoom_canBeChanged__ = false;
    if("panLR".equals(_variable)) __panLR_canBeChanged__ = false;
    if("panUD".equals(_variable)) __panUD_canBeChanged__ = false;
    if("minx".equals(_variable)) __minx_canBeChanged__ = false;
    if("maxx".equals(_variable)) __maxx_canBeChanged__ = false;
    if("miny".equals(_variable)) __miny_canBeChanged__ = false;
    if("maxy".equals(_variable)) __maxy_canBeChanged__ = false;
    if("o".equals(_variable)) __o_canBeChanged__ = false;
    if("j".equals(_variable)) __j_canBeChanged__ = false;
    if("i".equals(_variable)) __i_canBeChanged__ = false;
    if("oneimpact".equals(_variable)) __oneimpact_canBeChanged__ = false;
    if("oneFlash".equals(_variable)) __oneFlash_canBeChanged__ = false;
    if("twoimpact".equals(_variable)) __twoimpact_canBeChanged__ = false;
    if("twoFlash".equals(_variable)) __twoFlash_canBeChanged__ = false;
    if("threeimpact".equals(_variable)) __threeimpact_canBeChanged__ = false;
    if("threeFlash".equals(_variable)) __threeFlash_canBeChanged__ = false;
    if("a".equals(_variable)) __a_canBeChanged__ = false;
    if("b".equals(_variable)) __b_canBeChanged__ = false;
    if("c".equals(_variable)) __c_canBeChanged__ = false;
    if("vx1i".equals(_variable)) __vx1i_canBeChanged__ = false;
    if("vx1".equals(_variable)) __vx1_canBeChanged__ = false;
    if("vx2i".equals(_variable)) __vx2i_canBeChanged__ = false;
    if("vx2".equals(_variable)) __vx2_canBeChanged__ = false;
    if("vx3i".equals(_variable)) __vx3i_canBeChanged__ = false;
    if("vx3".equals(_variable)) __vx3_canBeChanged__ = false;
    if("vy1i".equals(_variable)) __vy1i_canBeChanged__ = false;
    if("vy1".equals(_variable)) __vy1_canBeChanged__ = false;
    if("vy2i".equals(_variable)) __vy2i_canBeChanged__ = false;
    if("vy2".equals(_variable)) __vy2_canBeChanged__ = false;
    if("vy3i".equals(_variable)) __vy3i_canBeChanged__ = false;
    if("vy3".equals(_variable)) __vy3_canBeChanged__ = false;
    if("V1".equals(_variable)) __V1_canBeChanged__ = false;
    if("V2".equals(_variable)) __V2_canBeChanged__ = false;
    if("V3".equals(_variable)) __V3_canBeChanged__ = false;
    if("F12".equals(_variable)) __F12_canBeChanged__ = false;
    if("F13".equals(_variable)) __F13_canBeChanged__ = false;
    if("F23".equals(_variable)) __F23_canBeChanged__ = false;
    if("Fx1".equals(_variable)) __Fx1_canBeChanged__ = false;
    if("Fy1".equals(_variable)) __Fy1_canBeChanged__ = false;
    if("Fx2".equals(_variable)) __Fx2_canBeChanged__ = false;
    if("Fy2".equals(_variable)) __Fy2_canBeChanged__ = false;
    if("Fx3".equals(_variable)) __Fx3_canBeChanged__ = false;
    if("Fy3".equals(_variable)) __Fy3_canBeChanged__ = false;
    if("KE1".equals(_variable)) __KE1_canBeChanged__ = false;
    if("KE2".equals(_variable)) __KE2_canBeChanged__ = false;
    if("KE3".equals(_variable)) __KE3_canBeChanged__ = false;
    if("GPE1".equals(_variable)) __GPE1_canBeChanged__ = false;
    if("GPE2".equals(_variable)) __GPE2_canBeChanged__ = false;
    if("GPE3".equals(_variable)) __GPE3_canBeChanged__ = false;
  }

  /**
   * Creates the main frame and its elements, then hands over to createControl50 for the rest. Each
   * addElement call registers an element under a name; the setProperty chain configures it; and
   * getObject returns the underlying object, which is cast and stored in the public field of the
   * same name. Property values are either constants or bare model variable names such as x1.
   * Literal texts are wrapped in escaped quotes and passed through translateString with a View.*
   * key.
   */
  private void createControl() {
    // An extra frame named _TOP_SECRET_ is added first: hidden, green and 100 by 100. It is not
    // kept in any field, so code that needs it must look it up by that name.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // The main frame has exit set to true and an onExit action that calls _model._onExit(), so
    // closing it goes through the model. It uses a border layout with no gaps and starts at 96,22.
    // Its title and its 875,700 size string both pass through translateString under View.mainPanel
    // keys.
    mainPanel = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "mainPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.mainPanel.title", "\"Orbital Mechanics 3 Planets\"")).setProperty("layout", "BORDER:0,0").setProperty("visible", "true").setProperty("location", "96,22").setProperty("size", _simulation.translateString("View.mainPanel.size", "\"875,700\"")).getObject();
    // Space map in the centre of the main frame. Autoscaling is off on both axes and the limits
    // are bound to minx, maxx, miny and maxy, so the visible area changes only when the model
    // changes those four values. Titles for the map and both axes are translated literals.
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "plottingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "mainPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "minx").setProperty("maximumX", "maxx").setProperty("minimumY", "miny").setProperty("maximumY", "maxy").setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"Space Map\"")).setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"Distance\"")).setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"Distance\"")).setProperty("interiorBackground", "0,0,255,50").setProperty("background", "LIGHTGRAY").setProperty("foreground", "BLUE").getObject();
    // Planet 1 is drawn at (x1, y1), with its size taken from the model methods
    // _method_for_planet_1_sizeX and sizeY; these are written inside % signs, unlike the plain
    // variable bindings. Its visibility is bound to oneimpact, so the shape disappears whenever
    // the model sets oneimpact to false.
    planet_1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "planet_1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizeX", "%_model._method_for_planet_1_sizeX()%").setProperty("sizeY", "%_model._method_for_planet_1_sizeY()%").setProperty("visible", "oneimpact").setProperty("fillColor", "YELLOW").getObject();
    // Planet 2 follows the same pattern at (x2, y2), bound to twoimpact and filled blue, with
    // enabledPosition set to true as for planet 3. The blue and red here match the Planet 2 (blue)
    // and Planet 3 (red) labels in the table.
    planet_2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "planet_2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizeX", "%_model._method_for_planet_2_sizeX()%").setProperty("sizeY", "%_model._method_for_planet_2_sizeY()%").setProperty("visible", "twoimpact").setProperty("enabledPosition", "true").setProperty("fillColor", "BLUE").getObject();
    planet_3 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "planet_3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x3").setProperty("y", "y3").setProperty("sizeX", "%_model._method_for_planet_3_sizeX()%").setProperty("sizeY", "%_model._method_for_planet_3_sizeY()%").setProperty("visible", "threeimpact").setProperty("enabledPosition", "true").setProperty("fillColor", "RED").getObject();
    // Each trace follows its planet's x and y bindings in the planet's colour, and all three share
    // the trace boolean for visibility, with connected and norepeat set to true.
    tracePlanet1 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "tracePlanet1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("visible", "trace").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "YELLOW").getObject();
    tracePlanet2 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "tracePlanet2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("visible", "trace").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE").getObject();
    tracePlanet3 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "tracePlanet3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x3").setProperty("y", "y3").setProperty("visible", "trace").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED").getObject();
    // Fx2 sets only sizeX and Fy2 only sizeY, so each is drawn along one axis from planet 2's
    // position; the element names repeat the model variables that size them. Example: with Fx2 = 3
    // and Fy2 = -4, the pair shows a horizontal arrow of size 3 and a vertical arrow of size -4,
    // both starting at (x2, y2).
    Fx2 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "Fx2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizeX", "Fx2").setProperty("visible", "showVComp").getObject();
    Fy2 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "Fy2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizeY", "Fy2").setProperty("visible", "showVComp").getObject();
    Fx1 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "Fx1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizeX", "Fx1").setProperty("visible", "showVComp").getObject();
    Fy1 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "Fy1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizeY", "Fy1").setProperty("visible", "showVComp").getObject();
    Fx3 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "Fx3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x3").setProperty("y", "y3").setProperty("sizeX", "Fx3").setProperty("visible", "showVComp").getObject();
    Fy3 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "Fy3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x3").setProperty("y", "y3").setProperty("sizeY", "Fy3").setProperty("visible", "showVComp").getObject();
    // The green resultant arrows use both components at once. With Fx1 = 3 and Fy1 = -4, F1Vector
    // spans the diagonal that the two component arrows outline, with length sqrt(9 + 16) = 5. Each
    // has its own flag, showV1 to showV3, so it can be shown without the components.
    F1Vector = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "F1Vector").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizeX", "Fx1").setProperty("sizeY", "Fy1").setProperty("visible", "showV1").setProperty("lineColor", "GREEN").getObject();
    F2Vector = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "F2Vector").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizeX", "Fx2").setProperty("sizeY", "Fy2").setProperty("visible", "showV2").setProperty("lineColor", "GREEN").getObject();
    F3Vector = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "F3Vector").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x3").setProperty("y", "y3").setProperty("sizeX", "Fx3").setProperty("sizeY", "Fy3").setProperty("visible", "showV3").setProperty("lineColor", "GREEN").getObject();
    // Velocity arrows start at the planet and are sized by vx1 and vy1 (and so on), with
    // enabledPosition and enabledSize set to true, a magenta line and a line width of 2. Their
    // visible flags are the showVv names that the check boxes further down write.
    v1Vector = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "v1Vector").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizeX", "vx1").setProperty("sizeY", "vy1").setProperty("visible", "showVv1").setProperty("enabledPosition", "true").setProperty("enabledSize", "true").setProperty("lineColor", "MAGENTA").setProperty("lineWidth", "2").getObject();
    v2Vector = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "v2Vector").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizeX", "vx2").setProperty("sizeY", "vy2").setProperty("visible", "showVv2").setProperty("enabledPosition", "true").setProperty("enabledSize", "true").setProperty("lineColor", "MAGENTA").setProperty("lineWidth", "2").getObject();
    v3Vector = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "v3Vector").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x3").setProperty("y", "y3").setProperty("sizeX", "vx3").setProperty("sizeY", "vy3").setProperty("visible", "showVv3").setProperty("enabledPosition", "true").setProperty("enabledSize", "true").setProperty("lineColor", "MAGENTA").setProperty("lineWidth", "2").getObject();
    // Impact images sit at each planet's position and are shown while oneFlash, twoFlash or
    // threeFlash is true; the first two are sized 6 by 6 and the third 5 by 5. The image file name
    // goes through translateString, so the View.*.imageFile keys select the picture.
    oneFlash = (org.opensourcephysics.drawing2d.ElementImage) addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(), "oneFlash").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizeX", "6").setProperty("sizeY", "6").setProperty("visible", "oneFlash").setProperty("imageFile", _simulation.translateString("View.oneFlash.imageFile", "\"./explosion.gif.jpeg\"")).getObject();
    twoFlash = (org.opensourcephysics.drawing2d.ElementImage) addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(), "twoFlash").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizeX", "6").setProperty("sizeY", "6").setProperty("visible", "twoFlash").setProperty("imageFile", _simulation.translateString("View.twoFlash.imageFile", "\"./explosion.gif.jpeg\"")).getObject();
    threeFlash = (org.opensourcephysics.drawing2d.ElementImage) addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(), "threeFlash").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x3").setProperty("y", "y3").setProperty("sizeX", "5").setProperty("sizeY", "5").setProperty("visible", "threeFlash").setProperty("imageFile", _simulation.translateString("View.threeFlash.imageFile", "\"./explosion.gif.jpeg\"")).getObject();
    // A grid of one row and four cells across the top of the main frame holds the play, pause,
    // step and reset buttons in add order. Each button's action calls its own _model method, and
    // the view adds no other handling.
    buttons = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "buttons").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "mainPanel").setProperty("layout", "GRID:1,4,0,0").getObject();
    play = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "play").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "buttons").setProperty("text", _simulation.translateString("View.play.text", "\"play\"")).setProperty("action", "_model._method_for_play_action()").getObject();
    pause = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "pause").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "buttons").setProperty("text", _simulation.translateString("View.pause.text", "\"pause\"")).setProperty("action", "_model._method_for_pause_action()").getObject();
    step = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "step").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "buttons").setProperty("text", _simulation.translateString("View.step.text", "\"step\"")).setProperty("action", "_model._method_for_step_action()").getObject();
    reset = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "reset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "buttons").setProperty("text", _simulation.translateString("View.reset.text", "\"reset\"")).setProperty("action", "_model._method_for_reset_action()").getObject();
    // The left column stacks its children vertically in the order they are added: zoomPanel,
    // traceBox, forcevectorcheckboxes, then velocityvectorcheckboxes. Each child carries a size
    // string 190 wide.
    controls = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "controls").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "mainPanel").setProperty("layout", "VBOX").setProperty("border", "1,1,1,1").setProperty("borderType", "MATTE").getObject();
    zoomPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "zoomPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "controls").setProperty("layout", "GRID:2,2,0,0").setProperty("size", _simulation.translateString("View.zoomPanel.size", "\"190,200\"")).setProperty("borderType", "TITLED").setProperty("borderTitle", _simulation.translateString("View.zoomPanel.borderTitle", "\"Zoom Control\"")).getObject();
    // The zoom slider writes the model variable zoom; it starts at 5, stands vertical and shows 10
    // ticks.
    zoom = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "zoom").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "zoomPanel").setProperty("variable", "zoom").setProperty("value", "5").setProperty("minimum", "10").setProperty("maximum", "1").setProperty("orientation", "VERTICAL").setProperty("ticks", "10").getObject();
    // The pan sliders run from -50 to 50 and start at 0; panLR is horizontal and panUD vertical,
    // and they write the model's panLR and panUD.
    panLR = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "panLR").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "zoomPanel").setProperty("variable", "panLR").setProperty("value", "0").setProperty("minimum", "-50").setProperty("maximum", "50").setProperty("format", _simulation.translateString("View.panLR.format", "\"pan L/R   \"")).setProperty("ticks", "10").getObject();
    panUD = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "panUD").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "zoomPanel").setProperty("variable", "panUD").setProperty("value", "0").setProperty("minimum", "-50").setProperty("maximum", "50").setProperty("format", _simulation.translateString("View.panUD.format", "\"pan U/D   \"")).setProperty("orientation", "VERTICAL").setProperty("ticks", "10").getObject();
    traceBox = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "traceBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "controls").setProperty("layout", "border").setProperty("size", _simulation.translateString("View.traceBox.size", "\"190,20\"")).setProperty("borderType", "LOWERED_BEVEL").setProperty("borderColor", "BLACK").getObject();
    // The show traces check box writes the model boolean trace, which also sets the visibility of
    // all three planet traces. It starts unselected, and reset() unselects it again.
    trace = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "trace").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "traceBox").setProperty("variable", "trace").setProperty("selected", "false").setProperty("text", _simulation.translateString("View.trace.text", "\"show traces\"")).setProperty("size", _simulation.translateString("View.trace.size", "\"190,20\"")).setProperty("background", "LIGHTGRAY").getObject();
    // The reset traces button only calls _model._method_for_traceReset_action(); it shares the
    // traceBox panel with the check box.
    traceReset = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "traceReset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "traceBox").setProperty("text", _simulation.translateString("View.traceReset.text", "\"reset traces\"")).setProperty("action", "_model._method_for_traceReset_action()").getObject();
    forcevectorcheckboxes = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "forcevectorcheckboxes").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "controls").setProperty("layout", "GRID:4,1,0,0").setProperty("size", _simulation.translateString("View.forcevectorcheckboxes.size", "\"190,150\"")).setProperty("borderType", "TITLED").setProperty("borderColor", "LIGHTGRAY").setProperty("borderTitle", _simulation.translateString("View.forcevectorcheckboxes.borderTitle", "\"          Force Vectors\"")).getObject();
    // Four check boxes in a grid of four cells: forcecomponentVectors writes showVComp, and
    // ForceVector1 to ForceVector3 write showV1 to showV3, all starting unselected. The shared
    // variable name is the only link between a box and its arrows, so it must match the arrows'
    // visible binding.
    forcecomponentVectors = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "forcecomponentVectors").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "forcevectorcheckboxes").setProperty("variable", "showVComp").setProperty("selected", "false").setProperty("text", _simulation.translateString("View.forcecomponentVectors.text", "\"forcecomponentVectors\"")).setProperty("background", "LIGHTGRAY").getObject();
    ForceVector1 = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "ForceVector1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "forcevectorcheckboxes").setProperty("variable", "showV1").setProperty("selected", "false").setProperty("text", _simulation.translateString("View.ForceVector1.text", "\"m1 Force Vector\"")).setProperty("background", "LIGHTGRAY").getObject();
    ForceVector2 = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "ForceVector2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "forcevectorcheckboxes").setProperty("variable", "showV2").setProperty("selected", "false").setProperty("text", _simulation.translateString("View.ForceVector2.text", "\"m2 Force Vector\"")).setProperty("background", "LIGHTGRAY").getObject();
    ForceVector3 = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "ForceVector3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "forcevectorcheckboxes").setProperty("variable", "showV3").setProperty("selected", "false").setProperty("text", _simulation.translateString("View.ForceVector3.text", "\"m3 Force Vector\"")).setProperty("background", "LIGHTGRAY").getObject();
    velocityvectorcheckboxes = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "velocityvectorcheckboxes").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "controls").setProperty("layout", "GRID:3,1,0,0").setProperty("size", _simulation.translateString("View.velocityvectorcheckboxes.size", "\"190,150\"")).setProperty("borderType", "TITLED").setProperty("borderColor", "LIGHTGRAY").setProperty("borderTitle", _simulation.translateString("View.velocityvectorcheckboxes.borderTitle", "\"          Velocity Vectors\"")).getObject();
    // showVv1 starts unselected while showVv2 and showVv3 start selected, so on launch only the
    // planet 2 and planet 3 velocity boxes are ticked; reset() restores the same split.
    showVv1 = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showVv1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "velocityvectorcheckboxes").setProperty("variable", "showVv1").setProperty("selected", "false").setProperty("text", _simulation.translateString("View.showVv1.text", "\"m1 velocity vector\"")).setProperty("background", "LIGHTGRAY").getObject();
    showVv2 = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showVv2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "velocityvectorcheckboxes").setProperty("variable", "showVv2").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.showVv2.text", "\"m2 velocity vector\"")).setProperty("background", "LIGHTGRAY").getObject();
    showVv3 = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showVv3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "velocityvectorcheckboxes").setProperty("variable", "showVv3").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.showVv3.text", "\"m3 velocity vector\"")).setProperty("background", "LIGHTGRAY").getObject();
    // The table's grid spec of 4 by 6 gives 24 cells, and exactly 24 fields are added to it. First
    // comes a header of six read-only texts (spacer, mass, X position, Y position, X velocity, Y
    // velocity). Then, for each planet, comes a read-only name and five number fields for mass, x,
    // y, vx and vy.
    inputTable = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "inputTable").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "mainPanel").setProperty("layout", "GRID:4,6,0,0").setProperty("size", _simulation.translateString("View.inputTable.size", "\"50,100\"")).setProperty("border", "3,3,3,3").setProperty("borderType", "MATTE").setProperty("borderColor", "GRAY").getObject();
    // The header cells are text fields with editable set to false; spacer is the corner cell above
    // the planet names and uses a bold display font at size 12.
    spacer = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "spacer").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "inputTable").setProperty("value", _simulation.translateString("View.spacer.value", "\"   variable table\"")).setProperty("editable", "false").setProperty("size", _simulation.translateString("View.spacer.size", "\"50,50\"")).setProperty("font", "Arial Black,PLAIN,12").getObject();
    mass = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "mass").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("value", _simulation.translateString("View.mass.value", "\"Mass (earth masses)\"")).setProperty("editable", "false").setProperty("size", _simulation.translateString("View.mass.size", "\"50,50\"")).getObject();
    // Element creation continues in createControl50 in the same pass, so everything from
    // x_position onward is added after mass and keeps the table's fill order.
    createControl50();
  }

  /**
   * Adds the rest of the table, the energy frame and that frame's controls, continuing right after
   * mass in createControl. Each number cell is a ControlParsedNumberField whose variable property
   * binds it to the model field of the same name. Each also gets a starting value and a translated
   * format string.
   */
  private void createControl50() {
    x_position = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "x_position").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("value", _simulation.translateString("View.x_position.value", "\"X position\"")).setProperty("editable", "false").getObject();
    y_position = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "y_position").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("value", _simulation.translateString("View.y_position.value", "\"Y position\"")).setProperty("editable", "false").getObject();
    vx = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "vx").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("value", _simulation.translateString("View.vx.value", "\"X velocity\"")).setProperty("editable", "false").getObject();
    vy = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "vy").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("value", _simulation.translateString("View.vy.value", "\"Y velocity\"")).setProperty("editable", "false").getObject();
    Planet1__yellow = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "Planet1__yellow").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("value", _simulation.translateString("View.Planet1__yellow.value", "\"Planet 1 (yellow)\"")).setProperty("editable", "false").getObject();
    // Planet 1 starts as the heavy body: mass 1000 at the origin with zero velocity in both
    // directions.
    m1 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "m1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("variable", "m1").setProperty("value", "1000").setProperty("format", _simulation.translateString("View.m1.format", "\"0\"")).getObject();
    x1 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "x1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("variable", "x1").setProperty("value", "0").setProperty("format", _simulation.translateString("View.x1.format", "\"0\"")).getObject();
    y1 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "y1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("variable", "y1").setProperty("value", "0").setProperty("format", _simulation.translateString("View.y1.format", "\"0\"")).getObject();
    vx1 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "vx1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("variable", "vx1").setProperty("value", "0").setProperty("format", _simulation.translateString("View.vx1.format", "\"0\"")).getObject();
    vy1 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "vy1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("variable", "vy1").setProperty("value", "0").setProperty("format", _simulation.translateString("View.vy1.format", "\"0\"")).getObject();
    planet2_blue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "planet2_blue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("value", _simulation.translateString("View.planet2_blue.value", "\"Planet 2 (blue)\"")).setProperty("editable", "false").getObject();
    // Planet 2 starts with mass 10 at (20, 1), moving with vx 0 and vy 10, so its starting speed
    // is 10 at a distance sqrt(400 + 1) ≈ 20.02 from planet 1.
    m2 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "m2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("variable", "m2").setProperty("value", "10").setProperty("format", _simulation.translateString("View.m2.format", "\"0\"")).getObject();
    x2 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "x2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("variable", "x2").setProperty("value", "20").setProperty("format", _simulation.translateString("View.x2.format", "\"0\"")).getObject();
    y2 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "y2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("variable", "y2").setProperty("value", "1").setProperty("format", _simulation.translateString("View.y2.format", "\"0\"")).getObject();
    vx2 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "vx2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("variable", "vx2").setProperty("value", "0").setProperty("format", _simulation.translateString("View.vx2.format", "\"0\"")).getObject();
    vy2 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "vy2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("variable", "vy2").setProperty("value", "10").setProperty("format", _simulation.translateString("View.vy2.format", "\"0\"")).getObject();
    planet3_red = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "planet3_red").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("value", _simulation.translateString("View.planet3_red.value", "\"Planet 3 (red)\"")).setProperty("editable", "false").getObject();
    // Planet 3 starts with mass 1 at (30, 2) with velocity (0, 8), a distance sqrt(900 + 4) ≈
    // 30.07 from planet 1; reset() writes all these starting values back.
    m3 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "m3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("variable", "m3").setProperty("value", "1").setProperty("format", _simulation.translateString("View.m3.format", "\"0\"")).getObject();
    x3 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "x3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("variable", "x3").setProperty("value", "30").setProperty("format", _simulation.translateString("View.x3.format", "\"0\"")).getObject();
    y3 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "y3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("variable", "y3").setProperty("value", "2").setProperty("format", _simulation.translateString("View.y3.format", "\"0\"")).getObject();
    vx3 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "vx3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("variable", "vx3").setProperty("value", "0").setProperty("format", _simulation.translateString("View.vx3.format", "\"0\"")).getObject();
    vy3 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "vy3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "inputTable").setProperty("variable", "vy3").setProperty("value", "8").setProperty("format", _simulation.translateString("View.vy3.format", "\"0\"")).getObject();
    // The energy frame is a second window at 0,27 with a 526,668 size string; like the main frame,
    // it waits for reset. Unlike the main frame, it sets no exit property or onExit action.
    Energy_vs__time_graphs = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "Energy_vs__time_graphs").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.Energy_vs__time_graphs.title", "\"Energy vs. time\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "0,27").setProperty("size", _simulation.translateString("View.Energy_vs__time_graphs.size", "\"526,668\"")).getObject();
    // The KE plot sits in the centre of the energy frame and autoscales both axes, unlike the
    // space map, so its range follows the plotted data.
    KE_v__time = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "KE_v__time").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Energy_vs__time_graphs").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("title", _simulation.translateString("View.KE_v__time.title", "\"KE vs. time graph\"")).setProperty("titleX", _simulation.translateString("View.KE_v__time.titleX", "\"Time\"")).setProperty("titleY", _simulation.translateString("View.KE_v__time.titleY", "\"KE\"")).getObject();
    // Each energy trace pairs t with one planet's energy, in that planet's colour from the space
    // map, with stroke 3. Example: at t = 2 with KE1 = 50, the yellow trace receives the point (2,
    // 50).
    KE1_v__t = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "KE1_v__t").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "KE_v__time").setProperty("x", "t").setProperty("y", "KE1").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "YELLOW").setProperty("stroke", "3").getObject();
    KE2_v__t = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "KE2_v__t").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "KE_v__time").setProperty("x", "t").setProperty("y", "KE2").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE").setProperty("stroke", "3").getObject();
    KE3_v__t = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "KE3_v__t").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "KE_v__time").setProperty("x", "t").setProperty("y", "KE3").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED").setProperty("stroke", "3").getObject();
    // The GPE plot sits at the north of the energy frame and also autoscales both axes; it sets
    // only a title, with no axis titles.
    GPE_v__time = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "GPE_v__time").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "Energy_vs__time_graphs").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("title", _simulation.translateString("View.GPE_v__time.title", "\"GPE vs. time graph\"")).getObject();
    GPE1_v__t = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "GPE1_v__t").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "GPE_v__time").setProperty("x", "t").setProperty("y", "GPE1").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "YELLOW").setProperty("stroke", "3").getObject();
    GPE2_v__t = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "GPE2_v__t").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "GPE_v__time").setProperty("x", "t").setProperty("y", "GPE2").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE").setProperty("stroke", "3").getObject();
    GPE3_v__t = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "GPE3_v__t").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "GPE_v__time").setProperty("x", "t").setProperty("y", "GPE3").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED").setProperty("stroke", "3").getObject();
    // The bottom bar uses a centred flow layout with no gaps and holds the toggle, the reset
    // button and the label with its field.
    buttonsPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "buttonsPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Energy_vs__time_graphs").setProperty("layout", "FLOW:center,0,0").setProperty("borderType", "LOWERED_ETCHED").getObject();
    // The two-state button is bound to _isPaused, which propagateValues sets from
    // _simulation.isPaused() on every call. Its on and off states call separate model methods, and
    // its two images are resource paths passed to translateString without surrounding quotes.
    playPauseButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "playPauseButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("variable", "_isPaused").setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()").setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()").getObject();
    // This reset button calls _model._method_for_resetButton_action(), a different model method
    // from the one behind the main frame's reset button.
    resetButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "resetButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action", "_model._method_for_resetButton_action()").getObject();
    aFieldLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "aFieldLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("text", _simulation.translateString("View.aFieldLabel.text", "\" var=\"")).getObject();
    aField = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "aField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").getObject();
  }

  /**
   * Puts the view back to its starting look and unblocks every name. It re-applies the constant
   * properties from createControl and createControl50, using the same View.* keys and literals.
   * These include titles, colours, borders, sizes, check box selections and starting numbers. A
   * default changed in one place must therefore be copied to the other, or the two will disagree
   * after a reset. Properties bound to variables are not set here.
   */
  @Override
  public void reset() {
    // Only the title and visible are restored on the main frame; its location, size and layout are
    // not set again here.
    getElement("mainPanel").setProperty("title", _simulation.translateString("View.mainPanel.title", "\"Orbital Mechanics 3 Planets\"")).setProperty("visible", "true");
    getElement("plottingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"Space Map\"")).setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"Distance\"")).setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"Distance\"")).setProperty("interiorBackground", "0,0,255,50").setProperty("background", "LIGHTGRAY").setProperty("foreground", "BLUE");
    getElement("planet_1").setProperty("fillColor", "YELLOW");
    getElement("planet_2").setProperty("enabledPosition", "true").setProperty("fillColor", "BLUE");
    getElement("planet_3").setProperty("enabledPosition", "true").setProperty("fillColor", "RED");
    getElement("tracePlanet1").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "YELLOW");
    getElement("tracePlanet2").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE");
    getElement("tracePlanet3").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED");
    getElement("Fx2");
    getElement("Fy2");
    getElement("Fx1");
    getElement("Fy1");
    getElement("Fx3");
    getElement("Fy3");
    getElement("F1Vector").setProperty("lineColor", "GREEN");
    getElement("F2Vector").setProperty("lineColor", "GREEN");
    getElement("F3Vector").setProperty("lineColor", "GREEN");
    getElement("v1Vector").setProperty("enabledPosition", "true").setProperty("enabledSize", "true").setProperty("lineColor", "MAGENTA").setProperty("lineWidth", "2");
    getElement("v2Vector").setProperty("enabledPosition", "true").setProperty("enabledSize", "true").setProperty("lineColor", "MAGENTA").setProperty("lineWidth", "2");
    getElement("v3Vector").setProperty("enabledPosition", "true").setProperty("enabledSize", "true").setProperty("lineColor", "MAGENTA").setProperty("lineWidth", "2");
    // The flash images get their sizes and image file back: 6 by 6 for the first two and 5 by 5
    // for the third, matching createControl.
    getElement("oneFlash").setProperty("sizeX", "6").setProperty("sizeY", "6").setProperty("imageFile", _simulation.translateString("View.oneFlash.imageFile", "\"./explosion.gif.jpeg\""));
    getElement("twoFlash").setProperty("sizeX", "6").setProperty("sizeY", "6").setProperty("imageFile", _simulation.translateString("View.twoFlash.imageFile", "\"./explosion.gif.jpeg\""));
    getElement("threeFlash").setProperty("sizeX", "5").setProperty("sizeY", "5").setProperty("imageFile", _simulation.translateString("View.threeFlash.imageFile", "\"./explosion.gif.jpeg\""));
    getElement("buttons");
    getElement("play").setProperty("text", _simulation.translateString("View.play.text", "\"play\""));
    getElement("pause").setProperty("text", _simulation.translateString("View.pause.text", "\"pause\""));
    getElement("step").setProperty("text", _simulation.translateString("View.step.text", "\"step\""));
    getElement("reset").setProperty("text", _simulation.translateString("View.reset.text", "\"reset\""));
    getElement("controls").setProperty("border", "1,1,1,1").setProperty("borderType", "MATTE");
    getElement("zoomPanel").setProperty("size", _simulation.translateString("View.zoomPanel.size", "\"190,200\"")).setProperty("borderType", "TITLED").setProperty("borderTitle", _simulation.translateString("View.zoomPanel.borderTitle", "\"Zoom Control\""));
    // The sliders get their starting values again: zoom 5 and both pans 0, with the same tick
    // counts and orientation as at creation.
    getElement("zoom").setProperty("value", "5").setProperty("minimum", "10").setProperty("maximum", "1").setProperty("orientation", "VERTICAL").setProperty("ticks", "10");
    getElement("panLR").setProperty("value", "0").setProperty("minimum", "-50").setProperty("maximum", "50").setProperty("format", _simulation.translateString("View.panLR.format", "\"pan L/R   \"")).setProperty("ticks", "10");
    getElement("panUD").setProperty("value", "0").setProperty("minimum", "-50").setProperty("maximum", "50").setProperty("format", _simulation.translateString("View.panUD.format", "\"pan U/D   \"")).setProperty("orientation", "VERTICAL").setProperty("ticks", "10");
    getElement("traceBox").setProperty("size", _simulation.translateString("View.traceBox.size", "\"190,20\"")).setProperty("borderType", "LOWERED_BEVEL").setProperty("borderColor", "BLACK");
    // All four force check boxes and the trace box go back to unselected, the same as at creation.
    getElement("trace").setProperty("selected", "false").setProperty("text", _simulation.translateString("View.trace.text", "\"show traces\"")).setProperty("size", _simulation.translateString("View.trace.size", "\"190,20\"")).setProperty("background", "LIGHTGRAY");
    getElement("traceReset").setProperty("text", _simulation.translateString("View.traceReset.text", "\"reset traces\""));
    getElement("forcevectorcheckboxes").setProperty("size", _simulation.translateString("View.forcevectorcheckboxes.size", "\"190,150\"")).setProperty("borderType", "TITLED").setProperty("borderColor", "LIGHTGRAY").setProperty("borderTitle", _simulation.translateString("View.forcevectorcheckboxes.borderTitle", "\"          Force Vectors\""));
    getElement("forcecomponentVectors").setProperty("selected", "false").setProperty("text", _simulation.translateString("View.forcecomponentVectors.text", "\"forcecomponentVectors\"")).setProperty("background", "LIGHTGRAY");
    getElement("ForceVector1").setProperty("selected", "false").setProperty("text", _simulation.translateString("View.ForceVector1.text", "\"m1 Force Vector\"")).setProperty("background", "LIGHTGRAY");
    getElement("ForceVector2").setProperty("selected", "false").setProperty("text", _simulation.translateString("View.ForceVector2.text", "\"m2 Force Vector\"")).setProperty("background", "LIGHTGRAY");
    getElement("ForceVector3").setProperty("selected", "false").setProperty("text", _simulation.translateString("View.ForceVector3.text", "\"m3 Force Vector\"")).setProperty("background", "LIGHTGRAY");
    getElement("velocityvectorcheckboxes").setProperty("size", _simulation.translateString("View.velocityvectorcheckboxes.size", "\"190,150\"")).setProperty("borderType", "TITLED").setProperty("borderColor", "LIGHTGRAY").setProperty("borderTitle", _simulation.translateString("View.velocityvectorcheckboxes.borderTitle", "\"          Velocity Vectors\""));
    // The velocity boxes return to the launch split: showVv1 unselected, showVv2 and showVv3
    // selected.
    getElement("showVv1").setProperty("selected", "false").setProperty("text", _simulation.translateString("View.showVv1.text", "\"m1 velocity vector\"")).setProperty("background", "LIGHTGRAY");
    getElement("showVv2").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.showVv2.text", "\"m2 velocity vector\"")).setProperty("background", "LIGHTGRAY");
    getElement("showVv3").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.showVv3.text", "\"m3 velocity vector\"")).setProperty("background", "LIGHTGRAY");
    getElement("inputTable").setProperty("size", _simulation.translateString("View.inputTable.size", "\"50,100\"")).setProperty("border", "3,3,3,3").setProperty("borderType", "MATTE").setProperty("borderColor", "GRAY");
    getElement("spacer").setProperty("value", _simulation.translateString("View.spacer.value", "\"   variable table\"")).setProperty("editable", "false").setProperty("size", _simulation.translateString("View.spacer.size", "\"50,50\"")).setProperty("font", "Arial Black,PLAIN,12");
    getElement("mass").setProperty("value", _simulation.translateString("View.mass.value", "\"Mass (earth masses)\"")).setProperty("editable", "false").setProperty("size", _simulation.translateString("View.mass.size", "\"50,50\""));
    getElement("x_position").setProperty("value", _simulation.translateString("View.x_position.value", "\"X position\"")).setProperty("editable", "false");
    getElement("y_position").setProperty("value", _simulation.translateString("View.y_position.value", "\"Y position\"")).setProperty("editable", "false");
    getElement("vx").setProperty("value", _simulation.translateString("View.vx.value", "\"X velocity\"")).setProperty("editable", "false");
    getElement("vy").setProperty("value", _simulation.translateString("View.vy.value", "\"Y velocity\"")).setProperty("editable", "false");
    getElement("Planet1__yellow").setProperty("value", _simulation.translateString("View.Planet1__yellow.value", "\"Planet 1 (yellow)\"")).setProperty("editable", "false");
    // The table's starting numbers are written again as in createControl50: planet 1 has mass 1000
    // and sits at rest at the origin; planet 2 has mass 10 at (20, 1) with vy 10; planet 3 has
    // mass 1 at (30, 2) with vy 8.
    getElement("m1").setProperty("value", "1000").setProperty("format", _simulation.translateString("View.m1.format", "\"0\""));
    getElement("x1").setProperty("value", "0").setProperty("format", _simulation.translateString("View.x1.format", "\"0\""));
    getElement("y1").setProperty("value", "0").setProperty("format", _simulation.translateString("View.y1.format", "\"0\""));
    getElement("vx1").setProperty("value", "0").setProperty("format", _simulation.translateString("View.vx1.format", "\"0\""));
    getElement("vy1").setProperty("value", "0").setProperty("format", _simulation.translateString("View.vy1.format", "\"0\""));
    getElement("planet2_blue").setProperty("value", _simulation.translateString("View.planet2_blue.value", "\"Planet 2 (blue)\"")).setProperty("editable", "false");
    getElement("m2").setProperty("value", "10").setProperty("format", _simulation.translateString("View.m2.format", "\"0\""));
    getElement("x2").setProperty("value", "20").setProperty("format", _simulation.translateString("View.x2.format", "\"0\""));
    getElement("y2").setProperty("value", "1").setProperty("format", _simulation.translateString("View.y2.format", "\"0\""));
    getElement("vx2").setProperty("value", "0").setProperty("format", _simulation.translateString("View.vx2.format", "\"0\""));
    getElement("vy2").setProperty("value", "10").setProperty("format", _simulation.translateString("View.vy2.format", "\"0\""));
    getElement("planet3_red").setProperty("value", _simulation.translateString("View.planet3_red.value", "\"Planet 3 (red)\"")).setProperty("editable", "false");
    getElement("m3").setProperty("value", "1").setProperty("format", _simulation.translateString("View.m3.format", "\"0\""));
    getElement("x3").setProperty("value", "30").setProperty("format", _simulation.translateString("View.x3.format", "\"0\""));
    getElement("y3").setProperty("value", "2").setProperty("format", _simulation.translateString("View.y3.format", "\"0\""));
    getElement("vx3").setProperty("value", "0").setProperty("format", _simulation.translateString("View.vx3.format", "\"0\""));
    getElement("vy3").setProperty("value", "8").setProperty("format", _simulation.translateString("View.vy3.format", "\"0\""));
    getElement("Energy_vs__time_graphs").setProperty("title", _simulation.translateString("View.Energy_vs__time_graphs.title", "\"Energy vs. time\"")).setProperty("visible", "true");
    getElement("KE_v__time").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("title", _simulation.translateString("View.KE_v__time.title", "\"KE vs. time graph\"")).setProperty("titleX", _simulation.translateString("View.KE_v__time.titleX", "\"Time\"")).setProperty("titleY", _simulation.translateString("View.KE_v__time.titleY", "\"KE\""));
    getElement("KE1_v__t").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "YELLOW").setProperty("stroke", "3");
    getElement("KE2_v__t").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE").setProperty("stroke", "3");
    getElement("KE3_v__t").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED").setProperty("stroke", "3");
    getElement("GPE_v__time").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("title", _simulation.translateString("View.GPE_v__time.title", "\"GPE vs. time graph\""));
    getElement("GPE1_v__t").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "YELLOW").setProperty("stroke", "3");
    getElement("GPE2_v__t").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE").setProperty("stroke", "3");
    getElement("GPE3_v__t").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED").setProperty("stroke", "3");
    getElement("buttonsPanel").setProperty("borderType", "LOWERED_ETCHED");
    getElement("playPauseButton").setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("resetButton").setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("aFieldLabel").setProperty("text", _simulation.translateString("View.aFieldLabel.text", "\" var=\""));
    getElement("aField");
    // Every flag is set back to true, undoing any blockVariable call, so after a reset
    // propagateValues sends all 90 model fields again. This list must cover the same names as the
    // declaration and blockVariable; a name missing here would stay blocked across resets until
    // read is called for it.
    __x1i_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __x2i_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __x3i_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __y1i_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __y2i_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __y3i_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __r12_canBeChanged__ = true;
    __r13_canBeChanged__ = true;
    __r23_canBeChanged__ = true;
    __cosTheta12_canBeChanged__ = true;
    __cosTheta13_canBeChanged__ = true;
    __cosTheta23_canBeChanged__ = true;
    __sinTheta12_canBeChanged__ = true;
    __sinTheta13_canBeChanged__ = true;
    __sinTheta23_canBeChanged__ = true;
    __m1_canBeChanged__ = true;
    __m2_canBeChanged__ = true;
    __m3_canBeChanged__ = true;
    __G_canBeChanged__ = true;
    __g12_canBeChanged__ = true;
    __g21_canBeChanged__ = true;
    __g13_canBeChanged__ = true;
    __g31_canBeChanged__ = true;
    __g23_canBeChanged__ = true;
    __g32_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __trace_canBeChanged__ = true;
    __showVComp_canBeChanged__ = true;
    __showV1_canBeChanged__ = true;
    __showV2_canBeChanged__ = true;
    __showV3_canBeChanged__ = true;
    __showVv1_canBeChanged__ = true;
    __showVv2_canBeChanged__ = true;
    __showVv3_canBeChanged__ = true;
    __zoom_canBeChanged__ = true;
    __panLR_canBeChanged__ = true;
    __panUD_canBeChanged__ = true;
    __minx_canBeChanged__ = true;
    __maxx_canBeChanged__ = true;
    __miny_canBeChanged__ = true;
    __maxy_canBeChanged__ = true;
    __o_canBeChanged__ = true;
    __j_canBeChanged__ = true;
    __i_canBeChanged__ = true;
    __oneimpact_canBeChanged__ = true;
    __oneFlash_canBeChanged__ = true;
    __twoimpact_canBeChanged__ = true;
    __twoFlash_canBeChanged__ = true;
    __threeimpact_canBeChanged__ = true;
    __threeFlash_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __vx1i_canBeChanged__ = true;
    __vx1_canBeChanged__ = true;
    __vx2i_canBeChanged__ = true;
    __vx2_canBeChanged__ = true;
    __vx3i_canBeChanged__ = true;
    __vx3_canBeChanged__ = true;
    __vy1i_canBeChanged__ = true;
    __vy1_canBeChanged__ = true;
    __vy2i_canBeChanged__ = true;
    __vy2_canBeChanged__ = true;
    __vy3i_canBeChanged__ = true;
    __vy3_canBeChanged__ = true;
    __V1_canBeChanged__ = true;
    __V2_canBeChanged__ = true;
    __V3_canBeChanged__ = true;
    __F12_canBeChanged__ = true;
    __F13_canBeChanged__ = true;
    __F23_canBeChanged__ = true;
    __Fx1_canBeChanged__ = true;
    __Fy1_canBeChanged__ = true;
    __Fx2_canBeChanged__ = true;
    __Fy2_canBeChanged__ = true;
    __Fx3_canBeChanged__ = true;
    __Fy3_canBeChanged__ = true;
    __KE1_canBeChanged__ = true;
    __KE2_canBeChanged__ = true;
    __KE3_canBeChanged__ = true;
    __GPE1_canBeChanged__ = true;
    __GPE2_canBeChanged__ = true;
    __GPE3_canBeChanged__ = true;
    // super.reset() runs last, after the element defaults and the flags are restored, so anything
    // it triggers sees unblocked names and the default properties.
    super.reset();
  }

}
