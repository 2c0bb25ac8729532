/*
 * Shows one category of piping drafting symbols as a scrolling list of rows, each pairing a
 * picture with a caption. When the activity is created it loads its layout and reads the static
 * field S_S_PVFDraftingSymbols.listPosition, which picks one of 25 categories (0 to 24). It then
 * fills the myAngle list with S_S_PVFSymbolsView_Var entries, each holding a drawable resource id
 * and a description string. populateListView wraps that list in an inner ArrayAdapter and attaches
 * it to the ListView, and the adapter's getView binds each entry's image and text into a row view.
 * The category is read only once per activity creation, so listPosition has to be set before this
 * activity starts.
 */
package com.jallezo.standards;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jallezo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each new instance of this activity builds its own list in onCreate. A recreated activity, for
 * example after a rotation, starts with fresh fields and fills them again, so rows are never added
 * twice.
 */
public class S_S_PVFSymbolsView extends Activity {
    /**
     * A new instance is made with each activity. The category choice below is read from the
     * class's static listPosition, not through this instance, so this object's state plays no part
     * in which rows appear.
     */
    S_S_PVFDraftingSymbols listViewPosition = new S_S_PVFDraftingSymbols();
    /**
     * This list backs the whole screen and is the one source for both the adapter's row count and
     * getView's lookups. It is final, so its reference never changes. It is filled in
     * populateSymbolList before the adapter wraps it, and the row index equals the order of the
     * add calls.
     */
    private final List<S_S_PVFSymbolsView_Var> myAngle = new ArrayList<>();

    /**
     * The order of steps here matters. The layout must be set before populateListView looks up the
     * ListView, and the list should be filled before the adapter is attached, so that the first
     * layout pass already sees every row.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the screen layout that holds the ListView. Without this call, findViewById in
        // populateListView would find no ListView, and setAdapter would then throw a
        // NullPointerException.
        setContentView(R.layout.s_s_pvf_symbols);

        // Reads the category index once, here. If listPosition changes later while this activity
        // is open, the shown rows stay as they are until the activity is created again.
        populateSymbolList();
        // Runs after the list is populated, so the adapter starts with the full count instead of
        // needing a later data-changed notification.
        populateListView();
    }

    /**
     * A single if/else-if chain compares listPosition against 0 through 24, and only the first
     * matching branch runs. That branch appends its entries in a fixed order. If the index is
     * negative or above 24, no branch matches, the list stays empty, and the ListView shows no
     * rows without any error. To add a category, give it a new index branch here and make sure the
     * selecting screen can set that index.
     */
    private void populateSymbolList() {
        //List Angle Valve
        if (S_S_PVFDraftingSymbols.listPosition == 0) {
            // Category 0 adds eight angle valve entries. Row 0 shows ss_angle_valve0 with the
            // Flanged caption, and row 7 shows ss_angle_valve7 with the Welded gate caption.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_angle_valve0, "Angle Valve Check, also Angle Check Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_angle_valve1, "Angle Valve Check, also Angle Check Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_angle_valve2, "Angle Valve Check, also Angle Check Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_angle_valve3, "Angle Valve Check, also Angle Check Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_angle_valve4, "Angle Valve Check, also Angle Check Soldered"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_angle_valve5, "Angle Valve Gate, also Angle Gate (Elevation) Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_angle_valve6, "Angle Valve Gate, also Angle Gate (Elevation) Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_angle_valve7, "Angle Valve Gate, also Angle Gate (Elevation) Welded"));

        } else if (S_S_PVFDraftingSymbols.listPosition == 1) {
            //List Automatic Valve
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_automatic_valve0, "Automatic Valve By-Pass Flanged"));
            // Category 1 is the shortest valve group here, with three rows indexed 0 to 2.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_automatic_valve1, "Automatic Valve Governor-Operated Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_automatic_valve2, "Automatic Valve Reducing Flanged"));

        } else if (S_S_PVFDraftingSymbols.listPosition == 2) {
            //List Bushing
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_bushing1, "Bushing Screwed"));
            // Category 2 adds four rows. The drawables are numbered 1 to 4, so row 0 uses
            // ss_bushing1. A row's index comes from the order of the add calls, not from the
            // number in the resource name.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_bushing2, "Bushing Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_bushing3, "Bushing Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_bushing4, "Bushing Soldered"));


        } else if (S_S_PVFDraftingSymbols.listPosition == 3) {
            //List Cap
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_cap1, "Cap Screwed"));
            // Category 3 follows the same pattern: ss_cap1 becomes row 0 and ss_cap3 becomes row
            // 2.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_cap2, "Cap Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_cap3, "Cap Welded"));


        } else if (S_S_PVFDraftingSymbols.listPosition == 4) {
            //List Check Valve (Straight Way)
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_check_valve0, "Check Valve (Straight Way) Flanged"));
            // Each entry's caption ends with its joint type. Within a category the rows generally
            // run Flanged, Screwed, Bell And Spigot, Welded, Soldered, and some categories leave
            // some of these out.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_check_valve1, "Check Valve (Straight Way) Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_check_valve2, "Check Valve (Straight Way) Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_check_valve3, "Check Valve (Straight Way) Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_check_valve4, "Check Valve (Straight Way) Soldered"));

        } else if (S_S_PVFDraftingSymbols.listPosition == 5) {
            //List Cock
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_cock0, "Cock Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_cock1, "Cock Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_cock2, "Cock Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_cock3, "Cock Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_cock4, "Cock Soldered"));

        } else if (S_S_PVFDraftingSymbols.listPosition == 6) {
            //List Crossover
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_crossover1, "Crossover Screwed"));
            // Category 6 holds only two entries, so the list shows two rows.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_crossover2, "Crossover Bell And Spigot"));
        } else if (S_S_PVFDraftingSymbols.listPosition == 7) {
            //List Cross Reducing
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_cross_reducing0, "Cross Reducing Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_cross_reducing1, "Cross Reducing Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_cross_reducing2, "Cross Reducing Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_cross_reducing3, "Cross Reducing Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_cross_reducing4, "Cross Reducing Soldered"));

        } else if (S_S_PVFDraftingSymbols.listPosition == 8) {
            //List Diaphragm Valve
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_diaphragm_valve0, "Diaphragm Valve Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_diaphragm_valve1, "Diaphragm Valve Screwed"));

        } else if (S_S_PVFDraftingSymbols.listPosition == 9) {
            //List Elbow
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow0, "Elbow 45-Degree Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow1, "Elbow 45-Degree Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow2, "Elbow 45-Degree Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow3, "Elbow 45-Degree Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow4, "Elbow 45-Degree Soldered"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow5, "Elbow 90-Degree Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow6, "Elbow 90-Degree Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow7, "Elbow 90-Degree Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow8, "Elbow 90-Degree Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow9, "Elbow 90-Degree Soldered"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow10, "Elbow Turned Down Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow11, "Elbow Turned Down Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow12, "Elbow Turned Down Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow13, "Elbow Turned Down Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow14, "Elbow Turned Down Soldered"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow15, "Elbow Turned Up Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow16, "Elbow Turned Up Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow17, "Elbow Turned Up Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow18, "Elbow Turned Up Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow19, "Elbow Turned Up Soldered"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow20, "Elbow Base Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow21, "Elbow Base Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow22, "Elbow Base Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow23, "Elbow Double Branch Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow24, "Elbow Double Branch Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow25, "Elbow Long Radius Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow26, "Elbow Long Radius Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow27, "Elbow Reducing Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow28, "Elbow Reducing Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow29, "Elbow Reducing Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow30, "Elbow Reducing Soldered"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow31, "Elbow Side Outlet (Outlet Down) Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow32, "Elbow Side Outlet (Outlet Down) Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow33, "Elbow Side Outlet (Outlet Down) Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow34, "Elbow Side Outlet (Outlet Up) Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow35, "Elbow Side Outlet (Outlet Up) Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow36, "Elbow Side Outlet (Outlet Up) Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_elbow37, "Elbow Street Screwed"));


        } else if (S_S_PVFDraftingSymbols.listPosition == 10) {
            //List Float Valve
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_float_valve0, "Float Valve Flanged"));
            // Category 10 adds four float valve rows, indexed 0 to 3 in the order written.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_float_valve1, "Float Valve Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_float_valve2, "Float Valve Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_float_valve3, "Float Valve Soldered"));

        } else if (S_S_PVFDraftingSymbols.listPosition == 11) {
            //List GATE VALVE
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_gate_valve0, "Gate Valve Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_gate_valve1, "Gate Valve Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_gate_valve2, "Gate Valve Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_gate_valve3, "Gate Valve Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_gate_valve4, "Gate Valve Soldered"));
            // Rows 5 to 7 of category 11 are the motor-operated variants, so the category holds
            // eight rows in total.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_gate_valve5, "Gate Valve Motor-Operated Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_gate_valve6, "Gate Valve Motor-Operated Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_gate_valve7, "Gate Valve Motor-Operated Welded"));

        } else if (S_S_PVFDraftingSymbols.listPosition == 12) {
            //List GLOBE VALVE
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_globe_valve0, "Globe Valve Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_globe_valve1, "Globe Valve Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_globe_valve2, "Globe Valve Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_globe_valve3, "Globe Valve Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_globe_valve4, "Globe Valve Soldered"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_globe_valve5, "Globe Valve Motor-Operated Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_globe_valve6, "Globe Valve Motor-Operated Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_globe_valve7, "Globe Valve Motor-Operated Welded"));


        } else if (S_S_PVFDraftingSymbols.listPosition == 13) {
            //List Hose-Valve/Globe-Angle/Gate
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_hose_valve_also_hose_globe0, "Hose Valve,also Hose Globe Angle,also Hose Angle Flanged"));
            // Category 13 adds six hose valve rows, in pairs of Flanged then Screwed for each of
            // the three styles.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_hose_valve_also_hose_globe1, "Hose Valve,also Hose Globe Angle,also Hose Angle Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_hose_valve_also_hose_globe2, "Hose Valve,also Hose Globe Gate Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_hose_valve_also_hose_globe3, "Hose Valve,also Hose Globe Gate Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_hose_valve_also_hose_globe4, "Hose Valve,also Hose Globe - Globe Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_hose_valve_also_hose_globe5, "Hose Valve,also Hose Globe - Globe Screwed"));

        } else if (S_S_PVFDraftingSymbols.listPosition == 14) {
            //List Joint
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_joint0, "Joint Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_joint1, "Joint Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_joint2, "Joint Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_joint3, "Joint Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_joint4, "Joint Soldered"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_joint5, "Joint Connecting Pipe Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_joint6, "Joint Connecting Pipe Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_joint7, "Joint Connecting Pipe Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_joint8, "Joint Connecting Pipe Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_joint9, "Joint Connecting Pipe Soldered"));
            // Rows 10 to 13 of category 14 are the expansion joints, so the category totals
            // fourteen rows.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_joint10, "Joint Expansion Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_joint11, "Joint Expansion Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_joint12, "Joint Expansion Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_joint13, "Joint Expansion Welded"));

        } else if (S_S_PVFDraftingSymbols.listPosition == 15) {
            //List Lateral
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_lateral0, "Lateral Orifice Plate Flanged"));
            // Category 15 adds two rows, ss_lateral0 and ss_lateral1.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_lateral1, "Lateral Reducing Flange Flanged"));


        } else if (S_S_PVFDraftingSymbols.listPosition == 16) {
            //List Lockshield Valve
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_lockshield_valve0, "Lockshield Valve Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_lockshield_valve1, "Lockshield Valve Screwed"));
            // Because rows follow the order of the add calls, ss_lockshield_valve4 becomes row 2
            // of this three-row category, even though its resource name ends in 4.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_lockshield_valve4, "Lockshield Valve Soldered"));


        } else if (S_S_PVFDraftingSymbols.listPosition == 17) {
            //List Plug
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_plugs0, "Plugs Bull Plug Flanged"));
            // In category 17, ss_plugs2 lands at row 1 and ss_plugs4 at row 3, for four rows in
            // all.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_plugs2, "Plugs Bull Plug Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_plugs3, "Plugs Pipe Plug Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_plugs4, "Plugs Pipe Plug Bell And Spigot"));


        } else if (S_S_PVFDraftingSymbols.listPosition == 18) {
            //List Quick Opening Valve
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_quick_opening_valve0, "Quick Opening Valve Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_quick_opening_valve1, "Quick Opening Valve Screwed"));
            // In category 18, ss_quick_opening_valve3 is row 2, placed right after the Screwed
            // entry.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_quick_opening_valve3, "Quick Opening Valve Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_quick_opening_valve4, "Quick Opening Valve Soldered"));


        } else if (S_S_PVFDraftingSymbols.listPosition == 19) {
            //List Reducer
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer0, "Reducer Concentric Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer1, "Reducer Concentric Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer2, "Reducer Concentric Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer3, "Reducer Concentric Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer4, "Reducer Concentric Soldered"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer5, "Reducer Eccentric Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer6, "Reducer Eccentric Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer7, "Reducer Eccentric Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer8, "Reducer Eccentric Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer9, "Reducer Eccentric Soldered"));
            // Category 19 adds 21 rows, ss_reducer0 to ss_reducer20, and here each drawable number
            // matches its row index.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer10, "Reducer Gate, also Angle Gate (Plan) Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer11, "Reducer Gate, also Angle Gate (Plan) Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer12, "Reducer Gate, also Angle Gate (Plan) Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer13, "Reducer Globe, also Angle Globe (Elevation) Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer14, "Reducer Globe, also Angle Globe (Elevation) Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer15, "Reducer Globe, also Angle Globe (Elevation) Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer16, "Reducer Globe, also Angle Globe (Elevation) Soldered"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer17, "Reducer Globe (Plan) Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer18, "Reducer Globe (Plan) Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer19, "Reducer Globe (Plan) Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_reducer20, "Reducer Globe (Plan) Soldered"));


        } else if (S_S_PVFDraftingSymbols.listPosition == 20) {
            //List Safety Valve
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_safety_valve0, "Safety Valve Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_safety_valve1, "Safety Valve Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_safety_valve2, "Safety Valve Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_safety_valve3, "Safety Valve Welded"));
            // Category 20 adds five rows, one for each joint type, ending with Soldered at row 4.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_safety_valve4, "Safety Valve Soldered"));


        } else if (S_S_PVFDraftingSymbols.listPosition == 21) {
            //List Sleeve
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_sleeve0, "Sleeve Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_sleeve1, "Sleeve Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_sleeve2, "Sleeve Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_sleeve3, "Sleeve Welded"));
            // Category 21 adds five sleeve rows in the same joint-type order.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_sleeve4, "Sleeve Soldered"));


        } else if (S_S_PVFDraftingSymbols.listPosition == 22) {
            //List Straight Size
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_straight_size0, "Straight Size Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_straight_size1, "Straight Size Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_straight_size2, "Straight Size Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_straight_size3, "Straight Size Welded"));
            // Category 22 adds five straight size rows in the same joint-type order.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_straight_size4, "Straight Size Soldered"));


        } else if (S_S_PVFDraftingSymbols.listPosition == 23) {
            //List Tee
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee0, "Tee Straight Size Flanged"));
            // Category 23 adds 30 entries, ss_tee0 to ss_tee29, making it the second largest group
            // after the elbows.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee1, "Tee Straight Size Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee2, "Tee Straight Size Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee3, "Tee Straight Size Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee4, "Tee Straight Size Soldered"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee5, "Tee (Outlet Up) Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee6, "Tee (Outlet Up) Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee7, "Tee (Outlet Up) Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee8, "Tee (Outlet Up) Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee9, "Tee (Outlet Up) Soldered"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee10, "Tee (Outlet Down) Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee11, "Tee (Outlet Down) Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee12, "Tee (Outlet Down) Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee13, "Tee (Outlet Down) Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee14, "Tee (Outlet Down) Soldered"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee15, "Tee Double Sweep Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee16, "Tee Double Sweep Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee17, "Tee Reducing Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee18, "Tee Reducing Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee19, "Tee Reducing Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee20, "Tee Reducing Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee21, "Tee Reducing Soldered"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee22, "Tee Single Sweep Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee23, "Tee Single Sweep Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee24, "Tee Side Outlet (Outlet Up) Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee25, "Tee Side Outlet (Outlet Up) Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee26, "Tee Side Outlet (Outlet Up) Bell And Spigot"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee27, "Tee Side Outlet (Outlet Down) Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee28, "Tee Side Outlet (Outlet Down) Screwed"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_tee29, "Tee Side Outlet (Outlet Down) Bell And Spigot"));

        } else if (S_S_PVFDraftingSymbols.listPosition == 24) {
            //List Union
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_union0, "Union Flanged"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_union1, "Union Screwed"));
            // In category 24, ss_union3 becomes row 2 and ss_union4 becomes row 3, for four rows
            // in all.
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_union3, "Union Welded"));
            myAngle.add(new S_S_PVFSymbolsView_Var(R.drawable.ss_union4, "Union Soldered"));
        }


    }

    /**
     * Connects the filled list to the screen. This runs only after setContentView and
     * populateSymbolList have completed in onCreate.
     */
    private void populateListView() {
        MyListAdapter adapter = new MyListAdapter();
        // The lookup searches the layout set in onCreate. The id must exist in that layout, or
        // list is null and setAdapter fails.
        ListView list = findViewById(R.id.PVFSymbolesListView);
        list.setAdapter(adapter);
    }

    /**
     * An inner, non-static class, so it can read the activity's myAngle list and call the
     * activity's getLayoutInflater when it builds rows.
     */
    private class MyListAdapter extends ArrayAdapter<S_S_PVFSymbolsView_Var> {
        public MyListAdapter() {
            // Passing myAngle gives the base ArrayAdapter its items, so the row count it reports
            // is the number of entries added for the chosen category. For category 9 that is 38.
            super(S_S_PVFSymbolsView.this, R.layout.s_s_pvf_symbols_view, myAngle);

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // When the ListView offers a scrolled-off row to reuse, inflation is skipped. A new
            // row is inflated only when convertView is null. Passing false keeps the row from
            // being attached to the parent now, because the ListView attaches it itself.
            if (convertView == null)
                convertView = getLayoutInflater().inflate(R.layout.s_s_pvf_symbols_view, parent, false);
            // The position ranges from 0 to the list size minus 1, since the count comes from the
            // same list. Reading myAngle directly therefore stays in bounds as long as the list is
            // not changed after the adapter is created.
            S_S_PVFSymbolsView_Var currentSymbol = myAngle.get(position);

            // Both fields are set on every call, including for reused rows. This overwrites the
            // old image and caption, so a recycled row never keeps another symbol's content.
            ImageView imgIcon = convertView.findViewById(R.id.SS_imgSymbol);
            imgIcon.setImageResource(currentSymbol.getAngleSymID());
            TextView textDescription = convertView.findViewById(R.id.SS_txtDescription);
            textDescription.setText(currentSymbol.getAngleSymDescription());
            // Hands the bound row back for the ListView to position and draw.
            return convertView;
        }
    }
}
