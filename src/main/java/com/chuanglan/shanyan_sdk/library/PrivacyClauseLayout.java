/*
 * Builds the clickable privacy-agreement sentence shown in a TextView. applyClauseText takes a
 * prefix, separators and a suffix from PrivacyUiConfig or from built-in defaults. It joins them
 * with the main clause and up to three optional named clauses, in main-first or main-last order
 * and with or without 《》 brackets. It then searches the sentence for the names to attach
 * ClickableSpans that notify the SdkCore callbacks and open CTCCPrivacyProtocolActivity, and
 * finally calls layoutClauseView to place the given view in a RelativeLayout. The composed text
 * and its builder live in static fields that every call overwrites, so all calls share that state.
 */
package com.chuanglan.shanyan_sdk.library;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.SdkCore;
import com.chuanglan.shanyan_sdk.utils.DensityUtils;
import com.chuanglan.shanyan_sdk.utils.DeviceInfoUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils;
import com.chuanglan.shanyan_sdk.utils.StringUtils;
import com.chuanglan.shanyan_sdk.view.CTCCPrivacyProtocolActivity;

public class PrivacyClauseLayout {
    /**
     * Segments of the current call. fullText is the whole sentence, and each clause field holds
     * one optional clause with its separator, plus brackets when they are shown, or is empty when
     * that clause has no name. The span code tests these fields to tell which clauses are present.
     */
    private static String fullText;
    private static String firstClause;
    private static String secondClause;
    private static String thirdClause;
    /**
     * Rebuilt at the start of each applyClauseText call and emptied in its finally block after
     * being set on the TextView.
     */
    private static SpannableStringBuilder spannableText;

    /**
     * Converts dp to whole pixels, rounding to the nearest pixel by adding 0.5 before truncation:
     * 10 dp at density 2.75 is 27.5 + 0.5 = 28 px.
     */
    private static int dpToPx(Context context, float f) {
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    // A value of -1 means the margin is not set
    private static void layoutClauseView(Context context, View view, float marginTop, float marginBottom, float marginLeft, PrivacyUiConfig privacyUiConfig) {
        // The view must already carry layout params, because they are read and changed here; width
        // and height become WRAP_CONTENT (-2) before being copied into margin params.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = -2;
        layoutParams.height = -2;
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        // Pixel forms of the three margins. dpToPx2 (bottom) is only used when the top margin is
        // unset, so a set top margin always wins over the bottom one.
        int dpToPx = dpToPx(context, marginTop);
        int dpToPx2 = dpToPx(context, marginBottom);
        int dpToPx3 = dpToPx(context, marginLeft);
        double marginLeftValue = (double) marginLeft;
        // Picks the top or bottom margin by case: with top unset the view keeps the bottom margin,
        // otherwise only the top margin. The left margin set here is always overwritten on the
        // RelativeLayout params below.
        if (marginLeftValue == -1.0d && marginTop == -1.0f) {
            marginLayoutParams.setMargins(0, 0, 0, dpToPx2);
        } else if (marginLeftValue != -1.0d && marginTop == -1.0f) {
            marginLayoutParams.setMargins(dpToPx3, 0, 0, dpToPx2);
        } else if (marginLeftValue == -1.0d && marginTop != -1.0f) {
            marginLayoutParams.setMargins(0, dpToPx, 0, 0);
        } else if (marginLeftValue != -1.0d && marginTop != -1.0f) {
            marginLayoutParams.setMargins(dpToPx3, dpToPx, 0, 0);
        }
        // Copying the margin params keeps the top and bottom margins chosen above. In the rules
        // below, 9, 10, 12 and 14 are RelativeLayout's ALIGN_PARENT_LEFT, ALIGN_PARENT_TOP,
        // ALIGN_PARENT_BOTTOM and CENTER_HORIZONTAL.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(marginLayoutParams);
        if (marginLeftValue != -1.0d || marginTop != -1.0f) {
            // Left set and top unset: the view is anchored to the bottom and the left value is
            // used on both sides, so marginLeft 20 gives 20 dp left and 20 dp right. It aligns
            // left unless the config asks for horizontal centring.
            if (marginLeftValue != -1.0d && marginTop == -1.0f) {
                layoutParams2.leftMargin = DensityUtils.dpToPx(context, marginLeft);
                layoutParams2.rightMargin = DensityUtils.dpToPx(context, marginLeft);
                layoutParams2.addRule(12);
                if (privacyUiConfig == null || !privacyUiConfig.isPrivacyCenterHorizontal()) {
                    layoutParams2.addRule(9);
                } else {
                    layoutParams2.addRule(14);
                }
            } else if (marginLeftValue == -1.0d && marginTop != -1.0f) {
                // Top set and left unset: fixed margins of 40 dp left and 60 dp right, anchored to
                // the top and centred horizontally.
                layoutParams2.leftMargin = DensityUtils.dpToPx(context, 40.0f);
                layoutParams2.rightMargin = DensityUtils.dpToPx(context, 60.0f);
                layoutParams2.addRule(10);
                layoutParams2.addRule(14);
            } else if (marginLeftValue != -1.0d && marginTop != -1.0f) {
                // Both set: the same symmetric margins as the bottom-anchored case above, but
                // anchored to the top.
                layoutParams2.leftMargin = DensityUtils.dpToPx(context, marginLeft);
                layoutParams2.rightMargin = DensityUtils.dpToPx(context, marginLeft);
                layoutParams2.addRule(10);
                if (privacyUiConfig == null || !privacyUiConfig.isPrivacyCenterHorizontal()) {
                    layoutParams2.addRule(9);
                } else {
                    layoutParams2.addRule(14);
                }
            }
        } else {
            // Neither set: default margins of 40 dp left and 60 dp right, anchored to the bottom
            // and centred; the bottom margin from marginBottom still applies.
            layoutParams2.leftMargin = DensityUtils.dpToPx(context, 40.0f);
            layoutParams2.rightMargin = DensityUtils.dpToPx(context, 60.0f);
            layoutParams2.addRule(12);
            layoutParams2.addRule(14);
        }
        // A configured privacy width other than -1 replaces WRAP_CONTENT with that many dp.
        if (!(privacyUiConfig == null || privacyUiConfig.getPrivacyWidth() == -1)) {
            layoutParams2.width = DensityUtils.dpToPx(context, (float) privacyUiConfig.getPrivacyWidth());
        }
        view.setLayoutParams(layoutParams2);
    }

    /**
     * The clause-name parameters must match the names returned by privacyUiConfig. The sentence is
     * built from the config's names, but the spans are placed by searching for these parameters,
     * and a failed search gives an invalid range that makes setSpan throw. privacyUiConfig must be
     * non-null. Any exception inside is caught and printed, not rethrown. The margin arguments use
     * -1 for unset, as layoutClauseView expects.
     */
    public static void applyClauseText(final PrivacyUiConfig privacyUiConfig, final Context context, TextView textView, final String mainClause, final String firstClauseName, final String secondClauseName, final String thirdClauseName, final String mainClauseUrl, final String firstClauseUrl, final String secondClauseUrl, final String thirdClauseUrl, final int clauseColor, int textColor, View view, int marginTop, int marginBottom, int marginLeft, String clauseTag) {
        String prefixText;
        String thirdSeparator;
        String firstSeparator;
        String secondSeparator;
        try {
            String suffixText;
            // Custom wording is used as soon as any one of the five texts is set. All five are
            // then taken from the config as it returns them, so unset ones are not filled in from
            // the defaults below.
            if (!StringUtils.isEmpty(privacyUiConfig.getPrivacyPrefixText()) || !StringUtils.isEmpty(privacyUiConfig.getFirstSeparator()) || !StringUtils.isEmpty(privacyUiConfig.getSecondSeparator()) || !StringUtils.isEmpty(privacyUiConfig.getThirdSeparator()) || !StringUtils.isEmpty(privacyUiConfig.getPrivacySuffixText())) {
                suffixText = privacyUiConfig.getPrivacySuffixText();
                firstSeparator = privacyUiConfig.getFirstSeparator();
                secondSeparator = privacyUiConfig.getSecondSeparator();
                thirdSeparator = privacyUiConfig.getThirdSeparator();
                prefixText = privacyUiConfig.getPrivacyPrefixText();
            } else {
                // Default wording: the prefix 同意 (agree), the separator 和 (and) before the first
                // clause, 、 before the second and third clauses, and a suffix that names the app
                // and asks for authorization to obtain this phone's number.
                String appName = DeviceInfoUtils.getAppName(context);
                suffixText = "并授权" + appName + "获取本机号码";
                prefixText = "同意";
                secondSeparator = "、";
                firstSeparator = "和";
                thirdSeparator = secondSeparator;
            }
            // Brackets hidden, main clause first: each optional clause is its separator followed
            // by its name, so prefix 同意, main A and first B give 同意A和B, then the suffix.
            if (privacyUiConfig.isPrivacyBracketsHidden()) {
                if (!privacyUiConfig.isMainClauseLast()) {
                    if (StringUtils.isNotEmpty(privacyUiConfig.getFirstClauseName())) {
                        firstClause = firstSeparator + privacyUiConfig.getFirstClauseName();
                    } else {
                        firstClause = "";
                    }
                    if (StringUtils.isNotEmpty(privacyUiConfig.getSecondClauseName())) {
                        secondClause = secondSeparator + privacyUiConfig.getSecondClauseName();
                    } else {
                        secondClause = "";
                    }
                    if (StringUtils.isNotEmpty(privacyUiConfig.getThirdClauseName())) {
                        thirdClause = thirdSeparator + privacyUiConfig.getThirdClauseName();
                    } else {
                        thirdClause = "";
                    }
                    fullText = prefixText + mainClause + firstClause + secondClause + thirdClause + suffixText;
                } else {
                    // Main clause last: the separator follows each name, so the last present
                    // clause's separator sits just before the main clause; the same example with
                    // the defaults gives 同意B和A.
                    if (StringUtils.isNotEmpty(privacyUiConfig.getFirstClauseName())) {
                        firstClause = privacyUiConfig.getFirstClauseName() + firstSeparator;
                    } else {
                        firstClause = "";
                    }
                    if (StringUtils.isNotEmpty(privacyUiConfig.getSecondClauseName())) {
                        secondClause = privacyUiConfig.getSecondClauseName() + secondSeparator;
                    } else {
                        secondClause = "";
                    }
                    if (StringUtils.isNotEmpty(privacyUiConfig.getThirdClauseName())) {
                        thirdClause = privacyUiConfig.getThirdClauseName() + thirdSeparator;
                    } else {
                        thirdClause = "";
                    }
                    fullText = prefixText + firstClause + secondClause + thirdClause + mainClause + suffixText;
                }
            } else if (!privacyUiConfig.isMainClauseLast()) {
                // Brackets shown: the same two orders, with every name, the main clause included,
                // wrapped in 《》. With the defaults, main A and first B give 同意《A》和《B》, then the
                // suffix.
                if (StringUtils.isNotEmpty(privacyUiConfig.getFirstClauseName())) {
                    firstClause = firstSeparator + "《" + privacyUiConfig.getFirstClauseName() + "》";
                } else {
                    firstClause = "";
                }
                if (StringUtils.isNotEmpty(privacyUiConfig.getSecondClauseName())) {
                    secondClause = secondSeparator + "《" + privacyUiConfig.getSecondClauseName() + "》";
                } else {
                    secondClause = "";
                }
                if (StringUtils.isNotEmpty(privacyUiConfig.getThirdClauseName())) {
                    thirdClause = thirdSeparator + "《" + privacyUiConfig.getThirdClauseName() + "》";
                } else {
                    thirdClause = "";
                }
                fullText = prefixText + "《" + mainClause + "》" + firstClause + secondClause + thirdClause + suffixText;
            } else {
                // Main clause last with brackets: the same example gives 同意《B》和《A》.
                if (StringUtils.isNotEmpty(privacyUiConfig.getFirstClauseName())) {
                    firstClause = "《" + privacyUiConfig.getFirstClauseName() + "》" + firstSeparator;
                } else {
                    firstClause = "";
                }
                if (StringUtils.isNotEmpty(privacyUiConfig.getSecondClauseName())) {
                    secondClause = "《" + privacyUiConfig.getSecondClauseName() + "》" + secondSeparator;
                } else {
                    secondClause = "";
                }
                if (StringUtils.isNotEmpty(privacyUiConfig.getThirdClauseName())) {
                    thirdClause = "《" + privacyUiConfig.getThirdClauseName() + "》" + thirdSeparator;
                } else {
                    thirdClause = "";
                }
                fullText = prefixText + firstClause + secondClause + thirdClause + "《" + mainClause + "》" + suffixText;
            }
            // A new builder per call holds the composed sentence, and the spans below are added to
            // it.
            spannableText = new SpannableStringBuilder();
            spannableText.append(fullText);
            // Span over the main clause. It reports index 0 to each registered callback, then
            // opens the protocol page with mainClauseUrl and the main clause name as its title.
            ClickableSpan clickableSpan = new ClickableSpan() {

                public void onClick(View view) {
                    try {
                        // codeCallback receives the clause index, name and tag; tokenCallback
                        // receives event type 1 with the index and the name and tag joined by a
                        // bar.
                        if (SdkCore.codeCallback != null) {
                            SdkCore.codeCallback.onPrivacyClauseClick(0, "" + mainClause, clauseTag);
                        }
                        if (SdkCore.tokenCallback != null) {
                            SdkCore.tokenCallback.onEvent(1, 0, mainClause + "|" + clauseTag);
                        }
                        Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                        intent.putExtra("url", mainClauseUrl);
                        intent.putExtra("title", mainClause);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                        // activity is started from a context that is not itself an activity.
                        intent.setFlags(268435456);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e("ExceptionShanYanTask", "clickableSpan1 Exception_e=", e);
                    }
                }

                // Draws the clause in clauseColor, underlined only when the config asks for it,
                // with any shadow layer removed from the paint.
                public void updateDrawState(TextPaint textPaint) {
                    try {
                        if (privacyUiConfig == null || !privacyUiConfig.isClauseUnderlined()) {
                            textPaint.setUnderlineText(false);
                        } else {
                            textPaint.setUnderlineText(true);
                        }
                        textPaint.setColor(clauseColor);
                        textPaint.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // The spans for the three optional clauses work like the main one but report indices 1
            // to 3. Each page title is the matching entry 0, 1 or 2 of getClausePageTitles when
            // the array is long enough, otherwise the clause name.
            ClickableSpan clickableSpan2 = new ClickableSpan() {

                public void onClick(View view) {
                    try {
                        if (SdkCore.codeCallback != null) {
                            SdkCore.codeCallback.onPrivacyClauseClick(1, "" + firstClauseName, clauseTag);
                        }
                        if (SdkCore.tokenCallback != null) {
                            SdkCore.tokenCallback.onEvent(1, 1, firstClauseName + "|" + clauseTag);
                        }
                        String title = firstClauseName;
                        // The override needs at least one entry, so a one-entry array retitles
                        // only the first clause's page.
                        if (privacyUiConfig.getClausePageTitles() != null && privacyUiConfig.getClausePageTitles().length > 0) {
                            title = privacyUiConfig.getClausePageTitles()[0];
                        }
                        Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                        intent.putExtra("url", firstClauseUrl);
                        intent.putExtra("title", title);
                        intent.setFlags(268435456);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e("ExceptionShanYanTask", "clickableSpan2 Exception_e=", e);
                    }
                }

                public void updateDrawState(TextPaint textPaint) {
                    try {
                        if (privacyUiConfig == null || !privacyUiConfig.isClauseUnderlined()) {
                            textPaint.setUnderlineText(false);
                        } else {
                            textPaint.setUnderlineText(true);
                        }
                        textPaint.setColor(clauseColor);
                        textPaint.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            ClickableSpan clickableSpan3 = new ClickableSpan() {

                public void onClick(View view) {
                    try {
                        if (SdkCore.codeCallback != null) {
                            SdkCore.codeCallback.onPrivacyClauseClick(2, "" + secondClauseName, clauseTag);
                        }
                        if (SdkCore.tokenCallback != null) {
                            SdkCore.tokenCallback.onEvent(1, 2, secondClauseName + "|" + clauseTag);
                        }
                        String title = secondClauseName;
                        // Needs at least two entries; with fewer, the second clause's own name is
                        // the title.
                        if (privacyUiConfig.getClausePageTitles() != null && privacyUiConfig.getClausePageTitles().length > 1) {
                            title = privacyUiConfig.getClausePageTitles()[1];
                        }
                        Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                        intent.putExtra("url", secondClauseUrl);
                        intent.putExtra("title", title);
                        intent.setFlags(268435456);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e("ExceptionShanYanTask", "clickableSpan3 Exception_e=", e);
                    }
                }

                public void updateDrawState(TextPaint textPaint) {
                    try {
                        if (privacyUiConfig == null || !privacyUiConfig.isClauseUnderlined()) {
                            textPaint.setUnderlineText(false);
                        } else {
                            textPaint.setUnderlineText(true);
                        }
                        textPaint.setColor(clauseColor);
                        textPaint.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            ClickableSpan clickableSpan4 = new ClickableSpan() {

                public void onClick(View view) {
                    try {
                        if (SdkCore.codeCallback != null) {
                            SdkCore.codeCallback.onPrivacyClauseClick(3, "" + thirdClauseName, clauseTag);
                        }
                        if (SdkCore.tokenCallback != null) {
                            SdkCore.tokenCallback.onEvent(1, 3, thirdClauseName + "|" + clauseTag);
                        }
                        String title = thirdClauseName;
                        // Needs at least three entries; with fewer, the third clause's own name is
                        // the title.
                        if (privacyUiConfig.getClausePageTitles() != null && privacyUiConfig.getClausePageTitles().length > 2) {
                            title = privacyUiConfig.getClausePageTitles()[2];
                        }
                        Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                        intent.putExtra("url", thirdClauseUrl);
                        intent.putExtra("title", title);
                        intent.setFlags(268435456);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e("ExceptionShanYanTask", "clickableSpan4 Exception_e=", e);
                    }
                }

                public void updateDrawState(TextPaint textPaint) {
                    try {
                        if (privacyUiConfig == null || !privacyUiConfig.isClauseUnderlined()) {
                            textPaint.setUnderlineText(false);
                        } else {
                            textPaint.setUnderlineText(true);
                        }
                        textPaint.setColor(clauseColor);
                        textPaint.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // With brackets each span also covers the surrounding 《 and 》
            if (!privacyUiConfig.isPrivacyBracketsHidden()) {
                // Handles main-first order, and main-last order with no first clause. The main
                // span goes at the first occurrence of mainClause, and each later search starts
                // past the previous match, so an earlier repeat of a name is skipped. The start
                // steps back one for 《 and the end adds 2 for 》: in 同意《A》, A is at 3, so the span
                // runs from 2 to 5 (exclusive) over 《A》. 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                if (!privacyUiConfig.isMainClauseLast() || firstClause == null || firstClause.length() == 0) {
                    int indexOf = fullText.indexOf(mainClause) - 1;
                    spannableText.setSpan(clickableSpan, indexOf, mainClause.length() + indexOf + 2, 33);
                    int firstIndex;
                    if (firstClause != null && firstClause.length() > 0) {
                        firstIndex = fullText.indexOf(firstClauseName, indexOf + mainClause.length()) - 1;
                        spannableText.setSpan(clickableSpan2, firstIndex, firstClauseName.length() + firstIndex + 2, 33);
                    } else {
                        // With no first clause its index is taken as 0, so the search for the
                        // second clause starts firstClauseName.length() characters into the text.
                        firstIndex = 0;
                    }
                    int secondIndex;
                    if (secondClause != null && secondClause.length() > 0) {
                        secondIndex = fullText.indexOf(secondClauseName, firstIndex + firstClauseName.length()) - 1;
                        spannableText.setSpan(clickableSpan3, secondIndex, secondClauseName.length() + secondIndex + 2, 33);
                    } else {
                        secondIndex = 0;
                    }
                    if (thirdClause != null && thirdClause.length() > 0) {
                        int thirdIndex = fullText.indexOf(thirdClauseName, secondIndex + secondClauseName.length()) - 1;
                        spannableText.setSpan(clickableSpan4, thirdIndex, thirdClauseName.length() + thirdIndex + 2, 33);
                    }
                } else {
                    // Main clause last with a first clause: spans are placed in text order. The
                    // first clause comes first, then the second and third when present, and the
                    // main clause last; each search starts where the previous name ended.
                    int indexOf2 = fullText.indexOf(firstClauseName) - 1;
                    spannableText.setSpan(clickableSpan2, indexOf2, firstClauseName.length() + indexOf2 + 2, 33);
                    if (secondClause != null && secondClause.length() > 0) {
                        indexOf2 = fullText.indexOf(secondClauseName, indexOf2 + firstClauseName.length()) - 1;
                        spannableText.setSpan(clickableSpan3, indexOf2, secondClauseName.length() + indexOf2 + 2, 33);
                        if (thirdClause != null && thirdClause.length() > 0) {
                            indexOf2 = fullText.indexOf(thirdClauseName, indexOf2 + secondClauseName.length()) - 1;
                            spannableText.setSpan(clickableSpan4, indexOf2, thirdClauseName.length() + indexOf2 + 2, 33);
                            indexOf2 = fullText.indexOf(mainClause, indexOf2 + thirdClauseName.length()) - 1;
                        } else {
                            indexOf2 = fullText.indexOf(mainClause, indexOf2 + secondClauseName.length()) - 1;
                        }
                    } else {
                        indexOf2 = fullText.indexOf(mainClause, indexOf2 + firstClauseName.length()) - 1;
                    }
                    spannableText.setSpan(clickableSpan, indexOf2, mainClause.length() + indexOf2 + 2, 33);
                }
            } else if (privacyUiConfig.isMainClauseLast() && firstClause != null && firstClause.length() != 0) {
                // Brackets hidden, main clause last with a first clause: the same text-order walk
                // as above, but each span covers exactly the name, with no bracket offset.
                int indexOf3 = fullText.indexOf(firstClauseName);
                spannableText.setSpan(clickableSpan2, indexOf3, firstClauseName.length() + indexOf3, 33);
                if (secondClause != null && secondClause.length() > 0) {
                    indexOf3 = fullText.indexOf(secondClauseName, indexOf3 + firstClauseName.length());
                    spannableText.setSpan(clickableSpan3, indexOf3, secondClauseName.length() + indexOf3, 33);
                    if (thirdClause != null && thirdClause.length() > 0) {
                        indexOf3 = fullText.indexOf(thirdClauseName, indexOf3 + secondClauseName.length());
                        spannableText.setSpan(clickableSpan4, indexOf3, thirdClauseName.length() + indexOf3, 33);
                        indexOf3 = fullText.indexOf(mainClause, indexOf3 + thirdClauseName.length());
                    } else {
                        indexOf3 = fullText.indexOf(mainClause, indexOf3 + secondClauseName.length());
                    }
                } else {
                    indexOf3 = fullText.indexOf(mainClause, indexOf3 + firstClauseName.length());
                }
                spannableText.setSpan(clickableSpan, indexOf3, mainClause.length() + indexOf3, 33);
            } else {
                // Brackets hidden, main clause first: each span covers exactly the name. In 同意A和B,
                // A spans 2 to 3, and B, searched from 3, spans 4 to 5.
                int indexOf4 = fullText.indexOf(mainClause);
                spannableText.setSpan(clickableSpan, indexOf4, mainClause.length() + indexOf4, 33);
                int firstIndex;
                if (firstClause != null && firstClause.length() > 0) {
                    firstIndex = fullText.indexOf(firstClauseName, indexOf4 + mainClause.length());
                    spannableText.setSpan(clickableSpan2, firstIndex, firstClauseName.length() + firstIndex, 33);
                } else {
                    firstIndex = 0;
                }
                int secondIndex;
                if (secondClause != null && secondClause.length() > 0) {
                    secondIndex = fullText.indexOf(secondClauseName, firstIndex + firstClauseName.length());
                    spannableText.setSpan(clickableSpan3, secondIndex, secondClauseName.length() + secondIndex, 33);
                } else {
                    secondIndex = 0;
                }
                if (thirdClause != null && thirdClause.length() > 0) {
                    int thirdIndex = fullText.indexOf(thirdClauseName, secondIndex + secondClauseName.length());
                    spannableText.setSpan(clickableSpan4, thirdIndex, thirdClauseName.length() + thirdIndex, 33);
                }
            }
            // The layout is applied to view, which may differ from textView. The int margins keep
            // -1 as unset after the cast to float.
            layoutClauseView(context, view, (float) marginTop, (float) marginBottom, (float) marginLeft, privacyUiConfig);
            // LinkMovementMethod is what delivers taps to the ClickableSpans; without it onClick
            // never runs.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setTextColor(textColor);
            // A transparent highlight, so a tapped clause shows no selection colour.
            textView.setHighlightColor(0);
            // 3 is Gravity.LEFT and 17 is Gravity.CENTER.
            if (privacyUiConfig.isPrivacyGravityLeft()) {
                textView.setGravity(3);
            } else {
                textView.setGravity(17);
            }
            textView.setText(spannableText);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Empties the shared builder of both its text and its spans when the call ends.
            spannableText.clear();
            spannableText.clearSpans();
        }
    }
}
