/*
 * Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, which the
 * registry does not serve). No wheels: a bar with the title, cancel and submit views (ids tvTitle,
 * btnCancel, btnSubmit as the library's layout names them). setDate chooses the date, as turning
 * the wheels would; submit hands the chosen date to the listener and closes, cancel closes.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final OnTimeSelectListener listener;
    private final ViewGroup decorView;
    private final LinearLayout root;
    private final Calendar startDate;
    private final Calendar endDate;
    private Calendar date;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate,
                          Calendar endDate, ViewGroup decorView) {
        this.listener = listener;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
        this.decorView = decorView != null ? decorView
                : (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        root = new LinearLayout(context);
        root.setTag(this);
        Button cancel = new Button(context);
        cancel.setId(id(context, "btnCancel"));
        cancel.setOnClickListener(v -> dismiss());
        // The title view stays empty here; the library's picker sets its text from the builder's
        // title.
        TextView title = new TextView(context);
        title.setId(id(context, "tvTitle"));
        Button submit = new Button(context);
        submit.setId(id(context, "btnSubmit"));
        submit.setOnClickListener(v -> {
            listener.onTimeSelect(this.date.getTime(), v);
            dismiss();
        });
        root.addView(cancel);
        root.addView(title);
        root.addView(submit);
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** Chooses date, kept within the range the builder was given. */
    public void setDate(Calendar date) {
        if (startDate != null && date.before(startDate)) {
            date = startDate;
        } else if (endDate != null && date.after(endDate)) {
            date = endDate;
        }
        this.date = date;
    }

    public <T extends View> T findViewById(int id) {
        return root.findViewById(id);
    }

    public void show() {
        if (root.getParent() == null) {
            decorView.addView(root);
        }
    }

    public void dismiss() {
        // Removes the bar at once; the library's dismiss plays an exit animation first and removes
        // the view after it.
        decorView.removeView(root);
    }
}
