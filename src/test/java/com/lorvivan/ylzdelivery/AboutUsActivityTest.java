/*
 * Checks under Robolectric that the about page's layout2 entry opens BusinessBillActivity, and
 * that the new screen's content view is the root of its data binding.
 */
package com.lorvivan.ylzdelivery;

import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void aboutUsOpensTheBusinessLicenceOnItsBinding() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        BusinessBillActivity bill = Backend.open(about, R.id.layout2, BusinessBillActivity.class);
        ViewGroup content = bill.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the view passed to setContentView, so this
        // proves the binding's root was installed.
        assertSame(bill.databind.getRoot(), content.getChildAt(0));
    }
}
