/*
 * Hosts a three-page swipeable screen: a ViewPager2 whose pages are three MyDHFragment instances
 * that differ only in their "type" argument ("1", "2", "3"), kept in step with a TabLayout.
 * Tapping a tab moves the pager, and swiping to a page selects the matching tab, so either control
 * can drive the other. The back icon closes the activity, and onResume sets the ImmersionBar
 * status and navigation bar styling.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.fragment.MyDHFragment;

public class MyDHActivity extends AppCompatActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager2 vp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dh);
        // Views must be bound before any listener is attached, because back, tabLayout and vp stay
        // null until this call fills them.
        ButterKnife.bind(this);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * tab 切换监听
         */
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the page index, so the tab order in the
                // layout must match the order of the fragments array.
                vp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //设置Viewpager的Adapter
        Fragment[] fragments = new Fragment[3];
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        Fragment f1 = new MyDHFragment();
        f1.setArguments(bundle);
        fragments[0] = f1;

        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        Fragment f2 = new MyDHFragment();
        f2.setArguments(bundle2);
        fragments[1] = f2;

        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "3");
        Fragment f3 = new MyDHFragment();
        f3.setArguments(bundle3);
        fragments[2] = f3;

        // The adapter hands back the pre-built instances by index, and the page count is the array
        // length, 3.
        vp.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        //设置Viewpager的滑动监听
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The lookup by index assumes the tab layout holds at least three tabs; getTabAt
                // returns null for a position past the last tab.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarDarkIcon(true)   //原理：如果手机支持黑色导航栏图标颜色则会变成黑色图标
                .autoDarkModeEnable(true)   //作用：自动增加黑色模式的判断成分
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动状态栏字体变色，必须指定状态栏颜色才可以生效，可以解决黑色模式积极判断问题
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动导航栏图标变色，必须指定导航栏颜色才可以生效
                .init();
    }

}
