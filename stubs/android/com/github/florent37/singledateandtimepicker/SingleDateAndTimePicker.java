/**
 * Stand-in for SingleDateAndTimePicker (2.2.7 is JitPack only): keeps the picked date, starting at the default
 * date and held between the minimum and maximum dates; {@code selectDate} is a turn of the wheels, told to the
 * listeners added with addOnDateChangedListener. Display options are kept as set.
 */

package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * An empty layout that draws no wheels and only stores the display options and the date;
 * selectDate clamps the date to the minimum and maximum and tells every listener.
 */
public class SingleDateAndTimePicker extends LinearLayout {

    /**
     * Takes no arguments here, unlike the library's listener, which receives the displayed text
     * and the date; read getDate instead.
     */
    public interface OnDateChangedListener {
        void onDateChanged();
    }

    private final List<OnDateChangedListener> listeners = new ArrayList<>();
    private Date date = new Date();
    private Date minDate;
    private Date maxDate;
    public Locale customLocale;
    public boolean isAmPm;
    public boolean displayDays = true;
    public boolean displayMonths;
    public boolean displayYears;
    public int selectorColor;
    public int textSize;
    public int textColor;
    public int selectedTextColor;
    public Typeface typeface;

    public SingleDateAndTimePicker(Context context) {
        super(context);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        listeners.add(listener);
    }

    public Date getDate() {
        return date;
    }

    public void selectDate(Date picked) {
        if (minDate != null && picked.before(minDate)) {
            picked = minDate;
        } else if (maxDate != null && picked.after(maxDate)) {
            picked = maxDate;
        }
        date = picked;
        for (OnDateChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDateChanged();
        }
    }

    public void setDefaultDate(Date defaultDate) {
        if (defaultDate != null) {
            date = defaultDate;
        }
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public void setCustomLocale(Locale locale) {
        customLocale = locale;
    }

    public void setIsAmPm(boolean isAmPm) {
        this.isAmPm = isAmPm;
    }

    public void setDisplayDays(boolean displayDays) {
        this.displayDays = displayDays;
    }

    public void setDisplayMonths(boolean displayMonths) {
        this.displayMonths = displayMonths;
    }

    public void setDisplayYears(boolean displayYears) {
        this.displayYears = displayYears;
    }

    public void setSelectorColor(int selectorColor) {
        this.selectorColor = selectorColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
