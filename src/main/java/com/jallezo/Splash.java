/*
 * Activity whose onCreate only calls the superclass, setting no layout or content.
 */
package com.jallezo;

import android.app.Activity;
import android.os.Bundle;

public class Splash extends Activity{
        @Override
        protected void onCreate(Bundle bundle) {
                super.onCreate(bundle);
        }
}
