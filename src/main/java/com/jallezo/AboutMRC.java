package com.jallezo;

import android.app.Activity;
import android.content.Intent;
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
        switch (item.getItemId()) {
            case R.id.mrcMainMenu:
                startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
                break;

            case R.id.menu_Pipe:
                startActivity(new Intent("com.example.jallezo.SUBMENU"));
                break;

            case R.id.menu_Fittings:
                startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
                break;

            case R.id.menu_Flanges:
                startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
                break;

            case R.id.menu_Valves:
                startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
                break;

            case R.id.menu_Formula:
                startActivity(new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
                break;

            case R.id.menu_DefAbb:
                startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
                break;

            case R.id.menu_Standards:
                startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
                break;

            case R.id.menu_StoreLocator:
                startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
                break;

            case R.id.menu_Notes:
                startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
                break;

            case R.id.menu_AboutMRC:
                startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
                break;

            case R.id.menu_search:
                startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
