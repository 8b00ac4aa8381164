/*
 * Stand-in for the wheelview library's WheelView (com.contrarywind:wheelview, which the registry
 * does not serve). No wheel drawing or fling: a text view showing the current item of its adapter.
 * turnTo(index) is what turning the wheel to an item does: it shows the item and tells the
 * listener; setCurrentItem only sets it, as in the library.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends AppCompatTextView {

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private int textColorOut;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        showCurrent();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        showCurrent();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Turns the wheel to index: shows that item and tells the listener. */
    public void turnTo(int index) {
        setCurrentItem(index);
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }

    public void setTextColorCenter(int color) {
        setTextColor(color);
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
    }

    /**
     * Ignored here; in the library a cyclic wheel wraps from its last item to its first.
     */
    public void setCyclic(boolean cyclic) {
    }

    public void setLineSpacingMultiplier(float multiplier) {
    }

    private void showCurrent() {
        if (adapter == null || currentItem < 0 || currentItem >= adapter.getItemsCount()) {
            setText("");
            return;
        }
        Object item = adapter.getItem(currentItem);
        // Integers show as plain digits here; the library pads 0 to 9 with a leading zero, so 5
        // shows as 05.
        setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
    }
}
