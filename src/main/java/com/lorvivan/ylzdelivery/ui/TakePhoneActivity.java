/*
 * Takes a photo, uploads it, then confirms the order step. The order id and step type come from
 * the intent in initData. Tapping the photo starts the camera, and onActivityResult saves the
 * returned bitmap to a cache file and sets photoPath. Submit requires photoPath, shows the loading
 * dialog, and chains uploadFile then operationGoods. The dialog is closed on each failure and on
 * success, where an update broadcast is sent and the screen finishes.
 */
package com.lorvivan.ylzdelivery.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.predictor.library.base.CNBaseActivity;
import com.predictor.library.listener.RetrofitCallBack;
import com.predictor.library.net.RetrofitHttpUpLoad;
import com.predictor.library.utils.CNBroadcastUtils;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.net.RetrofitService;
import com.lorvivan.ylzdelivery.view.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Photo proof for an order step. Extras: "id" the order id, "type" the step ("1" pickup of a
 * delivery order, "3" moving order in the pickup list, "4" moving finished), sent as imgType.
 * The photo is taken with the camera app, uploaded, then the step is confirmed with operationGoods.
 */
public class TakePhoneActivity extends CNBaseActivity {
    /**
     * Matched in onActivityResult to tell the camera answer apart from other results.
     */
    private static final int REQUEST_CAMERA = 1;

    private ImageView iv_back;
    private ImageView iv_photo;
    private TextView tv_submit;

    private String orderId;
    private String type;
    /**
     * Null until a photo has been saved; submit refuses with "请先拍照" while it is null.
     */
    private String photoPath;

    @Override
    protected boolean setFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_take_phone;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_photo = findViewById(R.id.iv_photo);
        tv_submit = findViewById(R.id.tv_submit);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No output URI is given, so the camera app returns its picture only as the bitmap
                // in the "data" extra.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoPath == null) {
                    CNToast.show(mContext, "请先拍照");
                    return;
                }
                LoadingDialog.show(mContext);
                uploadFile();
            }
        });
    }

    /**
     * The camera app hands back its picture in the "data" extra; it is saved as a JPEG to upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or an empty result leaves photoPath and the preview as they were.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null) {
            Bitmap bitmap = data.getParcelableExtra("data");
            // The file name is fixed, so each new photo overwrites the previous one in the cache
            // directory.
            File file = new File(getCacheDir(), "take_photo.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 90. photoPath and the preview are set only if no IOException is
                // thrown while writing.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                photoPath = file.getPath();
                iv_photo.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void uploadFile() {
        RetrofitHttpUpLoad upLoad = RetrofitHttpUpLoad.getInstance();
        upLoad.clear();
        // The multipart body holds the photo under the part name "file", and the request carries
        // the header map with the saved token.
        Map<String, RequestBody> body = upLoad.addParameter("file", new File(photoPath)).bulider();
        upLoad.addToEnqueue(RetrofitService.getInstance().getWebApi().uploadImg(RetrofitService.getInstance().getHeader(), body), new RetrofitCallBack() {
            @Override
            public <T> void onResponse(Response<T> response, int requestCode) {
                // The step is confirmed only after the upload answers; the upload's response is
                // not read, because the step is identified by orderId and imgType alone.
                operationGoods();
            }

            @Override
            public <T> void onFailure(Response<T> response, int requestCode) {
                CNToast.show(mContext, "上传图片失败");
                LoadingDialog.unShow();
            }
        }, 0);
    }

    private void operationGoods() {
        // For id "A1" and type "1" the body becomes {"orderId":"A1","imgType":"1"}.
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", orderId);
            object.put("imgType", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CNLog.PRINTDATA("打印拍照上传接口参数：" + object.toString());
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().operationGoods(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                LoadingDialog.unShow();
                CNToast.show(mContext, "上传成功");
                // The update broadcast is sent before finish so other screens can reload after the
                // step is confirmed.
                CNBroadcastUtils.sendUpdateCmd(mContext);
                finish();
            }

            @Override
            public void error(String error) {
                // On failure the screen stays open, so submitting again uploads the same saved
                // photo once more.
                LoadingDialog.unShow();
                CNToast.show(mContext, "上传失败");
            }
        });
    }
}
