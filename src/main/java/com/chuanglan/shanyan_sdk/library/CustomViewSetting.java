/*
 * Holds the placement settings for one custom View in a RelativeLayout: four margins, a width and
 * height, one vertical and one horizontal RelativeLayout rule, two flags, the View itself and a
 * ViewCallback. Every field is set and read through plain accessors with no checks, so any int,
 * negative ones included, is stored as given. An untouched object describes a View at the top,
 * centred horizontally, with zero margins and size -1.
 */
package com.chuanglan.shanyan_sdk.library;

import android.view.View;
import android.widget.RelativeLayout;
import com.chuanglan.shanyan_sdk.listener.ViewCallback;

/**
 * 自定义view设置库
 */
public class CustomViewSetting {

    /**
     * Margins start at 0 and change only together, through setMargins.
     */
    private int marginLeft = 0;// 左边距
    private int marginRight = 0;// 右边距
    private int marginTop = 0;// 顶部边距
    private int marginBottom = 0;// 底部边距
    /**
     * Width and height default to -1, the int Android uses for MATCH_PARENT; each changes only
     * through its own setter.
     */
    private int width = -1;//组件宽
    private int height = -1;//组件高

    /**
     * RelativeLayout rule constants, defaulting to ALIGN_PARENT_TOP plus CENTER_HORIZONTAL, which
     * places the View at the top centre.
     */
    private int verticalRule = RelativeLayout.ALIGN_PARENT_TOP;
    private int horizontalRule = RelativeLayout.CENTER_HORIZONTAL;

    private boolean isFinish = false;
    private boolean type = false;
    private View view = null;

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public ViewCallback getShanYanCustomInterface() {
        return shanYanCustomInterface;
    }

    public boolean isType() {
        return type;
    }

    /**
     * Declaring the field after its getter is legal in Java; it stays null until
     * setShanYanCustomInterface is called, so users of the getter must handle null.
     */
    private ViewCallback shanYanCustomInterface = null;

    public void setHorizontalRule(int horizontalRule) {
        this.horizontalRule = horizontalRule;
    }

    public void setVerticalRule(int verticalRule) {
        this.verticalRule = verticalRule;
    }

    public int getHorizontalRule() {
        return horizontalRule;
    }

    public int getHeight() {
        return height;
    }

    public int getVerticalRule() {
        return verticalRule;
    }

    public View getView() {
        return view;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * @param left   左边距
     * @param top    顶部
     * @param right  右边距
     * @param bottom 底部
     */
    public void setMargins(int left, int top, int right, int bottom) {
        // Arguments arrive in left, top, right, bottom order, as in Android's own setMargins, not
        // in the order the fields are declared.
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
    }

    public void setShanYanCustomInterface(ViewCallback shanYanCustomInterface) {
        this.shanYanCustomInterface = shanYanCustomInterface;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // An unset view or callback prints as "null" through string concatenation; set ones use
        // their own toString.
        return "CLCustomViewSetting{" +
                "marginLeft=" + marginLeft +
                ", marginRight=" + marginRight +
                ", marginTop=" + marginTop +
                ", marginBottom=" + marginBottom +
                ", width=" + width +
                ", height=" + height +
                ", verticalRule=" + verticalRule +
                ", horizontalRule=" + horizontalRule +
                ", isFinish=" + isFinish +
                ", type=" + type +
                ", view=" + view +
                ", shanYanCustomInterface=" + shanYanCustomInterface +
                '}';
    }
}
