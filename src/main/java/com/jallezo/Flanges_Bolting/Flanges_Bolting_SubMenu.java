/*
 * Shows a two-entry list screen and opens a different screen for each entry by starting an
 * activity from an action string. The list is built once in onCreate from a fixed array, and the
 * array's order decides which position onListItemClick sees. The options menu inflated from
 * R.menu.main maps each item id to its own action string in the same way.
 */
package com.jallezo.Flanges_Bolting;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jallezo.R;

public class Flanges_Bolting_SubMenu extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As a ListActivity, this layout has to supply a ListView with the id android.R.id.list,
        // or setting the adapter fails.
        setContentView(R.layout.flanges_bolting_submenu);
        // Array order matters: index 0 becomes list position 0 and index 1 becomes position 1,
        // matching the cases in onListItemClick.
        String[] strText = new String[]{"API Flange Data", "ASME Flange Data"};
        ArrayAdapter<String> adapterListView = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                strText);
        setListAdapter(adapterListView);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Only positions 0 and 1 exist; any other position would start nothing.
        switch (position) {

            case 0:
                // The intent carries only an action string, so Android must find an activity whose
                // intent filter declares it; if none does, startActivity throws
                // ActivityNotFoundException.
                startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGE_APIFLANGEDATA"));
                break;

            case 1:
                startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGE_ASMEFLANGEDATA"));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true tells Android to display the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Each menu id starts the activity registered for its action string; an id not listed
            // here starts nothing.
            case R.id.mrcMainMenu:
                startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
                break;

            case R.id.menu_Pipe:
                startActivity(new Intent("com.example.jallezo.SUBMENU"));
                break;

            case R.id.menu_Fittings:
                startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
                break;

            case R.id.menu_Flanges:
                startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
                break;

            case R.id.menu_Valves:
                startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
                break;

            case R.id.menu_Formula:
                startActivity(new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
                break;

            case R.id.menu_DefAbb:
                startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
                break;

            case R.id.menu_Standards:
                startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
                break;

            case R.id.menu_StoreLocator:
                startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
                break;

            case R.id.menu_Notes:
                startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
                break;

            case R.id.menu_AboutMRC:
                startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
                break;

            case R.id.menu_search:
                startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
                break;
        }
        // Every branch breaks to this line, so the method returns the superclass result even after
        // it has started an activity.
        return super.onOptionsItemSelected(item);
    }
}
