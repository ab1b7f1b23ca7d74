/*
 * Drives an invoice form on activity_write_invoice: two option blocks, a company/person toggle,
 * and buttons that open other screens or bottom popups. The form's state lives only in the views.
 * Each click listener restyles them or shows and hides a fixed set, so a choice is read from what
 * is visible rather than from a field. The part 1/part 2 and company/person listeners each
 * overwrite every view their partner touches, so after any tap the look matches the last choice,
 * whatever the order of taps. onResume reapplies the system bar styling.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.PopChooseHeaderAdapter;

public class WriteInvoiceActivity extends AppCompatActivity{

    /**
     * invoicePart1 and invoicePart2 form a two-way choice. tv1 and tv2 are styled with part 1, and
     * tv3 and tv4 with part 2.
     */
    @BindView(R.id.invoice_part_1)
    LinearLayout invoicePart1;
    @BindView(R.id.invoice_part_2)
    LinearLayout invoicePart2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.person)
    TextView person;
    /**
     * The six views from invoice_fee_no through split_line_3 make up the company-only group, which
     * the company and person listeners show or hide together.
     */
    @BindView(R.id.invoice_fee_no)
    TextView invoice_fee_no;
    @BindView(R.id.company_no)
    TextView company_no;
    @BindView(R.id.split_line_2)
    View split_line_2;
    @BindView(R.id.more_info)
    TextView more_info;
    @BindView(R.id.to_more)
    TextView to_more;

    @BindView(R.id.split_line_3)
    View split_line_3;
    /**
     * emailPart is shown only in person mode, and address_part only in company mode.
     */
    @BindView(R.id.email_part)
    RelativeLayout emailPart;
    @BindView(R.id.address_part)
    RelativeLayout address_part;
    @BindView(R.id.next_step)
    TextView next_step;
    @BindView(R.id.invoice_price_tv)
    TextView invoice_price_tv;
    @BindView(R.id.invoice_price)
    TextView invoice_price;
    @BindView(R.id.choose_header)
    ImageView choose_header;
    @BindView(R.id.choose_address)
    ImageView choose_address;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_invoice);
        ButterKnife.bind(this);
        // The screen starts in company mode with the company-only group shown. The toggle
        // backgrounds, emailPart and address_part keep whatever the layout sets until the first
        // tap.
        invoice_fee_no.setVisibility(View.VISIBLE);
        company_no.setVisibility(View.VISIBLE);
        split_line_2.setVisibility(View.VISIBLE);
        more_info.setVisibility(View.VISIBLE);
        to_more.setVisibility(View.VISIBLE);
        split_line_3.setVisibility(View.VISIBLE);

        invoicePart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting part 1 gives it the main-colour background with white tv1 and tv2, and
                // resets part 2 to the grey background with black tv3 and tv4. The part 2 listener
                // is the exact mirror of this one.
                invoicePart1.setBackgroundResource(R.drawable.bg_rectangle_main_color_shape5);
                invoicePart2.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                tv1.setTextColor(Color.parseColor("#ffffff"));
                tv2.setTextColor(Color.parseColor("#ffffff"));
                tv3.setTextColor(Color.parseColor("#000000"));
                tv4.setTextColor(Color.parseColor("#000000"));
            }
        });

        invoicePart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invoicePart2.setBackgroundResource(R.drawable.bg_rectangle_main_color_shape5);
                invoicePart1.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                tv1.setTextColor(Color.parseColor("#000000"));
                tv2.setTextColor(Color.parseColor("#000000"));
                tv3.setTextColor(Color.parseColor("#ffffff"));
                tv4.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Company mode highlights company, shows the six company-only views and
                // address_part, and hides emailPart. Every view the person listener changes is
                // also set here, so switching back restores the full company layout.
                company.setBackgroundResource(R.drawable.bg_rectangle_main_20c305_25corner_shape);
                person.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape25);
                company.setTextColor(Color.parseColor("#ffffff"));
                person.setTextColor(Color.parseColor("#000000"));
                invoice_fee_no.setVisibility(View.VISIBLE);
                company_no.setVisibility(View.VISIBLE);
                split_line_2.setVisibility(View.VISIBLE);
                more_info.setVisibility(View.VISIBLE);
                to_more.setVisibility(View.VISIBLE);
                split_line_3.setVisibility(View.VISIBLE);
                emailPart.setVisibility(View.GONE);
                address_part.setVisibility(View.VISIBLE);
            }
        });

        person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                person.setBackgroundResource(R.drawable.bg_rectangle_main_20c305_25corner_shape);
                company.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape25);
                person.setTextColor(Color.parseColor("#ffffff"));
                company.setTextColor(Color.parseColor("#000000"));
                // Person mode hides the company-only group with GONE rather than INVISIBLE, so
                // those rows also give up their space in the layout.
                invoice_fee_no.setVisibility(View.GONE);
                company_no.setVisibility(View.GONE);
                split_line_2.setVisibility(View.GONE);
                more_info.setVisibility(View.GONE);
                to_more.setVisibility(View.GONE);
                split_line_3.setVisibility(View.GONE);
                emailPart.setVisibility(View.VISIBLE);
                address_part.setVisibility(View.GONE);
            }
        });

        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the cashier screen with no extras; nothing entered on this form is passed
                // along.
                Intent intent = new Intent(WriteInvoiceActivity.this,CashierActivity.class);
                startActivity(intent);
            }
        });

        more_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // more_info and to_more are two tap targets for the same screen. Both are hidden
                // in person mode, so CompanyMoreInfoActivity can only be reached from company
                // mode.
                Intent intent = new Intent(WriteInvoiceActivity.this,CompanyMoreInfoActivity.class);
                startActivity(intent);
            }
        });

        to_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WriteInvoiceActivity.this,CompanyMoreInfoActivity.class);
                startActivity(intent);
            }
        });

        invoice_price_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both price views, invoice_price_tv and invoice_price, open BillDetailActivity
                // with no extras.
                Intent intent = new Intent(WriteInvoiceActivity.this,BillDetailActivity.class);
                startActivity(intent);
            }
        });

        invoice_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WriteInvoiceActivity.this,BillDetailActivity.class);
                startActivity(intent);
            }
        });

        choose_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflating with a null parent drops the layout root's own LayoutParams, so the
                // PopupWindow constructor supplies the width and height instead. A new popup,
                // adapter and list are built on every tap.
                View viewPop = View.inflate(WriteInvoiceActivity.this, R.layout.pop_choose_bill_header,null);
                // Full width, and the height of the content.
                PopupWindow fullPop = new PopupWindow(viewPop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                RecyclerView recyclerView = viewPop.findViewById(R.id.recyclerview);
                ImageView finish = viewPop.findViewById(R.id.finish);
                // The finish icon is the dismissal path set up here. fullPop can be captured by
                // this inner listener because the local variable is never reassigned.
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fullPop.dismiss();
                    }
                });
                PopChooseHeaderAdapter popChooseHeaderAdapter = new PopChooseHeaderAdapter(WriteInvoiceActivity.this);
                // LinearLayoutManager defaults to vertical, so the popup list scrolls top to
                // bottom.
                recyclerView.setLayoutManager(new LinearLayoutManager(WriteInvoiceActivity.this));
                recyclerView.setAdapter(popChooseHeaderAdapter);
                // The tapped icon v only supplies the window token. Gravity.BOTTOM with offsets
                // 0,0 places the popup flush against the bottom edge of the window.
                fullPop.showAtLocation(v, Gravity.BOTTOM,0,0);
            }
        });

        choose_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the same popup flow as the header chooser but inflates
                // pop_choose_address. Its list still uses PopChooseHeaderAdapter, so it shows
                // whatever that adapter provides.
                View viewPop = View.inflate(WriteInvoiceActivity.this, R.layout.pop_choose_address,null);
                PopupWindow fullPop = new PopupWindow(viewPop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                RecyclerView recyclerView = viewPop.findViewById(R.id.recyclerview);
                ImageView finish = viewPop.findViewById(R.id.finish);
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fullPop.dismiss();
                    }
                });
                PopChooseHeaderAdapter popChooseHeaderAdapter = new PopChooseHeaderAdapter(WriteInvoiceActivity.this);
                recyclerView.setLayoutManager(new LinearLayoutManager(WriteInvoiceActivity.this));
                recyclerView.setAdapter(popChooseHeaderAdapter);
                fullPop.showAtLocation(v, Gravity.BOTTOM,0,0);

            }
        });



    }

    @Override
    public void onResume() {
        super.onResume();
        // This is reapplied on every resume, so the bar styling is set again after returning from
        // the cashier, bill detail or more-info screens.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
