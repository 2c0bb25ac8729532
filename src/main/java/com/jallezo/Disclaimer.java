package com.jallezo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.jallezo.db.MRCDB_DatabaseOpenHelper;

import java.io.IOException;

/**
 * Shown after the splash: the reference-only disclaimer. It installs MRC.db from the assets on the
 * way in, and its button goes on to the main menu.
 */
public class Disclaimer extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disclaimer);

        // The database is installed before the menu can open any screen that reads it. A failed
        // install is only logged; the disclaimer and its button still work.
        try {
            new MRCDB_DatabaseOpenHelper(this).createDataBase();
        } catch (IOException e) {
            Log.e("Disclaimer", "Database not installed", e);
        }

        Button btnAccept = (Button) findViewById(R.id.btnDisclaimerAccept);
        btnAccept.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
                // Finishing removes the disclaimer from the back stack, so Back from the menu does
                // not return here.
                finish();
            }
        });
    }
}
