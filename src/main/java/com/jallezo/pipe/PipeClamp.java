/*
 * Pairs an image description with an integer image id, both final and set only by the constructor.
 * As an Activity it also handles the menu key: it starts the activity registered for the action
 * com.example.jallezo.MRC_PVFMENU and consumes the event, and every other key goes to Activity's
 * handling.
 */
package com.jallezo.pipe;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

public class PipeClamp extends Activity{
	private final String imgDescription;
	private final int imgID;
	
	public PipeClamp(String imgDescription, int imgID) {
		this.imgDescription = imgDescription;
		this.imgID = imgID;
	}
	
    public String getImgDescription() {
		return imgDescription;
	}
    
	public int getImgID() {
        return imgID;
	}
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_MENU:
				startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
