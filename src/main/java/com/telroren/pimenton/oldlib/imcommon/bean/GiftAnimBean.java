/*
 * Holds the animation sources for one gift play, with optional gift details, and picks which URL
 * the player should load.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import android.text.TextUtils;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.ops.api.IDynamicConfigService;

import java.util.List;

public class GiftAnimBean {
    public String svgaUrl;
    public String mp4Url;
    public String webZipUrl;
    public List<VcGiftCusBean> vcGiftCusBeans;
    public VcGiftCusBean vcGiftBean;

    public GiftAnimBean(String svgaUrl, String mp4Url, String webZipUrl, List<VcGiftCusBean> vcGiftCusBeans) {
        this(svgaUrl, mp4Url, webZipUrl, vcGiftCusBeans, null);
    }

    public String getGiftPlayUrl() {
        // The MP4 URL is used only when the remote animMp4Play flag is on (true by default) and
        // mp4Url is non-empty; otherwise svgaUrl is returned, even if it is empty.
        if (!ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("animMp4Play", true) || TextUtils.isEmpty(mp4Url)) {
            return svgaUrl;
        } else {
            return mp4Url;
        }
    }

    public GiftAnimBean(String svgaUrl, String mp4Url, String webZipUrl, List<VcGiftCusBean> vcGiftCusBeans, VcGiftCusBean vcGiftBean) {
        this.svgaUrl = svgaUrl;
        this.mp4Url = mp4Url;
        this.webZipUrl = webZipUrl;
        this.vcGiftCusBeans = vcGiftCusBeans;
        this.vcGiftBean = vcGiftBean;
    }
}
