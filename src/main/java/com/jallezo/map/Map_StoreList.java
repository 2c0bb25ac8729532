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

import com.jallezo.R;

import java.util.List;

/**
 * The store list: every branch of LOCATIONS, and a search that shows the matching branches on the
 * map (all of them when the search is empty).
 */
public class Map_StoreList extends Activity {

    List<Map_ShowMap_Var> lstStores;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_storelist);

        Map_ShowMap_DataSource datasource = new Map_ShowMap_DataSource(this);
        datasource.open();
        lstStores = datasource.StoreListData();

        ListView list = (ListView) findViewById(R.id.map_lstStores);
        list.setAdapter(new ArrayAdapter<Map_ShowMap_Var>(this, R.layout.map_storelist_row, lstStores) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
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
                String text = txtSearch.getText().toString().trim();
                Intent showMap = new Intent(Map_StoreList.this, Map_ShowMap.class);
                if (text.length() > 0) {
                    String value = DatabaseUtils.sqlEscapeString(text);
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
