/*
 * Display helpers that read resources and screen metrics through the application-wide context from
 * AppContextHolder. They convert between dp and px, pick a random palette color, and build
 * pressed-state and rounded-rectangle drawables in code.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.telroren.pimenton.oldlib.R;
import com.telroren.wtp.app.AppContextHolder;

import java.util.Random;

public class DisplayUtils {

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input. For
     * example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dp2px(final int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

	/**
	 * 获取随机颜色
	 */
	public static int randomColor() {
		// A new Random is made on each call. nextInt(7) yields 0 to 6 and every value has a case,
		// so the initial assignment is always overwritten.
		Random random = new Random();
		int color = DisplayUtils.getColor(R.color.color_B2A89C);
		switch (random.nextInt(7)) {
			case 0:
				color = DisplayUtils.getColor(R.color.color_B2A89C);
				break;
			case 1:
				color = DisplayUtils.getColor(R.color.color_AF725C);
				break;
			case 2:
				color = DisplayUtils.getColor(R.color.color_9D81C9);
				break;
			case 3:
				color = DisplayUtils.getColor(R.color.color_93A4B1);
				break;
			case 4:
				color = DisplayUtils.getColor(R.color.color_929AC4);
				break;
			case 5:
				color = DisplayUtils.getColor(R.color.color_9FAE8E);
				break;
			case 6:
				color = DisplayUtils.getColor(R.color.color_D4A4A3);
				break;
		}

		return color;
	}

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Same rounding as dp2px. For example, 100px at density 3 gives 33.33 + 0.5, which truncates
     * to 33.
     */
    public static int px2dp(final int px) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    public static int getColor(int colorId) {
        return getContext().getResources().getColor(colorId);
    }

    public static ColorStateList getColorStateList(int colorStateListId) {
        return getContext().getResources().getColorStateList(colorStateListId);
    }

    public static int getDimensionPixelSize(int dimenId) {
        return getContext().getResources().getDimensionPixelSize(dimenId);
    }

	/**
	 * 用图片创建selector
	 *
	 * @param pressed 按压状态
	 * @param normal  普通状态
	 */
	public static StateListDrawable createPressedSelector(Drawable pressed, Drawable normal) {
		StateListDrawable drawable = new StateListDrawable();
		// StateListDrawable uses the first entry whose state set matches, and the empty set
		// matches any state. The pressed entry therefore has to be added before the default one,
		// or it would never be chosen.
		drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
		drawable.addState(new int[]{}, normal);
		return drawable;
	}

	/**
	 * 根据圆角半径和颜色创建一个圆角图片
	 */
	public static GradientDrawable createRoundDrawable(int cornerRadius, int color) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(GradientDrawable.RECTANGLE);
		// The radius is taken in pixels, so dp values need dp2px first.
		gradientDrawable.setCornerRadius(cornerRadius);
		gradientDrawable.setColor(color);
		return gradientDrawable;
	}

    /**
     * Every helper in this class goes through this context, so each call depends on
     * AppContextHolder.instance holding one.
     */
    public static Context getContext() {
        return AppContextHolder.instance.getContext();
    }
}
