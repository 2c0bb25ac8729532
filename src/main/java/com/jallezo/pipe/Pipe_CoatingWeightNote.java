/*
 * Shows a note title and text passed as the noteTitle and noteDescription extras, with the text
 * scrollable, and closes itself from a button.
 */
package com.jallezo.pipe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.jallezo.R;

public class Pipe_CoatingWeightNote extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pipe_coating_weight_note);
		
		Button btnClose = (Button) findViewById(R.id.btnNoteClose);
		TextView txtNoteTitle = (TextView) findViewById(R.id.NoteTitle);
		TextView txtNoteDescription =  (TextView) findViewById(R.id.NoteDescription);

		
		Intent myIntent = getIntent();
		String notesTitle = myIntent.getStringExtra("noteTitle");
		String notesDescription= myIntent.getStringExtra("noteDescription");
		
		//Setting Note Title
		txtNoteTitle.setText(notesTitle);
		
		//Note Description TextView
		txtNoteDescription.setText(notesDescription);	
		// The movement method lets the text view scroll long notes within its own bounds.
		txtNoteDescription.setMovementMethod(new ScrollingMovementMethod());
		
		btnClose.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Finishing returns to the screen that started this one, such as the truck loading
				// chart.
				closeWindow();
			}
		});
	}//on create
	
	 public void closeWindow() {
	    	
		  	this.finish();
		  	
	    }

}
