/*
 * A Robolectric test of the rider hub DeliveryMineActivity. After login it checks the rider's
 * balance and counts, then checks that each entry view starts its own screen, and finally logs out
 * from SettingActivity. Logging out must finish both screens, remove the token on the server,
 * clear the saved login flag and start LoginActivity through the application.
 */
package com.lorvivan.ylzdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lorvivan.ylzdelivery.ui.CoinActivity;
import com.lorvivan.ylzdelivery.ui.CustomerActivity;
import com.lorvivan.ylzdelivery.ui.LoginActivity;
import com.predictor.library.utils.CNSPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class DeliveryMineActivityTest {

    @Test
    public void theHubShowsTheRidersDataOpensItsScreensAndSettingsLogOut() throws Exception {
        Server server = Backend.start();
        String token = Backend.login("13800000001");
        DeliveryMineActivity mine = Robolectric.buildActivity(DeliveryMineActivity.class).setup().get();
        TextView coin = mine.findViewById(R.id.coin);
        // The loaded values arrive asynchronously, so the test waits until the coin text is
        // filled.
        Backend.await(() -> coin.length() > 0);
        assertEquals("268.5", coin.getText().toString());
        assertEquals("1200", ((TextView) mine.findViewById(R.id.black_order)).getText().toString());
        assertEquals("1", ((TextView) mine.findViewById(R.id.wallet)).getText().toString());

        // Each pair is a view id and the activity a tap on it must start. Setting comes last, so
        // opened ends as the settings intent, which is built next.
        Object[][] links = {{R.id.tv_customer, CustomerActivity.class}, {R.id.my_appeal, MyAppealActivity.class},
                {R.id.weather, WetherActivity.class}, {R.id.business_order, BusinessCityActivity.class},
                {R.id.income_pm, DeliveryRankingActivity.class}, {R.id.health_submit, HealthSubmitActivity.class},
                {R.id.order_hot, OrderHotSpaceActivity.class}, {R.id.finish_layout, DeliveryFinishActivity.class},
                {R.id.delivery_wallet, DeliveryWalletActivity.class}, {R.id.driver_class, DriverClassActivity.class},
                {R.id.invite_has_money, InviteHasMoneyActivity.class}, {R.id.topic, DriverCircleActivity.class},
                {R.id.emergency_contact, EmergencyContactActivity.class}, {R.id.go_to_report, ReportActivity.class},
                {R.id.suggestion_reback, SuggestionActivity.class}, {R.id.scanning, CaptureActivity.class},
                {R.id.go_auth, AuthenActivity.class}, {R.id.black_order, CoinActivity.class},
                {R.id.setting, SettingActivity.class}};
        Intent opened = null;
        for (Object[] link : links) {
            mine.findViewById((Integer) link[0]).performClick();
            opened = shadowOf(mine).getNextStartedActivity();
            assertEquals(((Class<?>) link[1]).getName(), opened.getComponent().getClassName());
        }

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        setting.findViewById(R.id.about_us).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        setting.findViewById(R.id.log_out).performClick();
        Backend.await(setting::isFinishing);
        assertTrue(mine.isFinishing());
        assertFalse(server.tokens.containsKey(token));
        // The default of true makes the check fail if the key is missing, so logging out has to
        // write false.
        assertFalse(CNSPUtils.getInstance(setting).getBoolean("login", true));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
