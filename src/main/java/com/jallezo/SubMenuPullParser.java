/*
 * Empty Activity subclass that adds no fields, methods or behavior.
 */
package com.jallezo;

import android.app.Activity;

public class SubMenuPullParser extends Activity {

}
