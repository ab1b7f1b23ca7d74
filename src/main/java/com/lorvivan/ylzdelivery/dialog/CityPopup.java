/*
 * Bottom sheet that walks a three-level area tree fetched from the network. It either returns one
 * full address or adds an area to a list of at most five chosen cities. Each tap on a level stores
 * the entry in selectCityList under its level number, shows it in the breadcrumb, hides that
 * level's list and asks getData for the next level's children. showPrevious undoes the deepest
 * level. The confirm handler reads selectCityList according to type, and initSelectCityList
 * renders citys with a remove button per row. The setters must run before the sheet is first
 * shown, since onCreate reads them.
 */
package com.lorvivan.ylzdelivery.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.adapter.ChooseAreaAdapter;
import com.lorvivan.ylzdelivery.bean.Dictionary;
import com.lorvivan.ylzdelivery.bean.DictionaryResult;
import com.lorvivan.ylzdelivery.callback.OnSelectCityCallback;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.utils.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityPopup extends BottomPopupView {

    RelativeLayout time_title_layout;
    TextView number_tv, previous_tv, queding_btn, city_1, city_2, city_3;

    /**
     * Cities already picked. initSelectCityList renders them, and when type is not 1 the confirm
     * handler appends to this same list and passes it back to the callback.
     */
    private List<String> citys;

    View part1, part2, part3, part4, part5;

    TextView address1, address2, address3, address4, address5;
    View close1, close2, close3, close4, close5;

    ImageView right1, right2;

    RecyclerView city_recyclerview1, city_recyclerview2, city_recyclerview3;

    ChooseAreaAdapter chooseAreaAdapter1, chooseAreaAdapter2, chooseAreaAdapter3;

    /**
     * When false, onCreate hides the header row.
     */
    private boolean showSelectCity = true;

    /**
     * Current path through the tree, keyed by level 1, 2 or 3. A key is present only while that
     * level holds a chosen entry, so the highest key present tells how deep the user went.
     */
    private Map<Integer, Dictionary> selectCityList = new HashMap<>();

    OnSelectCityCallback onSelectCityCallback;
    /**
     * A value of 1 requires a full three-level address. Any other value lets the user stop at a
     * higher level and adds the result to citys.
     */
    private int type;

    public CityPopup(Context context) {
        super(context);
    }

    public CityPopup setOnSelectCityCallback(OnSelectCityCallback onSelectCityCallback) {
        this.onSelectCityCallback = onSelectCityCallback;
        return this;
    }

    public CityPopup setCitys(List<String> citys) {
        this.citys = citys;
        return this;
    }

    public CityPopup setShowSelectCity(boolean showSelectCity) {
        this.showSelectCity = showSelectCity;
        return this;
    }

    public CityPopup setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_city;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        time_title_layout = findViewById(R.id.time_title_layout);
        number_tv = findViewById(R.id.number_tv);
        previous_tv = findViewById(R.id.previous_tv);
        queding_btn = findViewById(R.id.sure2);
        city_1 = findViewById(R.id.city_1);
        city_2 = findViewById(R.id.city_2);
        city_3 = findViewById(R.id.city_3);
        right1 = findViewById(R.id.right1);
        right2 = findViewById(R.id.right2);
        city_recyclerview1 = findViewById(R.id.recyclerview3);
        city_recyclerview2 = findViewById(R.id.recyclerview4);
        city_recyclerview3 = findViewById(R.id.recyclerview5);

        part1 = findViewById(R.id.part1);
        part2 = findViewById(R.id.part2);
        part3 = findViewById(R.id.part3);
        part4 = findViewById(R.id.part4);
        part5 = findViewById(R.id.part5);
        address1 = findViewById(R.id.address1);
        address2 = findViewById(R.id.address2);
        address3 = findViewById(R.id.address3);
        address4 = findViewById(R.id.address4);
        address5 = findViewById(R.id.address5);
        close1 = findViewById(R.id.close1);
        close2 = findViewById(R.id.close2);
        close3 = findViewById(R.id.close3);
        close4 = findViewById(R.id.close4);
        close5 = findViewById(R.id.close5);

        if (!showSelectCity) {
            time_title_layout.setVisibility(View.GONE);
        }

        chooseAreaAdapter1 = new ChooseAreaAdapter(getContext());
        city_recyclerview1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        city_recyclerview1.setAdapter(chooseAreaAdapter1);
        chooseAreaAdapter1.setOnClickListener(new ChooseAreaAdapter.OnCityClickListener() {
            @Override
            public void onClick(View v, Dictionary data) {
                previous_tv.setVisibility(View.VISIBLE);

                city_1.setVisibility(View.VISIBLE);
                city_1.setText(data.getAddressName());

                city_recyclerview1.setVisibility(View.GONE);
                city_recyclerview2.setVisibility(View.VISIBLE);

                // Giving the entry type 1 marks it as a parent. getData may put this same object
                // at the top of the level-2 list, and the level-2 handler recognises it by its
                // non-null type.
                selectCityList.put(1, data);
                data.setType(1);
                getData(data.getId(), 2, data);
            }
        });

        chooseAreaAdapter2 = new ChooseAreaAdapter(getContext());
        city_recyclerview2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        city_recyclerview2.setAdapter(chooseAreaAdapter2);
        chooseAreaAdapter2.setOnClickListener(new ChooseAreaAdapter.OnCityClickListener() {
            @Override
            public void onClick(View v, Dictionary data) {
                right1.setVisibility(View.VISIBLE);
                city_2.setVisibility(View.VISIBLE);

                // A null type means an ordinary child entry, so the walk goes one level deeper. A
                // non-null type means the user tapped the parent copy that getData prepended, i.e.
                // chose the whole level-1 area. In that case no level-2 key is kept and the
                // entry's name is shown instead of its address name.
                if (data.getType() == null) {
                    city_recyclerview2.setVisibility(View.GONE);
                    city_recyclerview3.setVisibility(View.VISIBLE);

                    city_2.setText(data.getAddressName());
                    selectCityList.put(2, data);
                    data.setType(2);
                    getData(data.getId(), 3, data);
                } else {
                    selectCityList.remove(2);

                    city_2.setText(data.getName());
                }

            }
        });


        chooseAreaAdapter3 = new ChooseAreaAdapter(getContext());
        city_recyclerview3.setLayoutManager(new GridLayoutManager(getContext(), 4));
        city_recyclerview3.setAdapter(chooseAreaAdapter3);
        chooseAreaAdapter3.setOnClickListener(new ChooseAreaAdapter.OnCityClickListener() {
            @Override
            public void onClick(View v, Dictionary data) {
                right2.setVisibility(View.VISIBLE);
                city_3.setVisibility(View.VISIBLE);

                city_3.setText(data.getAddressName());
                // The entry is stored first and taken back out below when it is the prepended
                // level-2 parent. The deepest selection then falls back to key 2.
                selectCityList.put(3, data);

                if (data.getType() == null) {
                    city_3.setText(data.getAddressName());
                } else {
                    selectCityList.remove(3);

                    city_3.setText(data.getName());
                }
            }
        });


        previous_tv.setOnClickListener(v -> {
            showPrevious();
        });


        queding_btn.setOnClickListener(v -> {
            // Full-address mode needs all three levels, e.g. keys 1, 2 and 3 holding a province, a
            // city and a district. Their names are joined with no separator into one string and
            // passed back as a one-element list.
            if (type == 1) {
                if (selectCityList.size() != 3) {
                    ToastUtils.show(v.getContext(), "请选择详细地址");
                    return;
                }

                Dictionary address1 = selectCityList.get(1);
                address1.setType(0);
                Dictionary address2 = selectCityList.get(2);
                address2.setType(0);
                Dictionary address3 = selectCityList.get(3);
                address3.setType(0);

                dismiss();
                String address = address1.getName() + address2.getName() + address3.getName();
                if (onSelectCityCallback != null) {
                    onSelectCityCallback.onSelect(Arrays.asList(address));
                }

                return;
            }


            // Uses the deepest chosen level: with keys 1 and 2 present, the level-2 entry is
            // taken.
            Dictionary dictionary = null;
            if (selectCityList.containsKey(3)) {
                dictionary = selectCityList.get(3);
            } else {
                if (selectCityList.containsKey(2)) {
                    dictionary = selectCityList.get(2);
                } else {
                    if (selectCityList.containsKey(1)) {
                        dictionary = selectCityList.get(1);
                    }
                }
            }
            // With nothing newly chosen, an empty list shows an error. Otherwise the sheet just
            // closes and leaves the list unchanged.
            if (citys.isEmpty() && dictionary == null) {
                ToastUtils.show(v.getContext(), "请选择城市");
            } else {
                if (dictionary == null) {
                    dismiss();
                    return;
                }
                // Five is the cap and also the number of rows that initSelectCityList can show.
                if (citys.size() == 5) {
                    ToastUtils.show(v.getContext(), "最多只能选择5个城市");
                    return;
                }

                // Clears the parent mark so the object counts as a plain child if it is listed
                // again.
                dictionary.setType(null);

                // Duplicates are detected by name, so the same area cannot be added twice.
                if (citys.contains(dictionary.getName())) {
                    ToastUtils.show(v.getContext(), "该地区已选择");
                } else {
                    dismiss();
                    if (onSelectCityCallback != null) {
                        // The name is added to the caller's list only when a callback is set, and
                        // the same list object is then handed back.
                        citys.add(dictionary.getName());
                        onSelectCityCallback.onSelect(citys);
                    }
                }
            }
        });


        // Level 1 is requested with id 0. The already-chosen cities render at once from citys.
        getData(0, 1, null);
        initSelectCityList();
    }

    /**
     * Hides all five rows, then shows one row per entry of citys in order, so citys must hold at
     * most five names. A close tap removes that entry and re-renders, which rebinds every close
     * button with its new index. For example, closing the second of [A, B, C] leaves [A, C] with
     * the third row hidden.
     */
    private void initSelectCityList() {
        if (citys == null) {
            return;
        }

        View[] renderParts = {part1, part2, part3, part4, part5};
        View[] renderClose = {close1, close2, close3, close4, close5};
        TextView[] renderAddress = {address1, address2, address3, address4, address5};
        for (View view : renderParts) {
            view.setVisibility(View.GONE);
        }
        for (int i = 0; i < citys.size(); i++) {
            renderAddress[i].setText(citys.get(i));
            renderParts[i].setVisibility(View.VISIBLE);

            // Copied into an effectively final local so each listener captures its own row's
            // index.
            int idx = i;
            renderClose[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    citys.remove(idx);
                    initSelectCityList();
                }
            });
        }
    }

    // step 1 loads the top level; steps 2 and 3 load the children of the chosen entry
    private void getData(long id, int step, Dictionary dictionary) {
        // The response is cast to DictionaryResult and its rows go straight into the adapter for
        // the given step. The error callback does nothing, so after a failure the list keeps its
        // previous contents.
        RetrofitNetwork.getInstance().getDictionaryList(getContext(), id, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object obj) {
                DictionaryResult result = (DictionaryResult) obj;
                if (step == 1) {
                    chooseAreaAdapter1.setList(result.getRows());
                } else if (step == 2) {

                    // Outside full-address mode, the parent entry is put first in the child list
                    // so the user can pick the parent area itself. It still carries the type set
                    // by the click handler, and that is how the next handler tells it apart from
                    // its children.
                    if (type != 1) {
                        result.getRows().add(0, dictionary);
                    }

                    chooseAreaAdapter2.setList(result.getRows());
                } else if (step == 3) {
                    if (type != 1) {
                        result.getRows().add(0, dictionary);
                    }

                    chooseAreaAdapter3.setList(result.getRows());
                }
            }

            @Override
            public void error(String errorMsg) {

            }
        });
    }

    /**
     * Steps back one level from the deepest chosen key: it hides that level's breadcrumb and list
     * and shows the list above. With nothing chosen it does nothing.
     */
    private void showPrevious() {
        if (selectCityList.containsKey(3)) {
            selectCityList.remove(3);
            // Back on level 2, the level-2 entry is a child again, not the parent of level 3.
            selectCityList.get(2).setType(null);

            right2.setVisibility(View.INVISIBLE);
            city_3.setVisibility(View.INVISIBLE);
            city_recyclerview2.setVisibility(View.VISIBLE);
            city_recyclerview3.setVisibility(View.GONE);
            // Emptying the deeper adapter keeps old children from showing until the next fetch
            // fills it.
            chooseAreaAdapter3.setList(null);
        } else {
            if (selectCityList.containsKey(2)) {

                selectCityList.remove(2);

                right1.setVisibility(View.INVISIBLE);
                city_2.setVisibility(View.INVISIBLE);
                right2.setVisibility(View.INVISIBLE);
                city_3.setVisibility(View.INVISIBLE);
                city_recyclerview2.setVisibility(View.GONE);
                city_recyclerview3.setVisibility(View.GONE);
                chooseAreaAdapter2.setList(null);
                city_recyclerview1.setVisibility(View.VISIBLE);
            } else {
                // Stepping back from level 1 also hides the back button, since nothing is left to
                // undo.
                if (selectCityList.containsKey(1)) {
                    selectCityList.remove(1);

                    city_1.setVisibility(View.INVISIBLE);
                    previous_tv.setVisibility(View.INVISIBLE);
                    city_recyclerview1.setVisibility(View.VISIBLE);
                    city_recyclerview2.setVisibility(View.GONE);
                    chooseAreaAdapter2.setList(null);

                }
            }
        }
    }
}
