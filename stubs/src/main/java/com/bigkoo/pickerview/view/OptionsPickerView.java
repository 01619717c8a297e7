// Stand-in for Android-PickerView's OptionsPickerView (wheel picker library, not served here): up
// to three wheels of options, independent (setNPicker) or each depending on the one before
// (setPicker); returnData() hands the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> options1 = Collections.emptyList();
    private List<? extends List<T>> linked2;
    private List<? extends List<? extends List<T>>> linked3;
    private List<T> options2;
    private List<T> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, int bgColor) {
        super(context, layoutRes, customListener, bgColor);
        this.listener = listener;
        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = addWheel();
        }
        pickers[0].setOnValueChangedListener((picker, oldVal, newVal) -> refreshLinked());
        pickers[1].setOnValueChangedListener((picker, oldVal, newVal) -> refreshLinked3());
    }

    /** Independent wheels; a null list hides its wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.options1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.linked2 = null;
        this.linked3 = null;
        this.options2 = options2Items;
        this.options3 = options3Items;
        fill(pickers[0], this.options1);
        fill(pickers[1], options2Items);
        fill(pickers[2], options3Items);
    }

    /** Linked wheels: each wheel shows the list that the choices before it select. */
    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        this.options1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.linked2 = options2Items;
        this.linked3 = options3Items;
        this.options2 = null;
        this.options3 = null;
        fill(pickers[0], this.options1);
        refreshLinked();
    }

    public void setSelectOptions(int option1) {
        setValue(pickers[0], option1);
        refreshLinked();
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1);
        setValue(pickers[1], option2);
        refreshLinked3();
    }

    public void returnData() {
        if (listener != null && !options1.isEmpty()) {
            listener.onOptionsSelect(pickers[0].getValue(), value(pickers[1]), value(pickers[2]), getRootView());
        }
    }

    private void refreshLinked() {
        if (linked2 != null) {
            int index = pickers[0].getValue();
            fill(pickers[1], index < linked2.size() ? linked2.get(index) : null);
            refreshLinked3();
        }
    }

    private void refreshLinked3() {
        if (linked2 == null) {
            return;
        }
        int first = pickers[0].getValue();
        int second = pickers[1].getValue();
        List<? extends List<T>> level = linked3 != null && first < linked3.size() ? linked3.get(first) : null;
        fill(pickers[2], level != null && second < level.size() ? level.get(second) : null);
    }

    private static int value(NumberPicker picker) {
        return picker.getVisibility() == NumberPicker.VISIBLE ? picker.getValue() : 0;
    }

    private static void setValue(NumberPicker picker, int value) {
        if (value >= picker.getMinValue() && value <= picker.getMaxValue()) {
            picker.setValue(value);
        }
    }

    private static <E> void fill(NumberPicker picker, List<E> items) {
        if (items == null || items.isEmpty()) {
            picker.setVisibility(NumberPicker.GONE);
            return;
        }
        List<String> labels = new ArrayList<>();
        for (E item : items) {
            // Labels here come only from String.valueOf. The library uses getPickerViewText() for
            // items that implement its IPickerViewData interface, so such items can read
            // differently in this stub.
            labels.add(String.valueOf(item));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.size() - 1);
        picker.setDisplayedValues(labels.toArray(new String[0]));
        picker.setWrapSelectorWheel(false);
        picker.setVisibility(NumberPicker.VISIBLE);
    }
}
