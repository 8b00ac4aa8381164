/*
 * Sets an ImageView's icon and content description from a sign's name. The name's index in SIGNS
 * is appended to "gj_res_constellation_", and the resulting drawable is looked up by name at run
 * time.
 */
package com.telroren.pimenton.oldlib;

import android.content.Context;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.List;

/**
 * The icons of the signs of the zodiac: the drawable "gj_res_constellation_<n>" of the app's
 * resources, n the sign's place from Aries (0) on; no image when the app holds none.
 */
public class ConstellationUtils {

    private static final List<String> SIGNS = Arrays.asList("白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
            "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座");

    public static void setConstellationIcon(String constellation, ImageView imageView) {
        Context context = imageView.getContext();
        // E.g. 双子座 is at index 2, giving gj_res_constellation_2. An unknown or null name gives
        // index -1, getIdentifier returns 0 for a missing drawable, and setImageResource(0) clears
        // the image.
        imageView.setImageResource(context.getResources().getIdentifier(
                "gj_res_constellation_" + SIGNS.indexOf(constellation), "drawable", context.getPackageName()));
        // The description is set to the given text even when no icon was found.
        imageView.setContentDescription(constellation);
    }
}
