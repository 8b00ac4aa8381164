/*
 * Builds the sender label for voice-room chat messages: a circular avatar, a row of badges chosen
 * from the sender's profile data, and the coloured, clickable sender name, plus the message bubble
 * background. setLabelToName and makeLabelNameBuilder are the entry points. Both reach
 * appendAccTypeIcons, which either adds one account-type icon or fans out to the common badge
 * appenders in a fixed order. Each appender reads optional fields from voiceRoomLogoInfoBean or
 * voiceRoomLogoVipInfoBean, adds nothing when a field is missing, and appends to one shared
 * SpannableMessageBuilder. Because of that, append order is display order, and the badges always
 * sit before the name. Taps on the avatar, label or name all end in the holder's nameClicked.
 */
package com.telroren.pimenton.channel.message

import android.graphics.Color
import android.graphics.drawable.InsetDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.AbsMessage
import com.telroren.pimenton.channel.core.message.SpannableMessageBuilder
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.channel.core.message.ui.FansDrawable
import com.telroren.pimenton.channel.core.message.ui.NamingTileDrawable
import com.telroren.pimenton.channel.ui.AsyncCircleSpannable
import com.telroren.pimenton.channel.ui.LevelDrawable
import com.telroren.pimenton.im.conversation.MessageInfo
import com.telroren.pimenton.oldlib.imcommon.common.utils.LevelManager
import com.telroren.pimenton.oldlib.imcommon.common.utils.TUtils
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.protocol.bean.VoiceRoomLogoInfoBean
import com.telroren.pimenton.resource.util.MedalResources
import com.telroren.pimenton.ui.util.DensityUtils
import com.telroren.pimenton.ui.image.GlideLoader
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView
import com.telroren.pimenton.utils.BaseApp
import com.telroren.wtp.app.AppContextHolder

/**
 * Base class for chat messages sent by users. Subclasses call makeUserAvatar, setLabelToName or
 * makeLabelNameBuilder, and setMsgBackGround while binding a row.
 */
abstract class AbsUserMessage<VH : ChatMsgHolder?>(msgInfo: MessageInfo?) : AbsMessage<VH>(msgInfo) {
    /**
     * Checker accounts get only this icon, with no common badges and no trailing inset, so the
     * next span follows it directly.
     */
    private fun appendCheckHouseIconInMsg(builder: SpannableMessageBuilder) {
        builder.appendImageResource(R.mipmap.gj_res_ic_role_checker_12, ImageSpan.ALIGN_CENTER)
    }

    /**
     * The level from charmLevelIdV3 picks both the medal image and its text colour, and the sub
     * level is drawn as text on it. A missing bean gives level 0 and no badge. For example, level
     * 3 with sub level 2 draws "2" on getCharmMedalResId(3), inset by space on the right so the
     * next badge stands apart.
     */
    private fun appendCharmIconInMsgIfNeed(msgInfo: MessageInfo, builder: SpannableMessageBuilder, space: Int) {
        val level = msgInfo.voiceRoomLogoInfoBean?.custom?.userCustom?.charmLevelIdV3 ?: 0
        val subLevel = msgInfo.voiceRoomLogoInfoBean?.custom?.userCustom?.charmSubInParentId ?: 0
        if (level > 0) {
            builder.appendDrawable(
                InsetDrawable(
                    LevelDrawable(
                        subLevel.toString() + "",
                        MedalResources.getCharmMedalResId(level), AppContextHolder.instance.context.resources.getDimensionPixelSize(R.dimen.dp_16),
                        BaseApp.application.resources.getDimensionPixelSize(R.dimen.text_size_7), Color.parseColor(MedalResources.getCharmColor(level))
                    ), 0, 0, space, 0
                ), ImageSpan.ALIGN_CENTER
            )
        }
    }

    /**
     * The call order here is the left-to-right order of the badges. Drawable badges carry a right
     * inset of space. The URL-based ones instead take the text view, which is handed to their
     * spans.
     */
    private fun appendCommonUserIcons(
        msgInfo: MessageInfo,
        builder: SpannableMessageBuilder,
        space: Int,
        tvAccType: AsyncSpanTextView
    ) {
        appendRoomRoleIconInMsgIfNeed(msgInfo, builder, space)
        appendNewLabelIconInMsgIfNeed(msgInfo, builder, space)
        appendRichIconInMsgIfNeed(msgInfo, builder, tvAccType)
        appendCharmIconInMsgIfNeed(msgInfo, builder, space)
        appendUserLevelIconInMsgIfNeed(msgInfo, builder, space)
        appendVipIconInMsgIfNeed(msgInfo, builder, space)
        appendNmPlateIconInMsgIfNeed(msgInfo, builder, tvAccType)
        appendNamingTileIconInMsgIfNeed(msgInfo, builder, space)
    }

    /**
     * A non-empty title is drawn as text over the naming background image, 27dp and 9dp being the
     * sizes passed to NamingTileDrawable.
     */
    private fun appendNamingTileIconInMsgIfNeed(msgInfo: MessageInfo, builder: SpannableMessageBuilder, space: Int) {
        val title = msgInfo.voiceRoomLogoInfoBean?.custom?.userCustom?.title ?: ""
        if (title.isNotEmpty()) {
            builder.appendDrawable(
                InsetDrawable(
                    NamingTileDrawable(
                        title,
                        R.mipmap.gj_res_icon_chat_naming_adorn_bg, BaseApp.application.resources.getDimensionPixelOffset(R.dimen.dp_27),
                        BaseApp.application.resources.getDimensionPixelSize(R.dimen.dp_9)
                    ),
                    0, 0, space, 0
                ),
                ImageSpan.ALIGN_CENTER
            )
        }
    }

    /**
     * Only the exact string "1" shows the badge. A missing value or any other string adds nothing.
     */
    private fun appendNewLabelIconInMsgIfNeed(msgInfo: MessageInfo, builder: SpannableMessageBuilder, space: Int) {
        val type = msgInfo.voiceRoomLogoInfoBean?.custom?.userCustom?.newLabel ?: ""
        if (TextUtils.equals(type, "1")) {
            builder.appendDrawable(
                InsetDrawable(
                    ContextCompat.getDrawable(BaseApp.application, R.mipmap.gj_res_icon_level_mx_msg),
                    0, 0, space, 0
                ),
                ImageSpan.ALIGN_CENTER
            )
        }
    }


    /**
     * The nameplate image is carried by a one-space SpannableString whose span covers that single
     * character, sized 56x16dp. No separator space follows, unlike the rich icon.
     */
    private fun appendNmPlateIconInMsgIfNeed(
        msgInfo: MessageInfo,
        builder: SpannableMessageBuilder,
        tvAccType: AsyncSpanTextView
    ) {
        val tUrl = msgInfo.voiceRoomLogoInfoBean?.custom?.userCustom?.nmPlate ?: ""
        if (tUrl.isNotEmpty()) {
            val spannableString = SpannableString(" ")

            spannableString.setSpan(
                AsyncPlateSpannable(tUrl, tvAccType, SizeUtils.dp2px(56f), SizeUtils.dp2px(16f)),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            builder.appendText(spannableString)
        }
    }

    private fun appendChargeIconInMsgIfNeed(
        msgInfo: MessageInfo,
        builder: SpannableMessageBuilder,
        tvAccType: AsyncSpanTextView
    ) {
        val tUrl = msgInfo.voiceRoomLogoInfoBean?.custom?.userCustom?.rechargeSmallIcon ?: ""
        val rechargeId = msgInfo.voiceRoomLogoInfoBean?.custom?.userCustom?.rechargeId ?: 0
        if (rechargeId > 0 && tUrl.isNotEmpty()) {
            val spannableString = SpannableString(" ")

            spannableString.setSpan(
                AsyncPlateSpannable(
                    tUrl, tvAccType, AppContextHolder.instance.context.resources.getDimensionPixelOffset(
                        R.dimen.dp_16
                    ),
                    AppContextHolder.instance.context.resources.getDimensionPixelOffset(R.dimen.dp_16)
                ),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            builder.appendText(spannableString)
            builder.appendText(" ")
        }
    }

    /**
     * Official accounts get only this icon, with no common badges.
     */
    private fun appendOfficialIconInMsg(builder: SpannableMessageBuilder) {
        builder.appendImageResource(R.mipmap.gj_res_icon_official, ImageSpan.ALIGN_CENTER)
    }

    /**
     * The rich-level image is loaded from a URL into a 16x16dp span on a single space character.
     */
    private fun appendRichIconInMsgIfNeed(
        msgInfo: MessageInfo,
        builder: SpannableMessageBuilder,
        tvAccType: AsyncSpanTextView
    ) {
        val tUrl = msgInfo.voiceRoomLogoInfoBean?.custom?.userCustom?.richLevelSmallIcon ?: ""
        if (tUrl.isNotEmpty()) {
            val spannableString = SpannableString(" ")

            spannableString.setSpan(
                AsyncPlateSpannable(
                    tUrl, tvAccType,
                    AppContextHolder.instance.context.resources.getDimensionPixelOffset(R.dimen.dp_16),
                    AppContextHolder.instance.context.resources.getDimensionPixelOffset(R.dimen.dp_16)
                ),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            builder.appendText(spannableString)
            // The plain space separates this badge from the next one, since the span itself has no
            // inset.
            builder.appendText(" ")

        }
    }

    /**
     * The role badge can be turned off remotely. When the config service returns false for
     * "showRoomRole", nothing is appended.
     */
    private fun appendRoomRoleIconInMsgIfNeed(msgInfo: MessageInfo, builder: SpannableMessageBuilder, space: Int) {
        val configSDK: IDynamicConfigService = ServiceCenter.getService(
            IDynamicConfigService::class.java
        )
        val turnOn: Boolean = configSDK.getConfigBoolean("showRoomRole", true)
        if (!turnOn) {
            return
        }
        // The role comes from the VIP info bean, not from voiceRoomLogoInfoBean. A missing bean
        // gives 0, which maps to no icon.
        val type = msgInfo.voiceRoomLogoVipInfoBean?.custom?.role ?: 0
        // room role code -> role badge icon
        val resId: Int = when (type) {
            1001 ->
                R.mipmap.gj_res_ic_vr_role_ow_16
            1002 ->
                R.mipmap.gj_res_ic_vr_role_vp_16
            1003 ->
                R.mipmap.gj_res_ic_vr_role_ma_16
            2001 ->
                R.mipmap.gj_res_ic_vr_role_host_16
            2002 ->
                R.mipmap.gj_res_ic_vr_role_admin_16
            else -> 0
        }
        // Codes outside the five listed map to 0 and add no badge.
        if (resId != 0) {
            builder.appendDrawable(
                InsetDrawable(
                    ContextCompat.getDrawable(BaseApp.application, resId),
                    0,
                    0,
                    space,
                    0
                ),
                ImageSpan.ALIGN_CENTER
            )
        }
    }

    /**
     * Works like the charm badge but reads the user-level fields and uses the user medal image and
     * colour. For example, level 5 with sub level 0 draws "0" on getUserShortMedalResId(5).
     */
    private fun appendUserLevelIconInMsgIfNeed(msgInfo: MessageInfo, builder: SpannableMessageBuilder, space: Int) {
        val level = msgInfo.voiceRoomLogoInfoBean?.custom?.userCustom?.userLevelIdV3 ?: 0
        val subLevel = msgInfo.voiceRoomLogoInfoBean?.custom?.userCustom?.subUserLevelIdV3 ?: 0
        if (level > 0) {
            builder.appendDrawable(
                InsetDrawable(
                    LevelDrawable(
                        subLevel.toString() + "",
                        MedalResources.getUserShortMedalResId(level),
                        AppContextHolder.instance.context.resources.getDimensionPixelSize(R.dimen.dp_16),
                        BaseApp.application.resources.getDimensionPixelSize(R.dimen.text_size_7),
                        Color.parseColor(MedalResources.getUserColor(level))
                    ),
                    0, 0, space, 0
                ),
                ImageSpan.ALIGN_CENTER
            )
        }
    }

    private fun appendVipIconInMsgIfNeed(msgInfo: MessageInfo, builder: SpannableMessageBuilder, space: Int) {
        // With no VIP data the method returns before touching the builder.
        val vipInfo = msgInfo.voiceRoomLogoVipInfoBean?.custom?.vip ?: return
        // A badge needs both a positive level and non-null badge text.
        if (vipInfo.level <= 0 || vipInfo.badge == null) {
            return
        }
        BaseApp.application.resources
            .getDimensionPixelOffset(when {
                vipInfo.badge.length > 3 -> {
                    R.dimen.text_size_7
                }
                else -> {
                    R.dimen.text_size_8
                }
            })

        // VipBadgeDrawable gets the VIP level and badge text and is inset on the right like the
        // other drawable badges.
        builder.appendDrawable(
            InsetDrawable(
                VipBadgeDrawable(vipInfo.level, vipInfo.badge),
                0, 0, space, 0
            ),
            ImageSpan.ALIGN_CENTER
        )
    }

    private fun makeFansDrawable(vip: VoiceRoomLogoInfoBean.CustomBean.Vip, width: Int): FansDrawable
            = FansDrawable(
        vip.level.toString() + "",
        vip.badge,
        LevelManager.findGuestByLevelBuge(vip.level),
        BaseApp.application.resources.getDimensionPixelOffset(R.dimen.dp_10),
        BaseApp.application.resources.getDimensionPixelOffset(R.dimen.text_size_5)
    )

    /**
     * Starts an empty builder, so the returned spans begin with the badges and the caller appends
     * the name after them.
     */
    private fun createLabelSpanManager(msgInfo: MessageInfo, textView: AsyncSpanTextView): SpannableMessageBuilder {
        val builder = SpannableMessageBuilder()
        return appendAccTypeIcons(msgInfo, textView, builder)
    }

    /**
     * Returns the same builder it was given, so callers can keep appending, as
     * makeLabelNameBuilder does.
     */
    private fun appendAccTypeIcons(
        msgInfo: MessageInfo,
        tvAccType: AsyncSpanTextView,
        builder: SpannableMessageBuilder
    ): SpannableMessageBuilder {
        // A 2dp gap is used as the right inset for every drawable badge in the common set.
        val space: Int = DensityUtils.dp2px(BaseApp.application, 2f)
        // A missing account type becomes an empty string and falls to the else branch. Only
        // "OFFICIAL" and "CHECK_HOUSE" replace the common badge set.
        when (msgInfo.voiceRoomLogoInfoBean?.custom?.accType ?: "") {
            "OFFICIAL" -> {
                appendOfficialIconInMsg(builder)
            }
            "CHECK_HOUSE" -> {
                appendCheckHouseIconInMsg(builder)
            }
            else -> {
                appendCommonUserIcons(msgInfo, builder, space, tvAccType)
            }
        }
        return builder
    }

    /**
     * Builds the full label: avatar span, two spaces, badges, then the name. Only the name part
     * gets a ClickableSpan that forwards to viewHolder.nameClicked.
     */
    protected open fun makeLabelNameBuilder(
        msgInfo: MessageInfo, tvName: AsyncSpanTextView, name: String,
        userId: String, viewHolder: ChatMsgHolder
    ): SpannableStringBuilder {
        val builder = SpannableMessageBuilder()

        //构建头像
        val iconUrl = msgInfo.voiceRoomLogoInfoBean?.custom?.icon ?: msgInfo.senderAvatar ?: ""

        val spannableString = SpannableString(" ")

        // The avatar is a 24dp async circle on a single space character. tvName is passed so the
        // span is tied to the view that shows it.
        spannableString.setSpan(
            AsyncCircleSpannable(
                iconUrl,
                AppContextHolder.instance.context.resources.getDimensionPixelSize(R.dimen.dp_24),
                0,
                AppContextHolder.instance.context.getColor(R.color.white),
                tvName
            ),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.appendText(spannableString)
        // Two spaces separate the avatar from the first badge or icon.
        builder.appendText("  ")

        //创建label各类信息
        val labelBuilder = appendAccTypeIcons(msgInfo, tvName, builder)
        labelBuilder.appendColored(
            name, ContextCompat.getColor(
                BaseApp.application, R.color.chat_secondary_msg_name
            )
        )
        // The span is built inline so each label captures its own userId and name for the tap
        // callback.
        labelBuilder.applyClickableSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewHolder.nameClicked(userId, name)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // ClickableSpan's default draw state applies the link colour and an underline.
                    // This override then sets color_chat_msg_name and turns the underline off, so
                    // the name does not look like a link.
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name)
                    ds.isUnderlineText = false
                }
            })
        return labelBuilder.builder
    }

    /**
     * Uses the same icon-then-sender-avatar fallback as the label, loads the image as a circle,
     * and sends avatar taps to nameClicked.
     */
    protected fun makeUserAvatar(
        msgInfo: MessageInfo,
        ivAvatar: ImageView,
        name: String,
        userId: String,
        viewHolder: ChatMsgHolder
    ) {
        GlideLoader.loadCircleAvatar(msgInfo.voiceRoomLogoInfoBean?.custom?.icon ?: msgInfo.senderAvatar ?: "", ivAvatar)
        ivAvatar.setOnClickListener { v -> onAvatarClick(viewHolder, userId, name, v) }
    }

    /**
     * Open so subclasses can change the layout. By default it puts the badges first and the name
     * after them.
     */
    protected open fun setLabelToName(
        msgInfo: MessageInfo,
        tvName: AsyncSpanTextView,
        name: String,
        userId: String,
        viewHolder: ChatMsgHolder
    ) {
        setLabelAfterName(
            tvName,
            name,
            userId,
            viewHolder
        )
    }

    /**
     * The custom bubble uses chaB's a for the "small" display reported by TUtils, and its b
     * otherwise. The default bubble resource is passed along as the default. When both are empty
     * the default bubble is set directly.
     */
    protected open fun setMsgBackGround(msgInfo: MessageInfo, bgView: View) {
        val chaA = msgInfo.voiceRoomLogoInfoBean?.custom?.chaB?.a ?: ""
        val chaB = msgInfo.voiceRoomLogoInfoBean?.custom?.chaB?.b ?: ""

        if (chaA.isEmpty() && chaB.isEmpty()) {
            bgView.setBackgroundResource(R.drawable.gj_res_vc_im_chat_bg)
        } else {
            if (TUtils.getDisplay(BaseApp.application) == "small") {
                TUtils.setNinePathImage(BaseApp.application, bgView, chaA, R.drawable.gj_res_vc_im_chat_bg)
            } else {
                TUtils.setNinePathImage(BaseApp.application, bgView, chaB, R.drawable.gj_res_vc_im_chat_bg)
            }
        }

        // Padding is set after the background, because setting a nine-patch background can replace
        // a view's padding with the drawable's own. All four sides get 8dp in every branch.
        bgView.setPadding(
            BaseApp.application.resources.getDimensionPixelOffset(R.dimen.dp_8),
            BaseApp.application.resources.getDimensionPixelOffset(R.dimen.dp_8),
            BaseApp.application.resources.getDimensionPixelOffset(R.dimen.dp_8),
            BaseApp.application.resources.getDimensionPixelOffset(R.dimen.dp_8)
        )
    }

    private fun setLabelBeforeName(tvName: AsyncSpanTextView, name: String, userId: String, holder: ChatMsgHolder) {
        val builder =
            SpannableMessageBuilder().appendClickableText(
                name, ContextCompat.getColor(
                    BaseApp.application, R.color.color_chat_msg_name
                ), null
            )
        tvName.setOnClickListener { v -> onLabelBeforeNameClick(holder, userId, name, v) }
        builder.appendText(
            createLabelSpanManager(
                msgInfo, tvName
            ).toString()
        )
        tvName.text = builder.builder
    }

    /**
     * The whole text view handles the tap rather than a span. The name is appended as coloured
     * text only, after the badges.
     */
    private fun setLabelAfterName(tvName: AsyncSpanTextView, name: String, userId: String, holder: ChatMsgHolder) {
        tvName.setOnClickListener { v -> onLabelAfterNameClick(holder, userId, name, v) }
        // The badges are built from the message held by the base class, not from a parameter.
        val builder = createLabelSpanManager(
            msgInfo, tvName
        )
        builder.appendColored(name, ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
        tvName.text = builder.builder
    }

    /**
     * All three handlers forward to the holder's nameClicked with the same userId and name, so
     * avatar and label taps act alike.
     */
    companion object{
        private fun onAvatarClick(holder: ChatMsgHolder, userId: String, name: String, v: View)
        {
            holder.nameClicked(userId, name)
        }

        private fun onLabelBeforeNameClick(holder: ChatMsgHolder, userId: String, name: String, v: View) {
            holder.nameClicked(userId, name)
        }

        private fun onLabelAfterNameClick(holder: ChatMsgHolder, userId: String, name: String, v: View) {
            holder.nameClicked(userId, name)
        }
    }
}
