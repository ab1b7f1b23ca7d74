/*
 * Menu of nine text labels that each open the same detail screen, NearbyHelpDetailActivity,
 * passing the label's current on-screen text as the "name" extra. The detail screen builds its
 * title from that string, so the visible label text is the only data handed across. onResume sets
 * the ImmersionBar bar styling whenever the activity returns to the foreground.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class NearbyHelpActivity extends AppCompatActivity {

    /**
     * part1 to part9 are bound to the ids part1 to part9. Their text is read at click time, so any
     * text set on them later is what gets passed on.
     */
    @BindView(R.id.part1)
    TextView part1;
    @BindView(R.id.part2)
    TextView part2;
    @BindView(R.id.part3)
    TextView part3;
    @BindView(R.id.part4)
    TextView part4;
    @BindView(R.id.part5)
    TextView part5;
    @BindView(R.id.part6)
    TextView part6;
    @BindView(R.id.part7)
    TextView part7;
    @BindView(R.id.part8)
    TextView part8;
    @BindView(R.id.part9)
    TextView part9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_help);
        // Binding fills all nine fields; without it, the setOnClickListener calls below would
        // throw a NullPointerException.
        ButterKnife.bind(this);
        part1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener builds a fresh intent that carries only the name extra and no
                // flags.
                Intent intent = new Intent(NearbyHelpActivity.this, NearbyHelpDetailActivity.class);
                // The text is read when the label is tapped, not when the listener is set.
                // toString makes the extra a plain String, which is what the detail screen reads
                // back with getStringExtra. For a label showing L, the detail title becomes 附近L.
                intent.putExtra("name", part1.getText().toString());
                startActivity(intent);
            }
        });
        part2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NearbyHelpActivity.this, NearbyHelpDetailActivity.class);
                intent.putExtra("name", part2.getText().toString());
                startActivity(intent);
            }
        });
        part3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NearbyHelpActivity.this, NearbyHelpDetailActivity.class);
                intent.putExtra("name", part3.getText().toString());
                startActivity(intent);
            }
        });
        part4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NearbyHelpActivity.this, NearbyHelpDetailActivity.class);
                intent.putExtra("name", part4.getText().toString());
                startActivity(intent);
            }
        });
        part5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NearbyHelpActivity.this, NearbyHelpDetailActivity.class);
                intent.putExtra("name", part5.getText().toString());
                startActivity(intent);
            }
        });
        part6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NearbyHelpActivity.this, NearbyHelpDetailActivity.class);
                intent.putExtra("name", part6.getText().toString());
                startActivity(intent);
            }
        });
        part7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NearbyHelpActivity.this, NearbyHelpDetailActivity.class);
                intent.putExtra("name", part7.getText().toString());
                startActivity(intent);
            }
        });
        part8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NearbyHelpActivity.this, NearbyHelpDetailActivity.class);
                intent.putExtra("name", part8.getText().toString());
                startActivity(intent);
            }
        });
        part9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NearbyHelpActivity.this, NearbyHelpDetailActivity.class);
                // This listener repeats the pattern of the eight above; adding a tenth label means
                // another bound field plus an identical listener.
                intent.putExtra("name", part9.getText().toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on every resume, so returning from a detail screen restores this screen's
        // dark status-bar text and dark navigation icons.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarDarkIcon(true)   //原理：如果手机支持黑色导航栏图标颜色则会变成黑色图标
                .autoDarkModeEnable(true)   //作用：自动增加黑色模式的判断成分
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动状态栏字体变色，必须指定状态栏颜色才可以生效，可以解决黑色模式积极判断问题
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动导航栏图标变色，必须指定导航栏颜色才可以生效
                .init();
    }
}
