/*
 * A conversation-list row view that inflates its layout once and exposes setters for avatar,
 * badges, gender icon, name, preview text, time and unread count. Most setters return this so
 * calls can be chained, except setGenderVisible. Every constructor runs initViews, so every view
 * field is bound before any setter runs.
 */
package com.telroren.pimenton.im.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.im.R;
import com.telroren.pimenton.mvvm.widget.RadarView;
import com.telroren.pimenton.ui.image.GifImageView;
import com.telroren.pimenton.ui.image.ImageLoader;

/**
 * The setters change only what they are given. A recycled row keeps any state the caller does not
 * set again.
 */
public class TelrorenMessageItem extends FrameLayout {

    private View onlineIconView;
    private View livingIconView;
    private RadarView radarView;
    private GifImageView sessionIconView;
    private View officialLabelView;
    private View newLabelView;
    private ImageView genderIconView;
    private TextView sendTimeView;
    private TextView unreadCountView;
    private TextView senderNameView;
    private TextView messageContentView;

    /**
     * Code-created rows pass no attributes to initViews.
     */
    public TelrorenMessageItem(@NonNull Context context) {
        super(context);
        initViews(context, null);
    }

    /**
     * The layout is inflated straight into this FrameLayout. Each ID must exist in it, or its
     * field stays null and the matching setter throws.
     */
    private void initViews(Context context, AttributeSet attrs) {
        LayoutInflater
                .from(context)
                .inflate(R.layout.gj_res_module_im_conversation_message_item_lay, this);

        onlineIconView = findViewById(R.id.iv_online);
        livingIconView = findViewById(R.id.iv_living);
        radarView = findViewById(R.id.radarView);
        sessionIconView = findViewById(R.id.session_icon);

        officialLabelView = findViewById(R.id.iv_official_lable);
        newLabelView = findViewById(R.id.iv_is_new_lable);

        genderIconView = findViewById(R.id.session_img_gender);
        sendTimeView = findViewById(R.id.tvSendTime);
        unreadCountView = findViewById(R.id.session_unRead);
        senderNameView = findViewById(R.id.tvSenderName);
        messageContentView = findViewById(R.id.tvMessageContent);
    }

    public TelrorenMessageItem setNewLabelVisible(boolean visible) {
        newLabelView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public TelrorenMessageItem setGenderIconResource(@DrawableRes int resource) {
        genderIconView.setImageResource(resource);
        return this;
    }

    public TelrorenMessageItem setOfficialVisible(boolean visible) {
        officialLabelView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public TelrorenMessageItem setMessageContent(String content) {
        messageContentView.setText(content);
        return this;
    }

    public TelrorenMessageItem setSendTime(String time) {
        sendTimeView.setText(time);
        return this;
    }

    public TelrorenMessageItem setSenderName(String name) {
        senderNameView.setText(name);
        return this;
    }

    public TelrorenMessageItem setSessionIconResource(@DrawableRes int res) {
        sessionIconView.setImageResource(res);
        return this;
    }

    /**
     * Only 0 and 1 change the icon. Any other value leaves the previous icon, which matters when
     * rows are reused.
     */
    public TelrorenMessageItem setGenderIcon(int sex) {
        if (sex == 0) {
            genderIconView.setImageResource(R.mipmap.gj_res_ic_vr_man);
        } else if (sex == 1) {
            genderIconView.setImageResource(R.mipmap.gj_res_ic_vr_women);
        }
        return this;
    }

    /**
     * Loads asynchronously through ImageLoader using the view's own context.
     */
    public TelrorenMessageItem loadSessionIcon(String url) {
        ImageLoader.loadImage(getContext(), url, sessionIconView);
        return this;
    }

    /**
     * The text is set before the visibility check. For example, "3" shows the badge, while null,
     * "" or "0" hide it.
     */
    public TelrorenMessageItem setUnreadCount(String count) {
        unreadCountView.setText(count);
        if (!TextUtils.isEmpty(count) && !"0".equals(count)) {
            unreadCountView.setVisibility(View.VISIBLE);
        } else {
            unreadCountView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * The radar animation and the living icon always switch together.
     */
    public TelrorenMessageItem setLivingVisible(boolean isLiving) {
        radarView.setVisibility(isLiving ? View.VISIBLE : View.GONE);
        livingIconView.setVisibility(isLiving ? View.VISIBLE : View.GONE);
        return this;
    }

    public TelrorenMessageItem setOnlineVisible(boolean isOnline) {
        onlineIconView.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Returns void, so it ends a chain of setters.
     */
    public void setGenderVisible(boolean visible) {
        genderIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Used when inflating from XML; attrs are passed on but initViews does not read them.
     */
    public TelrorenMessageItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public TelrorenMessageItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public TelrorenMessageItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }
}
