/*
 * Shows a user or room number, either as plain text or, for a nice id with a level from 1 to 6, as
 * gradient text on a level-specific frame that reacts to clicks. setUserNumber and setRoomNumber
 * pick the id and level and pass them to showId, which makes one of the two text views visible and
 * styles the special one. applyConfig styles the prefix and plain text from a Builder and keeps
 * the config, which clicks read later for a report tag and a per-view listener. A static listener
 * shared by every instance is the fallback, and getText returns whichever id text is visible.
 */
package com.telroren.pimenton.biz.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.biz.ui.widget.text.GradientTextView;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.CollectionUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class IdNumberView extends FrameLayout {

    /**
     * Only used as a null check in applyConfig to tell whether inflation found the id views.
     */
    private LinearLayout idNumberLayout;
    private ImageView preIdImage;
    private TextView preIdText;
    private GradientTextView specialIdText;
    private TextView normalIdText;
    public static final String TAG = "IdNumberView";

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_NONE = 2;

    /**
     * With flag = false the three constants are alternatives, not bits to combine.
     */
    @IntDef(flag = false, value = {
            TYPE_TEXT,
            TYPE_IMAGE,
            TYPE_NONE
    })
    @Retention(RetentionPolicy.CLASS)
    public @interface PreIdNumberType {
    }

    public IdNumberView(@NonNull Context context) {
        this(context, null);
    }

    public IdNumberView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views are inflated here, so every setter may assume the child views exist.
     */
    public IdNumberView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Callers pass one VISIBLE and one GONE; getText depends on this by checking the gradient text
     * first.
     */
    private void setVisibilities(int gradientVisibility, int plainVisibility) {
        specialIdText.setVisibility(gradientVisibility);
        normalIdText.setVisibility(plainVisibility);
    }

    private void onPrettyIdClicked(boolean isRoom, View v) {
        // The report is sent before, and independently of, whichever listener handles the click.
        if(config != null && !CollectionUtils.isEmpty(config.clickReportTag)){
            UmengEventReporter.reportSimpleEvent(config.clickReportTag);
        }
        // A listener set on this view's config takes precedence over the global one
        if (config == null || config.clickListener == null) {
            if (clickAction != null) {
                clickAction.onClick(isRoom);
            }
        } else {
            config.clickListener.onClick(isRoom);
        }
    }

    // Pretty ids come in levels 1 to 6
    private boolean isValidLevel(int level) {
        // Level 0, which the number setters pass for a non-nice id, fails here and selects the
        // plain text.
        return level > 0 && level < 7;
    }

    private void showId(boolean isRoom, int level, String id) {
        if (isValidLevel(level)) {
            setVisibilities(VISIBLE, GONE);
            // All styling sits in one try, so a failure, such as Color.parseColor rejecting a
            // string, skips the later steps but the id text below is still set.
            try {
                applyGradient(level);
                applyBackground(isRoom, level);
                setClickListener(isRoom);
            } catch (Throwable e) {
                Logger.logThrowable(TAG, e);
            }
            specialIdText.setText(id);
        } else {
            setVisibilities(GONE, VISIBLE);
            normalIdText.setText(id);
        }
    }

    /**
     * Process-wide fallback used only when the view's config has no listener; each
     * setPrettyClickAction call replaces it for all instances.
     */
    private static PrettyClickListener clickAction;

    public interface PrettyClickListener {
        void onClick(boolean isRoom);
    }

    public static void setPrettyClickAction(PrettyClickListener prettyClickAction) {
        clickAction = prettyClickAction;
    }

    /**
     * Keyed by level 1 to 6; each array's three colors are passed to setColors in array order.
     */
    private static final Map<Integer, String[]> gradientColors = new HashMap<>();

    static {
        gradientColors.put(1, new String[] {
                "#FFBCCBFF", "#FFFFFFFF", "#FFBCCBFF"
        });
        gradientColors.put(2, new String[] {
                "#FFBCFFD5", "#FFFFFFFF", "#FFBCFFD5"
        });
        gradientColors.put(3, new String[] {
                "#FFB9F7FF", "#FFFFFFFF", "#FFB9F7FF"
        });
        gradientColors.put(4, new String[] {
                "#FFFFDFDF", "#FFFFFFFF", "#FFFFDFDF"
        });
        gradientColors.put(5, new String[] {
                "#FFE1DBFF", "#FFFFFFFF", "#FFE1DBFF"
        });
        gradientColors.put(6, new String[] {
                "#FFFFE1A5", "#FFFFFFFF", "#FFFFE1A5"
        });
    }

    /**
     * User frame per level; applyBackground uses this map when isRoom is false and
     * roomIdFrameResources otherwise.
     */
    private static final Map<Integer, Integer> idFrameResources = new HashMap<>();

    static {
        idFrameResources.put(1, R.mipmap.gj_res_beautiful_id_frame_1);
        idFrameResources.put(2, R.mipmap.gj_res_beautiful_id_frame_2);
        idFrameResources.put(3, R.mipmap.gj_res_beautiful_id_frame_3);
        idFrameResources.put(4, R.mipmap.gj_res_beautiful_id_frame_4);
        idFrameResources.put(5, R.mipmap.gj_res_beautiful_id_frame_5);
        idFrameResources.put(6, R.mipmap.gj_res_beautiful_id_frame_6);
    }

    private static final Map<Integer, Integer> roomIdFrameResources = new HashMap<>();

    static {
        roomIdFrameResources.put(1, R.mipmap.gj_res_beautiful_room_id_frame_1);
        roomIdFrameResources.put(2, R.mipmap.gj_res_beautiful_room_id_frame_2);
        roomIdFrameResources.put(3, R.mipmap.gj_res_beautiful_room_id_frame_3);
        roomIdFrameResources.put(4, R.mipmap.gj_res_beautiful_room_id_frame_4);
        roomIdFrameResources.put(5, R.mipmap.gj_res_beautiful_room_id_frame_5);
        roomIdFrameResources.put(6, R.mipmap.gj_res_beautiful_room_id_frame_6);
    }

    private void initViews(Context context) {
        // Passing this as root with attachToRoot false lets the inflated root's layout params come
        // from this parent before addView attaches it.
        View v = LayoutInflater.from(context).inflate(R.layout.gj_res_pretty_id_layout, this, false);
        addView(v);
        idNumberLayout = v.findViewById(R.id.id_number_layout);
        preIdImage = v.findViewById(R.id.iv_id_pre);
        preIdText = v.findViewById(R.id.tv_id_pre);
        specialIdText = v.findViewById(R.id.tv_userid_special);
        normalIdText = v.findViewById(R.id.tv_id_normal);
    }

    private void applyBackground(boolean isRoom, int level) {
        // For a level missing from the map, get() returns null and unboxing it throws a
        // NullPointerException, which the catch logs; showId only calls this with levels 1 to 6.
        try {
            if (isRoom) {
                specialIdText.setBackgroundResource(roomIdFrameResources.get(level));
            } else {
                specialIdText.setBackgroundResource(idFrameResources.get(level));
            }
        } catch (Exception e) {
            Logger.logMessage(TAG, e.getLocalizedMessage());
        }
    }

    private void applyGradient(int level) {
        String[] colors = gradientColors.get(level);
        // An unknown level leaves the gradient colors from an earlier call in place.
        if (colors != null && colors.length == 3) {
            specialIdText.setColors(Color.parseColor(colors[0]), Color.parseColor(colors[1]), Color.parseColor(colors[2]));
        }
    }

    /**
     * Null until applyConfig receives a non-null Builder; onPrettyIdClicked handles the null case.
     */
    private IdNumberConfig config;

    private void setClickListener(boolean isRoom) {
        // The lambda captures isRoom so the listener reports whether a room or user id was shown;
        // each call replaces the previous listener.
        specialIdText.setOnClickListener(v -> onPrettyIdClicked(isRoom, v));
    }

    /**
     * For example roomNiceId 8888 with level 3 shows "8888" on the level-3 room frame, while
     * roomNiceId 0 shows roomNumber as plain text.
     */
    public void setRoomNumber(String roomNumber, int roomNiceId, int roomNiceLevel) {
        if (isNiceIdValid(roomNiceId, roomNiceLevel)) {
            showId(true, roomNiceLevel, roomNiceId +"");
        } else {
            showId(true,0, roomNumber);
        }
    }

    /**
     * Same choice as setRoomNumber, but with a long nice id and the user frames.
     */
    public void setUserNumber(String userNumber, long niceId, int niceLevel) {
        if (isNiceIdValid(niceId, niceLevel)) {
            showId(false, niceLevel, niceId + "");
        } else {
            showId(false,0, userNumber);
        }
    }

    public static boolean isNiceIdValid(long niceId, int niceLevel) {
        // Same 1 to 6 level range as isValidLevel, plus a positive id; for example (5, 7) is false
        // and (5, 6) is true.
        return niceId > 0 && niceLevel > 0 && niceLevel < 7;
    }

    public void applyConfig(Builder builder) {
        if (builder == null) {
            return;
        }
        // The config is stored before the null check, so click handling uses it even when the
        // styling below is skipped.
        config = builder.build();
        if (idNumberLayout == null) {
            return;
        }
        try {
            preIdImage.setImageResource(config.preIdImage);
            // Color fields hold color resource ids, resolved here through the application context.
            preIdText.setTextColor(BaseApp.application.getColor(config.preIdTextColor));
            preIdText.setTextSize(config.preIdTextSize);
            preIdText.setText(config.preIdText);
            normalIdText.setTextSize(config.normalIdTextSize);
            normalIdText.setTextColor(BaseApp.application.getColor(config.normalIdTextColor));
            // TYPE_NONE or any other value reaches the last branch and hides both prefix views.
            if (config.preIdNumberType == IdNumberView.TYPE_TEXT) {
                preIdImage.setVisibility(GONE);
                preIdText.setVisibility(VISIBLE);
            } else if (config.preIdNumberType == IdNumberView.TYPE_IMAGE) {
                preIdImage.setVisibility(VISIBLE);
                preIdText.setVisibility(GONE);
            } else {
                preIdImage.setVisibility(GONE);
                preIdText.setVisibility(GONE);
            }
        } catch (Throwable e) {
            // Steps that ran before a failure stay applied; the rest are skipped.
            Logger.logMessage(TAG, e.getLocalizedMessage());
        }
    }

    private static class IdNumberConfig {
        /**
         * An unset type is 0, which equals TYPE_TEXT.
         */
        @PreIdNumberType
        private int preIdNumberType;
        private String clickReportTag;
        private String preIdText = "甜椒号:";
        private int preIdTextColor = R.color.color_CFDEFF;
        private int preIdImage = R.mipmap.gj_res_ic_vr_info_card_id;
        /**
         * Sizes go to TextView.setTextSize(float), which reads them as scaled pixels.
         */
        private int preIdTextSize = 9;
        private int normalIdTextColor = R.color.color_9C9C9C;
        private int normalIdTextSize = 12;
        private IdNumberView.PrettyClickListener clickListener;
    }

    /**
     * Java runs field initializers before a constructor body, so config is already created when
     * the constructors assign preIdNumberType. The prefix type can only be set through a
     * constructor.
     */
    public static class Builder {
        public Builder() {
            config.preIdNumberType = IdNumberView.TYPE_TEXT;
        }

        public Builder(@PreIdNumberType int preIdNumberType) {
            config.preIdNumberType = preIdNumberType;
        }

        private final IdNumberConfig config = new IdNumberConfig();

        public Builder setPreIdTextColor(int preIdTextColor) {
            config.preIdTextColor = preIdTextColor;
            return this;
        }

        public Builder setPreIdText(String preIdText) {
            config.preIdText = preIdText;
            return this;
        }

        public Builder setClickReportTag(String prettyClickReportTag) {
            config.clickReportTag = prettyClickReportTag;
            return this;
        }

        public Builder setClickListener(PrettyClickListener prettyIdClick) {
            config.clickListener = prettyIdClick;
            return this;
        }

        public Builder setPreIdTextSize(int prettyIdTextSize) {
            config.preIdTextSize = prettyIdTextSize;
            return this;
        }

        public Builder setNormalIdTextColor(int normalIdTextColor) {
            config.normalIdTextColor = normalIdTextColor;
            return this;
        }

        public Builder setPreIdImage(int preIdImgUrl) {
            config.preIdImage = preIdImgUrl;
            return this;
        }

        public Builder setNormalIdTextSize(int normalIdTextSize) {
            config.normalIdTextSize = normalIdTextSize;
            return this;
        }

        public IdNumberConfig build() {
            // Returns the builder's own config object, so setter calls on the same builder after
            // applyConfig change the report tag and listener read at click time, but not styles
            // already applied.
            return config;
        }
    }

    public String getText() {
        // The gradient text is checked first; an empty string comes back when neither id view is
        // visible.
        if (specialIdText != null && specialIdText.getVisibility() == VISIBLE) {
            return specialIdText.getText().toString();
        }
        if (normalIdText != null && normalIdText.getVisibility() == VISIBLE) {
            return normalIdText.getText().toString();
        }
        return "";
    }
}
