/*
 * Assembles a styled chat message in one SpannableStringBuilder, attaching each span only to the
 * range just appended. Every method returns this for chaining, and getBuilder exposes the result.
 * An image is stored as placeholder text covered by an AlignedImageSpan, so it counts toward
 * length and span offsets. Click spans respond only when the TextView has a LinkMovementMethod,
 * which enableLinkMovement installs.
 */
package com.telroren.pimenton.channel.core.message;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.pimenton.channel.core.message.ui.AlignedImageSpan;
import com.telroren.pimenton.channel.core.message.ui.CustomForegroundSpan;
import com.telroren.pimenton.utils.BaseApp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SpannableMessageBuilder {

    /**
     * Values allowed by the Alignment annotation, passed on to AlignedImageSpan.
     */
    public static final int ALIGN_BASELINE = 0;
    public static final int ALIGN_BOTTOM = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_TOP = 3;

    /**
     * Text under each image span; the image draws over it, yet it still adds five characters to
     * length and offsets.
     */
    private static final String IMAGE_PLACEHOLDER = "<img>";

    /**
     * Package-private, so code in this package can edit it directly.
     */
    SpannableStringBuilder builder;

    public SpannableMessageBuilder() {
        builder = new SpannableStringBuilder();
    }

    public static void enableLinkMovement(TextView targetView) {
        // Null views are ignored, and a view that already has a movement method keeps it.
        if (targetView == null || targetView.getMovementMethod() != null)
            return;
        targetView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public SpannableMessageBuilder appendText(final CharSequence text) {
        builder.append(text);
        return this;
    }


    public SpannableMessageBuilder appendColored(final CharSequence text, final
    @ColorInt
    int color) {
        // The old length marks the span start, and EXCLUSIVE_EXCLUSIVE keeps later appends from
        // taking the colour. Example: with 4 chars built, appending "abc" colours 4 to 7.
        int textLength = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(color),
                textLength, builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Colours an existing range; start, end and mode go straight to setSpan, so the range must lie
     * within the text built so far.
     */
    public SpannableMessageBuilder setColor(final
                                            @ColorInt
                                            int color, int start, int end, int mode) {
        builder.setSpan(new ForegroundColorSpan(color),
                start, end, mode);
        return this;
    }

    public SpannableMessageBuilder appendImage(final
                                               @DrawableRes
                                               int drawableId, @Alignment
                                               int alignment) {
        // Unlike the drawable variants, this one gives the span the resource id itself rather than
        // a loaded drawable.
        int startPosition = builder.length();
        builder.append(IMAGE_PLACEHOLDER);
        int endPosition = builder.length();
        builder.setSpan(new AlignedImageSpan(drawableId, alignment),
                startPosition, endPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableMessageBuilder appendImageResource(final
                                                       @DrawableRes
                                                       int resourceId, @Alignment
                                                       int alignment) {
        // The clickable variant with no click handler.
        return appendClickableImageResource(resourceId, alignment, null);
    }

    public SpannableMessageBuilder appendClickableImageResource(final
                                                                @DrawableRes
                                                                int resourceId, @Alignment
                                                                int alignment, @Nullable ClickableSpan
                                                                        clickableSpan) {
        // Loads the drawable through the application context, then takes the same path as the
        // drawable variants.
        Drawable drawable = ContextCompat.getDrawable(BaseApp.application, resourceId);
        return appendClickableDrawable(drawable, alignment, clickableSpan);
    }


    public SpannableMessageBuilder appendDrawable(@NonNull final
                                                  Drawable drawable, @Alignment
                                                  int alignment) {
        return appendClickableDrawable(drawable, alignment, null);
    }

    /**
     * Covers all text built so far, not just the last piece; text appended later stays outside it.
     */
    public SpannableMessageBuilder applyClickableSpan(ClickableSpan clickableSpan) {
        int textLength = builder.length();
        if (clickableSpan != null) {
            builder.setSpan(clickableSpan, 0, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableMessageBuilder appendClickableText(final CharSequence text,
                                                       @ColorInt final int color, ClickableSpan clickableSpan) {
        int textLength = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(color),
                textLength, builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colour and click handler share the appended range; a null handler leaves plain coloured
        // text.
        if (clickableSpan != null) {
            builder.setSpan(clickableSpan, textLength, builder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return this;
    }

    public SpannableMessageBuilder appendGradientText(final CharSequence text,
                                                      @ColorInt final int startColor,
                                                      @ColorInt int endColor) {
        int textLength = builder.length();
        builder.append(text);
        // CustomForegroundSpan gets both colours and covers only the appended text.
        builder.setSpan(new CustomForegroundSpan(startColor, endColor),
                textLength, builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return this;
    }


    public SpannableMessageBuilder appendSizedDrawable(@NonNull final Drawable
                                                               drawable, @Alignment int alignment,
                                                       int width, int height) {
        // Appending an empty string leaves the text unchanged, so the start is just the current
        // length.
        builder.append("");
        int startPosition = builder.length();
        builder.append(IMAGE_PLACEHOLDER);
        int endPosition = builder.length();
        // Passes explicit width and height, unlike appendClickableDrawable.
        builder.setSpan(new AlignedImageSpan(drawable, width, height, alignment),
                startPosition, endPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableMessageBuilder appendClickableDrawable(@NonNull final Drawable
                                                                   drawable, @Alignment int alignment,
                                                           @Nullable
                                                                   ClickableSpan clickableSpan) {
        builder.append("");
        int startPosition = builder.length();
        builder.append(IMAGE_PLACEHOLDER);
        int endPosition = builder.length();
        builder.setSpan(new AlignedImageSpan(drawable, alignment),
                startPosition, endPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (clickableSpan != null) {
            // The click span covers the same placeholder range as the image, so only the image
            // area responds to clicks.
            builder.setSpan(clickableSpan, startPosition, endPosition,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * Returns the live builder, not a copy, so later appends still change what the caller holds.
     */
    public SpannableStringBuilder getBuilder() {
        return builder;
    }


    /**
     * Alignment of an image relative to the surrounding text.
     */
    @IntDef({ALIGN_BASELINE, ALIGN_BOTTOM, ALIGN_CENTER, ALIGN_TOP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Alignment {
    }


}
