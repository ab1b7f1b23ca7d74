/*
 * Concrete binding for the add-address layout. mapBindings fills a 20-slot array: slot 0 is the
 * root RelativeLayout, and slots 1 to 19 follow sViewsWithIds. The private constructor then casts
 * each slot into the parent's alphabetical parameter list. mDirtyFlags starts all ones, and
 * invalidateAll narrows it to 0x1L before the first rebind. The layout binds no variables and
 * observes no fields, so executeBindings only reads and clears the flags. All access to
 * mDirtyFlags is guarded by synchronized(this).
 */
package com.lorvivan.ylzdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzdelivery.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of views in the layout: title_layout is 1 and next_step is
        // 19. Slot 0 is kept for the root.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.true_name, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.split_line_1, 5);
        sViewsWithIds.put(R.id.contact_phone, 6);
        sViewsWithIds.put(R.id.phone_num, 7);
        sViewsWithIds.put(R.id.split_line_2, 8);
        sViewsWithIds.put(R.id.area, 9);
        sViewsWithIds.put(R.id.pcd, 10);
        sViewsWithIds.put(R.id.split_line_3, 11);
        sViewsWithIds.put(R.id.detail_address, 12);
        sViewsWithIds.put(R.id.address, 13);
        sViewsWithIds.put(R.id.split_line_4, 14);
        sViewsWithIds.put(R.id.copy_tv, 15);
        sViewsWithIds.put(R.id.recognized, 16);
        sViewsWithIds.put(R.id.split_line_5, 17);
        sViewsWithIds.put(R.id.sc_view, 18);
        sViewsWithIds.put(R.id.next_step, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: the root plus the 19 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the alphabetical parameters. For example, the first
        // argument, address, is bindings[13] because R.id.address maps to 13, and the last,
        // userName, is bindings[4]. When the layout gains a view, both this list and sViewsWithIds
        // must change together.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Switch) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        // The root's tag is cleared, then setRootTag marks the root so later lookups from that
        // view find this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag for this layout, so 0x1L marks all state dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still pending. Once executeBindings resets the
            // flags to 0, this returns false.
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
            // The flags are copied and reset inside the lock, so an invalidation that arrives
            // while this runs sets new bits for the next pass.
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
