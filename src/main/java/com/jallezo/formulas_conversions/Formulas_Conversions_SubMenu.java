/*
 * Lists four formula and conversion topics and, on a tap, starts the activity that the manifest
 * registers for the action string at the same index in FORMULAS_ACTIONS. The options menu is the
 * app-wide main menu, with each selection handed to MRC_PVFMenu.openMenuItem.
 */
package com.jallezo.formulas_conversions;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jallezo.MRC_PVFMenu;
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
        // There are four labels for four actions, matched by index. Tapping Velocity in Pipes
        // (position 3) sends FORMULAS_VELOCITYINPIPES, so the two arrays must change together.
        String[] strText = new String[]{"Rates of Flow", "Standard Conversions", "Temperature Conversion",
                "Velocity in Pipes"};
        ArrayAdapter<String> adapterListView = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                strText);
        setListAdapter(adapterListView);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // If no activity is registered for the action, this call throws ActivityNotFoundException.
        startActivity(new Intent(FORMULAS_ACTIONS[position]));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MRC_PVFMenu.openMenuItem(this, item);
        // Returns the superclass result whatever openMenuItem did.
        return super.onOptionsItemSelected(item);
    }
}
