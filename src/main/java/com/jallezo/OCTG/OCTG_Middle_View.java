/*
 * Declares an activity that holds lists of title strings, value strings and MRC_info_Var records,
 * but its onCreate only runs the base setup, so nothing in this class fills those lists or sets a
 * layout.
 */
package com.jallezo.OCTG;

import android.app.Activity;
import android.os.Bundle;

import com.jallezo.MRC_info_Var;

import java.util.ArrayList;
import java.util.List;

public class OCTG_Middle_View extends Activity{
	 public ArrayList<String> infoTitle = new ArrayList<String>();
	 public ArrayList<String> infoValue = new ArrayList<String>();
	MRC_info_Var info_ValDetail;
	private final List<MRC_info_Var> info_Val = new ArrayList<MRC_info_Var>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
}
