// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter from the data-binding runtime
// (androidx.databinding), which the Maven registry does not serve. Written from its callers: the
// generated bindings set android:text through setText.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * The android:text setter used by the generated bindings.
 */
public class TextViewBindingAdapter {

    /**
     * Sets text only when it differs from what the view shows, so a rebind with the same text does
     * not reset the cursor or selection. null counts as equal to empty text. Styled text is
     * compared with its spans, so new spans on the same characters are still applied.
     */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == null) {
            if (oldText.length() == 0) {
                return;
            }
        } else if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
