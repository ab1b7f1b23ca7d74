/*
 * Shows invoice records in a vertical list; the layout's RecyclerView gets a LinearLayoutManager
 * and a BillRecordAdapter.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.adapter.BillRecordAdapter;

/**
 * Invoice records list; each row opens the invoice detail.
 */
public class BillRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_record);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity passes no data, so every row the list shows comes from the adapter itself.
        recyclerView.setAdapter(new BillRecordAdapter(this));
    }
}
