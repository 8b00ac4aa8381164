/*
 * Base view for one mic seat. The constructor reads the sizes and the seat index, inflates the
 * subclass's layout into the seat, then lets the subclass find its views and size them, in that
 * order. Subclasses hand their views over through the abstract getters. The shared methods here
 * drive the speaking ripple, the emoji and the reset through those getters and skip any getter
 * that returns null. micInfo is the seat's bound data, and hasMicUser, isUserOnSeat and
 * getSeatViewUid all read it; bindMicInfo is left to the subclasses.
 */
package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.widget.RippleBackground;

/**
 * One mic seat of the room: the seat layout (avatar, frame, name, love value, state icons) bound
 * to the seat's data. Subclasses find its views, size them and show the seat's states.
 */
public abstract class AbsMicSeatView extends FrameLayout {

    /**
     * Told when the seat's avatar is tapped, with the seat's data and whether it is seat 0.
     */
    public interface OnSeatClickListener {
        void onSeatClick(View view, VoiceRoomMcInfoBean micInfo, boolean isFirstSeat);
    }

    /**
     * Read in pixels from dimension resources in readAttributes, before initViews runs, so
     * applyLayoutSizes can already use them.
     */
    protected float avatarSize;
    protected float seatFrameSize;
    protected float rippleSize;
    protected float nameMargin;
    protected float loveValueMargin;
    /**
     * Starts from the amsv_seatIndex attribute, or 0 when the attribute is absent, and
     * setSeatIndex can replace it later.
     */
    protected int seatIndex;
    protected VoiceRoomMcInfoBean micInfo;
    protected boolean mIsShowBossSeat;
    protected OnSeatClickListener onSeatClickListener;

    public AbsMicSeatView(@NonNull Context context) {
        this(context, null);
    }

    public AbsMicSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Runs before inflation because subclasses size their views from these values in
        // applyLayoutSizes.
        readAttributes(context, attrs);
        // With attachToRoot true, the returned view is this seat itself, which holds the inflated
        // layout as its child.
        View contentView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        // Called from the superclass constructor, so any subclass fields with initializers have
        // not been assigned yet when it runs.
        initViews(contentView);
        applyLayoutSizes();
    }

    protected void readAttributes(@NonNull Context context, AttributeSet attrs) {
        avatarSize = getResources().getDimension(R.dimen.channel_mic_seat_avatar_size);
        seatFrameSize = getResources().getDimension(R.dimen.channel_mic_seat_frame_size);
        rippleSize = getResources().getDimension(R.dimen.channel_mic_seat_ripple_size);
        // A seat laid out in XML may give its number in the room's seat list there.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AbsMicSeatView);
        // The default 0 applies when the attribute is missing, including when the seat is built
        // from code with null attrs.
        seatIndex = array.getInt(R.styleable.AbsMicSeatView_amsv_seatIndex, 0);
        array.recycle();
    }

    /**
     * The seat's layout; a seat of its own kind lays out more views.
     */
    protected int getLayoutId() {
        return R.layout.gj_res_view_mic_seat;
    }

    /**
     * The assets folder of the images of the lottie speaking ripple.
     */
    protected String getRippleAnimAssetsDir() {
        // Null by default. showSpeaking passes this value to setImageAssetsFolder, so a subclass
        // whose lottie ripple uses images overrides it.
        return null;
    }

    protected abstract void initViews(View contentView);

    /**
     * Empty hook, called once right after initViews, for subclasses that size their views from the
     * dimensions read above.
     */
    protected void applyLayoutSizes() {
    }

    protected void setViewSize(View view, int width, int height) {
        // Null views are skipped, so a subclass can pass a view its layout lacks; a non-null view
        // must already have layout params.
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    protected void setViewMargins(View view, int left, int top, int right, int bottom) {
        // Skips a view whose params carry no margins, as well as a null view.
        if (view == null || !(view.getLayoutParams() instanceof MarginLayoutParams)) {
            return;
        }
        MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /**
     * Before a seat shows a new state: the speaking ripple stops.
     */
    protected void resetSeatState() {
        // Both ripples are stopped because showSpeaking may have started either one, and each view
        // is optional.
        RippleBackground ripple = getRippleBackgroundView();
        if (ripple != null) {
            ripple.stopRippleAnimation();
        }
        LottieAnimationView lottie = getLottieRippleView();
        if (lottie != null) {
            lottie.cancelAnimation();
            // Hidden as well as cancelled, because showSpeaking makes it visible.
            lottie.setVisibility(GONE);
        }
    }

    /**
     * Whether a user sits on the seat.
     */
    public boolean hasMicUser() {
        // An empty user id counts as an empty seat, the same as missing mic info.
        return micInfo != null && !TextUtils.isEmpty(micInfo.getUserId());
    }

    public abstract void resetSeat();

    /**
     * The id of the seat's user as its mic info holds it (null before the first bind).
     */
    public String getSeatViewUid() {
        return micInfo == null ? null : micInfo.getUserId();
    }

    /**
     * Whether the user sits on this seat.
     */
    public boolean isUserOnSeat(String userId) {
        // Example: with an empty seat and a null userId, TextUtils.equals(null, null) would be
        // true, but hasMicUser is false, so the result is false.
        return hasMicUser() && TextUtils.equals(micInfo.getUserId(), userId);
    }

    public VoiceRoomMcInfoBean getMicInfo() {
        return micInfo;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    /**
     * The seat's number in the room's seat list (0 is the host seat), given by the screen that
     * lays the seats out.
     */
    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public int getAbsolutePosition() {
        return seatIndex;
    }

    public void setOnImageClickListener(OnSeatClickListener listener) {
        onSeatClickListener = listener;
    }

    /**
     * The seat's user is speaking: the ripple runs round the avatar (the lottie ripple for the
     * boss seat).
     */
    public void showSpeaking(boolean bossSeat) {
        // The lottie path needs both bossSeat and a lottie view. Otherwise the ripple background
        // is used, and when neither view exists nothing plays.
        if (bossSeat && getLottieRippleView() != null) {
            getLottieRippleView().setVisibility(VISIBLE);
            getLottieRippleView().setImageAssetsFolder(getRippleAnimAssetsDir());
            getLottieRippleView().playAnimation();
        } else if (getRippleBackgroundView() != null) {
            getRippleBackgroundView().startRippleAnimation();
        }
    }

    /**
     * Shows the mic emoji of the seat's user while its mic info says so.
     */
    public void refreshEmo() {
        RelativeLayout emoji = getEmojiContainer();
        if (emoji != null) {
            // Visible only when micInfo exists and isShowEmo is true, so the emoji stays hidden
            // before the first bind.
            emoji.setVisibility(micInfo != null && micInfo.isShowEmo() ? VISIBLE : GONE);
        }
    }

    /**
     * The screen is going: the running animations stop.
     */
    public void release() {
        // Stops the same animations as resetSeatState; the seat's mic info is kept.
        resetSeatState();
    }

    public abstract void updateNetQuality(String userId, int quality);

    public abstract View getAvatarView();

    protected abstract RelativeLayout getEmojiContainer();

    protected abstract LottieAnimationView getLottieRippleView();

    protected abstract ImageView getNetQualityView();

    protected abstract RippleBackground getRippleBackgroundView();

    public abstract void setIsShowBossSeat(boolean isShowBossSeat);

    /**
     * The index of the seat that is the boss seat in this layout.
     */
    public abstract int getBossSeatIndex();

    public abstract void bindMicInfo(VoiceRoomMcInfoBean entity, boolean isCharmLib, boolean isPMGift, boolean isShowBossSeat);
}
