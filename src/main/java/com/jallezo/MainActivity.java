/*
 * Shows a splash layout, then after three seconds on a background thread starts the disclaimer
 * activity by its action string and finishes this one.
 */
package com.jallezo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.multidex.MultiDex;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MultiDex.install(this);
		
		setContentView(R.layout.splash);
		
		Thread myTread = new Thread(){
			
			@Override
			public void run(){
				try {
					sleep(3000);                                                                                                 
					Intent disclaimer = new Intent("com.example.jallezo.DISCLAIMER");
					startActivity(disclaimer);
					
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				finally{
					// Runs even if the sleep is interrupted, so the splash always closes; the
					// disclaimer starts only when the sleep completes.
					finish();
				}
			}
		};
		myTread.start();
		
	}

}
