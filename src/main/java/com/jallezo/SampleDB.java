/*
 * Declares only a private log tag constant and has no other members or behavior.
 */
package com.jallezo;

public class SampleDB {

		private static final String TAG = "SampleDB";

}
