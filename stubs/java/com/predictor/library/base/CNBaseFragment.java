// Stand-in for the helper library's CNBaseFragment (com.predictor.library): base of the app's fragments.
package com.predictor.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Inflates the layout into rootView, then calls initView, initData and initListener in that order.
 */
public abstract class CNBaseFragment extends Fragment {

    protected View rootView;
    protected Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResID(), container, false);
        mContext = getActivity();
        initView();
        initData();
        initListener();
        return rootView;
    }

    protected abstract int getLayoutResID();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();
}
