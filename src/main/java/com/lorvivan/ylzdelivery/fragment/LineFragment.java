/*
 * Lists entries through MyLineAdapter in a vertical RecyclerView, and its next_step button opens
 * AddLineActivity. Views are bound by ButterKnife in onCreateView. onResume reapplies a status and
 * navigation bar style with dark icons and automatic dark-mode switching each time the fragment
 * resumes.
 */
package com.lorvivan.ylzdelivery.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.AddLineActivity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.adapter.MyLineAdapter;

public class LineFragment extends Fragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.next_step)
    TextView next_step;
    MyLineAdapter myLineAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This uses the activity_often_line layout. ButterKnife.bind must run before recyclerView
        // or next_step is touched, or both are still null.
        View rootView = inflater.inflate(R.layout.activity_often_line, null);
        ButterKnife.bind(this, rootView);
        myLineAdapter = new MyLineAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myLineAdapter);
        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddLineActivity.class);
                startActivity(intent);
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The style is reapplied on every resume, which replaces the main_color bar that
        // IndexFragment sets. The 0.2f values are passed straight to ImmersionBar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .init();
    }
}
