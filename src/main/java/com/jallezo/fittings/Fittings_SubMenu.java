package com.jallezo.fittings;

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
 * The fittings menu: each row opens one fittings screen through its action.
 */
public class Fittings_SubMenu extends ListActivity {

    // Each row opens the action at the same position.
    static final String[] FITTINGS_ACTIONS = new String[]{
            "com.example.jallezo.fittings.FITTINGS_WELD_DATA",
            "com.example.jallezo.fittings.FITTINGS_FSFD_SWI",
            "com.example.jallezo.fittings.FITTINGS_FSFD_TSW",
            "com.example.jallezo.fittings.FITTINGS_FSFD_T_COUPLINGS",
            "com.example.jallezo.fittings.FITTINGS_FSFD_THREADED_FITTING",
            "com.example.jallezo.fittings.FITTINGS_FSFD_STCL",
            "com.example.jallezo.fittings.FITTINGS_FSFD_SCRC",
            "com.example.jallezo.fittings.FITTINGS_FSFD_PLUGS_BUSHINGS",
            "com.example.jallezo.fittings.FITTINGS_LAPJOINTSTUBEND",
            "com.example.jallezo.fittings.FITTINGS_ODDANGLEELBOW"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fittings_submenu);
        String[] strText = new String[]{"Butt Weld Fittings", "Socket Weld Reducer Inserts", "Unions",
                "Threaded Couplings", "Threaded Fittings", "Socket Weld Fittings", "Socket Weld Couplings",
                "Plugs & Bushings", "Lap Joint Stub Ends", "Odd Angle Elbows"};
        ArrayAdapter<String> adapterListView = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                strText);
        setListAdapter(adapterListView);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        startActivity(new Intent(FITTINGS_ACTIONS[position]));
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
