/*
 * Holds the parameter names for web page options: hiding the close or share button, a translucent
 * status bar, using a loading view, and allowing refresh.
 */
package com.telroren.pimenton.web.constants;

public interface WebParamKeys {
    /**
     * 关闭按钮隐藏参数
     */
    String closeHideKey = "useCloseHide";
    /**
     * 透明状态栏参数
     */
    String barTranslucentKey = "barTranslucent";
    /**
     * H5是否使用loading
     */
    String useLoadingKey = "useLoading";
    /**
     * 是否允许刷新
     */
    String allowRefreshKey = "allowRefresh";
    /**
     * 是否隐藏分享按钮
     */
    String hideShareButtonKey = "hideShareButton";
}
