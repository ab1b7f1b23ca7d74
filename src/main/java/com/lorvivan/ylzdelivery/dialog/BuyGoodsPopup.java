/*
 * Bottom sheet for picking a size, a material and a quantity before buying. Callers chain setData
 * and setOnBuyGoodsCallback before the sheet is shown, because onCreate reads both lists when it
 * builds the two adapters. The quantity exists only as the text of number_tv: the minus and plus
 * handlers parse and rewrite it. The confirm handler reads each adapter's current selection and
 * that text, and passes all three to the callback.
 */
package com.lorvivan.ylzdelivery.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.adapter.BuyGoodsChiCunAdapter;
import com.lorvivan.ylzdelivery.callback.OnBuyGoodsCallback;

import java.util.List;

public class BuyGoodsPopup extends BottomPopupView {

    RecyclerView chicun_rv, caizhi_rv;
    TextView  number_tv;
    OnBuyGoodsCallback onBuyGoodsCallback;
    List<String> size;
    List<String> material;

    public BuyGoodsPopup(Context context) {
        super(context);
    }

    public BuyGoodsPopup setOnBuyGoodsCallback(OnBuyGoodsCallback onBuyGoodsCallback) {
        this.onBuyGoodsCallback = onBuyGoodsCallback;
        return this;
    }
    /**
     * The lists are only stored here and reach the adapters in onCreate, so a call made after the
     * sheet has been created does not change what is shown.
     */
    public BuyGoodsPopup setData(List<String> size, List<String> material){
        this.size = size;
        this.material = material;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_buy_goods;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        chicun_rv = findViewById(R.id.chicun_rv);
        caizhi_rv = findViewById(R.id.caizhi_rv);
        number_tv = findViewById(R.id.number_tv);

        // Sizes are laid out four per row, while materials stack one per line in a vertical list.
        chicun_rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        caizhi_rv.setLayoutManager(new LinearLayoutManager(getContext()));

        BuyGoodsChiCunAdapter sizeAdapter = new BuyGoodsChiCunAdapter(getContext());
        sizeAdapter.setList(size);
        chicun_rv.setAdapter(sizeAdapter);

        BuyGoodsChiCunAdapter materialAdapter = new BuyGoodsChiCunAdapter(getContext());
        materialAdapter.setList(material);
        caizhi_rv.setAdapter(materialAdapter);


        findViewById(R.id.sub_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lowers the count by one but stops at 1, so a tap while it reads "1" leaves it
                // unchanged.
                int num = Integer.parseInt(number_tv.getText().toString());
                if(num > 1){
                    number_tv.setText(String.valueOf(--num));
                }
            }
        });

        findViewById(R.id.add_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(number_tv.getText().toString());
                // There is no upper limit: each tap adds one.
                number_tv.setText(String.valueOf(++num));
            }
        });

        findViewById(R.id.sure2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapters and number_tv are read after dismiss is requested. The callback
                // gets the count as text, e.g. "3", not as a number.
                dismiss();
                if(onBuyGoodsCallback != null){
                    String chicun = sizeAdapter.getSelected();
                    String caizhi = materialAdapter.getSelected();
                    String number = number_tv.getText().toString();
                    onBuyGoodsCallback.onCall(chicun, caizhi, number);
                }
            }
        });



    }
}
