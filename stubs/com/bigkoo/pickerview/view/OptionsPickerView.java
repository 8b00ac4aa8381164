/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, which
 * the registry does not serve). No wheels: a bar with the title, cancel and submit views (ids
 * tvTitle, btnCancel, btnSubmit as the library's layout names them) over the option lists it is
 * given. setSelectOptions chooses the options, as turning the wheels would; submit hands them to
 * the listener and closes, cancel closes.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {

    private final ViewGroup decorView;
    private final LinearLayout root;
    private List<T> options1;
    private List<List<T>> options2;
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, String cancelText,
                             String submitText, ViewGroup decorView) {
        this.decorView = decorView != null ? decorView
                : (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        root = new LinearLayout(context);
        root.setTag(this);
        Button cancel = new Button(context);
        cancel.setId(id(context, "btnCancel"));
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> dismiss());
        TextView titleView = new TextView(context);
        titleView.setId(id(context, "tvTitle"));
        titleView.setText(title);
        Button submit = new Button(context);
        submit.setId(id(context, "btnSubmit"));
        submit.setText(submitText);
        submit.setOnClickListener(v -> {
            // The positions reported are those set through setSelectOptions, since there are no
            // wheels to turn; with none set, each is 0.
            listener.onOptionsSelect(option1, option2, option3, v);
            dismiss();
        });
        root.addView(cancel);
        root.addView(titleView);
        root.addView(submit);
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** The options of each level; the second and third are per option of the level above. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        // The third level is dropped, so submit always reports 0 for it; the library shows it as a
        // third wheel.
        this.options2 = options2;
    }

    /** Chooses an option of the first two levels, each kept within its list. */
    public void setSelectOptions(int option1, int option2) {
        this.option1 = Math.max(0, Math.min(option1, options1.size() - 1));
        List<T> second = options2 == null ? null : options2.get(this.option1);
        this.option2 = second == null ? 0 : Math.max(0, Math.min(option2, second.size() - 1));
    }

    public <V extends View> V findViewById(int id) {
        return root.findViewById(id);
    }

    public void show() {
        if (root.getParent() == null) {
            decorView.addView(root);
        }
    }

    public void dismiss() {
        decorView.removeView(root);
    }
}
