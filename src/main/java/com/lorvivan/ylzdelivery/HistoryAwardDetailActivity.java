/*
 * Shows a list through HistoryAwardDetailAdapter and a date-choice area that opens
 * HistoryAwardDetailChooseDateActivity when tapped. onCreate binds both views, gives the
 * RecyclerView a vertical LinearLayoutManager and the adapter, then attaches the click listener.
 * The date screen is started with plain startActivity, and this class reads no result from it.
 * onResume reapplies the ImmersionBar styling.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.HistoryAwardDetailAdapter;

public class HistoryAwardDetailActivity extends AppCompatActivity {
    @BindView(R.id.all_date_choose)
    ConstraintLayout all_date_choose;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    HistoryAwardDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_award_detail);
        ButterKnife.bind(this);
        // The adapter takes the activity as its context; no data is passed in here, so what the
        // list shows depends on the adapter itself.
        adapter = new HistoryAwardDetailAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        all_date_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HistoryAwardDetailActivity.this,HistoryAwardDetailChooseDateActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
