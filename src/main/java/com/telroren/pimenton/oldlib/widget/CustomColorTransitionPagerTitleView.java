/*
 * Tab title for a MagicIndicator navigator that switches between two fixed looks. The navigator
 * calls onSelected or onDeselected, and each applies the stored colour for that state along with
 * the scale given at construction. Colours can be changed later through the setters, but the
 * scales cannot.
 */
package com.telroren.pimenton.oldlib.widget;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title that takes the selected colour and scale when its page is selected, and the normal
 * ones otherwise.
 */
public class CustomColorTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private final float normalScale;
    private final float selectedScale;
    /**
     * Both colours default to 0, which is fully transparent, until their setters run.
     */
    private int normalColor;
    private int selectedColor;

    public CustomColorTransitionPagerTitleView(Context context, float normalScale, float selectedScale) {
        super(context);
        this.normalScale = normalScale;
        this.selectedScale = selectedScale;
        setGravity(Gravity.CENTER);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Also paints the text now, so an unselected tab shows the normal colour before the first
        // onDeselected call.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // Only stored here; it shows at the next onSelected.
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setScaleX(selectedScale);
        setScaleY(selectedScale);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setScaleX(normalScale);
        setScaleY(normalScale);
    }
}
