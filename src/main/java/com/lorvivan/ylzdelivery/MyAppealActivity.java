/*
 * Shows a four-tab list of a user's bad evaluations, complaints, appeal records and expired items,
 * with a header of counts and a date range. getData always reloads the counts, plus the list for
 * the tab in currentIndex. A row tap either opens ComplaintInfoActivity, starts an appeal, or asks
 * to cancel one, depending on what was tapped and the label of the tapped view. An appeal goes
 * through WenTiBuchongPopup, then showShenSu, then a chain of uploadFile calls that upload one
 * picture each, then a final submit. The row id for that submit is kept in the field id, so the
 * click handler must set it before showShenSu runs.
 */
package com.lorvivan.ylzdelivery;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.predictor.library.listener.RetrofitCallBack;
import com.predictor.library.net.RetrofitHttpUpLoad;
import com.predictor.library.utils.CNLog;
import com.lorvivan.ylzdelivery.adapter.AppealAdapter;
import com.lorvivan.ylzdelivery.base.BaseBean;
import com.lorvivan.ylzdelivery.bean.AppealCountBean;
import com.lorvivan.ylzdelivery.bean.AppealListBean;
import com.lorvivan.ylzdelivery.callback.OnWentiBuchongCallback;
import com.lorvivan.ylzdelivery.dialog.WenTiBuchongPopup;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.net.RetrofitService;
import com.lorvivan.ylzdelivery.utils.ScreenSizeUtils;
import com.lorvivan.ylzdelivery.utils.ToastUtils;
import com.lorvivan.ylzdelivery.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class MyAppealActivity extends AppCompatActivity {

    @BindView(R.id.appeal_num)
    TextView appeal_num;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.appeal_group)
    RadioGroup appealGroup;
    @BindView(R.id.bad_content)
    RadioButton badContent;
    @BindView(R.id.obj)
    RadioButton obj;
    @BindView(R.id.appeal_record)
    RadioButton appealRecord;
    @BindView(R.id.timeout)
    RadioButton timeOut;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Holds the rows of the current tab; the click handler reads its list by the clicked position.
     */
    AppealAdapter adapter;
    /**
     * Selected tab, 0 to 3 in the order of the radio buttons. It picks the list request in
     * getData, the extras sent to the detail screen and the appealType of a new appeal. List
     * responses are checked against it.
     */
    private int currentIndex;
    /**
     * Set to the same value as currentIndex on every tab change and passed on to the adapter.
     */
    private int isAppear;
    /**
     * Row id of the appeal in progress. It is written when the appeal label is tapped and read
     * only later, inside uploadFile, when the request is submitted.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal);
        ButterKnife.bind(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // isAppear is still 0 here, which matches the tab that the first getData call loads.
        adapter = new AppealAdapter(this, isAppear, new AppealAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Only the tvAppeal view acts in place. If its text is exactly "去申诉" an appeal is
                // started; any other text opens the cancel dialog for that row. A tap on any other
                // view opens the detail screen.
                if (v.getId() == R.id.tvAppeal) {
                    if ("去申诉".equals(((TextView) v).getText().toString())) {
                        // Kept in a field rather than passed along, because the id is needed only
                        // after the asynchronous upload chain has finished.
                        id = adapter.getmList().get(pos).getId() + "";
                        showShenSu();
                    } else {
                        showChexiao(adapter.getmList().get(pos).getId() + "");
                    }
                } else {
                    Intent intent = new Intent(MyAppealActivity.this, ComplaintInfoActivity.class);
                    // On tab 0 the order id is sent as "id" and the row's own id as "appealId".
                    // Other tabs send the row's own id as both "id" and "appealId".
                    if (currentIndex == 0) {
                        intent.putExtra("id", adapter.getmList().get(pos).getOrderId()+"");
                        intent.putExtra("appealId", adapter.getmList().get(pos).getId() + "");
                    } else {
                        if (currentIndex == 2) {
                            // Only tab 2 adds isAppeal, which is true when the row's complaint
                            // status is 0.
                            intent.putExtra("isAppeal",adapter.getmList().get(pos).getBusinessDataObject().getComplaintStatus() == 0);
                        }
                        intent.putExtra("id", adapter.getmList().get(pos).getId() + "");
                        intent.putExtra("appealId", adapter.getmList().get(pos).getId() + "");
                    }
                    // The detail screen receives the tab index 0 to 3 as orderType.
                    intent.putExtra("orderType", currentIndex);
                    startActivity(intent);
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        appealGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int resId) {
                // Every case follows the same steps: set the index, colour the chosen button green
                // and the other three black, and tell the adapter the mode. It then empties the
                // list and notifies the adapter, so rows from the old tab are not shown while the
                // new request is pending, and finally calls getData.
                switch (resId) {
                    case R.id.bad_content:
                        currentIndex = 0;
                        badContent.setTextColor(Color.parseColor("#009D3C"));
                        obj.setTextColor(Color.parseColor("#000000"));
                        appealRecord.setTextColor(Color.parseColor("#000000"));
                        timeOut.setTextColor(Color.parseColor("#000000"));
                        isAppear = 0;
                        adapter.setIsAppearOk(0);
                        adapter.setList(new ArrayList<>());
                        adapter.notifyDataSetChanged();
                        getData();
                        break;
                    case R.id.obj:
                        currentIndex = 1;
                        obj.setTextColor(Color.parseColor("#009D3C"));
                        badContent.setTextColor(Color.parseColor("#000000"));
                        appealRecord.setTextColor(Color.parseColor("#000000"));
                        timeOut.setTextColor(Color.parseColor("#000000"));
                        isAppear = 1;
                        adapter.setIsAppearOk(1);
                        adapter.setList(new ArrayList<>());
                        adapter.notifyDataSetChanged();
                        getData();
                        break;
                    case R.id.appeal_record:
                        currentIndex = 2;
                        appealRecord.setTextColor(Color.parseColor("#009D3C"));
                        badContent.setTextColor(Color.parseColor("#000000"));
                        obj.setTextColor(Color.parseColor("#000000"));
                        timeOut.setTextColor(Color.parseColor("#000000"));
                        isAppear = 2;
                        adapter.setIsAppearOk(2);
                        adapter.setList(new ArrayList<>());
                        adapter.notifyDataSetChanged();
                        getData();
                        break;
                    case R.id.timeout:
                        currentIndex = 3;
                        timeOut.setTextColor(Color.parseColor("#009D3C"));
                        badContent.setTextColor(Color.parseColor("#000000"));
                        obj.setTextColor(Color.parseColor("#000000"));
                        appealRecord.setTextColor(Color.parseColor("#000000"));
                        isAppear = 3;
                        adapter.setIsAppearOk(3);
                        adapter.setList(new ArrayList<>());
                        adapter.notifyDataSetChanged();
                        getData();
                        break;
                }
            }
        });
        // First load uses the default index 0, the bad-evaluation tab.
        getData();
    }

    /**
     * Asks the user to confirm cancelling the appeal with the given row id. Confirm calls
     * cancelAppeal. On success the dialog closes, a toast shows and the data reloads. On error the
     * dialog stays open, so the user can tap confirm again. Cancel or a touch outside only
     * dismisses the dialog.
     */
    private void showChexiao(String id) {
        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        View view = View.inflate(this, R.layout.view_alertdialog14, null);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        TextView msg_tv = view.findViewById(R.id.msg_tv);
        cancel_tv.setText("暂不");
        confirm_tv.setText("撤销");
        msg_tv.setText("确定撤销投诉？");
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Sizes are set from the screen: a minimum height of 23% of the screen height and a width
        // of 75% of the screen width. For example, a screen 1080 px wide gives a dialog 810 px
        // wide.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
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
                RetrofitNetwork.getInstance().cancelAppeal(MyAppealActivity.this, id, new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object result) {
                        dialog.dismiss();
                        ToastUtils.show(MyAppealActivity.this, "撤销成功");
                        LoadingDialog.unShow();
                        getData();
                    }

                    @Override
                    public void error(String message) {
                        LoadingDialog.unShow();
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Opens the appeal popup. Its callback gathers the real paths of the chosen pictures and
     * requires at least one. It then shows the loading dialog and starts the upload chain.
     */
    private void showShenSu() {
        MyAppealActivity context = this;
        new XPopup.Builder(this).
                hasShadowBg(true).
                moveUpToKeyboard(false).
                isViewMode(true).
                isDestroyOnDismiss(true).
                asCustom(new WenTiBuchongPopup(this).setOnWentiBuchongCallback(new OnWentiBuchongCallback() {
                            @Override
                            public void onCall(String content, List<LocalMedia> pics) {
                                CNLog.PRINTDATA(pics);
                                List<String> images = new ArrayList<>();
                                // getRealPath is read for each picked item, so the paths keep the
                                // order in which the pictures were picked.
                                for (LocalMedia pic : pics) {
                                    images.add(pic.getRealPath());
                                }
                                if (images.isEmpty()) {
                                    com.luck.picture.lib.utils.ToastUtils.showToast(context, "请上传最少一张凭证");
                                } else {
                                    List<String> uploads = new ArrayList<>();
                                    LoadingDialog.show(context);
                                    // remove(0) both hands over the first path and shortens the
                                    // list, so images always holds only the paths that are still
                                    // waiting. uploads starts empty and collects the server's
                                    // answer for each file.
                                    uploadFile(content, images.remove(0), images, uploads);
                                }
                            }
                        }).setAppeal())
                .show();
    }

    /**
     * Uploads one file, then recurses on the next path until images is empty, so uploads run
     * strictly one after another and uploads keeps the picked order. With paths A, B and C, the
     * calls upload A, then B, then C. The final response then builds "a,b,c" from the three
     * results and submits it with reason and the field id. A failure at any step hides the loading
     * dialog and ends the chain without a submit.
     */
    private void uploadFile(String reason, String path, List<String> images, List<String> uploads) {
        RetrofitHttpUpLoad retrofitHttpUpLoad = RetrofitHttpUpLoad.getInstance();
        // The uploader is a singleton, so it is cleared before this file's parameter is added.
        retrofitHttpUpLoad.clear();
        Map<String, RequestBody> body = retrofitHttpUpLoad.addParameter("file", new File(path)).bulider();
        retrofitHttpUpLoad.addToEnqueue(RetrofitService.getInstance().getWebApi().uploadImg(RetrofitService.getInstance().getHeader(), body), new RetrofitCallBack() {
            @Override
            public <T> void onResponse(Response<T> response, int reqCode) {
                BaseBean baseBean = (BaseBean) response.body();
                // The data of each upload response is cast to String and appended.
                uploads.add((String) baseBean.getData());
                if (images.isEmpty()) {
                    StringBuffer buffer = new StringBuffer();
                    for (String item : uploads) {
                        buffer.append(item).append(",");
                    }
                    // Drops the trailing comma. uploads has at least one entry at this point,
                    // because this response just added one.
                    buffer.setLength(buffer.length() - 1);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Only tab 0 submits BAD_EVAL; tabs 1 to 3 all submit COMPLAINT.
                        jsonObject.put("appealType", currentIndex == 0 ? "BAD_EVAL" : "COMPLAINT");
                        jsonObject.put("recordId", id);
                        jsonObject.put("appealContent", reason);
                        jsonObject.put("appealImageUrl", buffer.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    RequestBody fullBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
                    RetrofitNetwork.getInstance().userNewAppeal(MyAppealActivity.this, fullBody, new RetrofitNetwork.NetResult() {
                        @Override
                        public void success(Object result) {
                            ToastUtils.show(MyAppealActivity.this, "已提交申诉");
                            LoadingDialog.unShow();
                            // A successful submit reloads the counts and the current list, so the
                            // row's state can change.
                            getData();
                        }

                        @Override
                        public void error(String message) {
                            LoadingDialog.unShow();
                        }
                    });
                } else {
                    uploadFile(reason, images.remove(0), images, uploads);
                }
            }

            @Override
            public <T> void onFailure(Response<T> response, int reqCode) {
                LoadingDialog.unShow();
            }
        }, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume: dark status and navigation bar content, with automatic dark
        // mode at a 0.2 threshold.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }

    /**
     * Always refreshes the counts, plus the list for currentIndex. The two responses update the UI
     * independently; a list answer that comes back after the user left its tab is dropped.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the first page of 30 rows is requested; nothing in this class asks for more
            // pages.
            jsonObject.put("pageSize", 30);
            jsonObject.put("pageNum", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Used by tabs 1 to 3; the tab 0 request takes no body.
        RequestBody fullBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().userQueryCount(this, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                AppealCountBean bean = (AppealCountBean) result;
                // The two count labels on the first two tab buttons are rebuilt from the same
                // response, for example "获差评 (5)".
                appeal_num.setText(bean.getCount() + "");
                // Shown as start and end joined by "~".
                tvDate.setText(bean.getStartDate() + "~" + bean.getEndDate());
                badContent.setText("获差评 (" + bean.getBadEvalCount() + ")");
                obj.setText("被投诉 (" + bean.getComplaintCount() + ")");
            }

            @Override
            public void error(String message) {
            }
        });
        // Picks one of four endpoints by the tab. Each success handler checks the index again
        // before it replaces the adapter's list. Errors leave the list as it is, which after a tab
        // change is the empty list.
        switch (currentIndex) {
            case 0:
                RetrofitNetwork.getInstance().evalOrderList(MyAppealActivity.this, new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object result) {
                        AppealListBean bean = (AppealListBean) result;
                        if (currentIndex == 0) {
                            adapter.setList(bean.getRows());
                        }
                    }

                    @Override
                    public void error(String message) {
                    }
                });
                break;
            case 1:
                RetrofitNetwork.getInstance().userQueryAppealList(MyAppealActivity.this, fullBody, new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object result) {
                        AppealListBean bean = (AppealListBean) result;
                        if (currentIndex == 1) {
                            adapter.setList(bean.getRows());
                        }
                    }

                    @Override
                    public void error(String message) {
                    }
                });
                break;
            case 2:
                RetrofitNetwork.getInstance().userQueryApplyAppealList(MyAppealActivity.this, fullBody, new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object result) {
                        AppealListBean bean = (AppealListBean) result;
                        if (currentIndex == 2) {
                            adapter.setList(bean.getRows());
                        }
                    }

                    @Override
                    public void error(String message) {
                    }
                });
                break;
            case 3:
                RetrofitNetwork.getInstance().userQueryExpireList(MyAppealActivity.this, fullBody, new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object result) {
                        AppealListBean bean = (AppealListBean) result;
                        if (currentIndex == 3) {
                            adapter.setList(bean.getRows());
                        }
                    }

                    @Override
                    public void error(String message) {
                    }
                });
                break;
        }

    }
}
