/*
 * Converts through DensityUtils.dp2px with the context from AppContextProvider, so it needs no
 * context argument and returns whole pixels.
 */
package com.telroren.pimenton.oldlib.units;

import com.telroren.pimenton.ui.util.DensityUtils;
import com.telroren.pimenton.utils.AppContextProvider;

/**
 * Dimension conversions of the legacy screens.
 */
public class DimenUtils {

    /**
     * dp to pixels with the app's display density.
     */
    public static int toPx(float dp) {
        return DensityUtils.dp2px(AppContextProvider.INSTANCE.getContext(), dp);
    }
}
