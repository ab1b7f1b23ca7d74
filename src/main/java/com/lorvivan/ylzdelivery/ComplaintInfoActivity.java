/*
 * Shows the detail of one complaint, appeal or customer bad evaluation, chosen by the "orderType"
 * intent extra, and lets the user add supplementary material, file an appeal, urge handling or
 * cancel the complaint. initData reads the extras, sets up the lists and buttons, and calls
 * getData, which picks one of three detail requests and fills the views through setData or
 * setBadEvalDetails. Supplementary and appeal submissions share one pattern: the chosen images are
 * uploaded one at a time, each successful upload starting the next, and only after the last one is
 * the joined URL list sent with the text. The fields id, appealId and orderType come from the
 * intent and are read by these later network calls.
 */
package com.lorvivan.ylzdelivery;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.predictor.library.listener.RetrofitCallBack;
import com.predictor.library.net.RetrofitHttpUpLoad;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzdelivery.adapter.ComplainInfoAdapter;
import com.lorvivan.ylzdelivery.adapter.CustomerEvaluateAdapter;
import com.lorvivan.ylzdelivery.adapter.ImageAdapter;
import com.lorvivan.ylzdelivery.base.BaseActivity;
import com.lorvivan.ylzdelivery.base.BaseBean;
import com.lorvivan.ylzdelivery.base.BaseViewModel;
import com.lorvivan.ylzdelivery.bean.AppealListBean;
import com.lorvivan.ylzdelivery.bean.EmojBean;
import com.lorvivan.ylzdelivery.bean.TousuInfo;
import com.lorvivan.ylzdelivery.callback.OnWentiBuchongCallback;
import com.lorvivan.ylzdelivery.databinding.ActivityComplaintInfoBinding;
import com.lorvivan.ylzdelivery.dialog.WenTiBuchongPopup;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.net.RetrofitService;
import com.lorvivan.ylzdelivery.utils.ScreenSizeUtils;
import com.lorvivan.ylzdelivery.view.LoadingDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Detail screen bound to ActivityComplaintInfoBinding; its state is the record ids, the type flag
 * and the list adapters filled by the network callbacks.
 */
public class ComplaintInfoActivity extends BaseActivity<BaseViewModel, ActivityComplaintInfoBinding> {

    /**
     * Adapter for the supplementary image grid set up in initData; addReplenish appends to it
     * after a successful submission.
     */
    ImageAdapter imageAdapter;
    private ComplainInfoAdapter complainInfoAdapter;
    /**
     * Record id from the intent; used to fetch the detail, add supplementary material, urge and
     * cancel.
     */
    String id;
    /**
     * Separate id sent as "recordId" when a new appeal is submitted; the detail requests use id
     * instead.
     */
    String appealId;

    @Override
    protected int initLayout() {
        return R.layout.activity_complaint_info;
    }

    /**
     * Must run before any callback, since getData and the click handlers read orderType, id and
     * appealId set here.
     */
    @Override
    protected void initData() {
        mContext = this;
        orderType = getIntent().getIntExtra("orderType", 0);
        id = getIntent().getStringExtra("id");
        appealId = getIntent().getStringExtra("appealId");

        boolean isAppeal = getIntent().getBooleanExtra("isAppeal", false);
        // Only type 0 starts with the emoji evaluation layout; the appeal branch of getData can
        // switch to it later when the appeal turns out to concern a bad evaluation.
        setIsBadEval(orderType == 0);
        // Both fields point to the same adapter: getData's appeal branch uses complainInfoAdapter,
        // while setData and addReplenish use adapter.
        adapter = complainInfoAdapter = new ComplainInfoAdapter();
        databind.rv.setLayoutManager(new LinearLayoutManager(mContext));
        databind.rv.setAdapter(complainInfoAdapter);

        // The "my appeal" section appears only for type 2 records.
        databind.llMyAppeal.setVisibility(orderType == 2 ? View.VISIBLE : View.GONE);
        // isAppeal toggles between two states: the second appeal button when false, the operation
        // layout when true.
        databind.tvAppeal2.setVisibility(isAppeal ? View.GONE : View.VISIBLE);
        databind.caozuoLayout.setVisibility(isAppeal ? View.VISIBLE : View.GONE);
        // Type 3 hides both appeal buttons whatever isAppeal says, so no appeal can be started
        // from this screen.
        if (orderType == 3) {
            databind.tvAppeal2.setVisibility(View.GONE);
            databind.tvAppeal.setVisibility(View.GONE);
        }

        // Grid of three columns for the evaluation labels that setBadEvalDetails supplies later.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        databind.recyclerview1.setLayoutManager(layoutManager);
        // Starts the detail request; the views stay empty until its callback fills them.
        getData(orderType, id);
        databind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        databind.chexiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChexiao();
            }
        });

        // Starts with no images; setData may later replace this adapter on buchongRv when the
        // record already has supplementary images.
        imageAdapter = new ImageAdapter(null);
        databind.buchongRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        databind.buchongRv.setAdapter(imageAdapter);

        databind.buchongTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new WenTiBuchongPopup(mContext).setOnWentiBuchongCallback(new OnWentiBuchongCallback() {
                            @Override
                            public void onCall(String content, List<LocalMedia> selectList) {
                                CNLog.PRINTDATA(selectList);
                                // Collects the local file paths of the picked media in their
                                // selection order, which is the order they are uploaded in.
                                List<String> realImageUrls = new ArrayList<>();
                                for (LocalMedia localMedia : selectList) {
                                    realImageUrls.add(localMedia.getRealPath());
                                }

                                // At least one image is required; with none, a toast is shown and
                                // nothing is sent.
                                if (realImageUrls.isEmpty()) {
                                    ToastUtils.showToast(v.getContext(), "请上传最少一张凭证");
                                    return;
                                }

                                List<String> imageUrls = new ArrayList<>();
                                // The loading dialog stays up across the whole upload chain and is
                                // dismissed by addReplenish or by an upload failure.
                                LoadingDialog.show(mContext);
                                // The first path is taken out here and the rest stay in
                                // realImageUrls, which uploadFile keeps consuming; with three
                                // images, p1 is uploaded now and [p2, p3] remain pending.
                                uploadFile(content, realImageUrls.remove(0), realImageUrls, imageUrls);
                            }
                        }))
                        .show();
            }
        });

        databind.tvAppeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShenSu();
            }
        });

        databind.tvAppeal2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShenSu();
            }
        });
    }

    /**
     * Record kind from the intent: 0 is a bad evaluation, 2 an appeal, any other value a
     * complaint, with 3 also hiding the appeal buttons.
     */
    int orderType;

    /**
     * Swaps the two headers: true shows the emoji evaluation block and hides the top block, false
     * does the reverse.
     */
    private void setIsBadEval(boolean isBadEval) {
        databind.llTop.setVisibility(isBadEval ? View.GONE : View.VISIBLE);
        databind.llEmoji.setVisibility(isBadEval ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the supplementary text and the comma-joined image URLs for record id; only on success
     * is the screen updated locally instead of reloading the detail.
     */
    private void addReplenish(String replenishContent, String replenishImageUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("replenishContent", replenishContent);
        params.put("replenishImageUrl", replenishImageUrl);
        RetrofitNetwork.getInstance().addReplenish(this, params, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object response) {
                LoadingDialog.unShow();
                // The whole joined string is added as one item, not split per image.
                imageAdapter.add(replenishImageUrl);
                String text = databind.buchongTipsTv.getText().toString();
                // New text is appended after a semicolon; existing "a" plus new "b" gives "a;b",
                // while an empty view just takes "b".
                text = text.isEmpty() ? replenishContent : (text + ";" + replenishContent);
                databind.buchongTipsTv.setText(text);

                // A local log entry stamped with the current time records the submission, so it
                // shows in the list without another request.
                TousuInfo.PrecordLog precordLog = new TousuInfo.PrecordLog();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                precordLog.setCreateTime(simpleDateFormat.format(new Date()));
                precordLog.setRemark("补充资料已提交");
                // Appended at the end of the list, unlike the newest-first order setData applies
                // when it sorts.
                adapter.add(precordLog);
            }

            @Override
            public void error(String error) {
                LoadingDialog.unShow();
            }
        });
    }

    /**
     * Uploads one image, then either uploads the next pending path or, after the last, calls
     * addReplenish; the chain runs strictly one request at a time.
     */
    private void uploadFile(String content, String imagepath, List<String> pendingPaths, List<String> imageUrls) {
        RetrofitHttpUpLoad instance = RetrofitHttpUpLoad.getInstance();
        // Resets the shared uploader before this file's parameter is added.
        instance.clear();
        RetrofitHttpUpLoad load = instance.addParameter("file", new File(imagepath));
        Map<String, okhttp3.RequestBody> map = load.bulider();
        load
                .addToEnqueue(RetrofitService.getInstance().getWebApi().uploadImg(RetrofitService.getInstance().getHeader(), map),
                        new RetrofitCallBack() {
                            @Override
                            public <T> void onResponse(Response<T> response, int order) {
                                // The response body is read as a BaseBean whose data is the URL
                                // string for the uploaded file; it is collected in upload order.
                                BaseBean resultBase = (BaseBean) response.body();
                                String result = (String) resultBase.getData();
                                imageUrls.add(result);
                                // Empty pending list means this was the last image, so the URLs
                                // are joined and submitted.
                                if (pendingPaths.isEmpty()) {
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (String uploadedUrl : imageUrls) {
                                        stringBuffer.append(uploadedUrl);
                                        stringBuffer.append(",");
                                    }

                                    // Drops the trailing comma; ["u1", "u2"] builds "u1,u2," and
                                    // ends as "u1,u2". The list holds at least the URL just added,
                                    // so the length is never zero here.
                                    stringBuffer.setLength(stringBuffer.length() - 1);
                                    addReplenish(content, stringBuffer.toString());
                                } else {
                                    // Removing index 0 keeps the original order; with [p2, p3]
                                    // pending, p2 is sent next and [p3] remains.
                                    uploadFile(content, pendingPaths.remove(0), pendingPaths, imageUrls);
                                }
                            }

                            @Override
                            public <T> void onFailure(Response<T> response, int order) {
                                LoadingDialog.unShow();
                                // No response means no HTTP answer came (the connection failed).
                                String msg = response == null ? "请检查网络连接" : response.message().toString();
                                CNToast.show(mContext, "上传图片失败：" + msg);
                                CNLogUtil.i("上传图片结果-error:" + msg);
                            }
                        }, 0);
    }

    /**
     * Routes by type: 0 loads the evaluation, 2 the appeal detail, every other value the complaint
     * detail through setData.
     */
    private void getData(int orderType, String id) {
        if (orderType == 0) {
            getBadEval(id);
            return;
        }

        if (orderType == 2) {
            RetrofitNetwork.getInstance().getAppealInfo(mContext, id, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object response) {
                    TousuInfo info = (TousuInfo) response;

                    // Copies the appeal text into content so setData shows it in both text views.
                    info.setContent(info.getAppealContent());
                    // Fills the log list at once; setData, when reached, sets it again after
                    // sorting newest first.
                    complainInfoAdapter.setList(info.getPrecordLogList());

                    databind.tvAppealContent.setText(info.getAppealContent());

                    // Appeal statuses 2 and 3 hide the operation layout; other statuses leave it
                    // as initData set it.
                    if (info.getAppealStatus() == 2 || info.getAppealStatus() == 3) {
                        databind.caozuoLayout.setVisibility(View.GONE);
                    }

                    // Appeal images arrive as one comma-separated string; "a,b" yields two grid
                    // cells.
                    if (!TextUtils.isEmpty(info.getAppealImageUrl())) {
                        databind.shensuRv.setLayoutManager(new GridLayoutManager(mContext, 3));
                        ImageAdapter adapter = new ImageAdapter(info.getAppealImageUrl().split(","));
                        databind.shensuRv.setAdapter(adapter);
                    }

                    // Non-evaluation appeals keep their complaint data as a JSON string in
                    // businessData, parsed here for the image URLs and urged flag before the
                    // complaint view is filled.
                    if (!"BAD_EVAL".equals(info.getAppealType())) {
                        Gson g = new Gson();
                        AppealListBean.RowsBean.BusinessDataObjectBean data = g.fromJson(info.getBusinessData(), AppealListBean.RowsBean.BusinessDataObjectBean.class);
                        info.setComplaintImageUrl(data.getComplaintImageUrl());
                        info.setUrged(data.getUrged());
                        setData(info);
                        return;
                    }

                    // Evaluation appeals switch the screen to the emoji layout and parse
                    // businessData as the evaluation itself.
                    databind.tvTop.setText("客户对我的评价");
                    databind.tvAppeal.setVisibility(View.GONE);
                    setIsBadEval(true);
                    Gson g = new Gson();
                    EmojBean emojBean = g.fromJson(info.getBusinessData(), EmojBean.class);
                    setBadEvalDetails(emojBean);
                }

                @Override
                public void error(String error) {

                }
            });

            return;
        }
        // Complaint detail for every type other than 0 and 2.
        RetrofitNetwork.getInstance().getComplaintInfo(mContext, "" + id, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object response) {
                TousuInfo info = (TousuInfo) response;
                setData(info);
            }

            @Override
            public void error(String error) {

            }
        });
    }

    /**
     * Loads a customer evaluation for type 0 and shows it through setBadEvalDetails.
     */
    private void getBadEval(String id) {
        RetrofitNetwork.getInstance().evaluateDetail(mContext, id, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object response) {
                EmojBean emojBean = (EmojBean) response;
                setBadEvalDetails(emojBean);
            }

            @Override
            public void error(String error) {

            }
        });
    }

    /**
     * Maps the evaluation type to an emoji: 1 gives icon_emoj3, 2 gives icon_emoj2 and 3 gives
     * icon_emoj1; any other value leaves the image unchanged.
     */
    private void setBadEvalDetails(EmojBean emojBean) {
        if (emojBean.getEvalType() == 1) {
            databind.ivImage.setImageResource(R.mipmap.icon_emoj3);
        } else if (emojBean.getEvalType() == 2) {
            databind.ivImage.setImageResource(R.mipmap.icon_emoj2);
        } else if (emojBean.getEvalType() == 3) {
            databind.ivImage.setImageResource(R.mipmap.icon_emoj1);
        }

        // Without labels the label grid keeps no adapter, so only the emoji is shown.
        if (emojBean.getEvalLabelDescs() == null) {
            return;
        }

        CustomerEvaluateAdapter adapter = new CustomerEvaluateAdapter(this, emojBean.getEvalLabelDescs());
        databind.recyclerview1.setAdapter(adapter);
    }

    /**
     * Same instance as complainInfoAdapter, assigned in initData.
     */
    ComplainInfoAdapter adapter;

    /**
     * Fills the complaint views: text, supplementary text, the evidence and supplementary image
     * grids, the urge button and the log list sorted newest first.
     */
    private void setData(TousuInfo info) {
        databind.tvAppealContent.setText(info.getContent());
        databind.content.setText(info.getContent());
        databind.buchongTipsTv.setText(info.getReplenishContent());

        if (!TextUtils.isEmpty(info.getComplaintImageUrl())) {
            databind.pinzhengRv.setLayoutManager(new GridLayoutManager(mContext, 3));
            ImageAdapter adapter = new ImageAdapter(info.getComplaintImageUrl().split(","));
            databind.pinzhengRv.setAdapter(adapter);
        }

        // A new adapter is built from the stored URLs; with none, the grid keeps the one set in
        // initData.
        if (!TextUtils.isEmpty(info.getReplenishImageUrl())) {
            databind.buchongRv.setLayoutManager(new GridLayoutManager(mContext, 3));
            ImageAdapter adapter = new ImageAdapter(info.getReplenishImageUrl().split(","));
            databind.buchongRv.setAdapter(adapter);
        }

        // Urged value 0 makes the urge text clickable; any other value just blanks it.
        if (info.getUrged() == 0) {
            databind.urgedTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text and listener before the request allows only one urge per
                    // screen, whatever the reply.
                    databind.urgedTv.setText(null);
                    databind.urgedTv.setOnClickListener(null);
                    urge(id);
                }
            });
        } else {
            databind.urgedTv.setText(null);
        }

        // Sorts the logs by createTime, latest first: a log created later sorts before one created
        // earlier.
        Collections.sort(info.getPrecordLogList(), new Comparator<TousuInfo.PrecordLog>() {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            @Override
            public int compare(TousuInfo.PrecordLog o1, TousuInfo.PrecordLog o2) {
                try {
                    Date date1 = simpleDateFormat.parse(o1.getCreateTime());
                    Date date2 = simpleDateFormat.parse(o2.getCreateTime());
                    // Comparing date2 to date1 reverses natural order, giving descending time.
                    return date2.compareTo(date1);
                } catch (ParseException e) {
                    e.printStackTrace();
                    // A time that fails to parse makes the pair compare as equal, so those entries
                    // keep no defined place.
                    return 0;
                }
            }
        });
        adapter.setList(info.getPrecordLogList());
        // The operation layout is hidden at the end for every record shown here.
        databind.caozuoLayout.setVisibility(View.GONE);
    }


    /**
     * Sends an urge request for the record; both success and error are ignored.
     */
    private void urge(String id) {
        RetrofitNetwork.getInstance().urge(this, id, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object response) {

            }

            @Override
            public void error(String error) {

            }
        });
    }

    /**
     * Asks for confirmation and, on confirm, cancels the complaint and closes the screen.
     */
    private void showChexiao() {
        Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View inflate = View.inflate(mContext, R.layout.view_alertdialog14, null);
        TextView cancel_tv = inflate.findViewById(R.id.cancel_tv);
        TextView confirm_tv = inflate.findViewById(R.id.confirm_tv);
        TextView msg_tv = inflate.findViewById(R.id.msg_tv);

        cancel_tv.setText("暂不");
        confirm_tv.setText("撤销");
        msg_tv.setText("确定撤销投诉？");

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        // Minimum height is 23 percent of the screen; on a 2400 pixel tall screen that is 552
        // pixels.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 75 percent of the screen; 1080 pixels gives 810.
        lp.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a successful cancel closes the activity; on error nothing happens and the
                // dialog stays open.
                RetrofitNetwork.getInstance().cancelOrderComplain(v.getContext(), "" + id, new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object response) {
                        finish();
                    }

                    @Override
                    public void error(String error) {

                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Reapplies the status and navigation bar styling each time the screen returns to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)//导航栏图标深色
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    /**
     * Left empty; results reach this screen through the network callbacks instead.
     */
    @Override
    public void onChanged(Object o) {

    }

    /**
     * Same flow as the supplementary upload, but the popup runs in appeal mode and the result goes
     * to uploadAppealFile.
     */
    private void showShenSu() {
        // Kept so the callback inside the popup can use the activity as its context.
        ComplaintInfoActivity activity = this;
        new XPopup.Builder(ComplaintInfoActivity.this)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(new WenTiBuchongPopup(ComplaintInfoActivity.this)
                        .setOnWentiBuchongCallback(new OnWentiBuchongCallback() {
                            @Override
                            public void onCall(String content, List<LocalMedia> selectList) {
                                CNLog.PRINTDATA(selectList);
                                List<String> realImageUrls = new ArrayList<>();
                                for (LocalMedia localMedia : selectList) {
                                    realImageUrls.add(localMedia.getRealPath());
                                }

                                if (realImageUrls.isEmpty()) {
                                    ToastUtils.showToast(activity, "请上传最少一张凭证");
                                    return;
                                }

                                List<String> imageUrls = new ArrayList<>();
                                LoadingDialog.show(activity);
                                // Starts the appeal upload chain with the first path, the rest
                                // staying in realImageUrls as the pending list.
                                uploadAppealFile(content, realImageUrls.remove(0), realImageUrls, imageUrls);
                            }
                        }).setAppeal())
                .show();
    }

    /*
     * Uploads the appeal images one by one, then submits the appeal with the joined image urls.
     */
    private void uploadAppealFile(String content, String imagepath, List<String> pendingPaths, List<String> imageUrls) {
        // Same one-at-a-time chain as uploadFile, ending in a new appeal instead of a
        // supplementary submission.
        RetrofitHttpUpLoad instance = RetrofitHttpUpLoad.getInstance();
        instance.clear();
        RetrofitHttpUpLoad load = instance.addParameter("file", new File(imagepath));
        Map<String, RequestBody> map = load.bulider();
        load
                .addToEnqueue(RetrofitService.getInstance().getWebApi().uploadImg(RetrofitService.getInstance().getHeader(), map),
                        new RetrofitCallBack() {
                            @Override
                            public <T> void onResponse(Response<T> response, int order) {
                                BaseBean resultBase = (BaseBean) response.body();
                                String result = (String) resultBase.getData();
                                imageUrls.add(result);
                                // After the last image, the URLs are joined with commas and sent
                                // as a JSON appeal body.
                                if (pendingPaths.isEmpty()) {
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (String uploadedUrl : imageUrls) {
                                        stringBuffer.append(uploadedUrl);
                                        stringBuffer.append(",");
                                    }

                                    stringBuffer.setLength(stringBuffer.length() - 1);
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        // Type 0 appeals a bad evaluation; every other type is
                                        // sent as a complaint appeal.
                                        jsonObject.put("appealType", orderType == 0 ? "BAD_EVAL" : "COMPLAINT");
                                        jsonObject.put("recordId", appealId);
                                        jsonObject.put("appealContent", content);
                                        jsonObject.put("appealImageUrl", stringBuffer.toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // Sent as a JSON request body instead of form parameters.
                                    RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
                                    RetrofitNetwork.getInstance().userNewAppeal(ComplaintInfoActivity.this, body, new RetrofitNetwork.NetResult() {
                                        @Override
                                        public void success(Object response) {
                                            com.lorvivan.ylzdelivery.utils.ToastUtils.show(ComplaintInfoActivity.this, "已提交申诉");
                                            LoadingDialog.unShow();
                                        }

                                        @Override
                                        public void error(String error) {
                                            LoadingDialog.unShow();

                                        }
                                    });
                                } else {
                                    uploadAppealFile(content, pendingPaths.remove(0), pendingPaths, imageUrls);
                                }
                            }

                            @Override
                            public <T> void onFailure(Response<T> response, int order) {
                                // On failure only the loading dialog is dismissed: no message is
                                // shown and the remaining images and the appeal are not sent.
                                LoadingDialog.unShow();
                            }
                        }, 0);
    }
}
