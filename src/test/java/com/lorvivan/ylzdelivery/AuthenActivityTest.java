/*
 * Tests the rider identity check against the local server, from the home button through the ID
 * form to the stored record. The photo helper writes a temporary file and hands its path to
 * onActivityResult, as the ID-card camera would. The submit helper fills the name and ID number
 * and taps next. The get helper downloads a URL so stored photos can be compared byte for byte.
 * The tests cover a successful submission, the form's own checks, a refusal by the server and an
 * upload with no answer, plus the face step leading back to the rider home.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.Backend.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorvivan.ylzdelivery.view.LoadingDialog;
import com.pengbo.idcardcamera.camera.IDCardCamera;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class AuthenActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    /** The ID-card camera hands back a photo of the given content for the side (1 front, 2 back). */
    private String photo(AuthenActivity screen, int side, String content, int resultCode) throws Exception {
        File f = folder.newFile();
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // The matching frame is tapped first, in the order a user would follow, before the result
        // is delivered.
        screen.findViewById(side == 1 ? R.id.front_bg : R.id.back_bg).performClick();
        screen.onActivityResult(side, resultCode, new Intent().putExtra(IDCardCamera.IMAGE_PATH, f.getPath()));
        return f.getPath();
    }

    private static void submit(AuthenActivity screen, String name, String id) {
        ((EditText) screen.findViewById(R.id.name_et)).setText(name);
        ((EditText) screen.findViewById(R.id.id_et)).setText(id);
        screen.findViewById(R.id.next_step).performClick();
    }

    /**
     * Fetches the whole body at the URL, used here to read back the copies of the photos stored by
     * the server.
     */
    private static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void aNewRiderSendsTheIdPhotosAndTheHomeShowsTheReview() throws Exception {
        // This rider is not yet verified, so the home offers 去认证.
        Backend.login("13800000009");
        ActivityController<DeliveryActivity> home = Robolectric.buildActivity(DeliveryActivity.class).setup();
        // The home attaches the click listener only after loading the rider's state, so the wait
        // ensures the button text is final.
        Backend.await(() -> home.get().findViewById(R.id.is_auth).hasOnClickListeners());
        assertEquals("去认证", text(home.get(), R.id.auth_btn));
        AuthenActivity screen = Backend.open(home.get(), R.id.is_auth, AuthenActivity.class);

        photo(screen, 1, "front photo", 17);
        photo(screen, 2, "back photo", 17);
        submit(screen, "张三", "320508199001011234");
        // The loading dialog shows at once on submit, before any answer arrives.
        assertTrue(LoadingDialog.getInstance().isShowing());
        Backend.await(screen::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        JsonObject user = server.users.stream().filter(u -> u.get("userPhone").getAsString().equals("13800000009")).findFirst().get();
        // After the submission the server marks the user with 3, which the resumed home later
        // shows as 审核中.
        assertEquals(3, user.get("isautonym").getAsInt());
        JsonObject certified = user.getAsJsonObject("certified");
        assertEquals("张三", certified.get("userName").getAsString());
        assertEquals("320508199001011234", certified.get("cardNo").getAsString());
        // The stored fields hold URLs on the server, and downloading them returns exactly the
        // bytes written by photo.
        assertArrayEquals("front photo".getBytes(StandardCharsets.UTF_8), get(certified.get("fidentitycar").getAsString()));
        assertArrayEquals("back photo".getBytes(StandardCharsets.UTF_8), get(certified.get("ridentitycar").getAsString()));

        home.pause().resume();
        Backend.await(() -> text(home.get(), R.id.auth_btn).equals("审核中"));
    }

    @Test
    public void theFormNeedsANameAnIdAndBothPhotos() throws Exception {
        Backend.login("13800000009");
        AuthenActivity screen = Robolectric.buildActivity(AuthenActivity.class).setup().get();
        // A name of only a space counts as empty.
        submit(screen, " ", "320508199001011234");
        assertEquals("您的姓名不能为空！", ShadowToast.getTextOfLatestToast());
        submit(screen, "张三", "");
        assertEquals("身份证信息不能为空！", ShadowToast.getTextOfLatestToast());
        photo(screen, 1, "front photo", 17);
        // The back photo comes back with code 0, so it is not taken and the next submit asks for
        // the photos.
        photo(screen, 2, "back photo", 0);
        submit(screen, "张三", "320508199001011234");
        assertEquals("请上传身份证照片！", ShadowToast.getTextOfLatestToast());
        // No dialog was ever created because every attempt stopped at validation.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRefusedPhotoOrSubmitShowsWhyAndTakesTheDialogDown() throws Exception {
        // Rider 1 is already verified, so a complete submit is refused by the server.
        Backend.login("13800000001");
        AuthenActivity screen = Robolectric.buildActivity(AuthenActivity.class).setup().get();
        photo(screen, 1, "front photo", 17);
        // An empty back photo makes the server answer the upload with Bad Request.
        photo(screen, 2, "", 17);
        submit(screen, "张三", "320508199001011234");
        Backend.await(() -> "上传图片失败：Bad Request".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());

        photo(screen, 2, "back photo", 17);
        // Only the back photo is retaken; the name, ID and front photo from before are reused by
        // the second tap.
        screen.findViewById(R.id.next_step).performClick();
        Backend.await(() -> "您已通过实名认证".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        // The refused submit leaves the user's status at 1 and adds no certified record.
        assertEquals(1, server.userById(1).get("isautonym").getAsInt());
        assertFalse(server.userById(1).has("certified"));

        // An upload that gets no answer at all.
        server.stop();
        // The same form is sent again, now with nothing listening on the port.
        screen.findViewById(R.id.next_step).performClick();
        Backend.await(() -> "上传图片失败：请检查网络连接".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theFaceStepAndTheFinishedPageLeadToTheRiderHome() {
        // The face step and the finished page are reached without a login.
        AuthenStep2Activity step2 = Robolectric.buildActivity(AuthenStep2Activity.class).setup().get();
        AuthenFinishedActivity done = Backend.open(step2, R.id.start_recognized, AuthenFinishedActivity.class);
        done.findViewById(R.id.back_index).performClick();
        assertEquals(DeliveryActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }
}
