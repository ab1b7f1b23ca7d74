/*
 * Base activity for data-binding screens, pairing each one with a ViewModel chosen by its generic
 * type argument. onCreate initialises SpUtils, inflates the layout from initLayout, makes the
 * activity the binding's lifecycle owner and resolves the ViewModel. Only then does it call
 * initData, so subclasses can use both databind and viewmodel there.
 */
package com.lorvivan.ylzdelivery.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorvivan.ylzdelivery.utils.SpUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 需要使用到mvvm的继承该activity
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity implements Observer {

    public VM viewmodel;
    public DB databind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpUtils.init(this);
        databind = DataBindingUtil.setContentView(this, initLayout());
        // Lets LiveData bound in the layout update views while this activity is active.
        databind.setLifecycleOwner(this);
        mContext = this;
        initViewModel();
        initData();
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

    public  Context mContext;

    /**
     * viewModel的初始化(绑定MVVM中ViewModel中对应的ViewModel)，
     */
    private void initViewModel() {
        if (viewmodel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                // Reads the first type argument of the concrete class's direct superclass: an
                // activity declared as extending BaseActivity<LoginViewModel, ...> gets
                // LoginViewModel.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                //如果没有指定泛型参数，则使用当前类
                modelClass = getClass();
            }
            viewmodel = (VM) new ViewModelProvider(this).get(modelClass);
        }
    }

}
