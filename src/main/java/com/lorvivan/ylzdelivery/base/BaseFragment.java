/*
 * Fragment version of the base activity: it inflates a data-binding layout and attaches a
 * ViewModel named by the first generic type argument. The binding and the ViewModel are created
 * once per fragment instance and reused when the view is created again. initData runs on every
 * onCreateView call.
 */
package com.lorvivan.ylzdelivery.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lorvivan.ylzdelivery.utils.SpUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment implements Observer {

    public VM viewmodel;
    public DB databind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SpUtils.init(getActivity());
        // Reusing the cached binding returns the same root view on later calls. Inflating with
        // attachToRoot false leaves it to the fragment manager to attach the view to the
        // container.
        if (databind == null) {
            databind = DataBindingUtil.inflate(inflater, initLayout(), container, false);
            databind.setLifecycleOwner(this);
        }
        if (viewmodel == null) {
            initViewModel();
        }
        initData();
        return databind.getRoot();
    }

    /**
     * 重写此方法绑定布局
     * @return
     */
    protected abstract int initLayout();

    /**
     * 重写此方法初始化数据
     */
    protected abstract void initData();

    /**
     * viewModel的初始化(绑定MVVM中ViewModel中对应的ViewModel)
     */
    private void initViewModel() {
        if (viewmodel == null) {
            Class<?> fragmentClass = getClass();
            // Climbs to the class that directly extends BaseFragment, so intermediate subclasses
            // work: for C extends B extends BaseFragment<HomeViewModel, ...>, the loop stops at B
            // and reads HomeViewModel.
            while (fragmentClass.getSuperclass() != BaseFragment.class) {
                fragmentClass = fragmentClass.getSuperclass();
            }
            Type type = fragmentClass.getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                //如果没有指定泛型参数，则使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            viewmodel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
    }

}
