/*
 * Builds the running simulation around a given model and keeps model, view and controls linked.
 * The constructor creates the translator and video helpers, records whether the osp_ejs system
 * property is "true", and attaches the model. It then builds a new view and stores it on the
 * model, captures the main window when running as an applet, sets the frame rate and steps per
 * display, resets, and registers two description pages. getWindowsList and getMainWindow identify
 * windows by the same element names the view uses. setViewLocale pushes translated titles, sizes,
 * formats, labels and image paths onto named view elements, then defers to the superclass.
 */
package Brandon.orbitalMechanics_final_3planets_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * The simulation class extending Simulation
 */
@SuppressWarnings("serial")
class orbitalMechanics_final_3planetsSimulation extends Simulation {

    // Let this simulation refer to the respective model and view
    public orbitalMechanics_final_3planetsSimulation(orbitalMechanics_final_3planets _model,String _viewname,Frame _simFrame,URL _codebase,boolean autoplayFirst) {
        // The translator and video helpers are created first, before the model, view or codebase
        // are attached.
        translatorUtil = new TranslatorUtilClass(this);
        videoUtil = new VideoUtilClass();

        // Check whether we are running under ejs
        try { 
            // Only the exact value "true" enables this mode; an absent property returns null and
            // "true".equals(null) is false, so that case also lands on false without an exception.
            setUnderEjs("true".equals(System.getProperty("osp_ejs")));
        } catch (Exception exc) {
            // Reached if reading the property throws, e.g. a SecurityException when a security
            // manager forbids property access; the simulation then runs as if not under EJS.
            setUnderEjs(false);
        }
        setCodebase(_codebase);
        setModel(_model);
        // The model's back-reference is set before the view is constructed and before reset()
        // runs, so anything during those steps that reads the model's _simulation field gets this
        // instance.
        _model._simulation = this;
        //--------------------- THE VIEW ------------------------
        setView(_model._view = new orbitalMechanics_final_3planetsView(this,_viewname,_simFrame));
        // The window name "mainPanel" must match the name returned by getMainWindow and used in
        // setViewLocale.
        if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainPanel");
        //--------------------- THE CONTROLS --------------------
        setFPS(25);
        setStepsPerDisplay(_model._getPreferredStepsPerDisplay()); // Number of steps per drawing
        // Both branches reset and leave autoplay off; only the order differs. With autoplayFirst,
        // autoplay is switched off before reset() runs; otherwise reset() runs under the previous
        // autoplay setting and autoplay is cleared afterwards.
        if (autoplayFirst) {
            setAutoplay(false); reset();
        }
        else {
            reset(); setAutoplay(false);
        }
        //-------------------------------------------------------
        addDescriptionPage("Orbital Simulator - 3 bodies","./orbitalMechanics_final_3planets_Intro 1.html",540,337);
        // Both pages use the same 540x337 size; the HTML file names contain a space and are
        // resolved relative to the codebase set above.
        addDescriptionPage("author","./orbitalMechanics_final_3planets_Intro 2.html",540,337);
    }

    @Override
    public List<String> getWindowsList () {
        // A fresh list is built on every call, so a caller can change it without affecting later
        // calls.
        List<String> list = new ArrayList<String>();
        // The main window is listed first; both names must match element names of the view, the
        // same ones styled in setViewLocale.
        list.add("mainPanel");
        list.add("Energy_vs__time_graphs");
        return list;
    }

    /**
     * Must stay equal to the name used for applet window capture in the constructor.
     */
    @Override
    public String getMainWindow() { return "mainPanel"; } 

    /**
     * Sets the locale variables to the view elements.
     */
    @Override
    protected void setViewLocale() {
        // Each translateString call takes a key of the form "View.<element>.<property>" and a
        // default. Text defaults carry embedded quote marks, so "\"875,700\"" reaches the property
        // with its quotes unless a translation replaces it.
        getView().getElement("mainPanel") 
                .setProperty("title",translateString("View.mainPanel.title","\"Orbital Mechanics 3 Planets\""))
                .setProperty("size",translateString("View.mainPanel.size","\"875,700\""))
            ;
        // The two axis titles share the same default text, "Distance".
        getView().getElement("plottingPanel") 
                .setProperty("title",translateString("View.plottingPanel.title","\"Space Map\""))
                .setProperty("titleX",translateString("View.plottingPanel.titleX","\"Distance\""))
                .setProperty("titleY",translateString("View.plottingPanel.titleY","\"Distance\""))
            ;
        // Only looks the element up; no locale property is assigned to the planet, trace,
        // force-component or vector elements.
        getView().getElement("planet_1") 
            ;
        getView().getElement("planet_2") 
            ;
        getView().getElement("planet_3") 
            ;
        getView().getElement("tracePlanet1") 
            ;
        getView().getElement("tracePlanet2") 
            ;
        getView().getElement("tracePlanet3") 
            ;
        getView().getElement("Fx2") 
            ;
        getView().getElement("Fy2") 
            ;
        getView().getElement("Fx1") 
            ;
        getView().getElement("Fy1") 
            ;
        getView().getElement("Fx3") 
            ;
        getView().getElement("Fy3") 
            ;
        getView().getElement("F1Vector") 
            ;
        getView().getElement("F2Vector") 
            ;
        getView().getElement("F3Vector") 
            ;
        getView().getElement("v1Vector") 
            ;
        getView().getElement("v2Vector") 
            ;
        getView().getElement("v3Vector") 
            ;
        // All three flash elements default to the same image file.
        getView().getElement("oneFlash") 
                .setProperty("imageFile",translateString("View.oneFlash.imageFile","\"./explosion.gif.jpeg\""))
            ;
        getView().getElement("twoFlash") 
                .setProperty("imageFile",translateString("View.twoFlash.imageFile","\"./explosion.gif.jpeg\""))
            ;
        getView().getElement("threeFlash") 
                .setProperty("imageFile",translateString("View.threeFlash.imageFile","\"./explosion.gif.jpeg\""))
            ;
        // Elements with no setProperty call, like this one, have no translatable text.
        getView().getElement("buttons") 
            ;
        getView().getElement("play") 
                .setProperty("text",translateString("View.play.text","\"play\""))
            ;
        getView().getElement("pause") 
                .setProperty("text",translateString("View.pause.text","\"pause\""))
            ;
        getView().getElement("step") 
                .setProperty("text",translateString("View.step.text","\"step\""))
            ;
        getView().getElement("reset") 
                .setProperty("text",translateString("View.reset.text","\"reset\""))
            ;
        getView().getElement("controls") 
            ;
        // The 190-pixel width here matches the trace box, trace checkbox and both vector checkbox
        // panels below, keeping the control column aligned.
        getView().getElement("zoomPanel") 
                .setProperty("size",translateString("View.zoomPanel.size","\"190,200\""))
                .setProperty("borderTitle",translateString("View.zoomPanel.borderTitle","\"Zoom Control\""))
            ;
        getView().getElement("zoom") 
            ;
        // The trailing spaces in both pan formats are part of the default and give the two labels
        // equal length.
        getView().getElement("panLR") 
                .setProperty("format",translateString("View.panLR.format","\"pan L/R   \""))
            ;
        getView().getElement("panUD") 
                .setProperty("format",translateString("View.panUD.format","\"pan U/D   \""))
            ;
        getView().getElement("traceBox") 
                .setProperty("size",translateString("View.traceBox.size","\"190,20\""))
            ;
        getView().getElement("trace") 
                .setProperty("text",translateString("View.trace.text","\"show traces\""))
                .setProperty("size",translateString("View.trace.size","\"190,20\""))
            ;
        getView().getElement("traceReset") 
                .setProperty("text",translateString("View.traceReset.text","\"reset traces\""))
            ;
        // The leading spaces in the border title shift its text within the border; the velocity
        // panel below uses the same padding.
        getView().getElement("forcevectorcheckboxes") 
                .setProperty("size",translateString("View.forcevectorcheckboxes.size","\"190,150\""))
                .setProperty("borderTitle",translateString("View.forcevectorcheckboxes.borderTitle","\"          Force Vectors\""))
            ;
        // Unlike its sibling checkboxes, this one's default text is the element name itself.
        getView().getElement("forcecomponentVectors") 
                .setProperty("text",translateString("View.forcecomponentVectors.text","\"forcecomponentVectors\""))
            ;
        getView().getElement("ForceVector1") 
                .setProperty("text",translateString("View.ForceVector1.text","\"m1 Force Vector\""))
            ;
        getView().getElement("ForceVector2") 
                .setProperty("text",translateString("View.ForceVector2.text","\"m2 Force Vector\""))
            ;
        getView().getElement("ForceVector3") 
                .setProperty("text",translateString("View.ForceVector3.text","\"m3 Force Vector\""))
            ;
        getView().getElement("velocityvectorcheckboxes") 
                .setProperty("size",translateString("View.velocityvectorcheckboxes.size","\"190,150\""))
                .setProperty("borderTitle",translateString("View.velocityvectorcheckboxes.borderTitle","\"          Velocity Vectors\""))
            ;
        getView().getElement("showVv1") 
                .setProperty("text",translateString("View.showVv1.text","\"m1 velocity vector\""))
            ;
        getView().getElement("showVv2") 
                .setProperty("text",translateString("View.showVv2.text","\"m2 velocity vector\""))
            ;
        getView().getElement("showVv3") 
                .setProperty("text",translateString("View.showVv3.text","\"m3 velocity vector\""))
            ;
        // The spacer, mass, position and velocity elements that follow supply header labels, and
        // the per-planet elements supply row labels.
        getView().getElement("inputTable") 
                .setProperty("size",translateString("View.inputTable.size","\"50,100\""))
            ;
        getView().getElement("spacer") 
                .setProperty("value",translateString("View.spacer.value","\"   variable table\""))
                .setProperty("size",translateString("View.spacer.size","\"50,50\""))
            ;
        getView().getElement("mass") 
                .setProperty("value",translateString("View.mass.value","\"Mass (earth masses)\""))
                .setProperty("size",translateString("View.mass.size","\"50,50\""))
            ;
        getView().getElement("x_position") 
                .setProperty("value",translateString("View.x_position.value","\"X position\""))
            ;
        getView().getElement("y_position") 
                .setProperty("value",translateString("View.y_position.value","\"Y position\""))
            ;
        getView().getElement("vx") 
                .setProperty("value",translateString("View.vx.value","\"X velocity\""))
            ;
        getView().getElement("vy") 
                .setProperty("value",translateString("View.vy.value","\"Y velocity\""))
            ;
        getView().getElement("Planet1__yellow") 
                .setProperty("value",translateString("View.Planet1__yellow.value","\"Planet 1 (yellow)\""))
            ;
        // All fifteen numeric fields, m1 through vy3, get the same default format "0", so changing
        // the display of one planet's values needs its own key or translation.
        getView().getElement("m1") 
                .setProperty("format",translateString("View.m1.format","\"0\""))
            ;
        getView().getElement("x1") 
                .setProperty("format",translateString("View.x1.format","\"0\""))
            ;
        getView().getElement("y1") 
                .setProperty("format",translateString("View.y1.format","\"0\""))
            ;
        getView().getElement("vx1") 
                .setProperty("format",translateString("View.vx1.format","\"0\""))
            ;
        getView().getElement("vy1") 
                .setProperty("format",translateString("View.vy1.format","\"0\""))
            ;
        getView().getElement("planet2_blue") 
                .setProperty("value",translateString("View.planet2_blue.value","\"Planet 2 (blue)\""))
            ;
        getView().getElement("m2") 
                .setProperty("format",translateString("View.m2.format","\"0\""))
            ;
        getView().getElement("x2") 
                .setProperty("format",translateString("View.x2.format","\"0\""))
            ;
        getView().getElement("y2") 
                .setProperty("format",translateString("View.y2.format","\"0\""))
            ;
        getView().getElement("vx2") 
                .setProperty("format",translateString("View.vx2.format","\"0\""))
            ;
        getView().getElement("vy2") 
                .setProperty("format",translateString("View.vy2.format","\"0\""))
            ;
        getView().getElement("planet3_red") 
                .setProperty("value",translateString("View.planet3_red.value","\"Planet 3 (red)\""))
            ;
        getView().getElement("m3") 
                .setProperty("format",translateString("View.m3.format","\"0\""))
            ;
        getView().getElement("x3") 
                .setProperty("format",translateString("View.x3.format","\"0\""))
            ;
        getView().getElement("y3") 
                .setProperty("format",translateString("View.y3.format","\"0\""))
            ;
        getView().getElement("vx3") 
                .setProperty("format",translateString("View.vx3.format","\"0\""))
            ;
        getView().getElement("vy3") 
                .setProperty("format",translateString("View.vy3.format","\"0\""))
            ;
        // This title and size apply to the second window named in getWindowsList.
        getView().getElement("Energy_vs__time_graphs") 
                .setProperty("title",translateString("View.Energy_vs__time_graphs.title","\"Energy vs. time\""))
                .setProperty("size",translateString("View.Energy_vs__time_graphs.size","\"526,668\""))
            ;
        getView().getElement("KE_v__time") 
                .setProperty("title",translateString("View.KE_v__time.title","\"KE vs. time graph\""))
                .setProperty("titleX",translateString("View.KE_v__time.titleX","\"Time\""))
                .setProperty("titleY",translateString("View.KE_v__time.titleY","\"KE\""))
            ;
        getView().getElement("KE1_v__t") 
            ;
        getView().getElement("KE2_v__t") 
            ;
        getView().getElement("KE3_v__t") 
            ;
        // Only the title is localized for the GPE graph, while the KE graph above also sets both
        // axis titles.
        getView().getElement("GPE_v__time") 
                .setProperty("title",translateString("View.GPE_v__time.title","\"GPE vs. time graph\""))
            ;
        getView().getElement("GPE1_v__t") 
            ;
        getView().getElement("GPE2_v__t") 
            ;
        getView().getElement("GPE3_v__t") 
            ;
        getView().getElement("buttonsPanel") 
            ;
        // Image defaults are classpath resource paths with no embedded quotes, unlike the quoted
        // text defaults.
        getView().getElement("playPauseButton") 
                .setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
                .setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
            ;
        getView().getElement("resetButton") 
                .setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
            ;
        // The default label text begins with a space.
        getView().getElement("aFieldLabel") 
                .setProperty("text",translateString("View.aFieldLabel.text","\" var=\""))
            ;
        getView().getElement("aField") 
            ;
        // Called last, after every element above has received its properties.
        super.setViewLocale();
    }
}
