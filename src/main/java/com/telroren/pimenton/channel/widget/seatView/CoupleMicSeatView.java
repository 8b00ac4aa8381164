/*
 * Couple-mode seat view using its own layout on top of CommonMicSeatView. It colours the
 * seat-number badge by gender: the user's gender when the seat is occupied, otherwise a fixed
 * choice where seats 1, 5 and 6 get "0". A mask over occupied seats reports taps to
 * GameChooseListener, along with whether the love-select SVGA is visible. The class also plays and
 * hides that animation and shows a game status icon. refreshNumStyle runs after initViews,
 * updateRoleAndNum and showEmptySeat, so the badge is shown again after the base hides it.
 */
package com.telroren.pimenton.channel.widget.seatView;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.Utils.SvgaUtils;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.utils.CollectionUtils;

/**
 * 情侣模式麦位
 *
 * 按性别区分麦位号背景颜色，支持遮罩点击选择、选择爱心动画及游戏状态图标显示
 */
public class CoupleMicSeatView extends CommonMicSeatView {

    /**
     * Same value that updateGameStatus treats as "use the status image directly".
     */
    public static final int NO_POSITION = -1;
    protected GameChooseListener gameChooseListener;
    /**
     * 选择爱心动画
     */
    private SVGAImageView loveSelectSvga;
    private ImageView gameStatusIcon;
    private View coupleMaskView;

    public CoupleMicSeatView(@NotNull @NonNull Context context) {
        super(context);
    }

    public CoupleMicSeatView(@NotNull @NonNull Context context, @org.jetbrains.annotations.Nullable @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 遮罩点击，回调当前麦位信息以及选择爱心动画是否可见。
     */
    private void onAvatarClick(View v) {
        if (gameChooseListener != null) {
            // The third argument reports whether the love-select animation is visible, so
            // initViews must have run first.
            gameChooseListener.onGameChoose(this, micInfo, loveSelectSvga.getVisibility() == VISIBLE);
        }
    }

    /**
     * States 1 to 6 build a mipmap name, e.g. 3 gives "ic_marry_mic_select_3". Values outside that
     * range return defaultResId. getIdentifier returns 0 for an unknown name instead of throwing,
     * and that 0 is returned as is.
     */
    public static int getMarrySelectResId(int states, int defaultResId) {
        if (states < 1 || states > 6) {
            return defaultResId;
        }
        try {
            int resId = AppContextHolder.instance.getContext().getResources().getIdentifier("ic_marry_mic_select_" + states, "mipmap", AppContextHolder.instance.getContext().getPackageName());
            return resId;
        } catch (Exception e) {
            AppContextHolder.logger.log("getCharmLevelLongResId resource not found");
        }
        return defaultResId;
    }


    /**
     * 按麦上用户性别（空麦时按麦位号）设置麦位号背景颜色
     */
    private void refreshNumStyle() {
        String gender;
        // An occupied seat reads the bean's gender, so getMicInfo() must be non-null here.
        if (!TextUtils.isEmpty(getSeatViewUid())) {
            gender = getMicInfo().getGender();
        } else {
            // Empty seats 1, 5 and 6 get "0" and all others get "1"; e.g. empty seat 2 uses the
            // "1" background.
            gender = (seatIndex == 1 || seatIndex == 5 || seatIndex == 6) ? "0" : "1";
        }

        // Forces the badge visible and shows seatIndex, overriding the GONE set by the base
        // display methods.
        numText.setVisibility(VISIBLE);
        numText.setText(String.valueOf(seatIndex));
        // Only "1" picks the first background. Any other value, including null, picks the second.
        if (TextUtils.equals(gender, "1")) {
            numText.setBackgroundResource(R.drawable.oval_solid_36b5ba_common);
        } else {
            numText.setBackgroundResource(R.drawable.oval_solid_f55a9d_common);
        }
    }

    public void updateCoupleMask(boolean isAble, String cpUid) {
        if (!CollectionUtils.isEmpty(getSeatViewUid())) {
            // The mask shows only on a seat whose uid is non-empty, and only when isAble is true.
            coupleMaskView.setVisibility(isAble ? VISIBLE : GONE);
        } else {
            coupleMaskView.setVisibility(GONE);
        }

        // Whenever the mask ends up hidden, the love-select animation is stopped and hidden too.
        if (coupleMaskView.getVisibility() == GONE) {
            hideLoveSelect();
        }
    }

    public void updateGameStatus(int seat, @DrawableRes int status, boolean showStatus) {
        if (showStatus) {
            gameStatusIcon.setVisibility(VISIBLE);
            // Seat -1 uses status as the image directly; any other seat is resolved through
            // getMarrySelectResId, with status as the fallback.
            if (seat == -1) {
                gameStatusIcon.setImageResource(status);
            } else {
                gameStatusIcon.setImageResource(getMarrySelectResId(seat, status));
            }
        } else {
            gameStatusIcon.setVisibility(GONE);
        }
    }

    @Override
    protected void initViews(View contentView) {
        super.initViews(contentView);
        // Looked up after super.initViews, on this view's own hierarchy.
        loveSelectSvga = findViewById(R.id.iv_love_select);
        gameStatusIcon = findViewById(R.id.iv_game_status);
        coupleMaskView = findViewById(R.id.iv_couple_mask);
        // The mask tap goes to this class's listener, while the base avatar click still goes to
        // onSeatClickListener.
        coupleMaskView.setOnClickListener(this::onAvatarClick);
        refreshNumStyle();
    }

    @Override
    protected String getRippleAnimAssetsDir() {
        return "anim/wave_normal";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gj_res_layout_mic_seat_view_couple;
    }

    @Override
    public void updateRoleAndNum(boolean isHost, boolean showRoomRole, int index) {
        super.updateRoleAndNum(isHost, showRoomRole, index);
        // Runs after super because the base may have hidden numText; this shows the
        // gender-coloured number again.
        refreshNumStyle();
    }

    @Override
    protected void onExtraBind(VoiceRoomMcInfoBean entity, boolean isCharmLib, boolean isPMGift, boolean mIsShowBossSeat) {

    }

    @Override
    protected void showEmptySeat() {
        super.showEmptySeat();
        refreshNumStyle();
        // Replaces the "N号麦" label set by super.showEmptySeat.
        setName("等待上麦");
    }

    public void setGameChooseListener(GameChooseListener gameChooseListener) {
        this.gameChooseListener = gameChooseListener;
    }

    /**
     * 播放选择爱心动画
     */
    public void playLoveChooseAnim() {
        // Stops any running playback before loading, so repeated calls restart from the start. The
        // callback methods do nothing.
        loveSelectSvga.stopAnimation();
        SvgaUtils.loadLocalSvga(loveSelectSvga, loveSelectSvga, "voi_couple_live_choose_love_1.svga", new SVGACallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }
        });
    }


    public void hideLoveSelect() {
        // Drops the callback, stops playback, empties the image and hides the view, in that order.
        loveSelectSvga.setCallback(null);
        loveSelectSvga.stopAnimation();
        loveSelectSvga.setImageDrawable(null);
        loveSelectSvga.setVisibility(GONE);
    }

    public interface GameChooseListener {
        /**
         * @param seatView     情侣麦位view
         * @param seatAvatar   情侣麦位数据
         * @param isCpSelected 选择爱心动画是否可见
         */
        void onGameChoose(CoupleMicSeatView seatView, VoiceRoomMcInfoBean seatAvatar, boolean isCpSelected);
    }
}
