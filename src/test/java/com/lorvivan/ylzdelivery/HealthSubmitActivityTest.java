/*
 * Builds the health-report screen and checks that each of its two parts opens its own test page,
 * the nucleic-acid test page and the vaccine page.
 */
package com.lorvivan.ylzdelivery;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthSubmitActivityTest {

    @Test
    public void theHealthReportOpensTheTestAndVaccinePages() {
        Activity health = Robolectric.buildActivity(HealthSubmitActivity.class).setup().get();
        // Pairs of clickable view id and the activity that view must open. Backend.open does the
        // click and the check.
        Object[][] parts = {{R.id.part_1, HeSuanTestActivity.class}, {R.id.part_2, YiMiaoTestActivity.class}};
        for (Object[] part : parts) {
            Backend.open(health, (Integer) part[0], (Class<? extends Activity>) part[1]);
        }
    }
}
