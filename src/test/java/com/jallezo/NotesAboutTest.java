/*
 * Exercises the notes screen end to end, opening it from the main menu's row 9. Each add or edit
 * goes through the editor activity, whose result is fed back by hand. The list is checked after
 * saving, editing, cancelling and deleting, then reopened to show the notes persist. A second test
 * opens About from the options menu and checks that closing it starts nothing.
 */
package com.jallezo;

import static com.jallezo.AppTestSupport.start;
import static com.jallezo.AppTestSupport.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.jallezo.utils.MRC_Note_Editore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class NotesAboutTest {

    /**
     * Starts the main menu and follows the intent its row 9 sends, giving a fresh notes screen.
     */
    private static MRC_Note openNotes() {
        MRC_PVFMenu menu = start(new Intent("com.example.jallezo.MRC_PVFMENU"));
        shadowOf(menu.getListView()).performItemClick(9);
        return start(startedBy(menu));
    }

    /** Opens the editor the notes screen asked for, types the text and presses the given button. */
    private static void edit(MRC_Note notes, String text, int button) {
        Intent request = startedBy(notes);
        // The editor is built directly from the request intent, so its result can be routed back
        // to this same notes instance below.
        MRC_Note_Editore editor = Robolectric.buildActivity(MRC_Note_Editore.class, request).setup().get();
        ((EditText) editor.findViewById(R.id.noteText)).setText(text);
        editor.findViewById(button).performClick();
        assertTrue(editor.isFinishing());
        // Delivers the editor's result code and data to the notes screen, as the framework would
        // when the editor returns.
        shadowOf(notes).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    private static String row(ListView list, int position) {
        return list.getAdapter().getItem(position).toString();
    }

    @Test
    public void notesAreAddedEditedDeletedAndCancelStoresNothing() {
        MRC_Note notes = openNotes();
        ListView list = notes.getListView();
        notes.findViewById(R.id.addNote).performClick();
        edit(notes, "Check flange bolts", R.id.note_bntSave);
        notes.findViewById(R.id.addNote).performClick();
        edit(notes, "Order 2 inch pipe", R.id.note_bntSave);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Check flange bolts", row(list, 0));
        assertEquals("Order 2 inch pipe", row(list, 1));

        shadowOf(list).performItemClick(0);
        assertEquals("Edit Note", startedBy(notes).getStringExtra("editNoteTitle"));
        // startedBy above consumed the first edit request, so the row is clicked again to queue
        // one for edit to use.
        shadowOf(list).performItemClick(0);
        edit(notes, "Check flange bolts twice", R.id.note_bntSave);
        assertEquals("Check flange bolts twice", row(list, 0));

        notes.findViewById(R.id.addNote).performClick();
        // Cancel returns a result too, yet the count stays at two.
        edit(notes, "never saved", R.id.note_btnCance);
        assertEquals(2, list.getAdapter().getCount());

        ContextMenuBuilder menu = new ContextMenuBuilder(notes);
        View child = list.getChildAt(0);
        // The context menu is built by hand for the first row, position 0, because no long press
        // is simulated.
        notes.onCreateContextMenu(menu, list, new AdapterView.AdapterContextMenuInfo(child, 0, 0));
        assertEquals("Delete", menu.getItem(0).getTitle().toString());
        notes.onContextItemSelected(menu.getItem(0));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Order 2 inch pipe", row(list, 0));

        // The notes are stored: a new notes screen lists the same one.
        assertEquals("Order 2 inch pipe", row(openNotes().getListView(), 0));
    }

    @Test
    public void aboutOpensFromTheOptionsMenuAndCloses() {
        MRC_PVFMenu menu = start(new Intent("com.example.jallezo.MRC_PVFMENU"));
        // Only the About item is fed in, and a RoboMenuItem needs just its id.
        menu.onOptionsItemSelected(new RoboMenuItem(R.id.menu_AboutMRC));
        Activity about = start(startedBy(menu));
        assertEquals(AboutMRC.class, about.getClass());
        String name = ((TextView) about.findViewById(R.id.about_txtName)).getText().toString();
        assertEquals("PVF Reference 1.0", name);
        about.findViewById(R.id.about_btnClose).performClick();
        assertTrue(about.isFinishing());
        // Closing finishes About without launching any other screen.
        assertNull(shadowOf(about).getNextStartedActivity());
    }
}
