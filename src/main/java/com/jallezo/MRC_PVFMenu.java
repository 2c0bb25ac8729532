/*
 * Serves as the app's hub screen and as a shared options-menu dispatcher. onCreate shows twelve
 * labels in a list. A tap looks up the action string at the same index in MENU_ACTIONS and starts
 * it as an implicit intent. The static openMenuItem maps item ids from R.menu.main to the same
 * action strings. AboutMRC and Barlows_Formula call it from their own onOptionsItemSelected, so
 * those screens offer the same jumps as this one.
 */
package com.jallezo;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The main menu: one row per area of the app, each opening the action its options-menu item uses.
 */
public class MRC_PVFMenu extends ListActivity {

    // Each row opens the action at the same position.
    static final String[] MENU_ACTIONS = new String[]{
            "com.example.jallezo.SUBMENU",
            "com.example.jallezo.valve.VALVESUBMENU",
            "com.example.jallezo.fittings.FITTINGS_SUBMENU",
            "com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU",
            "com.example.jallezo.OCTG.OCTG_SUBMENU",
            "com.example.jallezo.STANDARDS.S_S_SUbMENU",
            "com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU",
            "com.example.jallezo.definitions_abbreviations.DEFABB",
            "com.example.jallezo.MAP.MAP_STORELIST",
            "com.example.jallezo.MRC_NOTE",
            "com.example.jallezo.MRC_SEARCH",
            "com.example.jallezo.ABOUTMRC"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mrc_pvfmenu);
        // The order and count must match MENU_ACTIONS entry for entry. For example, position 8,
        // Store Locator, opens MAP_STORELIST. A label added here without a matching action would
        // make a tap on it throw ArrayIndexOutOfBoundsException.
        String[] strText = new String[]{"Pipe", "Valves", "Fittings", "Flanges & Bolting", "OCTG",
                "Standards & Specifications", "Formulas & Conversions", "Definitions & Abbreviations",
                "Store Locator", "Notes", "Search", "About"};
        // simple_list_item_1 is the platform's single-TextView row layout, so each label appears
        // as plain text.
        ArrayAdapter<String> adapterListView = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                strText);
        setListAdapter(adapterListView);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The intent carries only an action, so Android resolves the target from the manifest's
        // intent filters; if none matches, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(MENU_ACTIONS[position]));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hands the item to the shared dispatcher first, then lets the superclass see it as well.
        openMenuItem(this, item);
        return super.onOptionsItemSelected(item);
    }

    /** Opens the screen that an item of the options menu R.menu.main names. */
    public static void openMenuItem(Activity activity, MenuItem item) {
        // Ids without a case fall through the switch and start nothing.
        switch (item.getItemId()) {
            case R.id.mrcMainMenu:
                // Uses the same action that the Disclaimer button starts, so the main menu can be
                // reopened from any screen that calls this method.
                activity.startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
                break;

            case R.id.menu_Pipe:
                activity.startActivity(new Intent("com.example.jallezo.SUBMENU"));
                break;

            case R.id.menu_Fittings:
                activity.startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
                break;

            case R.id.menu_Flanges:
                activity.startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
                break;

            case R.id.menu_Valves:
                activity.startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
                break;

            case R.id.menu_Formula:
                activity.startActivity(new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
                break;

            case R.id.menu_DefAbb:
                activity.startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
                break;

            case R.id.menu_Standards:
                activity.startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
                break;

            case R.id.menu_StoreLocator:
                activity.startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
                break;

            case R.id.menu_Notes:
                activity.startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
                break;

            case R.id.menu_AboutMRC:
                activity.startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
                break;

            case R.id.menu_search:
                activity.startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
                break;
        }
    }
}
