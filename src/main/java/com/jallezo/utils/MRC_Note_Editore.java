/*
 * Edits one note's text and returns it to the launching activity as a result. The key and text
 * arrive as intent extras and are held in a NoteItem; the key goes back unchanged beside the
 * edited text. Save, the Up button and the back button all end through saveAndFinish with
 * RESULT_OK, while Cancel finishes without setting a result.
 */
package com.jallezo.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jallezo.R;

public class MRC_Note_Editore extends Activity {
	 
	/**
	 * Built in onCreate from the "key" and "text" extras; saveAndFinish reads its key, so onCreate
	 * must have run first.
	 */
	private NoteItem note;
	Button noteSave, noteCancel;
	TextView noteTitle;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        setContentView(R.layout.mrc_note_editor);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        
        noteSave = (Button)findViewById(R.id.note_bntSave);
        noteCancel = (Button)findViewById(R.id.note_btnCance);
        noteTitle = (TextView)findViewById(R.id.note_txtNoteTitle);
        
       
        
        noteSave.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				saveAndFinish();
				
			}
		});
        
        noteCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// No setResult call here, so the caller gets the default cancelled result with no
				// extras.
				finish();				
			}
		});
        
        Intent i = getIntent();
        note = new NoteItem();
        note.setKey(i.getStringExtra("key"));
        note.setText(i.getStringExtra("text"));
        
        // Optional extra; when it is absent the title view keeps its layout text.
        String noteTitle_New = i.getStringExtra("editNoteTitle");
        if(noteTitle_New != null)
        {
        	Log.i("Edid Note: ", noteTitle_New);
        	noteTitle.setText(noteTitle_New);
       

        }
        
        
        EditText editText = (EditText) findViewById(R.id.noteText);
        editText.setText(note.getText());
        // Places the cursor after the last character so typing appends.
        editText.setSelection(note.getText().length());        
        
        
	}
	 private void saveAndFinish() {
	        // Reads the live EditText rather than note, so the returned text is whatever is on
	        // screen.
	        EditText editText = (EditText) findViewById(R.id.noteText);
	        String text = editText.getText().toString();
	       
	        
	        Intent i = new Intent();
	        // send back the original key since we might need this to
	        // know which note this is an update for
	        i.putExtra("key", note.getKey());
	        i.putExtra("text", text);
	        
	        setResult(RESULT_OK, i);
	        finish(); 
	 }
	

	 public boolean onOptionsItemSelected(MenuItem item) {
	        switch (item.getItemId()) {
	        case android.R.id.home:
	            saveAndFinish();
	            break;           
	        }
	        return false;
	    }
	 
	 /**
	     * Save the note, set the result and finish the activity.
	     */
	    @Override
	   public void onBackPressed() {
	        saveAndFinish();

	    }

}
