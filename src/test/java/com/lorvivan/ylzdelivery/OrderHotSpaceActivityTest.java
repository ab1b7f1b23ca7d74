/*
 * Builds the order hot-spot screen, checks that the introduction view shares its parent with a map
 * view at index 1, and checks that tapping the introduction starts OrderHotSpaceIntroduceActivity.
 */
package com.lorvivan.ylzdelivery;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.tencentmap.mapsdk.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderHotSpaceActivityTest {

    @Test
    public void theHotSpotMapLeadsToItsIntroduction() {
        OrderHotSpaceActivity hot = Robolectric.buildActivity(OrderHotSpaceActivity.class).setup().get();
        View introduction = hot.findViewById(R.id.introduction);
        // Index 1 of that parent must be the map; inserting another view before it would fail this
        // check.
        assertTrue(((ViewGroup) introduction.getParent()).getChildAt(1) instanceof MapView);
        introduction.performClick();
        Backend.next(hot, OrderHotSpaceIntroduceActivity.class);
    }
}
