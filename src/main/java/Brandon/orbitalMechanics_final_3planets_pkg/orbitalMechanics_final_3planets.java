package Brandon.orbitalMechanics_final_3planets_pkg;

import java.awt.Dimension;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.tools.ResourceLoader;

public class orbitalMechanics_final_3planets extends Model {

  public orbitalMechanics_final_3planetsSimulation _simulation = null;
  public orbitalMechanics_final_3planetsView _view = null;
  public orbitalMechanics_final_3planets _model = this;

  public static String _getEjsModel() { return "/Brandon/orbitalMechanics_final_3planets.ejs"; }

  public static String _getModelDirectory() { return "Brandon/"; }

  public static Dimension _getEjsAppletDimension() { return new Dimension(875, 700); }

  public static Set<String> _getEjsResources() { return new HashSet<String>(); }

  public static boolean _common_initialization(String[] _args) {
    String lookAndFeel = null;
    boolean decorated = true;
    if (_args!=null) for (int i=0; i<_args.length; i++) {
      // This flag takes the following argument as its value. The decoration flags only take effect
      // when a look and feel is given.
      if      (_args[i].equals("-_lookAndFeel"))          lookAndFeel = _args[++i];
      else if (_args[i].equals("-_decorateWindows"))      decorated = true;
      else if (_args[i].equals("-_doNotDecorateWindows")) decorated = false;
    }
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorated,lookAndFeel);
    ResourceLoader.addSearchPath("Brandon/");
    boolean pathSet = false;
    try {
      // Both branches set the same library path; the try only guards reading the system property.
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("/Users/someuser/EJS_4.2.7/bin/config/");
        pathSet = true;
      }
    } catch (Exception exc) { pathSet = false; }
    // The default screen stays unchanged when the "screen" property is missing or invalid
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
    catch (Exception exc) { }
    if (!pathSet) Simulation.setPathToLibrary("/Users/someuser/EJS_4.2.7/bin/config/");
    return true;
  }

  public static void main (String[] _args) {
    if (!_common_initialization(_args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new orbitalMechanics_final_3planets(_args);
  }

  public static JComponent getModelPane(String[] _args, JFrame _parentFrame) {
    if (!_common_initialization(_args)) return null;
    // Builds the model with the "mainPanel" implementation and returns that panel for embedding,
    // or null when initialization reports failure.
    return (JComponent) new orbitalMechanics_final_3planets("mainPanel", _parentFrame, null, null, _args, true)._getView().getComponent("mainPanel");
  }

/**
 * Constructors
 */
  public orbitalMechanics_final_3planets () { this(null, null, null, null, null, false); }

  public orbitalMechanics_final_3planets (String[] _arguments) { this(null, null, null, null, _arguments, true); }


  public orbitalMechanics_final_3planets (String implementationStr, java.awt.Frame parentFrame, 
                                              java.net.URL codeBase, org.colos.ejs.library.LauncherApplet applet, 
                                              String[] _arguments, boolean _hasExternal) {
    
    __theArguments = _arguments;
    __theApplet = applet;
    
    // Sets the number format to use the period "." instead of a comma "," as default
    java.text.NumberFormat format = java.text.NumberFormat.getInstance();
    if (format instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat) format).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((java.text.DecimalFormat) format).setDecimalFormatSymbols(symbols);
    }
    
      _simulation = new orbitalMechanics_final_3planetsSimulation(this, implementationStr, parentFrame, codeBase, _hasExternal); // build the simulation
      _view = (orbitalMechanics_final_3planetsView) _simulation.getView();  // link to the view
      
      _simulation.processArguments(_arguments);
    }

    /**
     * Gets the view
     * @return org.colos.ejs.library.View
     */
    public org.colos.ejs.library.View _getView() { return _view; }
    
    /**
     * Gets the simulation
     * @return org.colos.ejs.library.Simulation
     */
    public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }
    
  /**
   * The preferred number of steps per display step
   * @return int
   */
  public int _getPreferredStepsPerDisplay() { return 1; }
  
  
/**
 *Interaction interface
 */

/**
 * Interface defined by the model
 */
  /**
   * Resets the model to its original values
   */
  public void _resetModel() {
// Set default values
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    _isEnabled_constraints2 = true;
    x1i = 0;
    x1 = x1i;
    x2i = 100;
    x2 = x2i;
    x3i = 150;
    x3 = x3i;
    y1i = 0;
    y1 = y1i;
    y2i = 0;
    y2 = y2i;
    y3i = 150;
    y3 = y3i;
    // Order matters: distances, then directions, then masses before the g values and forces that
    // use them. Masses are restored here because collisions add the absorbed mass to the absorber.
    // With these values r12 = 100 and r13 = sqrt(150*150+150*150) = 212.13.
    r12 = Math.sqrt(((x2-x1)*(x2-x1))+((y2-y1)*(y2-y1)));
    r13 = Math.sqrt(((x3-x1)*(x3-x1))+((y3-y1)*(y3-y1)));
    r23 = Math.sqrt(((x3-x2)*(x3-x2))+((y3-y2)*(y3-y2)));
    cosTheta12 = Math.abs((x2-x1)/r12);
    cosTheta13 = Math.abs((x3-x1)/r13);
    cosTheta23 = Math.abs((x3-x2)/r23);
    sinTheta12 = Math.abs((y2-y1)/r12);
    sinTheta13 = Math.abs((y3-y1)/r13);
    sinTheta23 = Math.abs((y3-y2)/r23);
    m1 = 1000;
    m2 = 10;
    m3 = 10;
    G = 1;
    g12 = (G*m2)/(r12*r12);
    g21 = (G*m1)/(r12*r12);
    g13 = (G*m3)/(r13*r13);
    g31 = (G*m1)/(r13*r13);
    g23 = (G*m3)/(r23*r23);
    g32 = (G*m2)/(r23*r23);
    t = 0;
    dt = 0.005;
    showVComp = false;
    showV1 = false;
    showV2 = true;
    showV3 = true;
    showVv2 = false;
    zoom = 5;
    // panLR and panUD are not reset here, so the view limits keep the current pan. With zoom 5 the
    // x range runs from panLR-50 to panLR+50.
    minx = (zoom)*-10+panLR;
    maxx = (zoom)*10+panLR;
    miny = (zoom)*-10+panUD;
    maxy = (zoom)*10+panUD;
    o = 0;
    j = 0;
    i = 0;
    oneimpact = true;
    oneFlash = false;
    twoimpact = true;
    twoFlash = false;
    threeimpact = true;
    threeFlash = false;
    a = 0;
    b = 0;
    c = 0;
    vx1i = 0;
    vx1 = vx1i;
    vx2i = 0;
    vx2 = vx2i;
    vx3i = 0;
    vx3 = vx3i;
    vy1i = 0;
    vy1 = vy1i;
    vy2i = 0;
    vy2 = vy2i;
    vy3i = 0;
    vy3 = vy3i;
    V1 = Math.sqrt((vx1*vx1)+(vy1*vy1));
    V2 = Math.sqrt((vx2*vx2)+(vy2*vy2));
    V3 = Math.sqrt((vx3*vx3)+(vy3*vy3));
    // With G = 1: F12 = 1000*10/100^2 = 1, F13 = 10000/45000 = 0.222, and r23 = sqrt(50^2+150^2) =
    // 158.11, so F23 = 100/25000 = 0.004.
    F12 = (G*m1*m2)/(r12*r12);
    F13 = (G*m1*m3)/(r13*r13);
    F23 = (G*m2*m3)/(r23*r23);
    Fx1 = F12*cosTheta12*Math.signum(x2-x1)+F13*cosTheta13*Math.signum(x3-x1);
    Fy1 = F12*sinTheta12*Math.signum(y2-y1)+F13*sinTheta13*Math.signum(y3-y1);
    Fx2 = F12*cosTheta12*Math.signum(x1-x2)+F23*cosTheta23*Math.signum(x3-x2);
    Fy2 = F12*sinTheta12*Math.signum(y1-y2)+F23*sinTheta23*Math.signum(y3-y2);
    Fx3 = F13*cosTheta13*Math.signum(x1-x3)+F23*cosTheta23*Math.signum(x2-x3);
    Fy3 = F13*sinTheta13*Math.signum(y1-y3)+F23*sinTheta23*Math.signum(y2-y3);
    KE1 = .5*m1*(V1*V1);
    KE2 = .5*m2*(V2*V2);
    KE3 = .5*m3*(V3*V3);
    GPE1 = m1*g12*r12+m1*g13*r13;
    GPE2 = m2*g21*r12+m2*g23*r23;
    GPE3 = m3*g31*r13+m3*g32*r23;
    // A new ODE object is built on every reset. This brings back EulerRichardson even if
    // _setSolverClass chose another solver, and it clears __ignoreErrors, so error dialogs appear
    // again.
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  /**
   * Initializes the ODE solvers
   */
  public void _initializeSolvers () {
    for (__PrivateODE ode : _privateOdesList.values()) ode.__initializeSolver();
  }

  /**
   * Initializes the ODE solvers
   */
  public void _initializeModel() {
    _initializeSolvers();
  }

  /**
   * Resets the solvers
   */
  public void _resetSolvers() {
    // This only sets the reinitialize flag; the solver reinitializes inside its next __stepODE.
    _ODEi_evolution1.__resetSolver();
    _external.resetIC();
  }

  /**
   * Steps the solvers
   */
  public void _stepModel() {

    if (_isEnabled_evolution1) _ODEi_evolution1.__stepODE();
  }

  /**
   * Updates the model constraint after solver step
   */
  public void _updateModel() {
    // Absorptions run before the distance and force update, so a pair force zeroed in
    // _constraints1 is not recomputed in the same update.
    if (_isEnabled_constraints1) _constraints1();
    if (_isEnabled_constraints2) _constraints2();
    }

  /**
   * Frees memory upon destruction
   */
  public void _freeMemory () {
    _ODEi_evolution1 = null;
    System.gc();
  }

  // ----------------------------------------
  // Non-visual elements
  // ----------------------------------------

  protected java.util.Hashtable<String,__PrivateODE> _privateOdesList  = new java.util.Hashtable<String,__PrivateODE>();
  
  /**
   * Gets the event solver for a given ODE
   *
   * @param odeName String
   * @return ODEInterpolatorEventSolver
   */
  public ODEInterpolatorEventSolver _getEventSolver (String odeName) {
    // Returns null for any name not in _privateOdesList; the only name registered is "Evol Page".
    try { return _privateOdesList.get(odeName).__getEventSolver(); }
    catch (Exception exc) { return null; }
  }

  /**
   * Sets the solver class for a given ODE.  The class must extend ODESolverInterpolator.
   *
   * @param odeName String
   * @param solverClass Class for the solver
   */
  public void _setSolverClass (String odeName, Class<?> solverClass) {
    // The chosen solver lasts only until the next reset, which builds a new ODE with
    // EulerRichardson. An unknown name only prints a message.
    try { _privateOdesList.get(odeName).__setSolverClass(solverClass); }
    catch (Exception exc) { System.err.println("There is no ODE with this name "+odeName); }
  }

 public String _externalInitCommand(String commandName) { return null; }
      public void _externalGetValues(boolean useCall, org.colos.ejs.library.external.ExternalApp _theApp) {}
      public void _externalSetValues(boolean useCall, org.colos.ejs.library.external.ExternalApp _theApp) {}
  private org.colos.ejs.library.external.ExternalAppsHandler _external = new org.colos.ejs.library.external.ExternalAppsHandler(this);
  public double x1i =0;                         // Initial position for x of planet 1 in meters
    public double x1 = x1i;                            // Current x position for planet 1 in meters
    public double x2i =100;                         // Initial x position for planet 2 in meters
    public double x2 = x2i;                            // Current x position for planet 2 in meters
    public double x3i =150;                         // Initial x position for planet 3 in meters
    public double x3 = x3i;                            // Current x position for planet 3 in meters
    public double y1i =0;                         // Initial y position for planet 1 in meters
    public double y1 = y1i;                            // Current y position for planet 1 in meters
    public double y2i =0;                         // Initial y position for planet 2 in meters
    public double y2 = y2i;                            // Current y position for planet 2 in meters
    public double y3i =150;                         // Initial y position for planet 3 in meters
    public double y3 = y3i;                            // Current y position for planet 3 in meters
    /**
     * Field initializers run in textual order, so each derived value here uses the fields declared
     * above it. panLR and panUD are still 0 when the plot limits below are computed.
     */
    public double r12 = Math.sqrt(((x2-x1)*(x2-x1))+((y2-y1)*(y2-y1)));       // Distance between planet 1 and planet 2 in meters
    public double r13 = Math.sqrt(((x3-x1)*(x3-x1))+((y3-y1)*(y3-y1)));      // Distance between planet 1 and planet 3 in meters
    public double r23 = Math.sqrt(((x3-x2)*(x3-x2))+((y3-y2)*(y3-y2)));   // Distance between planet 2 and planet 3 in meters
    public double cosTheta12 = Math.abs((x2-x1)/r12);    // Used in vector addition to find the angle between planet 1 and planet 2
    public double cosTheta13 = Math.abs((x3-x1)/r13);     // Used in vector addition to find the angle between planet 1 and planet 3
    public double cosTheta23 = Math.abs((x3-x2)/r23);     // Used in vector addition to find the angle between planet 2 and planet 3
    public double sinTheta12 = Math.abs((y2-y1)/r12);    // Used in vector addition to find the angle between planet 1 and planet 2
    public double sinTheta13 = Math.abs((y3-y1)/r13);    // Used in vector addition to find the angle between planet 1 and planet 3
    public double sinTheta23 = Math.abs((y3-y2)/r23);  // Used in vector addition to find the angle between planet 2 and planet 3
    public double m1 =1000;                           // Mass of the first object (kg)
    public double m2 =10;                           // Mass of the second object (kg)
    public double m3 =10;                           // Mass of the third object (kg)
    public double G =1;                               // Gravitational scaling factor
    public double g12 = (G*m2)/(r12*r12);               // Acceleration due to gravity of planet m2 on planet m1
    public double g21 = (G*m1)/(r12*r12);               // Acceleration due to gravity of planet m1 on planet m2
    public double g13 = (G*m3)/(r13*r13);               // Acceleration due to gravity of planet m3 on planet m1
    public double g31 = (G*m1)/(r13*r13);               // Acceleration due to gravity of planet m1 on planet m3
    public double g23 = (G*m3)/(r23*r23);               // Acceleration due to gravity of planet m3 on planet m2
    public double g32 = (G*m2)/(r23*r23);               // Acceleration due to gravity of planet m2 on planet m3
    public double t =0;                               // Time in seconds
    public double dt =0.005;                           // Change in time (seconds)
    public boolean trace;
    public boolean showVComp =false;                               // Boolean variable to edit
    public boolean showV1 =false;                           // Boolean variable to edit
    public boolean showV2 =true;                           // Boolean variable to edit
    public boolean showV3 =true;                           // Boolean variable to edit
    public boolean showVv1;                          // Boolean variable to edit
    public boolean showVv2 =false;                          // Boolean variable to edit
    public boolean showVv3;                          // Boolean variable to edit
    public double zoom =5;                           // Zoom variable
    public double panLR;                                  // Pan Left/ Right Variable
    public double panUD;                                  // Pan Up / Down Variable
    public double minx = (zoom)*-10+panLR;                 // min x variable for plotting points 
                                                        //(related to pan left/right and zoom).
    public double maxx = (zoom)*10+panLR;                   // max x variable for plotting points 
                                                        //(related to pan left/right and zoom).
    public double miny = (zoom)*-10+panUD;                 // min y variable for plotting points 
                                                        //(related to pan up/down and zoom).
    public double maxy = (zoom)*10+panUD;                   // max y variable for plotting points 
                                                        //(related to pan up/down and zoom).
    public double o =0;                               // Counts the absorption of planet 1 in a collision
    public double j =0;                               // Counts the absorption of planet 2 in a collision
    public double i =0;                               // Counts the absorption of planet 3 in a collision
    public boolean oneimpact =true;                           // False once planet 1 has been absorbed in a collision
    public boolean oneFlash =false;                           // True on the step in which planet 1 is absorbed
    public boolean twoimpact =true;                           // False once planet 2 has been absorbed in a collision
    public boolean twoFlash =false;                        // True on the step in which planet 2 is absorbed
    public boolean threeimpact =true;                        // False once planet 3 has been absorbed in a collision
    public boolean threeFlash =false;                        // True on the step in which planet 3 is absorbed
    public double a =0;                               // Counts the collisions between planet 1 and planet 2; once nonzero, F12 is no longer recomputed
    public double b =0;                               // Counts the collisions between planet 1 and planet 3; once nonzero, F13 is no longer recomputed
    public double c =0;                               // Counts the collisions between planet 2 and planet 3; once nonzero, F23 is no longer recomputed
    public double vx1i =0;                              // Initial velocity in the x direction for planet 1 in meters per second
    public double vx1 = vx1i;                            // Current velocity for planet 1 in the x direction
    public double vx2i =0;                              // Initial velocity in the x direction for planet 2 in meters per second
    public double vx2 = vx2i;                            // Current velocity for planet 2 in the x direction
    public double vx3i =0;                              // Initial velocity in the x direction for planet 3 in meters per second
    public double vx3 = vx3i;                            // Current velocity for planet 3 in the x direction
    public double vy1i =0;                              // Initial velocity in the y direction for planet 1 in meters per second
    public double vy1 = vy1i;                            // Current velocity for planet 1 in the y direction
    public double vy2i =0;                              // Initial velocity in the y direction for planet 2 in meters per second
    public double vy2 = vy2i;                            // Current velocity for planet 2 in the y direction
    public double vy3i =0;                              // Initial velocity in the y direction for planet 3 in meters per second
    public double vy3 = vy3i;                            // Current velocity for planet 3 in the y direction
    public double V1 = Math.sqrt((vx1*vx1)+(vy1*vy1));       // Total velocity for planet 1 (resultant vector holding total velocity from Vx1 and Vy1)
    public double V2 = Math.sqrt((vx2*vx2)+(vy2*vy2));        // Total velocity for planet 2 (resultant vector holding total velocity from Vx2 and Vy2)
    public double V3 = Math.sqrt((vx3*vx3)+(vy3*vy3));        // Total velocity for planet 3 (resultant vector holding total velocity from Vx3 and Vy3)
    public double F12 = (G*m1*m2)/(r12*r12);                                 // Magnitude of the gravitational force between m1 and m2
    public double F13 = (G*m1*m3)/(r13*r13);                                // Magnitude of the gravitational force between m1 and m3
    public double F23 = (G*m2*m3)/(r23*r23);                                // Magnitude of the gravitational force between m3 and m2
    public double Fx1 = F12*cosTheta12*Math.signum(x2-x1)+F13*cosTheta13*Math.signum(x3-x1);    // Magnitude of the sum of the forces in the x direction for planet 1
    public double Fy1 = F12*sinTheta12*Math.signum(y2-y1)+F13*sinTheta13*Math.signum(y3-y1);    // Magnitude of the sum of the forces in the y direction for planet 1
    public double Fx2 = F12*cosTheta12*Math.signum(x1-x2)+F23*cosTheta23*Math.signum(x3-x2);    // Magnitude of the sum of the forces in the x direction for planet 2
    public double Fy2 = F12*sinTheta12*Math.signum(y1-y2)+F23*sinTheta23*Math.signum(y3-y2);      // Magnitude of the sum of the forces in the y direction for planet 2
    public double Fx3 = F13*cosTheta13*Math.signum(x1-x3)+F23*cosTheta23*Math.signum(x2-x3);     // Magnitude of the sum of the forces in the x direction for planet 3
    public double Fy3 = F13*sinTheta13*Math.signum(y1-y3)+F23*sinTheta23*Math.signum(y2-y3);     // Magnitude of the sum of the forces in the y direction for planet 3
    public double KE1 = .5*m1*(V1*V1);                    // Kinetic Energy for planet 1
    public double KE2 = .5*m2*(V2*V2);                    // Kinetic Energy for planet 2
    public double KE3 = .5*m3*(V3*V3);                    // Kinetic Energy for planet 3
    public double GPE1 = m1*g12*r12+m1*g13*r13;                 // Gravitational Potential Energy for planet 1
    public double GPE2 = m2*g21*r12+m2*g23*r23;                  // Gravitational Potential Energy for planet 2
    public double GPE3 = m3*g31*r13+m3*g32*r23;                  // Gravitational Potential Energy for planet 3
    private boolean _isEnabled_evolution1 = true;
    private boolean _isEnabled_constraints1 = true;
    private boolean _isEnabled_constraints2 = true;
    private _ODE_evolution1 _ODEi_evolution1;
    
    static {
      // Runs once when the class loads and sets the data tool for every user of ToolForData.
      org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());      
      }
 
  private class _ODE_evolution1 implements __PrivateODE {

    private ODESolverInterpolator  __solver = null;
    private ODEInterpolatorEventSolver  __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;   // must set/reset initial values (when solver, order, etc. change)
    private boolean __mustReinitialize = true; // must just reinitialize with current values

    _ODE_evolution1() {
        __solverClass = org.opensourcephysics.numerics.rk.EulerRichardson.class;
        __instantiateSolver();
        // Putting under "Evol Page" replaces any earlier instance in the Hashtable, so after each
        // reset only the newest ODE object is registered.
        _privateOdesList.put("Evol Page",this);
    }

    public ODEInterpolatorEventSolver __getEventSolver() { return __eventSolver; }

    public void __setSolverClass(Class<?> _solverClass)  { this.__solverClass = _solverClass; __instantiateSolver(); }

    private void __instantiateSolver() {
      __state = new double[13];
      __pushState();
      try {
         // The solver class needs a constructor taking a single ODE. If creation throws, the stack
         // trace is printed and __solver keeps its previous value.
         this.__solver = (ODESolverInterpolator) this.__solverClass.getDeclaredConstructor(ODE.class).newInstance(this);
      } catch (Exception exc) { exc.printStackTrace(); }
      this.__eventSolver = new ODEInterpolatorEventSolver(this.__solver);
      // Forces __initializeSolver on the next step, so a new solver picks up the current dt,
      // tolerances and state.
      __mustInitialize = true;      
    }

    public void __initializeSolver() {
      __pushState();                 // resets __state
      // __state is refreshed first because the solver starts from the array getState returns.
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      // With exceptions disabled, a failed step returns NaN as its time instead of throwing.
      // __stepODE turns that into __errorAction.
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(1.0E-5, 1.0E-5);
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    /**
     * Any slot that differs from its variable sets __mustReinitialize. A value changed outside the
     * solver, such as a moved planet or an edited velocity or t, therefore makes the next step
     * reinitialize from the new values.
     */
    private void __pushState() { // Sets the __state from the simulation variables
      // This local i hides the field i, the planet 3 absorption counter. The same holds in
      // __stepODE and getRate, so none of them change that counter.
      int i=0;
      if (__state[i]!=vx2) __mustReinitialize = true;
      __state[i++] = vx2;
      if (__state[i]!=x2) __mustReinitialize = true;
      __state[i++] = x2;
      if (__state[i]!=vy2) __mustReinitialize = true;
      __state[i++] = vy2;
      if (__state[i]!=y2) __mustReinitialize = true;
      __state[i++] = y2;
      if (__state[i]!=vx1) __mustReinitialize = true;
      __state[i++] = vx1;
      if (__state[i]!=x1) __mustReinitialize = true;
      __state[i++] = x1;
      if (__state[i]!=vy1) __mustReinitialize = true;
      __state[i++] = vy1;
      if (__state[i]!=y1) __mustReinitialize = true;
      __state[i++] = y1;
      if (__state[i]!=vx3) __mustReinitialize = true;
      __state[i++] = vx3;
      if (__state[i]!=x3) __mustReinitialize = true;
      __state[i++] = x3;
      if (__state[i]!=vy3) __mustReinitialize = true;
      __state[i++] = vy3;
      if (__state[i]!=y3) __mustReinitialize = true;
      __state[i++] = y3;
      if (__state[i]!=t) __mustReinitialize = true;
      __state[i++] = t;
    }

    public void __resetSolver() { // Sets the "must reinitialize" flag
      __mustReinitialize = true;
    }

    private void __errorAction() {
      if (this.__ignoreErrors) return ;
      System.err.println (__eventSolver.getErrorMessage()); 
      java.awt.Component comp = _view.getComponent(_simulation.getMainWindow());
      int ans = javax.swing.JOptionPane.showConfirmDialog(comp,
              orbitalMechanics_final_3planetsSimulation.getEjsString("ODEError.Continue"),
              orbitalMechanics_final_3planetsSimulation.getEjsString("Error"),
              javax.swing.JOptionPane.YES_NO_CANCEL_OPTION);
      // YES silences these dialogs until a reset builds a new ODE object. CANCEL pauses. NO, or
      // closing the dialog, continues with the values read back from the failed step.
      if (ans==javax.swing.JOptionPane.YES_OPTION) {  
        __ignoreErrors = true;
      } else if (ans==javax.swing.JOptionPane.CANCEL_OPTION) { _pause(); }
    }

    void __stepODE() {
      if (__mustInitialize) __initializeSolver();
      // The step size is set from dt on every step, so a change to dt takes effect on the next
      // step without reinitializing.
      __eventSolver.setStepSize(dt);   
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1.0E-5, 1.0E-5);
    	// The push comes after the setters and before reinitialize, so edits made between steps
    	// reach the solver before it steps.
    	__pushState();               // Ensure __state is correct
    	if (__mustReinitialize) {
    	  __eventSolver.reinitialize();       // Reset the solver
       __mustReinitialize = false;
      }
      double reachedT = __eventSolver.step();       // step the solver and return the time it reached (endTime or earlier)
      
      // The solver works on the array that getState returns, so __state now holds the advanced
      // values. They are copied back in the same slot order they were pushed.
      int i = 0;
      vx2 = __state[i++];
      x2 = __state[i++];
      vy2 = __state[i++];
      y2 = __state[i++];
      vx1 = __state[i++];
      x1 = __state[i++];
      vy1 = __state[i++];
      y1 = __state[i++];
      vx3 = __state[i++];
      x3 = __state[i++];
      vy3 = __state[i++];
      y3 = __state[i++];
      t = __state[i++];
      // Call action if the solver failed (NaN time)
      if (Double.isNaN(reachedT)) __errorAction(); 
    }

	public double[] getState() { return __state; } 

    /**
     * Accelerations come from the force fields Fx1..Fy3, not from _state, so they stay fixed for
     * the whole step at the values _constraints2 set after the previous step. Positions, by
     * contrast, advance using the velocities in the state passed in.
     */
    public void getRate(double[] _state, double[] rate) {
      rate[rate.length-1] = 0.0;
      // Each local below holds the state entry at that index, in __pushState order. The rate of
      // each position is the velocity read from the slot just before it.
      int i = -1;
      double vx2State = _state[++i];
      double x2State = _state[++i];
      double vy2State = _state[++i];
      double y2State = _state[++i];
      double vx1State = _state[++i];
      double x1State = _state[++i];
      double vy1State = _state[++i];
      double y1State = _state[++i];
      double vx3State = _state[++i];
      double x3State = _state[++i];
      double vy3State = _state[++i];
      double y3State = _state[++i];
      double tState = _state[++i];

      i = -1;
      // Slot order must match __pushState and the read-back in __stepODE: vx2, x2, vy2, y2, then
      // the same four for planet 1, then for planet 3, then t. Reordering one of the three without
      // the others silently swaps variables.
      rate[++i] = Fx2/m2;                                     // ------------ Rate relations ------------------------
      rate[++i] = vx2State;
      rate[++i] = Fy2/m2;
      rate[++i] = vy2State;
      rate[++i] = Fx1/m1;
      rate[++i] = vx1State;
      rate[++i] = Fy1/m1;
      rate[++i] = vy1State;
      rate[++i] = Fx3/m3;
      rate[++i] = vx3State;
      rate[++i] = Fy3/m3;
      rate[++i] = vy3State;	

      // Time is the last of the 13 slots and advances at rate 1, so after a step t has grown by
      // the step size.
      rate[++i] = 1.0;
    }

  }


  // -------------------------------------------
  // Page Groups
  // -------------------------------------------
  
  private interface __PrivateODE extends ODE {
    public ODEInterpolatorEventSolver __getEventSolver();
    public void __setSolverClass(Class<?> _solverClass);
    public void __initializeSolver();
  }

  public void _setPageEnabled(String pageName, boolean _enabled) {
   	boolean found = false;
    // Toggling the evolution page also resets the solvers, so the next step reinitializes from the
    // current variables. Page names must match exactly; an unknown name only prints a warning.
    if ("Evol Page".equals(pageName)) { found=true; _isEnabled_evolution1 = _enabled; _resetSolvers(); }    
    if ("if Statements (impact Events)".equals(pageName)) { found=true; _isEnabled_constraints1 = _enabled; }    
    if ("FixRel Page".equals(pageName)) { found=true; _isEnabled_constraints2 = _enabled; }    
  	if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  // -------------------------------------------
  // Constraints
  // -------------------------------------------

  /**
   * Methods for computation
   */

    public void _constraints1() {
      
      // A flash flag set in one call is cleared at the start of the next, once its counter is
      // nonzero, so it stays true for exactly one update.
      if (o>0) {
        oneFlash = false;
      }
      if (j>0) {
        twoFlash = false;
      }
      if (i>0) {
        threeFlash = false;
      }

      // Each block lets a heavier planet absorb a lighter one at most once, since the absorbed
      // planet's counter must still be 0. The comparison is strict, so planets of equal mass never
      // merge, as with m2 = m3 = 10 at the start.
      if (j==0 && (m1>m2)) {
        // The capture zone is an axis-aligned square of side 0.4*sqrt(absorber mass) centred on
        // the absorber, with strict bounds. For m1 = 1000 the half-side is 0.2*31.62 = 6.32, while
        // the drawn size is 0.5*31.62 = 15.81.
        if ((x2<(x1+(.4*Math.sqrt(m1))/2)) && (y2<(y1+(.4*Math.sqrt(m1))/2))){
          if ((x2>(x1-(.4*Math.sqrt(m1))/2)) && (y2>(y1-(.4*Math.sqrt(m1))/2))){
            twoimpact = false;
            twoFlash = true;
            j = j+1;
            a = a+1;
            // Zeroing F12 and raising a stops _constraints2 from recomputing F12, so this pair no
            // longer attract each other. The absorbed planet takes the absorber's velocity, and
            // its mass is added to the absorber's.
            F12 = 0;
            vx2 = vx1;
            vy2 = vy1;
            // The blocks run in order within one call, so a mass gained here already counts in the
            // comparisons and capture sizes of the blocks below.
            m1 = m1+m2;
            showVv2 = false;
          }
        }                                                    
      }
      // Planet 1 can be absorbed by planet 2 here or by planet 3 below. Both blocks test the same
      // counter o, so at most one of them fires.
      if (o==0 && (m2>m1)){
        if ((x1<(x2+(.4*Math.sqrt(m2))/2)) && (y1<(y2+(.4*Math.sqrt(m2))/2))){
          if ((x1>(x2-(.4*Math.sqrt(m2))/2)) && (y1>(y2-(.4*Math.sqrt(m2))/2))){
            oneimpact = false;
            oneFlash = true;
            o = o+1;
            a = a+1;
            F12 = 0;
            vx1 = vx2;
            vy1 = vy2;
            m2 = m2+m1;
            showVv1 = false;
          } 
        } 
      }
      if (i==0 && (m1>m3)){
        if ((x3<(x1+(.4*Math.sqrt(m1))/2)) && (y3<(y1+(.4*Math.sqrt(m1))/2))){
          if ((x3>(x1-(.4*Math.sqrt(m1))/2)) && (y3>(y1-(.4*Math.sqrt(m1))/2))){
            threeimpact = false;
            threeFlash = true;
            i = i+1;
            b = b+1;
            F13 = 0;
            vx3 = vx1;
            vy3 = vy1;
            m1 = m1+m3;
            showVv3 = false;
          } 
        } 
      }
      if (o==0 && (m3>m1)){
        if ((x1<(x3+(.4*Math.sqrt(m3))/2)) && (y1<(y3+(.4*Math.sqrt(m3))/2))){
          if ((x1>(x3-(.4*Math.sqrt(m3))/2)) && (y1>(y3-(.4*Math.sqrt(m3))/2))){
            oneimpact = false;
            oneFlash = true;
            o = o+1;
            b = b+1;
            F13 = 0;
            vx1 = vx3;
            vy1 = vy3;
            m3 = m3+m1;
            showVv1 = false;
          } 
        } 
      }
      if (i==0 && (m2>m3)){
        if ((x3<(x2+(.4*Math.sqrt(m2))/2)) && (y3<(y2+(.4*Math.sqrt(m2))/2))){
          if ((x3>(x2-(.4*Math.sqrt(m2))/2)) && (y3>(y2-(.4*Math.sqrt(m2))/2))){
            threeimpact = false;
            threeFlash = true;
            i = i+1;
            c = c+1;
            F23 = 0;
            vx3 = vx2;
            vy3 = vy2;
            m2 = m2+m3;
            showVv3 = false;
          } 
        } 
      }
      if (j==0 && (m3>m2)){
        if ((x2<(x3+(.4*Math.sqrt(m3))/2)) && (y2<(y3+(.4*Math.sqrt(m3))/2))){
          if ((x2>(x3-(.4*Math.sqrt(m3))/2)) && (y2>(y3-(.4*Math.sqrt(m3))/2))){
            twoimpact = false;
            twoFlash = true;
            j = j+1;
            c = c+1;
            F23 = 0;
            vx2 = vx3;
            vy2 = vy3;
            m3 = m3+m2;
            showVv2 = false;
          } 
        } 
      }
    }
    public void _constraints2() {
      
      // Distances are refreshed first because the forces and direction cosines below divide by
      // them. The forces set here are the ones getRate uses on the next step.
      r12 = Math.sqrt(((x2-x1)*(x2-x1))+((y2-y1)*(y2-y1)));     // Distance between planet 1, m1, and planet 2, m2.
      r13 = Math.sqrt(((x3-x1)*(x3-x1))+((y3-y1)*(y3-y1)));     // Distance between planet 1, m1, and planet 3, m3.
      r23 = Math.sqrt(((x3-x2)*(x3-x2))+((y3-y2)*(y3-y2)));     // Distance between planet 2, m2, and planet 3, m3.
      
      /****************************************** F12  ***********************************************/
      if (a==0) {
         F12 = (G*m1*m2)/(r12*r12);                                 // Magnitude of the gravitational force between m1 and m2
      }
      
      /******************************************* F13  *************************************************/
      if (b==0){
        F13 = (G*m1*m3)/(r13*r13);                                // Magnitude of the gravitational force between m1 and m3                 
      }
      
      /******************************************* F23  ***********************************************/
      if (c==0){
        F23 = (G*m2*m3)/(r23*r23);                                // Magnitude of the gravitational force between m3 and m2
      }

      // Cosines and sines are absolute values; the sign of each component comes from a factor such
      // as Math.signum(x2-x1): +1 or -1, or 0 where the two share that coordinate. Worked example: with planet 1 at (0,0) and planet 2
      // at (100,0), r12 = 100, F12 = 1 and cosTheta12 = 1. The F12 part of Fx1 is then +1 and that
      // of Fx2 is -1, giving accelerations of 0.001 and -0.1.
      cosTheta12 = Math.abs((x2-x1)/r12);    
      cosTheta13 = Math.abs((x3-x1)/r13);
      cosTheta23 = Math.abs((x3-x2)/r23);  
      sinTheta12 = Math.abs((y2-y1)/r12);
      sinTheta13 = Math.abs((y3-y1)/r13);
      sinTheta23 = Math.abs((y3-y2)/r23);

      Fx1 = F12*cosTheta12*Math.signum(x2-x1)+F13*cosTheta13*Math.signum(x3-x1);    // Magnitude of the sum of the forces in the x direction for planet 1
      Fy1 = F12*sinTheta12*Math.signum(y2-y1)+F13*sinTheta13*Math.signum(y3-y1);    // Magnitude of the sum of the forces in the y direction for planet 1
      Fx2 = F12*cosTheta12*Math.signum(x1-x2)+F23*cosTheta23*Math.signum(x3-x2);    // Magnitude of the sum of the forces in the x direction for planet 2
      Fy2 = F12*sinTheta12*Math.signum(y1-y2)+F23*sinTheta23*Math.signum(y3-y2);    // Magnitude of the sum of the forces in the y direction for planet 2
      Fx3 = F13*cosTheta13*Math.signum(x1-x3)+F23*cosTheta23*Math.signum(x2-x3);      // Magnitude of the sum of the forces in the x direction for planet 3
      Fy3 = F13*sinTheta13*Math.signum(y1-y3)+F23*sinTheta23*Math.signum(y2-y3);     // Magnitude of the sum of the forces in the y direction for planet 3
      
      // With zoom 5 and no pan, the plotted range is -50 to 50 on each axis.
      minx = (zoom)*-10+panLR;                 // min x variable for plotting points 
                                        // (Used in plotting)
      maxx = (zoom)*10+panLR;                   // max x variable for plotting points 
                                    // (Used in plotting)
      miny = (zoom)*-10+panUD;                 // min y variable for plotting points 
                                        // (Used in plotting)
      maxy = (zoom)*10+panUD;                   // max y variable for plotting points 
                                        // (Used in plotting)

      V1 = Math.sqrt((vx1*vx1)+(vy1*vy1));
      V2 = Math.sqrt((vx2*vx2)+(vy2*vy2));
      V3 = Math.sqrt((vx3*vx3)+(vy3*vy3));
      KE1 = .5*m1*(V1*V1);
      KE2 = .5*m2*(V2*V2);
      KE3 = .5*m3*(V3*V3);
      g12 = (G*m2)/(r12*r12);
      g21 = (G*m1)/(r12*r12);
      g13 = (G*m3)/(r13*r13);
      g31 = (G*m1)/(r13*r13);
      g23 = (G*m3)/(r23*r23);
      g32 = (G*m2)/(r23*r23);
      GPE1 = m1*g12*r12+m1*g13*r13;
      GPE2 = m2*g21*r12+m2*g23*r23;
      GPE3 = m3*g31*r13+m3*g32*r23;                  // Gravitational Potential Energy for planet 3
    }

  
  /**
   * Custom methods
   */

// Method to calculate the planet x size (used in the interface page)
public double _method_for_planet_1_sizeX() {
	// Width and height grow with the square root of mass, so the drawn area is proportional to
	// mass: m1 = 1000 gives 15.81 and m2 = 10 gives 1.58.
	return (.5)*Math.sqrt(m1);
}

// Method to calculate the planet y size (used in the interface page)
public double _method_for_planet_1_sizeY() {
	return (.5)*Math.sqrt(m1);
}

// Method to calculate the planet x size (used in the interface page)
public double _method_for_planet_2_sizeX() {
	return (.5)*Math.sqrt(m2);
}

// Method to calculate the planet y size (used in the interface page)
public double _method_for_planet_2_sizeY() {
	return (.5)*Math.sqrt(m2);
}

// Method to calculate the planet x size (used in the interface page)
public double _method_for_planet_3_sizeX() {
	return (.5)*Math.sqrt(m3);
}

// Method to calculate the planet y size (used in the interface page)
public double _method_for_planet_3_sizeY() {
	return (.5)*Math.sqrt(m3);
}

// Method to add action after "play" button has been clicked (used in the interface page)
public void _method_for_play_action() {
	_play(); // plays the simulation
}

// Method to add action after "pause" button has been clicked (used in the interface page)
public void _method_for_pause_action() {
	_pause(); // pauses the simulation
}

// Method to add action after "step" button has been clicked (used in the interface page)
public void _method_for_step_action() {
	_step(); // goes one step forward in the simulation
}

// Method to add action after "reset" button has been clicked (used in the interface page)
public void _method_for_reset_action() {
	_reset(); // resets the simulation
}

// Method to add action after "resetTrace" button has been clicked (used in the interface page)
public void _method_for_traceReset_action() {
	_view.resetTraces(); // erases the traces left by the simulation
}

// Plays the simulation when the play/pause button is switched on (used in the interface page)
public void _method_for_playPauseButton_actionOn() {
	_play();
} 
// Pauses the simulation when the play/pause button is switched off (used in the interface page)
public void _method_for_playPauseButton_actionOff() {
	_pause();
}

// Method to add action after "reset" button has been clicked (used in the interface page)
public void _method_for_resetButton_action() {
	_reset();
} 

}
