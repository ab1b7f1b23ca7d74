/*
 * Caches the child views of a delivery-order row for several row layouts, chosen by the numeric
 * type passed to the constructor. Only the ids belonging to that type are looked up, so the fields
 * of other types stay null and binding code must check the type before using them. Types 1, 2 and
 * 3 carry full order details such as goods, addresses, distances and next-step controls. Types 2
 * and 3 add second arrival rows and phone fields, while 4 and 7 hold a short summary with order id
 * and money. The constructor never sets countdown.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class DeliverySBHolder extends RecyclerView.ViewHolder {


    /**
     * Found for types 1, 2 and 3; stays null for types 4 and 7.
     */
    public TextView arrive_tips;
    /**
     * ll_tip, dead_time, tv_send_address, tv_receive_address and blue_circle3 are found for every
     * known type (1, 2, 3, 4, 7). They are the only fields that binding code can use without
     * checking the type, provided the type is one of those five.
     */
    public LinearLayout ll_tip;
    /**
     * Only types 2 and 3 look up dead_time2; on type 1, 4 or 7 holders it is null.
     */
    public TextView dead_time2;

    /**
     * Bound only for types 2 and 3, alongside arrived_layout.
     */
    public LinearLayout arrived_layout2;

    /**
     * ll_receive_info, slogan, tv_move_content, tv_move_info, ll_move_info and the goods fields
     * exist for types 1, 2 and 3 but stay null for types 4 and 7.
     */
    public LinearLayout ll_receive_info;

    public LinearLayout ll_move_info;

    public TextView tv_move_content;

    public TextView tv_move_info;

    public TextView tv_send_address;

    /**
     * tv_arrary_address and tv_arrary_address2 are found only for types 2 and 3.
     */
    public TextView tv_arrary_address;
    public TextView tv_arrary_address2;
    /**
     * The detail and distance text views are looked up only for types 1, 2 and 3; the summary
     * types 4 and 7 keep just the two address lines.
     */
    public TextView tv_send_details;
    public TextView tv_receive_address;
    public TextView tv_receive_details;
    public TextView tv_send_distance;
    public TextView tv_receive_distance;
    /**
     * Only type 1 binds next_step2; types 2 and 3 bind next_step but leave next_step2 null.
     */
    public TextView next_step2;
    public ImageView slogan;
    public TextView dead_time;
    /** The countdown ticking on dead_time in the pickup and unload lists, until the next bind. */
    Runnable countdown;
    /**
     * Found only for type 1.
     */
    public TextView dead_line_tips;
    public ImageView next_step_1;
    public ImageView next_step_2;
    public TextView tv_goods_name;
    /**
     * next_step, next_step_1 and next_step_2 belong to types 1, 2 and 3.
     */
    public TextView next_step;
    public TextView tv_goods_heavy;
    public ImageView blue_circle3;
    /**
     * Bound for types 1, 4 and 7; types 2 and 3 leave tv_tip null.
     */
    public TextView tv_tip;
    /**
     * Only type 1 looks up tv_price.
     */
    public TextView tv_price;
    /**
     * Both phone fields are filled only for types 2 and 3.
     */
    public TextView tv_phone_user2,tv_phone_user;

    /**
     * head_part2 is found only for types 2 and 3; type 1 has no such lookup.
     */
    public RelativeLayout head_part2;
    public LinearLayout arrived_layout;
    /**
     * Only type 1 binds sure_arrived_layout.
     */
    public LinearLayout sure_arrived_layout;

    /**
     * Found only for the summary types 4 and 7.
     */
    public TextView tv_order_id,tv_money;


    // Each view type binds only the views its layout contains; unknown types bind nothing.
    public DeliverySBHolder(View itemView, int type) {
        // Each lookup assumes the view with that id in this type's layout has the declared class; a
        // mismatch throws ClassCastException when the holder is created.
        super(itemView);
        // Type 1 is the only branch that finds next_step2, dead_line_tips, tv_price and
        // sure_arrived_layout, and it skips head_part2, dead_time2 and the phone fields.
        if (type == 1){
            ll_tip = itemView.findViewById(R.id.ll_tip);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_goods_heavy = itemView.findViewById(R.id.tv_goods_heavy);
            ll_receive_info = itemView.findViewById(R.id.ll_receive_info);
            slogan = itemView.findViewById(R.id.slogan);
            tv_move_content = itemView.findViewById(R.id.tv_move_content);
            tv_move_info = itemView.findViewById(R.id.tv_move_info);
            arrive_tips = itemView.findViewById(R.id.arrive_tips);
            next_step2 = itemView.findViewById(R.id.next_step2);
            next_step_1 = itemView.findViewById(R.id.next_step_1);
            next_step_2 = itemView.findViewById(R.id.next_step_2);
            ll_move_info = itemView.findViewById(R.id.ll_move_info);
            blue_circle3 = itemView.findViewById(R.id.blue_circle3);
            dead_time = itemView.findViewById(R.id.dead_time);
            dead_line_tips = itemView.findViewById(R.id.dead_line_tips);
            tv_send_address = itemView.findViewById(R.id.tv_send_address);
            tv_send_details = itemView.findViewById(R.id.tv_send_details);
            tv_receive_address = itemView.findViewById(R.id.tv_receive_address);
            tv_receive_details = itemView.findViewById(R.id.tv_receive_details);
            tv_send_distance = itemView.findViewById(R.id.tv_send_distance);
            tv_receive_distance = itemView.findViewById(R.id.tv_receive_distance);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_tip = itemView.findViewById(R.id.tv_tip);
            next_step = itemView.findViewById(R.id.next_step);
            arrived_layout = itemView.findViewById(R.id.arrived_layout);
            sure_arrived_layout = itemView.findViewById(R.id.sure_arrived_layout);

        }else if (type == 2){
            ll_tip = itemView.findViewById(R.id.ll_tip);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_goods_heavy = itemView.findViewById(R.id.tv_goods_heavy);
            ll_receive_info = itemView.findViewById(R.id.ll_receive_info);
            slogan = itemView.findViewById(R.id.slogan);
            head_part2 = itemView.findViewById(R.id.head_part2);
            tv_move_content = itemView.findViewById(R.id.tv_move_content);
            tv_move_info = itemView.findViewById(R.id.tv_move_info);
            arrive_tips = itemView.findViewById(R.id.arrive_tips);
            next_step_1 = itemView.findViewById(R.id.next_step_1);
            next_step_2 = itemView.findViewById(R.id.next_step_2);
            ll_move_info = itemView.findViewById(R.id.ll_move_info);
            blue_circle3 = itemView.findViewById(R.id.blue_circle3);
            dead_time = itemView.findViewById(R.id.dead_time);
            dead_time2 = itemView.findViewById(R.id.dead_time2);
            tv_arrary_address = itemView.findViewById(R.id.tv_arrary_address);
            tv_arrary_address2 = itemView.findViewById(R.id.tv_arrary_address2);
            tv_phone_user2 = itemView.findViewById(R.id.tv_phone_user2);
            tv_phone_user = itemView.findViewById(R.id.tv_phone_user);
            tv_send_address = itemView.findViewById(R.id.tv_send_address);
            tv_send_details = itemView.findViewById(R.id.tv_send_details);
            tv_receive_address = itemView.findViewById(R.id.tv_receive_address);
            tv_receive_details = itemView.findViewById(R.id.tv_receive_details);
            tv_send_distance = itemView.findViewById(R.id.tv_send_distance);
            tv_receive_distance = itemView.findViewById(R.id.tv_receive_distance);
            next_step = itemView.findViewById(R.id.next_step);
            arrived_layout = itemView.findViewById(R.id.arrived_layout);
            arrived_layout2 = itemView.findViewById(R.id.arrived_layout2);
        }else if (type == 3){
            ll_tip = itemView.findViewById(R.id.ll_tip);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_goods_heavy = itemView.findViewById(R.id.tv_goods_heavy);
            ll_receive_info = itemView.findViewById(R.id.ll_receive_info);
            slogan = itemView.findViewById(R.id.slogan);
            head_part2 = itemView.findViewById(R.id.head_part2);
            tv_move_content = itemView.findViewById(R.id.tv_move_content);
            tv_move_info = itemView.findViewById(R.id.tv_move_info);
            arrive_tips = itemView.findViewById(R.id.arrive_tips);
            next_step_1 = itemView.findViewById(R.id.next_step_1);
            next_step_2 = itemView.findViewById(R.id.next_step_2);
            ll_move_info = itemView.findViewById(R.id.ll_move_info);
            blue_circle3 = itemView.findViewById(R.id.blue_circle3);
            dead_time = itemView.findViewById(R.id.dead_time);
            dead_time2 = itemView.findViewById(R.id.dead_time2);
            tv_arrary_address = itemView.findViewById(R.id.tv_arrary_address);
            tv_phone_user2 = itemView.findViewById(R.id.tv_phone_user2);
            tv_phone_user = itemView.findViewById(R.id.tv_phone_user);
            tv_send_address = itemView.findViewById(R.id.tv_send_address);
            tv_arrary_address2 = itemView.findViewById(R.id.tv_arrary_address2);
            tv_send_details = itemView.findViewById(R.id.tv_send_details);
            tv_receive_address = itemView.findViewById(R.id.tv_receive_address);
            tv_receive_details = itemView.findViewById(R.id.tv_receive_details);
            tv_send_distance = itemView.findViewById(R.id.tv_send_distance);
            tv_receive_distance = itemView.findViewById(R.id.tv_receive_distance);
            next_step = itemView.findViewById(R.id.next_step);
            arrived_layout = itemView.findViewById(R.id.arrived_layout);
            arrived_layout2 = itemView.findViewById(R.id.arrived_layout2);
        }else if (type == 4){
            ll_tip = itemView.findViewById(R.id.ll_tip);
            dead_time = itemView.findViewById(R.id.dead_time);
            tv_send_address = itemView.findViewById(R.id.tv_send_address);
            tv_receive_address = itemView.findViewById(R.id.tv_receive_address);
            blue_circle3 = itemView.findViewById(R.id.blue_circle3);
            tv_tip = itemView.findViewById(R.id.tv_tip);
            tv_order_id = itemView.findViewById(R.id.tv_order_id);
            tv_money = itemView.findViewById(R.id.tv_money);
        }else if (type == 7){
            ll_tip = itemView.findViewById(R.id.ll_tip);
            dead_time = itemView.findViewById(R.id.dead_time);
            tv_send_address = itemView.findViewById(R.id.tv_send_address);
            tv_receive_address = itemView.findViewById(R.id.tv_receive_address);
            tv_tip = itemView.findViewById(R.id.tv_tip);
            blue_circle3 = itemView.findViewById(R.id.blue_circle3);
            tv_order_id = itemView.findViewById(R.id.tv_order_id);
            tv_money = itemView.findViewById(R.id.tv_money);
        }

    }


}
