/*
 * Lists bank cards in a RecyclerView through BankCardAdapter with a vertical LinearLayoutManager,
 * and opens AddCardActivity from the add_card button. addCard is bound by ButterKnife, while
 * recyclerView is looked up by hand with findViewById. The adapter gets only this activity as its
 * context here and no data, so whatever it shows comes from inside the adapter.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.BankCardAdapter;

public class BankCardMangerActivity extends AppCompatActivity {

    @BindView(R.id.add_card)
    TextView addCard;
    BankCardAdapter bankCardAdapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcard);
        ButterKnife.bind(this);
        // recyclerView has no binding annotation, so it must be looked up here, after
        // setContentView, or it would be null.
        recyclerView = findViewById(R.id.recyclerview);

        bankCardAdapter = new BankCardAdapter(BankCardMangerActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BankCardMangerActivity.this);
        // A layout manager must be set, or RecyclerView lays out no rows.
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(bankCardAdapter);

        addCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays on the back stack, so returning from AddCardActivity comes
                // back here. No refresh of the list is triggered on return.
                Intent intent = new Intent(BankCardMangerActivity.this, AddCardActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//改变状态栏的字体为深色
                .navigationBarDarkIcon(true)//改变导航栏图标颜色
                .autoDarkModeEnable(true)//自动改变导航栏
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动变色状态栏
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动变色导航栏
                .init();//初始化

    }
}
