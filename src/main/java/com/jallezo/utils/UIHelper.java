/*
 * Static helpers that find a view by ID in the given activity, cast it to the expected widget type
 * and read or set its text or checked state. A wrong widget type throws ClassCastException, and an
 * ID missing from the layout gives null, which fails on use.
 */
package com.jallezo.utils;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

public class UIHelper 
{
	public static void displayText(Activity parentActivity, int viewID, String text)
	{
		TextView textView =(TextView)parentActivity.findViewById(viewID);
		textView.setText(text);
	}
	
	public static String getText(Activity parentActivity, int viewID)
	{
		EditText editText =(EditText)parentActivity.findViewById(viewID);
		String value = editText.getText().toString();
		return value;		
	}
	
	public static boolean getCBChecked(Activity parentActivity, int viewID)
	{
		CheckBox cb =(CheckBox)parentActivity.findViewById(viewID);
		boolean value = cb.isChecked();
		return value;		
	}
	public static void setCBChecked(Activity parentActivity, int viewID, boolean checked)
	{
		CheckBox cb =(CheckBox)parentActivity.findViewById(viewID);
		cb.setChecked(checked);		
	}

}
