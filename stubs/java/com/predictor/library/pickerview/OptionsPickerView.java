// Stand-in for the helper library's OptionsPickerView (com.predictor.library): a linked three-column picker dialog.
package com.predictor.library.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with three wheels; the second and third wheels show the entries that belong to
 * the choice in the wheel before them (e.g. province, city, area).
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);

        void onOptionsCancel();
    }

    private final Context context;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private String title;
    private OnOptionsSelectListener listener;
    private ArrayList<T> items1;
    private ArrayList<ArrayList<T>> items2;
    private ArrayList<ArrayList<ArrayList<T>>> items3;

    public OptionsPickerView(Context context) {
        this.context = context;
        wheel1 = new NumberPicker(context);
        wheel2 = new NumberPicker(context);
        wheel3 = new NumberPicker(context);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond());
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird());
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The lists are nested per choice, so the wheels always follow each other (linkage). */
    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2,
                          ArrayList<ArrayList<ArrayList<T>>> options3, boolean linkage) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        fill(wheel1, items1);
        fillSecond();
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wheel3, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onOptionsCancel())
                .show();
    }

    /** Refills the second wheel (and so the third) after a change in the first. */
    private void fillSecond() {
        fill(wheel2, items2.get(wheel1.getValue()));
        fillThird();
    }

    private void fillThird() {
        fill(wheel3, items3.get(wheel1.getValue()).get(wheel2.getValue()));
    }

    private static <E> void fill(NumberPicker wheel, List<E> items) {
        String[] names = new String[Math.max(items.size(), 1)];
        for (int i = 0; i < names.length; i++) {
            names[i] = i < items.size() ? String.valueOf(items.get(i)) : "";
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }
}
