/*
 * Shows the app name followed by the installed version name, and closes itself from a button. Its
 * options menu passes each selection to MRC_PVFMenu.openMenuItem, the dispatcher that the other
 * screens share.
 */
package com.jallezo;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

/**
 * About: the app's name and version and what it is, with a button that closes it.
 */
public class AboutMRC extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_mrc);

        // Starts empty and ends as either the manifest's versionName or "?" when the package
        // manager cannot find this app's own package.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        TextView txtName = (TextView) findViewById(R.id.about_txtName);
        txtName.setText(getString(R.string.app_name) + " " + version);

        Button btnClose = (Button) findViewById(R.id.about_btnClose);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing removes this screen and returns to the activity beneath it on the back
                // stack.
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MRC_PVFMenu.openMenuItem(this, item);
        return super.onOptionsItemSelected(item);
    }
}
