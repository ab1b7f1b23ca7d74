/*
 * Bottom popup that collects a supplementary problem report, or an appeal after setAppeal, as text
 * plus up to nine images. The images sit in mData, which is handed to the grid adapter. Tapping a
 * thumbnail opens a full-screen preview of that list. The add tile opens the gallery with the
 * current picks preselected, then replaces the list with the returned selection. Submit checks the
 * text length and that there is at least one image, then closes the popup and passes both to the
 * registered callback.
 */
package com.lorvivan.ylzdelivery.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.lxj.xpopup.core.BottomPopupView;
import com.predictor.library.utils.CNLog;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.adapter.GridImageAdapter;
import com.lorvivan.ylzdelivery.callback.OnWentiBuchongCallback;
import com.lorvivan.ylzdelivery.fragment.CustomPreviewFragment;
import com.lorvivan.ylzdelivery.utils.GlideEngine;
import com.lorvivan.ylzdelivery.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WenTiBuchongPopup  extends BottomPopupView {
    /**
     * Set only by setAppeal; when it is non-empty, onCreate switches the title and content label
     * to the appeal wording.
     */
    String titleStr;
    String content;
    EditText content_et;
    RecyclerView recycler;
    TextView title;
    TextView back_content;
    private GridImageAdapter mAdapter;
    /**
     * Handed to GridImageAdapter at creation; later code reads and edits the images through
     * mAdapter.getData().
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    private OnWentiBuchongCallback onWentiBuchongCallback;

    public WenTiBuchongPopup(Context context) {
        super(context);

    }

    /**
     * Returns this for chaining. It must be set before submit is tapped, because the submit
     * handler calls onCall on it.
     */
    public WenTiBuchongPopup setOnWentiBuchongCallback(OnWentiBuchongCallback onWentiBuchongCallback) {
        this.onWentiBuchongCallback = onWentiBuchongCallback;
        return this;
    }

    /**
     * Takes effect only if called before the popup is created, because onCreate reads titleStr a
     * single time.
     */
    public WenTiBuchongPopup setAppeal() {
        titleStr = "申诉";
        content = "申诉内容";
        return this;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        content_et = findViewById(R.id.content_et);
        recycler = findViewById(R.id.recycler);
        title = findViewById(R.id.title);
        back_content = findViewById(R.id.back_content);
        mAdapter = new GridImageAdapter(getContext(), mData);
        // Caps the selection at nine images, shown in a three-column grid.
        mAdapter.setSelectMax(9);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler.setAdapter(mAdapter);
        // The wording is fixed here rather than read from titleStr and content, so any non-empty
        // titleStr gives the appeal labels.
        if (!TextUtils.isEmpty(titleStr)) {
            title.setText("申诉");
            back_content.setText("申诉内容");
        }
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // 图片预览
                PictureSelector
                        .create(v.getContext())
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectionConfig.selectorStyle)
                        .setLanguage(LanguageConfig.UNKNOWN_LANGUAGE)
                        .isPreviewFullScreenMode(true)
                        .isPreviewZoomEffect(false, recycler)
                        // 绑定preview生命周期
                        .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                            @Override
                            public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {

                            }

                            @Override
                            public void onDestroy(Fragment fragment) {

                            }
                        })
                        .setInjectActivityPreviewFragment(new OnInjectActivityPreviewListener() {
                            @Override
                            public PictureSelectorPreviewFragment onInjectPreviewFragment() {
                                return CustomPreviewFragment.newInstance();
                            }
                        })
                        .startActivityPreview(position, true, mAdapter.getData());
            }

            @Override
            public void openPicture() {
                PictureSelector.create(getContext())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectedData(mAdapter.getData())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                CNLog.PRINTDATA(result);
                                // Clearing and then adding replaces the old picks instead of
                                // appending duplicates, and notifyDataSetChanged redraws the grid
                                // with the new set.
                                mAdapter.getData().clear();
                                mAdapter.getData().addAll(result);
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        findViewById(R.id.next_step).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = content_et.getText().toString();
                // Example: 19 characters shows the minimum-length toast and stops here, while 20
                // or more passes on to the image check.
                if (content.length() < 20) {
                    ToastUtils.show(getContext(), "请最少输入20个字以上");
                    return;
                }
                if (mAdapter.getData().isEmpty()) {
                    ToastUtils.show(getContext(), "请上传凭证");
                    return;
                }
                // The popup closes first, then the callback receives the typed text and the
                // adapter's current image list.
                dismiss();
                onWentiBuchongCallback.onCall(content, mAdapter.getData());
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.vie_wenti_buchogn;
    }
}
