/*
 * Collects a name, phone number and relation for a new emergency contact and sends them to the
 * server. The four relation labels act as a single-choice group: each click stores its relation
 * string in type and calls setViewState to highlight that label and grey the other three. The
 * next-step button checks the two text fields in order, stops at the first failure with a toast,
 * and otherwise calls addAppPeople. That method builds a JSON body and posts it through
 * RetrofitNetwork. The screen closes only when the request succeeds; on error it stays open so the
 * user can try again.
 */
package com.lorvivan.ylzdelivery;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNDateUtils;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNValidatorUtil;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 骑手 新增紧急联系人
 */
public class EmergencyAddContactActivity extends AppCompatActivity {
    @BindView(R.id.next_step)
    TextView next_step;
    @BindView(R.id.tv_parent)
    TextView tv_parent;
    @BindView(R.id.tv_couple)
    TextView tv_couple;
    @BindView(R.id.tv_children)
    TextView tv_children;
    @BindView(R.id.tv_other)
    TextView tv_other;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * Set in onCreate and used for the validation toasts in the click listeners.
     */
    private Context mContext;
    /**
     * Relation sent if the user never clicks a label; it is the same string the parent label sets.
     */
    private String type = "父母";//默认值

    /**
     * Compares the clicked view by identity against the four labels. The match gets the filled
     * background and white text, and the other three the grey background and grey text. A view
     * that is none of them changes nothing. Each branch sets all four labels, so the result does
     * not depend on the previous selection.
     */
    private void setViewState(View view) {
        if (view.equals(tv_children)) {
            tv_children.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_main_20c305_25corner_shape));
            tv_parent.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_25_shape));
            tv_couple.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_25_shape));
            tv_other.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_25_shape));
            tv_children.setTextColor(Color.WHITE);
            tv_parent.setTextColor(Color.parseColor("#777777"));
            tv_couple.setTextColor(Color.parseColor("#777777"));
            tv_other.setTextColor(Color.parseColor("#777777"));
        } else if (view.equals(tv_couple)) {
            tv_couple.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_main_20c305_25corner_shape));
            tv_parent.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_25_shape));
            tv_children.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_25_shape));
            tv_other.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_25_shape));
            tv_couple.setTextColor(Color.WHITE);
            tv_parent.setTextColor(Color.parseColor("#777777"));
            tv_children.setTextColor(Color.parseColor("#777777"));
            tv_other.setTextColor(Color.parseColor("#777777"));

        } else if (view.equals(tv_parent)) {
            tv_parent.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_main_20c305_25corner_shape));
            tv_couple.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_25_shape));
            tv_children.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_25_shape));
            tv_other.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_25_shape));
            tv_parent.setTextColor(Color.WHITE);
            tv_couple.setTextColor(Color.parseColor("#777777"));
            tv_children.setTextColor(Color.parseColor("#777777"));
            tv_other.setTextColor(Color.parseColor("#777777"));

        } else if (view.equals(tv_other)) {
            tv_other.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_main_20c305_25corner_shape));
            tv_couple.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_25_shape));
            tv_children.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_25_shape));
            tv_parent.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_25_shape));
            tv_other.setTextColor(Color.WHITE);
            tv_couple.setTextColor(Color.parseColor("#777777"));
            tv_children.setTextColor(Color.parseColor("#777777"));
            tv_parent.setTextColor(Color.parseColor("#777777"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_emergency_contact);
        ButterKnife.bind(this);
        mContext = this;
        // Must follow ButterKnife.bind, since the listeners are attached to the bound label and
        // button fields.
        initListener();
    }

    private void initListener() {
        tv_children.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing type before setViewState keeps the stored relation and the highlighted
                // label in step; the submit handler reads type only when clicked.
                type = "子女";
                setViewState(v);
            }
        });
        tv_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "父母";
                setViewState(v);
            }
        });
        tv_couple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "夫妻";
                setViewState(v);
            }
        });
        tv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "其他";
                setViewState(v);
            }
        });
        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed, so input of only spaces counts as empty; for example "
                // " becomes "" and triggers the name prompt.
                String name = et_name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                // Taken on click, before validation, and sent as createTime.
                String time = CNDateUtils.getCurTimeString();
                if (name.isEmpty()) {
                    CNToast.show(mContext, "请填写联系人姓名");
                    return;
                }
                if (phone.isEmpty()) {
                    CNToast.show(mContext, "请填写联系人手机号码");
                    return;
                }
                // Runs only after the empty check, so an empty number gets the fill-in prompt
                // rather than the format message.
                if (!CNValidatorUtil.isPhone(phone, true)) {
                    CNToast.show(mContext, "请填写正确的手机号码");
                    return;
                }
                addAppPeople(name, phone, time, type);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)         //自动状态栏字体变色，必须指定状态栏颜色才可以生效
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    /**
     * Sends the four values under the keys ecName, ecPhone, createTime and relation.
     */
    private void addAppPeople(String ecName, String ecPhone, String createTime, String relation) {
        JSONObject jsonObject = new JSONObject();
        // org.json put throws only for a null key or a non-finite number, so with these literal
        // keys and string values the catch should not fire. If it did, the partly filled object
        // would still be sent.
        try {
            jsonObject.put("ecName", ecName);
            jsonObject.put("ecPhone", ecPhone);
            jsonObject.put("createTime", createTime);
            jsonObject.put("relation", relation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CNLog.PRINTDATA("打印新增紧急联系人接口参数：" + jsonObject.toString());
        // The body is the JSON text sent with a JSON content type and UTF-8 charset.
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        // Toasts in both callbacks use the application context rather than mContext.
        RetrofitNetwork.getInstance().addAppPeople(getApplicationContext(), requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object response) {
                CNToast.show(getApplicationContext(), "添加成功");
                CNLog.PRINTDATA("新增紧急联系人成功");
                // Reached only on success, returning to the previous screen; the error path leaves
                // the typed values in place.
                finish();
            }

            @Override
            public void error(String error) {
                CNToast.show(getApplicationContext(), "添加失败");
                CNLog.PRINTDATA("新增紧急联系人失败：" + error);
            }
        });
    }
}
