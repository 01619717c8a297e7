// Stand-in for Android-PickerView's TimePickerView (wheel picker library, not served here): wheels
// for the date and time fields the type shows (year, month, day, hour, minute, second), kept in
// the range; returnData() hands the chosen date to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private final boolean cyclic;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener,
                          int bgColor, boolean[] type, String[] labels, Calendar start, Calendar end,
                          Calendar date, boolean cyclic) {
        super(context, layoutRes, customListener, bgColor);
        this.listener = listener;
        this.cyclic = cyclic;
        this.start = start != null ? start : rangeStart();
        this.end = end != null ? end : rangeEnd();
        for (int i = 0; i < pickers.length; i++) {
            final String label = labels != null && i < labels.length ? labels[i] : null;
            pickers[i] = addWheel();
            // The formatter adds the label to every row of the wheel, for example "2024年" and
            // "2025年" in the year wheel. The library instead draws the label once, beside the
            // centre row, unless centre labels are turned off.
            pickers[i].setFormatter(value -> label == null || label.isEmpty() ? String.valueOf(value) : value + label);
            pickers[i].setVisibility(type == null || (i < type.length && type[i]) ? NumberPicker.VISIBLE : NumberPicker.GONE);
            pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
        }
        Calendar initial = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        clampToRange(initial);
        pickers[0].setMinValue(this.start.get(Calendar.YEAR));
        pickers[0].setMaxValue(this.end.get(Calendar.YEAR));
        pickers[0].setValue(initial.get(Calendar.YEAR));
        pickers[1].setMinValue(1);
        pickers[1].setMaxValue(12);
        pickers[1].setValue(initial.get(Calendar.MONTH) + 1);
        pickers[2].setMinValue(1);
        pickers[2].setMaxValue(31);
        pickers[2].setValue(initial.get(Calendar.DAY_OF_MONTH));
        pickers[3].setMinValue(0);
        pickers[3].setMaxValue(23);
        pickers[3].setValue(initial.get(Calendar.HOUR_OF_DAY));
        pickers[4].setMinValue(0);
        pickers[4].setMaxValue(59);
        pickers[4].setValue(initial.get(Calendar.MINUTE));
        pickers[5].setMinValue(0);
        pickers[5].setMaxValue(59);
        pickers[5].setValue(initial.get(Calendar.SECOND));
        updateRanges();
    }

    private static Calendar rangeStart() {
        Calendar c = Calendar.getInstance();
        c.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        return c;
    }

    private static Calendar rangeEnd() {
        Calendar c = Calendar.getInstance();
        c.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        return c;
    }

    private void clampToRange(Calendar c) {
        if (c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        } else if (c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Keeps the month and day wheels inside the range and the month's length. */
    private void updateRanges() {
        int year = pickers[0].getValue();
        int minMonth = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        setRange(pickers[1], minMonth, maxMonth);
        int month = pickers[1].getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int minDay = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(pickers[2], minDay, maxDay);
        for (NumberPicker picker : pickers) {
            picker.setWrapSelectorWheel(cyclic);
        }
    }

    private static void setRange(NumberPicker picker, int min, int max) {
        int value = Math.max(min, Math.min(max, picker.getValue()));
        picker.setMinValue(min);
        picker.setMaxValue(Math.max(min, max));
        picker.setValue(value);
    }

    public void returnData() {
        if (listener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < FIELDS.length; i++) {
            int value = pickers[i].getValue();
            c.set(FIELDS[i], i == 1 ? value - 1 : value);
        }
        listener.onTimeSelect(c.getTime(), getRootView());
    }
}
