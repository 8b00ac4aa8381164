// Stand-in for RollingTextView (com.yy.mobile.rollingtextview), which the Maven registry does not
// serve. Written from the app's callers: a text view whose text changes roll; here the text is set
// at once.
package com.yy.mobile.rollingtextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RollingTextView extends AppCompatTextView {

    public RollingTextView(Context context) {
        super(context);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
