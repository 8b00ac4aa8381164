/*
 * Builds the one-key login page configuration for the quick-login SDK and prepares its resources.
 * buildAuthPageConfig fills the SDK's Y_2.T_2 builder with a cached background video path, a logo
 * view, two custom views anchored to the bottom, and text, colors and drawables from app
 * resources. It adds the user and privacy agreement titles with their URLs and returns the built
 * Y_2. The protocol state is read from ProtocolAgreement at build time; QuickSdkManager writes
 * that state when the checkbox changes. copyAssetToCache supplies the on-disk video file whose
 * path goes to the builder.
 */
package com.telroren.pimenton.login.core.quicklogin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chuanglan.shanyan_sdk.library.CustomViewSetting;
import com.chuanglan.shanyan_sdk.K.Y_2;
import com.telroren.pimenton.login.core.ProtocolAgreement;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.config.ActivityUrls;
import com.telroren.wtp.app.AppContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 快速登录配置类
 */
public class QuickLoginConfig {

    /**
     * 构建一键登录界面的配置
     */
    public static Y_2 buildAuthPageConfig(Context context) {
        Y_2.T_2 builder = new Y_2.T_2();
        builder.M1("fade_in", "fade_out");
        builder.e2(false);
        builder.W1(false);

        //复制assets中的视频文件到cache中
        File videoFile = null;
        try {
            // Copies through the application context, not the passed one; an IOException is
            // swallowed, so the page is built without a video path instead of failing.
            videoFile = copyAssetToCache(BaseApp.application, "res_login_background.mp4");
        } catch (IOException e) {
        }
        if (videoFile != null) {
            builder.T1(videoFile.getAbsolutePath());
        }


        builder.R1(ContextCompat.getDrawable(context, R.color.windowBackgroundColor));

        builder.U1(true)
             .J3(true).g2(true);
        builder.t2(true);

        View logoView = buildLogoView(context);
        builder.J1(logoView, false, false, null);


        builder.S2(24).R2(ContextCompat.getColor(context, R.color.color_efeaff)).M2(338).Q2(true);
        // The phone-login view sits 210dp above the bottom and the other-login view 88dp above it,
        // so the first is stacked over the second.
        CustomViewSetting smsConfig = buildPhoneLoginConfig(context);
        builder.K1(smsConfig);
        builder.n2("一键登录/注册").p2(ContextCompat.getColor(AppContextHolder.instance.getContext(), R.color.color_171835)).q2(16)
                .o2(true).i2(48).r2(312).k2(270).j2(ContextCompat.getDrawable(context, R.drawable.shape_gradient_common_button));

        CustomViewSetting otherConfig = buildOtherLoginConfig(context);
        builder.K1(otherConfig);

             //改变了原SDK的协议勾选按钮以及选中样式
             builder.X1(false).W3(0, 5).Y1(10, 10, 0, 10)
                .a2(16, 16)
                .O1("用户协议", ActivityUrls.getServiceAgreementUrl())
                .Q1("隐私协议", ActivityUrls.getPrivacyAgreementUrl())
                .x3(11).u3("我已阅读并同意", "", "以及", "", "")
                .N1(context.getResources().getColor(R.color.color_c0c0c1), context.getResources().getColor(R.color.white))
                .x3(11)
                .A3(270)
                .r3(ProtocolAgreement.isProtocolChecked())
                .m3(18)
                .T2(true)
                .T3(ContextCompat.getDrawable(context, R.mipmap.gj_res_protocol_btn_unpre))
                .b2(ContextCompat.getDrawable(context, R.mipmap.gj_res_protocol_btn_pre));


        builder.C3(true);

        return builder.L1();
    }

    /**
     * Inflates the alternative-login layout without a parent and centers it horizontally at the
     * bottom with width 312; SizeUtils converts the 88dp bottom margin to pixels.
     */
    private static CustomViewSetting buildOtherLoginConfig(Context context) {
        LayoutInflater li = LayoutInflater.from(context);
        CustomViewSetting mobileSloganConfig = new CustomViewSetting();
        View smsLoginView = li.inflate(R.layout.gj_res_layout_one_key_login_other, null);
        mobileSloganConfig.setView(smsLoginView);
        mobileSloganConfig.setHorizontalRule(RelativeLayout.CENTER_HORIZONTAL);
        mobileSloganConfig.setVerticalRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mobileSloganConfig.setWidth(312);


        int bootomMargin = SizeUtils.dp2px(88.0F);
        mobileSloganConfig.setMargins(0, 0, 0,bootomMargin);
        return mobileSloganConfig;
    }

    /**
     * Same placement as buildOtherLoginConfig but with height 48 and a 210dp bottom margin, which
     * keeps it above the other-login view.
     */
    private static CustomViewSetting buildPhoneLoginConfig(Context context) {
        View smsLoginView = LayoutInflater.from(context).inflate(R.layout.view_phone_login_layout, null);
        CustomViewSetting mobileSloganConfig = new CustomViewSetting();
        mobileSloganConfig.setView(smsLoginView);
        mobileSloganConfig.setHorizontalRule(RelativeLayout.CENTER_HORIZONTAL);
        mobileSloganConfig.setVerticalRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mobileSloganConfig.setWidth(312);
        mobileSloganConfig.setHeight(48);
        int bootomMargin = SizeUtils.dp2px(210.0F);
        mobileSloganConfig.setMargins(0, 0, 0,bootomMargin);
        return mobileSloganConfig;
    }

    /**
     * logo布局
     */
    private static View buildLogoView(Context context) {
        // Inflated with a null parent, so its layout params are set here: full width, content
        // height, and a top margin read from the dp_88 dimension.
        View logo = LayoutInflater.from(context).inflate(R.layout.gj_res_layout_one_key_login_logo, null);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, AppContextHolder.instance.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_88), 0, 0);
        logo.setLayoutParams(layoutParams);
        return logo;
    }

    /**
     * Copies an asset into the app cache directory under the same name and returns that file. An
     * existing file of that name is returned as is without comparing contents, so the copy happens
     * only while no cached file is present.
     */
    public static File copyAssetToCache(Context context, String assetName) throws IOException {
        InputStream is = null;
        OutputStream os = null;
        try {
            is = context.getAssets().open(assetName);
            File cacheDir = context.getCacheDir();
            File outFile = new File(cacheDir, assetName);
            if (outFile.exists()) {
                return outFile;
            }

            os = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];
            int length = -1;
            // Copies in 1024-byte chunks until read reports end of stream; a 3000-byte asset can
            // take reads of 1024, 1024 and 952 bytes.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            os.flush();
            return outFile;
        } finally {
            // Both streams are closed even when the copy throws; the input stream is already open
            // when the early return for an existing file happens, so it is closed here too.
            if (is != null) {
                is.close();
            }
            if (os != null) {
                os.close();
            }
        }
    }
}
