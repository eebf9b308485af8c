// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview): the platform date dialog, opening on
// today and kept within the range; the date set is reported to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends DatePickerDialog {

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar startDate, Calendar endDate) {
        this(context, listener, Calendar.getInstance());
        if (startDate != null) getDatePicker().setMinDate(startDate.getTimeInMillis());
        if (endDate != null) getDatePicker().setMaxDate(endDate.getTimeInMillis());
    }

    private TimePickerView(Context context, OnTimeSelectListener listener, Calendar today) {
        super(context, (view, year, month, day) -> listener.onTimeSelect(new GregorianCalendar(year, month, day).getTime(), view),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }
}
