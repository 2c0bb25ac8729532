/*
 * Lists the branches from Map_ShowMap_DataSource and starts Map_ShowMap, passing a WHERE fragment
 * built from the search box when it holds text. The store list is read once in onCreate and the
 * database is closed straight away. After that, the adapter works only from the lstStores field.
 */
package com.jallezo.map;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jallezo.MRC_PVFMenu;
import com.jallezo.R;

import java.util.List;

/**
 * The store list: every branch of LOCATIONS, and a search that shows the matching branches on the
 * map (all of them when the search is empty).
 */
public class Map_StoreList extends Activity {

    /**
     * Filled once in onCreate and read by position in the adapter's getView.
     */
    List<Map_ShowMap_Var> lstStores;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_storelist);

        Map_ShowMap_DataSource datasource = new Map_ShowMap_DataSource(this);
        datasource.open();
        lstStores = datasource.StoreListData();
        // The database is not needed past this point; the rows shown come from lstStores.
        datasource.close();

        ListView list = (ListView) findViewById(R.id.map_lstStores);
        list.setAdapter(new ArrayAdapter<Map_ShowMap_Var>(this, R.layout.map_storelist_row, lstStores) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // Reuses a recycled row view when the list hands one in and inflates a new one
                // only otherwise.
                View row = view != null ? view : getLayoutInflater().inflate(R.layout.map_storelist_row, parent, false);
                Map_ShowMap_Var store = lstStores.get(position);
                ((TextView) row.findViewById(R.id.map_txtBranchName)).setText(store.getStrMap_BranchName());
                ((TextView) row.findViewById(R.id.map_txtAddress)).setText(store.getStrMap_StreetAddress() + ", "
                        + store.getStrMap_City() + ", " + store.getStrMap_State() + " " + store.getStrMap_Zip());
                ((TextView) row.findViewById(R.id.map_txtPhone)).setText("Phone: " + store.getStrMap_PhoneNumber());
                return row;
            }
        });

        final EditText txtSearch = (EditText) findViewById(R.id.map_txtSearch);
        Button btnShowMap = (Button) findViewById(R.id.map_btnShowMap);
        btnShowMap.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a blank or all-space search count as empty.
                String text = txtSearch.getText().toString().trim();
                Intent showMap = new Intent(Map_StoreList.this, Map_ShowMap.class);
                // With no text no extra is added, so Map_ShowMap receives no SearchVal.
                if (text.length() > 0) {
                    // sqlEscapeString wraps the text in single quotes and doubles any quote
                    // inside, e.g. O'Fallon becomes 'O''Fallon', so it stays one SQL string
                    // literal.
                    String value = DatabaseUtils.sqlEscapeString(text);
                    // No % wildcards are added, so in SQLite LIKE matches the whole field while
                    // ignoring ASCII case: "tx" matches a State of "TX" but not a City that merely
                    // contains "tx".
                    showMap.putExtra("SearchVal", "State LIKE " + value + " OR StateName LIKE " + value
                            + " OR City LIKE " + value);
                }
                startActivity(showMap);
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
        // Hands the chosen item to the shared menu handler, then lets Activity do its default
        // handling.
        MRC_PVFMenu.openMenuItem(this, item);
        return super.onOptionsItemSelected(item);
    }
}
