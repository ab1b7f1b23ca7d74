package com.lorvivan.ylzdelivery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthSubmitActivityTest {

    @Test
    public void theHealthReportOpensTheTestAndVaccinePages() {
        Activity health = Robolectric.buildActivity(HealthSubmitActivity.class).setup().get();
        Object[][] parts = {{R.id.part_1, HeSuanTestActivity.class}, {R.id.part_2, YiMiaoTestActivity.class}};
        for (Object[] part : parts) {
            health.findViewById((Integer) part[0]).performClick();
            Intent next = shadowOf(health).getNextStartedActivity();
            assertEquals(((Class<?>) part[1]).getName(), next.getComponent().getClassName());
            Robolectric.buildActivity((Class<? extends Activity>) part[1], next).setup();
        }
    }
}
