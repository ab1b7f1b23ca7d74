/*
 * Loads one product by the id passed in the launching intent and shows it: title, two price
 * labels, a one-image banner, and an HTML description in a web view. The product is stored in the
 * goods field when the request succeeds. The buy button does nothing until then. After that it
 * opens a size, material and quantity popup, and its callback sends the product as JSON, the
 * choices and a computed total to the confirmation screen.
 */
package com.lorvivan.ylzdelivery.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lorvivan.ylzdelivery.ConfirmDHActivity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.base.BaseActivity;
import com.lorvivan.ylzdelivery.base.BaseViewModel;
import com.lorvivan.ylzdelivery.bean.Goods;
import com.lorvivan.ylzdelivery.callback.OnBuyGoodsCallback;
import com.lorvivan.ylzdelivery.databinding.ActivityGoodsDetailBinding;
import com.lorvivan.ylzdelivery.dialog.BuyGoodsPopup;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity<BaseViewModel, ActivityGoodsDetailBinding> {

    /**
     * Set only in the getData success callback, so it stays null until the product request
     * succeeds; the buy handler checks this.
     */
    Goods goods;

    /**
     * Reapplies the immersive status and navigation bar styling each time the screen comes to the
     * front, with dark icons and automatic dark-mode switching.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //沉浸式状态栏与导航栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initData() {
        databind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        databind.buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the product arrives does nothing, and so does a tap after a failed
                // request, because error() leaves goods null.
                if (goods == null) {
                    return;
                }
                // The popup is destroyed on dismiss, so each tap builds a new one from the
                // product's current size and material lists.
                new XPopup.Builder(v.getContext())
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true).
                        asCustom(new BuyGoodsPopup(v.getContext()).setData(goods.getSizeList(), goods.getMaterialList())
                                .setOnBuyGoodsCallback(new OnBuyGoodsCallback() {
                                    @Override
                                    public void onCall(String size, String material, String number) {
                                        Intent intent = new Intent(mContext, ConfirmDHActivity.class);
                                        intent.putExtra("data", new Gson().toJson(goods));
                                        intent.putExtra("material", material);
                                        intent.putExtra("size", size);
                                        intent.putExtra("number", number);
                                        intent.putExtra("mallType", "1");

                                        // Uses BigDecimal on the quantity and price strings to
                                        // avoid float rounding: "3" times "19.90" is 59.70, which
                                        // strips to "59.7"; "100" times "1" strips to 1E+2, and
                                        // toPlainString turns that back into "100". A non-numeric
                                        // string throws NumberFormatException.
                                        intent.putExtra("price", new BigDecimal(number).multiply(new BigDecimal(goods.getPrice())).stripTrailingZeros().toPlainString());

                                        startActivity(intent);
                                    }
                                })).show();
            }
        });

        // A missing id extra falls back to 0, and that value is still sent in the request.
        long id = getIntent().getLongExtra("id", 0);
        getData(id);
    }

    private void getData(long id) {
        RetrofitNetwork.getInstance().getProductsInfo(GoodsDetailActivity.this, id, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                // Casts the callback payload to Goods; every view below is filled from this stored
                // object.
                goods = ((Goods) data);
                databind.goodsTitle.setText(goods.getProductName());
                databind.priceTv.setText(goods.getPrice());
                databind.price2Tv.setText(goods.getPrice());

                // The banner gets a list with the single main image path.
                List<String> datas = new ArrayList<>();
                datas.add(goods.getImgPath());
                databind.banner.setAdapter(new BannerImageAdapter<String>(datas) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        // FIT_CENTER shows the whole image inside the banner without cropping.
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        //图片加载
                        Glide.with(holder.imageView.getContext())
                                .load(data)
                                .into(holder.imageView);
                    }
                });

                // Wraps the remark HTML in a full page whose style caps image width at the view
                // width and keeps the aspect ratio.
                StringBuffer sb = new StringBuffer();
                sb.append("<html>")
                        .append("<head>")
                        .append("<style>")
                        .append("img{max-width:100%;height:auto}")
                        .append("</style>")
                        .append("</head>")
                        .append("<body>")
                        .append(goods.getRemark()).append("</body>")
                        .append("</html>");

                // No base URL is given, so the page has none to resolve relative resource paths
                // against.
                databind.detailView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);

            }

            // A failure is ignored: the views stay empty and goods stays null.
            @Override
            public void error(String msg) {
            }
        });


    }


    /**
     * A required override that does nothing on this screen.
     */
    @Override
    public void onChanged(Object o) {

    }


}
