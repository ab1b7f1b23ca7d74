package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorvivan.ylzdelivery.fragment.IndexFragment;
import com.lorvivan.ylzdelivery.fragment.LineFragment;
import com.lorvivan.ylzdelivery.fragment.MessageFragment;
import com.lorvivan.ylzdelivery.fragment.MineFragment;
import com.lorvivan.ylzdelivery.fragment.OrderFragment;

/**
 * Freight-driver shell: a bottom tab bar switching the home, order, line, message and mine
 * fragments in one container. Home is shown first. Results of screens a tab started through this
 * activity (the mine tab's QR scan) are passed on to the tab shown.
 */
public class MainActivity extends AppCompatActivity {

    private final Fragment[] fragments = {new IndexFragment(), new OrderFragment(), new LineFragment(),
            new MessageFragment(), new MineFragment()};
    private final int[] tabs = {R.id.tab_index, R.id.tab_order, R.id.tab_line, R.id.tab_message, R.id.tab_mine};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < tabs.length; i++) {
                    if (tabs[i] == checkedId) {
                        showFragment(fragments[i]);
                    }
                }
            }
        });
        radioGroup.check(R.id.tab_index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }
}
