/*
 * Shows three order lists in a ViewPager2 under a TabLayout and keeps the selected tab and the
 * current page in step in both directions. Each page is a MyGoodsOrderFragment that is told its
 * list by a "type" argument of "1", "2" or "3". All three fragments are built up front and handed
 * out by position.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.MyBusinessOrderAdapter;
import com.lorvivan.ylzdelivery.fragment.MyGoodsOrderFragment;

public class MyBusinessOrderActivity extends AppCompatActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager2 vp;

    MyBusinessOrderAdapter myBusinessOrderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_business_order);
        ButterKnife.bind(this);
        //选项卡点击监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // A tab tap moves the pager to that tab's position; the page callback below moves the
            // tab when the user swipes.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //设置页面内容
                // Tab tap to page. When triggered from onPageSelected, the target page is already
                // current.
                vp.setCurrentItem(tab.getPosition());  //获取当前位置
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The array size sets the page count, through getItemCount. Page i gets type i + 1.
        Fragment[] fragments = new Fragment[3];
        //要分配的页面
        Bundle b = new Bundle();
        b.putString("type", "1");
        Fragment fg = new MyGoodsOrderFragment();
        fg.setArguments(b);

        fragments[0] = fg;

        Bundle b2 = new Bundle();
        b2.putString("type", "2");
        Fragment fg2 = new MyGoodsOrderFragment();
        fg2.setArguments(b2);

        fragments[1] = fg2;

        Bundle b3 = new Bundle();
        b3.putString("type", "3");
        Fragment fg3 = new MyGoodsOrderFragment();
        fg3.setArguments(b3);

        fragments[2] = fg3;
        //配置适配器
        vp.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built above rather than a new one, so the arguments set
                // here are the ones the page gets.
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        // A swipe selects the matching tab, which fires onTabSelected. That calls setCurrentItem
        // with the page that is already current.
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume, with the same bar settings as the appeal screen.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }
}
