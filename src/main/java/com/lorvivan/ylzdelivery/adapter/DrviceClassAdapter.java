/*
 * Lists training courses in a RecyclerView, one row per DriverClass, showing the address, the
 * training date and a book or cancel button. The list is kept by reference from setList and stays
 * null until then. Tapping the button opens a centred confirm dialog. Confirming sends an add or
 * cancel request through RetrofitNetwork, and only on success are the button label and the item's
 * booked flag switched. The flag therefore drives both the label and which dialog the next tap
 * opens.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.bean.DriverClass;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.utils.ScreenSizeUtils;

import java.util.List;

/**
 * 司机端驾培课程
 */
public class DrviceClassAdapter extends RecyclerView.Adapter<DrviceClassAdapter.AccountDetailHolder> {

    /**
     * Used to inflate the rows and to build each confirm dialog.
     */
    private Context mContext;
    private List<DriverClass> list;

    public DrviceClassAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show only
     * after another notify call. Passing null empties the view.
     */
    public void setList(List<DriverClass> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public AccountDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_driver_class, parent, false);
        return new AccountDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountDetailHolder holder, int position) {
        // position stays below list.size(), because getItemCount reports that size whenever the
        // list is set.
        DriverClass driverClass = list.get(position);
        holder.address.setText(driverClass.getAddress());
        holder.time.setText("培训日期：" + driverClass.getTime());

        // The label follows the booked flag at bind time, so a recycled row picks up the state of
        // its new item.
        if (driverClass.isYuyue()) {
            holder.yuyue_btn.setText("取消预约");
        } else {
            holder.yuyue_btn.setText("预约");
        }
        holder.yuyue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read when the tap happens, not when the row was bound. After a
                // successful booking, the next tap on the same row opens the cancel dialog.
                if (driverClass.isYuyue()) {
                    showDialog(driverClass, holder.yuyue_btn, 0);
                } else {
                    showDialog(driverClass, holder.yuyue_btn, 1);
                }

            }
        });
    }

    /**
     * action picks the step: 1 books the course and any other value cancels it. Both the message
     * and the request follow it.
     */
    private void showDialog(DriverClass driverClass, TextView yuyue_btn, int action) {
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View inflate = View.inflate(mContext, R.layout.view_alertdialog, null);
        TextView title_tv = inflate.findViewById(R.id.title_tv);
        TextView msg_tv = inflate.findViewById(R.id.msg_tv);
        TextView cancel_tv = inflate.findViewById(R.id.cancel_tv);
        TextView confirm_tv = inflate.findViewById(R.id.confirm_tv);
        title_tv.setText("预约培训");
        cancel_tv.setText("暂不");
        confirm_tv.setText("确定");
        if (action == 1) {
            msg_tv.setText("确定预约培训么？");
        } else {
            msg_tv.setText("取消预约培训么？");
        }

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        // The minimum height is 23% of the screen height. For example, 1920 px gives 441 px,
        // because the int cast drops the fraction of 441.6.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 75% of the screen width, so 1080 px gives 810 px. The height wraps the
        // content above the minimum set earlier.
        lp.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // "Not now" only closes the dialog and sends nothing.
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request is sent, so it does not stay open while the
                // network call runs.
                dialog.dismiss();
                if (action == 1) {
                    // The id becomes a string by concatenation. On success, the label and the flag
                    // change together, so a later rebind shows the same state.
                    RetrofitNetwork.getInstance().addCourseUser(view.getContext(), driverClass.getId() + "", new RetrofitNetwork.NetResult() {
                        @Override
                        public void success(Object obj) {
                            yuyue_btn.setText("取消预约");
                            driverClass.setYuyue(true);
                        }

                        @Override
                        public void error(String error) {

                        }
                    });
                } else {
                    // This mirrors the booking branch: the flag is cleared only after the cancel
                    // request reports success.
                    RetrofitNetwork.getInstance().cancelCourseUser(view.getContext(), driverClass.getId() + "", new RetrofitNetwork.NetResult() {
                        @Override
                        public void success(Object obj) {
                            yuyue_btn.setText("预约");
                            driverClass.setYuyue(false);
                        }

                        @Override
                        public void error(String error) {

                        }
                    });
                }

            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setList supplies a non-null list.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the three text views of item_driver_class so that binding does not search the row
     * each time.
     */
    class AccountDetailHolder extends RecyclerView.ViewHolder {

        // 地址
        public TextView address;
        // 时间
        public TextView time;
        // 预约按钮
        public TextView yuyue_btn;

        public AccountDetailHolder(View view) {
            super(view);

            address = view.findViewById(R.id.address);
            time = view.findViewById(R.id.time);
            yuyue_btn = view.findViewById(R.id.yuyue_btn);
        }
    }
}
