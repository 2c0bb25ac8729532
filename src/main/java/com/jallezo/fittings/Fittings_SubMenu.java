/*
 * Lists ten fittings topics in a ListActivity and, on a tap, starts whichever activity the
 * manifest registers for the action string at the tapped row's index. The labels and
 * FITTINGS_ACTIONS are parallel arrays tied only by position. The options menu comes from the
 * shared main menu resource, and each choice is passed to MRC_PVFMenu.openMenuItem.
 */
package com.jallezo.fittings;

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
        // The custom layout must hold the list view that ListActivity binds to, or the activity
        // fails when its content is set.
        setContentView(R.layout.fittings_submenu);
        // Label order must match FITTINGS_ACTIONS entry for entry. The tenth label, Odd Angle
        // Elbows, opens FITTINGS_ODDANGLEELBOW at index 9. Adding a row to one array without the
        // other opens the wrong screen or runs past the end of the array.
        String[] strText = new String[]{"Butt Weld Fittings", "Socket Weld Reducer Inserts", "Unions",
                "Threaded Couplings", "Threaded Fittings", "Socket Weld Fittings", "Socket Weld Couplings",
                "Plugs & Bushings", "Lap Joint Stub Ends", "Odd Angle Elbows"};
        ArrayAdapter<String> adapterListView = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                strText);
        setListAdapter(adapterListView);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // This is an implicit intent: if no activity declares this action, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(FITTINGS_ACTIONS[position]));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MRC_PVFMenu.openMenuItem(this, item);
        // The result comes from the superclass, not from whether openMenuItem acted on the item.
        return super.onOptionsItemSelected(item);
    }
}
