// Stand-in for the helper library's PagerViewAdapter (com.predictor.library): fragment pages of a ViewPager.
package com.predictor.library.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.predictor.library.listener.OnDoIntListener;

import java.util.List;

public class PagerViewAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public PagerViewAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Reports the index of each page the pager selects.
     */
    public void setPageChangeListener(ViewPager viewPager, final OnDoIntListener listener) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                listener.doSomething(position);
            }
        });
    }
}
