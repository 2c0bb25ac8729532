/*
 * Drives the Barlow's formula screen the way a user reaches it, from the sub-menu's first row. It
 * checks that the burst pressure text follows each edit and stays blank until wall, strength and a
 * usable outside diameter are all present. It then checks that every options-menu item leads to an
 * activity the manifest declares.
 */
package com.jallezo;

import static com.jallezo.AppTestSupport.follow;
import static com.jallezo.AppTestSupport.resolve;
import static com.jallezo.AppTestSupport.start;
import static com.jallezo.AppTestSupport.startedBy;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BarlowsFormulaTest {

    @Test
    public void burstPressureIsComputedAsTypedAndBlankWithoutNumbers() {
        // The US locale makes the result group as 21,000 with a comma.
        Locale.setDefault(Locale.US);
        SubMenu menu = start(new Intent("com.example.jallezo.SUBMENU"));
        shadowOf(menu.getListView()).performItemClick(0);
        Barlows_Formula screen = follow(menu);
        TextView out = (TextView) screen.findViewById(R.id.lblBarlow_Output);
        ((TextView) screen.findViewById(R.id.txtBarlow_Wall)).setText("0.035");
        ((TextView) screen.findViewById(R.id.txtBarlow_Strength)).setText("75000");
        // Wall and strength alone give no result while the outside diameter is blank.
        assertEquals("", out.getText().toString());
        ((TextView) screen.findViewById(R.id.txtBarlow_OD)).setText("0.25");
        // 2 x 0.035 x 75,000 / 0.25
        assertEquals("P = 21,000 PSI", out.getText().toString());
        ((TextView) screen.findViewById(R.id.txtBarlow_OD)).setText(".");
        assertEquals("", out.getText().toString());
        ((TextView) screen.findViewById(R.id.txtBarlow_OD)).setText("0");
        // A zero diameter, which would divide by zero, also leaves the output blank.
        assertEquals("", out.getText().toString());

        // every options-menu item opens a screen that the manifest knows
        Menu options = new RoboMenu(screen);
        screen.onCreateOptionsMenu(options);
        assertEquals(12, options.size());
        for (int i = 0; i < options.size(); i++) {
            screen.onOptionsItemSelected(options.getItem(i));
            // resolve fails the test if the manifest has no activity for the started intent.
            resolve(startedBy(screen));
        }
        screen.onOptionsItemSelected(options.findItem(R.id.menu_Pipe));
        assertEquals(SubMenu.class, resolve(startedBy(screen)));
    }
}
