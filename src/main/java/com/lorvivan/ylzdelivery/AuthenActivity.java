/*
 * Collects a rider's name, ID card number and photos of both sides of the ID card, then submits
 * them in a fixed chain. The next-step click checks the inputs, fills certified and calls
 * uploadFile for the front photo. That upload's success stores its result and uploads the back
 * photo, and the back upload's success calls network() to post certified as JSON. The two camera
 * buttons start IDCardCamera, and onActivityResult stores the returned paths in frontBgImgPath and
 * backBgImgPath, which the click needs before it will start. certified and the two path fields are
 * the state shared between the click, the upload callbacks and onActivityResult.
 */
package com.lorvivan.ylzdelivery;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.pengbo.idcardcamera.camera.IDCardCamera;
import com.predictor.library.listener.RetrofitCallBack;
import com.predictor.library.net.RetrofitHttpUpLoad;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzdelivery.base.BaseBean;
import com.lorvivan.ylzdelivery.bean.Certified;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.net.RetrofitService;
import com.lorvivan.ylzdelivery.view.LoadingDialog;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class AuthenActivity extends AppCompatActivity {

    @BindView(R.id.id_et)
    EditText id_et;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.back_bg)
    ImageView back_bg;
    @BindView(R.id.front_bg)
    ImageView front_bg;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.upload_back)
    ImageView upload_back;
    @BindView(R.id.front_upload)
    ImageView front_upload;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    private Context context;
    /**
     * Gathers the name, card number and both upload results across the asynchronous chain; the
     * same object is reused when the rider presses again, so each field is overwritten rather than
     * reset.
     */
    private Certified certified = new Certified();
    /**
     * Stays null until a front photo comes back through onActivityResult, and while it is null the
     * next-step click stops at the photo check.
     */
    private String frontBgImgPath;
    private String backBgImgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authen);
        ButterKnife.bind(this);
        context = this;
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input of only spaces counts as empty and is refused.
                String userName = name_et.getText().toString().trim();
                String cardNo = id_et.getText().toString().trim();
                if (userName == null || userName.isEmpty()) {
                    CNToast.show(context, "您的姓名不能为空！");
                    return;
                }
                if (cardNo == null || cardNo.isEmpty()) {
                    CNToast.show(context, "身份证信息不能为空！");
                    return;
                }
                // Name and number are written into certified before the photo check, so they are
                // stored even when the click then stops for missing photos.
                certified.setUserName(userName);
                certified.setCardNo(cardNo);
                if (frontBgImgPath == null || frontBgImgPath.isEmpty() || backBgImgPath == null || backBgImgPath.isEmpty()) {
                    CNToast.show(context, "请上传身份证照片！");
                    return;
                }
                // The dialog stays up across both uploads and the submit; a failed upload or
                // network()'s callbacks dismiss it.
                LoadingDialog.show(context);
                // Only the front upload starts here; the back upload starts from its success
                // callback, so front, back and submit always run one after another.
                uploadFile(frontBgImgPath, true);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 1 = 身份证正面
        front_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code 1 must match the requestCode == 1 branch in onActivityResult,
                // or the front photo is never stored.
                IDCardCamera.create(AuthenActivity.this).openCamera(1, false, 1);
            }
        });
        // 2 = 身份证反面
        back_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code 2 must match the requestCode == 2 branch in onActivityResult.
                IDCardCamera.create(AuthenActivity.this).openCamera(2, false, 2);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//改变状态栏的字体为深色
                .navigationBarDarkIcon(true)//改变导航栏图标颜色
                .autoDarkModeEnable(true)//自动改变导航栏
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动变色状态栏
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动变色导航栏
                .init();//初始化
    }

    /**
     * Uploads one photo and routes on isFrontImg: true stores the result as the front value and
     * chains the back upload, false stores the back value and submits. Trace: click ->
     * uploadFile(front, true) -> success -> uploadFile(back, false) -> success -> network().
     */
    private void uploadFile(String filePath, boolean isFrontImg) {
        RetrofitHttpUpLoad upLoad = RetrofitHttpUpLoad.getInstance();
        // The uploader comes from getInstance and is shared, so it is cleared before each call;
        // otherwise the back upload could still carry the front file's parameter.
        upLoad.clear();
        RetrofitHttpUpLoad load = upLoad.addParameter("file", new File(filePath));
        Map<String, RequestBody> builder = load.bulider();
        load.addToEnqueue(RetrofitService.getInstance().getWebApi().uploadImg(RetrofitService.getInstance().getHeader(), builder), new RetrofitCallBack() {
            @Override
            public <T> void onResponse(Response<T> response, int requestCode) {
                // The body is cast to BaseBean and its data is read as a String; that string is
                // what certified keeps for the side just uploaded.
                BaseBean data = (BaseBean) response.body();
                String value = (String) data.getData();
                if (isFrontImg) {
                    certified.setFidentitycar(value);
                    uploadFile(backBgImgPath, false);
                } else {
                    certified.setRidentitycar(value);
                    network();
                }
                // The log runs after the next step has already been started.
                CNLogUtil.i("上传图片结果-成功:" + data.getData());
            }

            @Override
            public <T> void onFailure(Response<T> response, int requestCode) {
                // No response means no HTTP answer came (the connection failed).
                String errorMsg = response == null ? "请检查网络连接" : response.message().toString();
                // A failure on either side ends the chain. Pressing next again restarts from the
                // front upload.
                LoadingDialog.unShow();
                CNToast.show(context, "上传图片失败：" + errorMsg);
                CNLogUtil.i("上传图片结果-error:" + errorMsg);
            }
        }, 0);
    }

    /**
     * Serializes certified and posts it as UTF-8 JSON. Both outcomes close the dialog; a success
     * finishes the screen, a refusal keeps it filled so the rider can submit again.
     */
    private void network() {
        // 提交认证信息
        Gson gson = new Gson();
        // At this point certified holds the name, the card number and both upload values.
        String stringData = gson.toJson(certified);
        CNLogUtil.i("实名认证参数：" + stringData);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // With OkHttp's create(String, MediaType) order, the JSON text is sent in UTF-8 as the
        // media type states.
        RequestBody paramBody = RequestBody.create(stringData, mediaType);
        RetrofitNetwork.getInstance().submitCertified(context, paramBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                LoadingDialog.unShow();
                CNToast.show(context, "提交成功！");
                // Success closes this screen and opens no other.
                finish();
            }

            @Override
            public void error(String msg) {
                LoadingDialog.unShow();
                // The message from the network layer is shown unchanged.
                CNToast.show(context, msg);
            }
        });
    }

    /**
     * Handles both camera results; a request code other than 1 or 2 is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 = 拍照成功的结果码
        if (resultCode == 17) {
            String imgPath = IDCardCamera.getImagePath(data);
            // An empty path is skipped, so a path field is set only to a non-empty value.
            if (!TextUtils.isEmpty(imgPath)) {
                if (requestCode == 1) {
                    // Hides the upload icon so the taken photo shows in its place.
                    front_upload.setVisibility(View.GONE);
                    // 正面
                    frontBgImgPath = imgPath;
                    // The file is decoded at full size into the preview.
                    front_bg.setImageBitmap(BitmapFactory.decodeFile(imgPath));
                } else if (requestCode == 2) {
                    // 反面
                    tv_back.setVisibility(View.GONE);
                    // The back side hides both its label and its icon, while the front hides only
                    // its icon.
                    upload_back.setVisibility(View.GONE);
                    backBgImgPath = imgPath;
                    back_bg.setImageBitmap(BitmapFactory.decodeFile(imgPath));
                }
            }
        }
    }
}
