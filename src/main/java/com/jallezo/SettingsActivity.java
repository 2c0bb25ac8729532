/*
 * Preference screen opened from SubMenu.setPreference; onCreate only calls the superclass, so no
 * preference views are added here.
 */
package com.jallezo;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class SettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
