package com.jallezo.formulas_conversions;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jallezo.R;

/**
 * The formulas and conversions menu: each row opens one formula screen through its action.
 */
public class Formulas_Conversions_SubMenu extends ListActivity {

    // Each row opens the action at the same position.
    static final String[] FORMULAS_ACTIONS = new String[]{
            "com.example.jallezo.formulas_conversions.FORMULAS_RATESFLOW",
            "com.example.jallezo.formulas_conversions.FORMULAS_STANDARDCONVERSIONS",
            "com.example.jallezo.formulas_conversions.FORMULAS_TEMPERATURECONVERSION",
            "com.example.jallezo.formulas_conversions.FORMULAS_VELOCITYINPIPES"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.formulas_conversions_submenu);
        String[] strText = new String[]{"Rates of Flow", "Standard Conversions", "Temperature Conversion",
                "Velocity in Pipes"};
        ArrayAdapter<String> adapterListView = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                strText);
        setListAdapter(adapterListView);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        startActivity(new Intent(FORMULAS_ACTIONS[position]));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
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
        return super.onOptionsItemSelected(item);
    }
}
