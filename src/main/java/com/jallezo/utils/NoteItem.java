package com.jallezo.utils;

import java.util.Locale;

/**
 * One note: its key, which sorts in creation order, and its text.
 */
public class NoteItem {

	private static long lastKey;

	private String key;
	private String text;

	/** A new empty note whose key sorts after every key made before it. */
	public static synchronized NoteItem getNew() {
		// Taking the larger value keeps keys rising even if two notes are made in the same
		// millisecond or the clock steps back. With lastKey at 1000 and the clock also at 1000,
		// the new key is 1001.
		lastKey = Math.max(System.currentTimeMillis(), lastKey + 1);
		NoteItem note = new NoteItem();
		// Padding to 19 digits makes string order match numeric order, so 42 becomes
		// 0000000000000000042.
		note.setKey(String.format(Locale.US, "%019d", lastKey));
		note.setText("");
		return note;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
