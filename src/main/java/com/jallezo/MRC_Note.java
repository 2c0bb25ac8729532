/*
 * Shows the stored notes as a list and opens the note editor activity for a new note (from the add
 * button) or a tapped one, passing the note's key and text as extras. When the editor returns
 * RESULT_OK, its key and text extras are written back through the data source and the list is
 * reloaded. A long press opens a context menu whose delete entry removes the chosen note. The
 * field noteitms holds the list last read by refreshDisplay, and both the click and delete
 * handlers index into it, so it must match what the adapter shows.
 */
package com.jallezo;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.jallezo.utils.MRC_Note_Editore;
import com.jallezo.utils.NoteItem;
import com.jallezo.utils.NotesDataSource;

import java.util.List;

public class MRC_Note extends ListActivity {
    /**
     * Request code shared by both editor launches; onActivityResult only acts on results that
     * carry it.
     */
    private static final int EDITOR_ACTIVITY_REQUEST = 1001;
    List<NoteItem> noteitms;
    private NotesDataSource datasource;
    private static final int MENU_DELETE_ID = 1002;
    /**
     * Set in onCreateContextMenu and read in onContextItemSelected, so it carries the long-pressed
     * row between those two callbacks.
     */
    private int currentNoteId;
    Button bttnAddNote;
@Override	
     protected void onCreate(Bundle savedInstanceState) {
             super.onCreate(savedInstanceState);
             setContentView(R.layout.mrc_note);
             // Without this registration, long presses on list rows would never reach
             // onCreateContextMenu.
             registerForContextMenu(getListView());
        bttnAddNote = (Button)findViewById(R.id.addNote);

        bttnAddNote.setOnClickListener( new View.OnClickListener(){
        		public void onClick(View v) {
        			createNote();
        		}
        });
        // The data source must exist before refreshDisplay, which reads every note from it.
        datasource = new NotesDataSource(this);
        refreshDisplay();
}
@Override
     public boolean onCreateOptionsMenu(Menu menu) {
             // Inflate the menu; this adds items to the action bar if it is present.
             getMenuInflater().inflate(R.menu.main, menu);
             return true;
     }

/** Called when user clicks the New Note button */
private void createNote() {
        NoteItem note = NoteItem.getNew();
        Intent intent = new Intent(this, MRC_Note_Editore.class);
        // The editor receives the new note's key and text; this path sends no editNoteTitle extra,
        // unlike onListItemClick.
        intent.putExtra("key", note.getKey());
        intent.putExtra("text", note.getText());       
        startActivityForResult(intent, EDITOR_ACTIVITY_REQUEST);
}

/** Called when user clicks a List Item */
@Override
protected void onListItemClick (ListView l, View v, int position, long id) {
        // The position maps straight into noteitms because the adapter was built over that same
        // list in refreshDisplay.
        NoteItem note = noteitms.get(position);
        
        Intent intent = new Intent(this, MRC_Note_Editore.class);
        intent.putExtra("key", note.getKey());
        intent.putExtra("text", note.getText());
        intent.putExtra("editNoteTitle", "Edit Note");
        startActivityForResult(intent, EDITOR_ACTIVITY_REQUEST);
        
}
@Override 
protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        
        // A cancelled editor, or a result for another request code, leaves the stored notes
        // untouched.
        if (requestCode == EDITOR_ACTIVITY_REQUEST && resultCode == RESULT_OK) {
                // A fresh NoteItem is built from the returned extras alone, so only key and text
                // are carried back to the data source.
                NoteItem note = new NoteItem(); 
                note.setKey(intent.getStringExtra("key"));
                note.setText(intent.getStringExtra("text"));            
                datasource.update(note);
                refreshDisplay();            
        } 
}

@Override
public void onCreateContextMenu(ContextMenu menu, View v,
ContextMenu.ContextMenuInfo menuInfo) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        // ArrayAdapter uses the position as the item id, so for the third row info.id is 2 and the
        // delete later reads noteitms.get(2).
        currentNoteId = (int) info.id;
        menu.add(0, MENU_DELETE_ID, 0, R.string.delete_noteitem);
        
}
@Override
public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        
        case MENU_DELETE_ID:
                // After the removal, refreshDisplay replaces noteitms with a fresh list, so the
                // stored index is only valid until then.
                NoteItem note = noteitms.get(currentNoteId);
                datasource.remove(note);
                refreshDisplay();
                break;
        }
        return super.onContextItemSelected(item);
}
private void refreshDisplay() {
        // Called after every change so the list view and noteitms are rebuilt together from the
        // data source.
        noteitms = datasource.findAll();

        ArrayAdapter<NoteItem> adapter = 

        new ArrayAdapter<NoteItem>(this, 
                                   R.layout.mrc_note_layout,
                                   noteitms);
        // Each row shows whatever NoteItem.toString returns, laid out with mrc_note_layout.
        setListAdapter(adapter);
}
@Override

public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
        
        case R.id.mrcMainMenu:
                // Each entry starts an activity by implicit action string; if no activity declares
                // that action, startActivity throws ActivityNotFoundException.
                startActivity(new Intent ("com.example.jallezo.MRC_PVFMENU"));
                break;
                
        case R.id.menu_AboutMRC:
                startActivity (new Intent ("com.example.jallezo.ABOUTMRC"));
                break;
                
        case R.id.menu_StoreLocator:
        		startActivity(new Intent ("com.example.jallezo.MAP.MAP_STORELIST"));
		        break;
                
        case R.id.menu_DefAbb:
                startActivity (new Intent ("com.example.jallezo.definitions_abbreviations.DEFABB"));
                break;
                
        case R.id.menu_Fittings:
                startActivity (new Intent ("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
                break;
                
        case R.id.menu_Flanges:
                startActivity (new Intent ("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
                break;
                
        case R.id.menu_Formula:
                startActivity (new Intent ("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
                break;
                
        case R.id.menu_Notes:
                startActivity(new Intent ("com.example.jallezo.MRC_NOTE"));
                break;
                
        case R.id.menu_Pipe:
                startActivity (new Intent ("com.example.jallezo.SUBMENU"));
                break;
                
        case R.id.menu_Standards:
                startActivity (new Intent ("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
                break;
                
        case R.id.menu_Valves:
                startActivity (new Intent ("com.example.jallezo.valve.VALVESUBMENU"));
                break;

        case R.id.menu_search:
                startActivity(new Intent ("com.example.jallezo.MRC_SEARCH"));
                break;
                
        default:
                break;
        }
        // Every branch, matched or not, ends here and returns the superclass result rather than
        // true.
        return super.onOptionsItemSelected(item);
}
}
