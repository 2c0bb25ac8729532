package com.jallezo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

//Access to the app's notes data file.
//This class should be used for all reading to and writing from notes data file.
public class NotesDataSource {
//Name of SharedPreferences file where we will store the data for this application.
    private static final String PREFKEY = "notes";

//    Used to store and retrieve data from the SharedPreferences file.
    private final SharedPreferences notePrefs;

    /**
     * All notes live in one private preferences file; each entry's key is the note key and its
     * value is the note text.
     */
    public NotesDataSource(Context context) {
        notePrefs = context.getSharedPreferences(PREFKEY, Context.MODE_PRIVATE);
    }

   // @return List of NoteItem objects, ordered by key.
    public List<NoteItem> findAll() {
        // Retrieve a collection of all keys and values from SharedPreferences:
        Map<String, ?> allNotes = notePrefs.getAll();
       
        // Sort the keys so the notes are listed in key order.
        SortedSet<String> keys = new TreeSet<String>(allNotes.keySet());
       
        // Keys come from a TreeSet, so the list is in string order: "10" sorts before "9". Every
        // stored value is cast to String.
        List<NoteItem> noteList = new ArrayList<NoteItem>();
        for (String l : keys) {            
            NoteItem n = new NoteItem();
            n.setKey(l);
            n.setText((String) allNotes.get(l));

            noteList.add(n);
        }

        return noteList;
    }
   

   // Insert or replace the note identified by NoteItem's key.    
    public boolean update(NoteItem note) {
        // putString overwrites any existing value under the same key, which is what makes this an
        // insert-or-replace.
        SharedPreferences.Editor editor = notePrefs.edit();
        editor.putString(note.getKey(), note.getText());
        // commit writes synchronously, so findAll right after sees the change; its result is
        // ignored and true is always returned.
        editor.commit();

        return true;
    }
   
    // Remove note identified by NoteItem's key.
    public boolean remove(NoteItem note) {
        // A missing key is a no-op, and the method still returns true.
        if (notePrefs.contains(note.getKey())) {
            SharedPreferences.Editor editor = notePrefs.edit();
            editor.remove(note.getKey());
            editor.commit();
        }
        return true;
    }
  
}
