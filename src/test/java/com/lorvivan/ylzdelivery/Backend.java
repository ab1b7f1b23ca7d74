package com.lorvivan.ylzdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.services.CoordinateService;
import com.lorvivan.ylzdelivery.wxapi.WXEntryActivity;
import com.predictor.library.utils.CNSPUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import backend.Server;

/** Test helper: the replacement server on this machine, the app pointed at it (app.server), and waiting for answers; and the screen steps several tests share. */
public final class Backend {
    private static int port;
    public static Server server;

    /** A fresh server, its state loaded from the seed, on the same port for every test. */
    public static Server start() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = Server.start(port);
        port = server.port();
        System.setProperty("app.server", "http://127.0.0.1:" + port + "/");
        // A fresh start of the app knows no rider yet.
        CSApplication.setUserInfos(null);
        CSApplication.setUSERID(-1);
        // As the rider would, location and phone state are allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // As the device would, the host runs the service the rider home binds.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CoordinateService.class),
                Robolectric.setupService(CoordinateService.class).onBind(null));
        // As on a device, the installed package is signed (the freight home reads its signature).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).signatures = new Signature[] {new Signature("3082010a")};
        return server;
    }

    /** Signs a rider in by SMS code at the server and saves the login as LoginActivity does. */
    public static String login(String phone) throws IOException {
        call("GET", "prod-api/loginsendsms?phone=" + phone, null);
        String answer = call("POST", "prod-api/login",
                "{\"username\":\"" + phone + "\",\"code\":\"" + server.smsCode(phone) + "\",\"role\":\"3\"}");
        String token = answer.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        CNSPUtils.getInstance(RuntimeEnvironment.getApplication()).put("login", true);
        CNSPUtils.getInstance(RuntimeEnvironment.getApplication()).put("token", token);
        CSApplication.setToken(token);
        return token;
    }

    private static String call(String method, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/" + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The texts shown under the view, one per line, after a layout pass (so list rows are there). */
    public static String texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The text of the TextView with the id under the view. */
    public static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of the TextView with the id in the list's row at the position. */
    public static String row(RecyclerView list, int position, int id) {
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The list laid out, so its rows are bound. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** The screen's list (R.id.recyclerview) once it holds count rows, laid out. */
    public static RecyclerView filled(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return laidOut(list);
    }

    /** Builds the screen the activity started last, checking which one it is. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the activity's view and builds the screen it starts, checking which one it is. */
    public static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        return next(from, screen);
    }

    /** WeChat's answer, sent to the app as the WeChat app sends it through the SDK's channel, handled by a new WXEntryActivity. */
    public static WXEntryActivity wechatAnswer(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        assertTrue(MMessageActV2.send(app, args));
        return Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The first line the app logged (CNLog) that starts so, or null. */
    public static String logged(String start) {
        return ShadowLog.getLogsForTag("CNLog").stream().map(l -> l.msg).filter(m -> m.startsWith(start)).findFirst().orElse(null);
    }

    /** The server's order with that id. */
    public static JsonObject order(String id) {
        return Server.find(server.orders, "orderId", id);
    }

    /** Puts the device at the position, as its GPS reports it. */
    public static void locate(double lat, double lon) {
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLatitude(lat);
        at.setLongitude(lon);
        at.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at);
    }

    /** Runs the main looper until the condition holds: the server answers on other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until every request the app has sent is answered (the server quiet for 300 ms). */
    public static void settle() {
        await(() -> server.busy.get() == 0 && System.currentTimeMillis() - server.lastAnswer > 300);
    }
}
