/*
 * Resolves the root LinearLayout and twenty id-tagged views of an inflated layout into a 21-slot
 * array, casts each to its widget type and passes them to the parent binding as public fields. No
 * variables or observed fields exist, so the only moving part is the dirty flag. invalidateAll
 * sets it and requests a rebind, executeBindings clears it without touching views, and
 * hasPendingBindings reads it, all under the instance lock.
 */
package com.lorvivan.ylzdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzdelivery.R;

public class ActivityComplaintInfoBindingImpl extends ActivityComplaintInfoBinding  {

    /**
     * No included layouts exist, so mapBindings has no include entries to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table: R.id.back goes to bindings[1], and R.id.tv_appeal, the last entry, goes to
     * bindings[20].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the others follow the layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_top, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.urged_tv, 5);
        sViewsWithIds.put(R.id.pinzheng_rv, 6);
        sViewsWithIds.put(R.id.buchong_tips_tv, 7);
        sViewsWithIds.put(R.id.buchong_rv, 8);
        sViewsWithIds.put(R.id.ll_emoji, 9);
        sViewsWithIds.put(R.id.iv_image, 10);
        sViewsWithIds.put(R.id.recyclerview1, 11);
        sViewsWithIds.put(R.id.ll_my_appeal, 12);
        sViewsWithIds.put(R.id.tv_appeal_content, 13);
        sViewsWithIds.put(R.id.shensu_rv, 14);
        sViewsWithIds.put(R.id.rv, 15);
        sViewsWithIds.put(R.id.tv_appeal2, 16);
        sViewsWithIds.put(R.id.caozuo_layout, 17);
        sViewsWithIds.put(R.id.chexiao_tv, 18);
        sViewsWithIds.put(R.id.buchong_tv, 19);
        sViewsWithIds.put(R.id.tv_appeal, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityComplaintInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots hold the root at index 0 plus the twenty mapped slots, the highest of which
        // is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, not slot order: back takes slot 1,
        // buchongRv slot 8 and buchongTipsTv slot 7. A wrong index here could fail the cast or
        // give a field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran when the parent constructor returned, so this replaces the
        // all-ones start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
