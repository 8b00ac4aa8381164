/*
 * Abstract base for voice-room mic seat views, built on AbsMicSeatView. bindMicInfo stores the
 * seat bean and shows or hides the love value. It then chooses a display by mcStatus: status 1
 * shows the user when hasMicUser() is true and the empty seat otherwise, status 2 shows the banned
 * user, and status 3 shows the lock. Finally it calls the onExtraBind hook. initViews finds the
 * child views and wires the avatar click, while readAttributes and applyLayoutSizes size them from
 * XML attributes. Subclasses change the look through the overridable resource, colour and
 * text-size methods.
 */
package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.Utils.RollingTextUtils;
import com.telroren.pimenton.oldlib.Utils.SvgaUtils;
import com.telroren.pimenton.oldlib.widget.RippleBackground;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.ui.util.DensityUtils;
import com.telroren.wtp.log.Logger;
import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * 所有麦位 View 的共同基类。
 * 统一处理麦位状态（空麦、闭麦、锁麦、有人）以及头像、头像框、昵称、麦位号/角色图标、爱心值和网络状态的显示，
 * 以及头像点击等共有行为。
 * 子类通过 onExtraBind 及可覆盖的资源/颜色方法来定制具体外观。
 */
public abstract class CommonMicSeatView extends AbsMicSeatView {

    // 下面是该布局中使用的自定义属性

    /**
     * 是否在麦位号码处显示序号
     */
    protected boolean isVisibleNum;
    /**
     * Nickname size in pixels, read from cmsv_nicknameSize with getDefaultTextSizeDp() dp as the
     * fallback.
     */
    protected float nicknameTextSize;

    // ───── 以下为布局中的 UI 组件 ─────

    /**
     * 用户头像
     */
    protected ImageView headImage;
    /**
     * 用户头像框的图片
     */
    protected SVGAImageView headDressSvga;
    /**
     * 用户头像框——gif/静态图
     */
    protected ImageView headDressImage;
    /**
     * Clickable avatar frame: it gets the click listener in initViews, is returned by
     * getAvatarView, and is sized avatarSize square.
     */
    protected FrameLayout avatarLayout;
    /**
     * 用户头像框容器布局
     */
    protected FrameLayout seatFrameLayout;
    /**
     * Sized avatarSize square together with the avatar and emoji containers, so all three overlap
     * exactly.
     */
    protected RelativeLayout seatAvatarContainer;
    /**
     * 表情动画容器
     */
    protected RelativeLayout emojiContainer;
    /**
     * Returned by getLottieRippleView and sized rippleSize square in applyLayoutSizes.
     */
    protected LottieAnimationView rippleAnimView;
    protected RippleBackground rippleBackground;
    /**
     * 房间座位号
     */
    protected TextView numText;
    /**
     * 角色图标，按麦上用户的角色显示
     */
    protected ImageView roleIcon;
    /**
     * 占麦用户的昵称
     */
    protected TextView nameText;
    /**
     * Gets a top margin of nameMargin, so it sits that far below the avatar block.
     */
    protected LinearLayout nameLayout;
    /**
     * 爱心值
     */
    protected RollingTextView loveValueText;
    /**
     * Hidden with INVISIBLE, not GONE, so the seat keeps its height whether or not a value is
     * shown.
     */
    protected LinearLayout loveLayout;
    /**
     * Made visible only in showBannedSeat; every other display path sets it to GONE.
     */
    protected ImageView micBanIcon;
    /**
     * Visibility is driven only by updateNetQuality.
     */
    protected ImageView netQualityImage;
    /**
     * Width follows seatFrameSize and height wraps its content (see applyLayoutSizes).
     */
    protected View container;
    /**
     * Text and visibility are set together by setSeatStatus.
     */
    protected TextView seatStatusText;
    protected RelativeLayout seatStatusLayout;

    /**
     * Written on every bind by setIsShowBossSeat, separately from the inherited mIsShowBossSeat.
     */
    protected boolean isShowBossSeat;

    public CommonMicSeatView(@NonNull Context context) {
        super(context);
    }

    public CommonMicSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 头像点击，回调当前麦位信息以及是否为 0 号位。
     */
    private void onAvatarClick(View v) {
        // Nothing happens without a listener. The third argument is true only for seat index 0.
        if (onSeatClickListener != null) {
            onSeatClickListener.onSeatClick(v, micInfo, seatIndex == 0);
        }
    }

    @Override
    @RequiresApi(api = 16)
    protected void initViews(View contentView) {
        // Every id below must exist in the layout from getLayoutId. A missing id yields null, and
        // the first call on that field throws.
        container = contentView.findViewById(R.id.container);
        roleIcon = (ImageView) contentView.findViewById(R.id.iv_role);
        emojiContainer = (RelativeLayout) contentView.findViewById(R.id.img_emo);
        seatAvatarContainer = (RelativeLayout) contentView.findViewById(R.id.rlSeatAvatar);
        micBanIcon = (ImageView) contentView.findViewById(R.id.img_micBan);
        headImage = (ImageView) contentView.findViewById(R.id.img_head);
        loveLayout = (LinearLayout) contentView.findViewById(R.id.ll_love);
        headDressImage = (ImageView) contentView.findViewById(R.id.img_head_dress);
        headDressSvga = (SVGAImageView) contentView.findViewById(R.id.img_head_dress_dt);
        nameText = (TextView) contentView.findViewById(R.id.tv_name);
        numText = (TextView) contentView.findViewById(R.id.tv_num);
        nameLayout = (LinearLayout) contentView.findViewById(R.id.llName);
        loveValueText = (RollingTextView) contentView.findViewById(R.id.tv_love);
        rippleBackground = (RippleBackground) contentView.findViewById(R.id.rb_background);
        rippleAnimView = (LottieAnimationView) contentView.findViewById(R.id.animRipple);
        netQualityImage = (ImageView) contentView.findViewById(R.id.ivNetQuality);
        seatStatusLayout = (RelativeLayout) contentView.findViewById(R.id.rlSeatStatus);
        seatStatusText = (TextView) contentView.findViewById(R.id.tvSeatStatus);
        avatarLayout = (FrameLayout) contentView.findViewById(R.id.flAvatar);
        seatFrameLayout = (FrameLayout) contentView.findViewById(R.id.flSeatFrame);
        // The base click goes through this class's private onAvatarClick, so a subclass method
        // with the same name does not replace it.
        avatarLayout.setOnClickListener(view -> onAvatarClick(view));
    }

    @Override
    protected void applyLayoutSizes() {
        // Base sizes are applied first, then the fields below size their own views.
        super.applyLayoutSizes();
        setViewSize(avatarLayout, (int) avatarSize, (int) avatarSize);
        setViewSize(seatAvatarContainer, (int) avatarSize, (int) avatarSize);
        setViewSize(emojiContainer, (int) avatarSize, (int) avatarSize);
        setViewMargins(nameLayout, 0, (int) nameMargin, 0, 0);
        setViewMargins(loveLayout, 0, (int) loveValueMargin, 0, 0);
        setViewSize(seatFrameLayout, (int) seatFrameSize, (int) seatFrameSize);

        // Uses WRAP_CONTENT for height so the name and love rows set the total height.
        setViewSize(container, (int) seatFrameSize, ViewGroup.LayoutParams.WRAP_CONTENT);

        setViewSize(getLottieRippleView(), (int) rippleSize, (int) rippleSize);

        // Uses COMPLEX_UNIT_PX because getDimension already returned pixels; using SP here would
        // scale the size twice.
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, nicknameTextSize);
    }

    /**
     * 从 XML 的自定义属性中读取配置。
     */
    @Override
    protected void readAttributes(@NonNull Context context, AttributeSet attrs) {
        super.readAttributes(context, attrs);
        // Values fall back to the defaults below when the XML omits an attribute.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonMicSeatView);
        // Defaults to true, so the seat number shows unless cmsv_isVisibleNum is false.
        isVisibleNum = array.getBoolean(R.styleable.CommonMicSeatView_cmsv_isVisibleNum, true);
        // With the default hook, 10 dp is converted to pixels for the current screen density.
        nicknameTextSize = array.getDimension(R.styleable.CommonMicSeatView_cmsv_nicknameSize, DensityUtils.dp2px(getContext(), getDefaultTextSizeDp()));
        // Default gap is 6 dp above the name and 3 dp above the love value.
        nameMargin = array.getDimension(R.styleable.CommonMicSeatView_cmsv_NameMargin, DensityUtils.dp2px(getContext(), 6.0F));
        loveValueMargin = array.getDimension(R.styleable.CommonMicSeatView_cmsv_LoveValueMargin, DensityUtils.dp2px(getContext(), 3.0F));
        // Recycle runs after the last read; any read after this point would be invalid.
        array.recycle();
    }

    /**
     * 重置为空麦位显示。
     */
    @Override
    public void resetSeat() {
        // Unlike showEmptySeat, this does not call resetSeatState; it only resets the views owned
        // by this class.
        resetNameText();
        roleIcon.setVisibility(GONE);
        numText.setVisibility(GONE);
        micBanIcon.setVisibility(GONE);
        // For seatIndex 3 the label becomes "3号麦".
        setName(seatIndex + "号麦");
        // An int resource id takes setAvatar's non-String branch, which also clears the cached
        // avatar tag.
        setAvatar(getEmptySeatResId());
        clearAvatarImages();
    }

    /**
     * 根据网络质量值更新网络状态图标。
     *
     * @param userId  用户 ID，为 "0" 时不显示图标
     * @param quality 网络质量值，4/5 与 6/8 分别显示不同图标
     */
    @Override
    public void updateNetQuality(String userId, int quality) {
        //状态图标
        if (quality == 4 || quality == 5) {
            // Quality 4 or 5 selects the wifi_2 icon.
            netQualityImage.setImageResource(R.mipmap.gj_res_icon_wifi_2);
            netQualityImage.setVisibility(VISIBLE);
        } else if (quality == 6 || quality == 8) {
            // Quality 6 or 8 selects the wifi_1 icon.
            netQualityImage.setImageResource(R.mipmap.gj_res_icon_wifi_1);
            netQualityImage.setVisibility(VISIBLE);
        } else {
            // Any other value, including 7, hides the icon.
            netQualityImage.setVisibility(GONE);
        }

        // Checked last, so userId "0" hides the icon even after a branch above made it visible.
        if ("0".equals(userId)) {
            netQualityImage.setVisibility(GONE);
        }
    }


    @Override
    public View getAvatarView() {
        return avatarLayout;
    }

    /**
     * 重置昵称文字：清除渐变着色并恢复空位文字颜色
     */
    public void resetNameText() {
        // Removes any gradient shader left on the paint; otherwise the gradient would still
        // override the plain colour set next.
        nameText.getPaint().setShader(null);
        nameText.setTextColor(getEmptySeatTextColor());
        // A paint change alone does not trigger a redraw, so this call forces one.
        nameText.invalidate();
    }

    /**
     * With showRoomRole true, the remote config flag "showRoomRole" (default true) also has to
     * allow icons. Role codes 1001, 1003, 1002, 2001 and 2002 each pick an icon, and the number is
     * hidden. Any other role falls back to the seat number.
     */
    public void updateRoleAndNum(boolean isHost, boolean showRoomRole, int index) {
        if (showRoomRole) {
            IDynamicConfigService dynamicConfigService = ServiceCenter.getService(IDynamicConfigService.class);
            boolean showRoomRole2 = dynamicConfigService.getConfigBoolean("showRoomRole", true);
            numText.setVisibility(GONE);
            // Reads micInfo.role, so micInfo must be non-null when showRoomRole is true.
            if (showRoomRole2 && micInfo.role == 1001) {
                roleIcon.setVisibility(VISIBLE);
                roleIcon.setImageResource(R.mipmap.gj_res_ic_vr_role_ow_16);
            } else if (showRoomRole2 && micInfo.role == 1003) {
                roleIcon.setVisibility(VISIBLE);
                roleIcon.setImageResource(R.mipmap.gj_res_ic_vr_role_ma_16);
            } else if (showRoomRole2 && micInfo.role == 1002) {
                roleIcon.setVisibility(VISIBLE);
                roleIcon.setImageResource(R.mipmap.gj_res_ic_vr_role_vp_16);
            } else if (showRoomRole2 && micInfo.role == 2001) {
                roleIcon.setVisibility(VISIBLE);
                roleIcon.setImageResource(R.mipmap.gj_res_ic_vr_role_host_16);
            } else if (showRoomRole2 && micInfo.role == 2002) {
                roleIcon.setVisibility(VISIBLE);
                roleIcon.setImageResource(R.mipmap.gj_res_ic_vr_role_admin_16);
            } else {
                // Example: role 0 at index 4 with isVisibleNum true shows "4".
                roleIcon.setVisibility(GONE);
                if (isVisibleNum) {
                    numText.setVisibility(VISIBLE);
                    numText.setText(String.valueOf(index));
                } else {
                    numText.setVisibility(GONE);
                }
            }
        } else {
            // With showRoomRole false, both the icon and the number are hidden.
            roleIcon.setVisibility(GONE);
            numText.setVisibility(GONE);
        }
    }

    @Override
    protected RelativeLayout getEmojiContainer() {
        return emojiContainer;
    }

    @Override
    protected LottieAnimationView getLottieRippleView() {
        return rippleAnimView;
    }

    @Override
    protected ImageView getNetQualityView() {
        return netQualityImage;
    }

    @Override
    protected RippleBackground getRippleBackgroundView() {
        return rippleBackground;
    }

    /**
     * 麦上用户爱心值更新
     */
    public void updateLoveValue(String loveValue) {
        // Null returns early and leaves loveLayout as it was, while an empty string hides it
        // below.
        if (loveValue == null) {
            return;
        }

        //展示爱心值
        if (!StringUtils.isEmpty(loveValue) && hasMicUser()) {
            loveLayout.setVisibility(VISIBLE);
            // RollingTextUtils updates the rolling text view with the new value.
            RollingTextUtils.setText(loveValueText, loveValue);
        } else {
            loveLayout.setVisibility(INVISIBLE);
        }
    }

    public void hideLoveValue() {
        loveLayout.setVisibility(INVISIBLE);
    }

    /**
     * 显示空麦位
     */
    protected void showEmptySeat() {
        // Clears the inherited seat state before this class resets its own views.
        resetSeatState();
        micBanIcon.setVisibility(GONE);
        numText.setVisibility(GONE);
        roleIcon.setVisibility(GONE);
        resetNameText();
        // Uses the same "N号麦" label as resetSeat.
        setName(seatIndex + "号麦");
        setAvatar(getEmptySeatResId());
        clearAvatarImages();
    }

    protected void showLockedSeat() {
        // Follows the same reset sequence as an empty seat, but with the lock text and the lock
        // image.
        resetSeatState();
        roleIcon.setVisibility(GONE);
        numText.setVisibility(GONE);
        micBanIcon.setVisibility(GONE);
        resetNameText();
        setName("已上锁");
        setAvatar(getSeatLockedResId());
        clearAvatarImages();
    }

    /**
     * The banned user's name, avatar and frame still show, with the mic-ban icon on top.
     */
    protected void showBannedSeat(VoiceRoomMcInfoBean entity) {
        resetSeatState();
        micBanIcon.setVisibility(VISIBLE);
        setName(entity.getUserName());
        setTvNickTextColor(entity);
        // Passes seatIndex == 0 as isHost and true for showRoomRole, so the role or number is
        // always evaluated.
        updateRoleAndNum(seatIndex == 0, true, seatIndex);
        setAvatar(entity.getIconUrl());
        setSeatFrame(entity.getSeatF());
    }

    /**
     * Unlike the other show methods, this does not call resetSeatState before updating the views.
     */
    protected void showMicUser(VoiceRoomMcInfoBean entity) {
        micBanIcon.setVisibility(GONE);
        setName(entity.getUserName());
        setTvNickTextColor(entity);
        updateRoleAndNum(seatIndex == 0, true, seatIndex);
        setAvatar(entity.getIconUrl());
        setSeatFrame(entity.getSeatF());
    }

    public void setAvatar(Object url) {
        // A String is treated as an image URL loaded through ImageLoader, over an oval background.
        if (url instanceof String) {
            this.headImage.setBackgroundResource(R.drawable.gj_res_oval_solid_211f3d);
            Object currentTag = this.headImage.getTag(R.id.img_head);
            // 同一个 gif 头像不重复加载
            if (currentTag instanceof String && (((String) url).contains(".gif") || ((String) url).contains(".GIF"))
                    && TextUtils.equals((String) currentTag, (String) url)) {
                Logger.info("MicSeatView", "setAvatar not need change avatar = %s", url);
            } else {
                // The tag is keyed by R.id.img_head, so other tags on the view are left alone.
                this.headImage.setTag(R.id.img_head, url);
                ImageLoader.loadImage(getContext(), url, this.headImage);
            }
        } else {
            // Clearing the tag means the next GIF URL always loads, even if it matches the one
            // shown before.
            this.headImage.setTag(R.id.img_head, null);
            this.headImage.setBackgroundResource(0);
            try {
                // A null or non-Integer value throws during the cast or unboxing. The exception is
                // caught, and the previous image stays.
                this.headImage.setImageResource((Integer) url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void setIsShowBossSeat(boolean isShowBossSeat) {
        this.isShowBossSeat = isShowBossSeat;
    }

    public void setName(String name) {
        nameText.setText(name);
    }

    public void setSeatFrame(Object url) {
        // With either frame view absent, the method does nothing.
        if (headDressImage == null || headDressSvga == null) {
            return;
        }
        // Resource ids and Drawables load through Glide into the static frame view, and the SVGA
        // view is hidden and emptied.
        if (url instanceof Integer || url instanceof Drawable) {
            Glide.with(getContext()).load(url).into(headDressImage);
            headDressImage.setVisibility(VISIBLE);
            headDressSvga.setVisibility(GONE);
            headDressSvga.setImageDrawable(null);
        } else if (url instanceof String) {
            String urlText = (String) url;
            if (!TextUtils.isEmpty(urlText)) {
                // Any URL containing ".svga" plays in the SVGA view; other URLs, such as GIF or
                // static images, go through Glide.
                if (urlText.contains(".svga")) {
                    headDressSvga.setVisibility(VISIBLE);
                    SvgaUtils.loadSvgaWithCache(headDressSvga, urlText, 0, false, false, null);
                    headDressImage.setVisibility(GONE);
                    headDressImage.setImageDrawable(null);
                } else {
                    Glide.with(getContext()).load(url).into(headDressImage);
                    headDressImage.setVisibility(VISIBLE);
                    headDressSvga.setVisibility(GONE);
                    headDressSvga.setImageDrawable(null);
                }
            } else {
                // An empty string clears and hides both frame views.
                headDressImage.setVisibility(GONE);
                headDressImage.setImageDrawable(null);
                headDressSvga.setVisibility(GONE);
                headDressSvga.setImageDrawable(null);
            }
        } else {
            // Null or any other type also clears and hides both frame views.
            headDressImage.setVisibility(GONE);
            headDressImage.setImageDrawable(null);
            headDressSvga.setVisibility(GONE);
            headDressSvga.setImageDrawable(null);
        }
    }

    /**
     * 设置当前麦位Status
     */
    public void setSeatStatus(String status) {
        // Null or empty status hides the badge; the text is set either way.
        seatStatusLayout.setVisibility(TextUtils.isEmpty(status) ? GONE : VISIBLE);
        seatStatusText.setText(status);
    }

    private void setTvNickTextColor(VoiceRoomMcInfoBean entity) {
        // The entity is not read; the colour comes only from getNameTextColor.
        nameText.setTextColor(getNameTextColor());
    }

    /**
     * 清空头像框图片
     */
    protected void clearAvatarImages() {
        if (headDressImage != null) {
            // Glide clear cancels any pending load, so a slow frame request cannot repaint after
            // the seat was reset.
            Glide.with(getContext()).clear(headDressImage);
            headDressImage.setImageDrawable(null);
        }
        if (headDressSvga != null) {
            Glide.with(getContext()).clear(headDressSvga);
            headDressSvga.setImageDrawable(null);
        }
    }

    protected int getSeatLockedResId() {
        return R.mipmap.gj_res_ic_vr_mic_seat_locked;
    }

    protected int getEmptySeatResId() {
        return R.mipmap.gj_res_ic_vr_mic_seat_empty;
    }

    /**
     * 空座位文字颜色（默认半透明白），可由子类覆盖。
     */
    protected int getEmptySeatTextColor() {
        return ContextCompat.getColor(getContext(), R.color.common_white_60_text_color);
    }

    /**
     * 占位用户昵称文字颜色（默认纯白），可由子类覆盖。
     */
    protected int getNameTextColor() {
        return ContextCompat.getColor(getContext(), R.color.common_white_text_color);
    }

    /**
     * 默认昵称字号（dp），可由子类覆盖以调整默认样式。
     */
    protected int getDefaultTextSizeDp() {
        return 10;
    }

    /**
     * bindMicInfo 中的子类扩展点。
     * 在通用麦位逻辑处理完成后调用。
     *
     * @param entity         麦位信息
     * @param isCharmLib     是否显示爱心值
     * @param isPMGift       是否送礼模式
     * @param isShowBossSeat 是否显示 BOSS 麦位
     */
    protected abstract void onExtraBind(VoiceRoomMcInfoBean entity, boolean isCharmLib, boolean isPMGift, boolean isShowBossSeat);

    @Override
    public int getBossSeatIndex() {
        // Boss seat index for this base; Num3MicSeatView returns 2 instead.
        return 8;
    }

    @Override
    public void bindMicInfo(VoiceRoomMcInfoBean entity, boolean isCharmLib, boolean isPMGift, boolean isShowBossSeat) {
        // Stored first because updateRoleAndNum and the click handler read micInfo.
        micInfo = entity;
        mIsShowBossSeat = isShowBossSeat;
        // 爱心值（在所有状态下都显示/隐藏）
        if (isCharmLib) {
            updateLoveValue(entity.getLoveValue());
        } else {
            hideLoveValue();
        }

        // 按 mcStatus 搭配 showMicUser / showEmptySeat 展示
        int status = entity.getMcStatus();
        // A status other than 1, 2 or 3 changes none of the seat views below.
        if (status != 1) {
            if (status == 2) {
                showBannedSeat(entity);
            } else if (status == 3) {
                showLockedSeat();
            }
        } else {
            if (hasMicUser()) {
                showMicUser(entity);
            } else {
                // 空麦
                showEmptySeat();
            }
        }

        // 子类扩展点：特殊逻辑在此处覆盖
        setIsShowBossSeat(isShowBossSeat);
        onExtraBind(entity, isCharmLib, isPMGift, isShowBossSeat);
    }

}
