/*
 * Binds each RoomRankUserVO of the in-room online list into a row. A row shows the name with an
 * optional red shader, an online radar, recharge, wealth and charm badges, the avatar and, when
 * enabled, a role badge. The constructor reads the current user id and the showRoomRole switch
 * once from ServiceCenter services. convert then sets most views both ways, so a recycled row does
 * not carry over another user's state. An optional invite button posts a room invite for the row's
 * user in the current room and shows a toast on success, with the request tied to the activity's
 * lifetime.
 */
package com.telroren.pimenton.channel.voiceadapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.protocol.bean.RoomRankUserVO;
import com.telroren.pimenton.resource.level.ResourceHelper;
import com.telroren.pimenton.resource.util.MedalResources;
import com.telroren.pimenton.resource.ui.StrokeTextView;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.RxUtils;
import com.telroren.wtp.log.Logger;

import java.util.HashMap;
import java.util.List;

public class VoiceRankInRoomUserAdapter extends BaseQuickAdapter<RoomRankUserVO, BaseViewHolder> {

    private final FragmentActivity activity;
    private final boolean showInviteButton;
    private final String userId;
    /**
     * Read once in the constructor with true passed as the fallback, so a later config change does
     * not affect an adapter that already exists.
     */
    private boolean showRoomRole;

    public VoiceRankInRoomUserAdapter(FragmentActivity activity, @Nullable List<RoomRankUserVO> data, boolean showInviteButton) {
        super(R.layout.gj_res_item_voice_ranking_list_online, data);
        this.activity = activity;
        this.showInviteButton = showInviteButton;
        userId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
        showRoomRole = ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("showRoomRole", true);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RoomRankUserVO item) {
        // The in-room list shows no rank number, so the rank container is always hidden.
        helper.getView(R.id.rl_rank_num).setVisibility(View.GONE);

        final LinearLayout linearLayoutStealt = helper.getView(R.id.ll_listOfStealt);
        LinearLayout linearLayout = helper.getView(R.id.ll_normal);
        TextView textView = helper.getView(R.id.tv_name);
        ImageView imageWealth = helper.getView(R.id.iv_wealth_level);
        StrokeTextView imageCharm = helper.getView(R.id.tv_charm_level);
        ImageView imageCharmBg = helper.getView(R.id.iv_charm_level);
        RelativeLayout linearCharm = helper.getView(R.id.rl_label_user_charm);

        ImageView chargeIcon = helper.getView(R.id.ivChargeIcon);
        ImageView chargeBgIcon = helper.getView(com.telroren.pimenton.oldlib.R.id.ivNewWealthIcon);
        ImageView roleView = helper.getView(R.id.iv_role);
        View inviteButton = helper.getView(R.id.btnInvite);
        // Visibility and listener are set again on every bind; the listener captures this row's
        // item, so a recycled row invites the user it now shows.
        inviteButton.setVisibility(this.showInviteButton ? View.VISIBLE : View.GONE);
        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("targetUserId", item.user.userId);
                params.put("roomId", ServiceCenter.getService(ILiveModule.class).getRoomId());
                // The request is disposed when the activity reaches ON_DESTROY, so a reply
                // arriving after the screen closes does not reach onNext or show the toast.
                ApiRepository.getInstance().roomInvite(params)
                        .compose(RxUtils.defaultSchedulers())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(VoiceRankInRoomUserAdapter.this.activity,
                                Lifecycle.Event.ON_DESTROY)))
                        .subscribeWith(new BaseObserver<String>() {
                            @Override
                            public void onNext(String s) {
                                Logger.info(TAG, "roomInvite success");
                                // The toast text embeds the invited user's name through
                                // String.format.
                                ToastUtils.showShort(String.format("已向%s发起上麦邀请", item.user.userName));
                            }
                        });
            }
        });
        // Caps the name width at about eight ems.
        textView.setMaxEms(8);
        textView.setText(item.user.userName);
        if (item.user.showRed) {
            ActivityUtils.applyRedShader(textView);
        } else {
            // The shader must be cleared explicitly: a recycled view may still hold the red shader
            // from another row, and it would override the plain color.
            textView.getPaint().setShader(null);
            textView.setTextColor(Color.parseColor("#CFDEFF"));
        }

        // radarView is shown only for online users; setGone(id, true) makes the view visible and
        // false makes it GONE.
        if (item.user.online) {
            helper.setGone(R.id.radarView, true);
        } else {
            helper.setGone(R.id.radarView, false);
        }
        // Each badge container is shown and loaded only when its icon URL is non-empty; an empty
        // or null URL hides the container instead.
        if (!TextUtils.isEmpty(item.level.rechargeSmallIcon)) {
            helper.setGone(com.telroren.pimenton.oldlib.R.id.rlLabelCharge, true);
            Glide.with(mContext).load(item.level.rechargeSmallIcon).apply(ImageLoader.defaultOptions()).into(chargeIcon);
        } else {
            helper.setGone(com.telroren.pimenton.oldlib.R.id.rlLabelCharge, false);
        }

        if (!TextUtils.isEmpty(item.level.smallIcon)) {
            helper.setGone(com.telroren.pimenton.oldlib.R.id.rlLabelNewWealth, true);
            Glide.with(mContext).load(item.level.smallIcon).apply(ImageLoader.defaultOptions()).into(chargeBgIcon);
        } else {
            helper.setGone(com.telroren.pimenton.oldlib.R.id.rlLabelNewWealth, false);
        }

        // The charm badge appears only for a positive charmId. The background icon and the stroke
        // color both derive from charmId, and the number shown is charmSubInParentId. Zero or a
        // negative value hides the whole badge.
        if (item.level.charmId > 0) {
            linearCharm.setVisibility(View.VISIBLE);
            imageCharmBg.setImageResource(ResourceHelper.INSTANCE.getCharmIcon(item.level.charmId));
            imageCharm.setText(String.valueOf(item.level.charmSubInParentId));
            imageCharm.setStroke(4.0F, Color.parseColor(MedalResources.getCharmColor(item.level.charmId)));
        } else {
            linearCharm.setVisibility(View.GONE);
        }

        ImageView userHead = helper.getView(R.id.img_head);
        ImageLoader.loadImage(userHead.getContext(), item.user.avatarUrl, userHead);

        // This list has no stealth entries, so the stealth layout is always hidden and the normal
        // one is shown.
        linearLayoutStealt.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);

        if (this.showRoomRole) {
            // room role codes select the matching role badge
            switch (item.role) {
                case 1003:
                    roleView.setImageResource(R.mipmap.gj_res_ic_vr_role_ma_16);
                    roleView.setVisibility(View.VISIBLE);
                    break;
                case 1002:
                    roleView.setImageResource(R.mipmap.gj_res_ic_vr_role_vp_16);
                    roleView.setVisibility(View.VISIBLE);
                    break;
                case 1001:
                    roleView.setImageResource(R.mipmap.gj_res_ic_vr_role_ow_16);
                    roleView.setVisibility(View.VISIBLE);
                    break;
                case 2002:
                    roleView.setImageResource(R.mipmap.gj_res_ic_vr_role_admin_16);
                    roleView.setVisibility(View.VISIBLE);
                    break;
                case 2001:
                    roleView.setImageResource(R.mipmap.gj_res_ic_vr_role_host_16);
                    roleView.setVisibility(View.VISIBLE);
                    break;
                // Any other role code, like a disabled switch below, hides the badge so a recycled
                // row does not keep a previous user's role.
                default:
                    roleView.setVisibility(View.GONE);
                    break;
            }
        } else {
            roleView.setVisibility(View.GONE);
        }

        // Taps on the row container go to the adapter's item-child click listener, not to an item
        // click listener.
        helper.addOnClickListener(R.id.rl_ranks_itemlay);
    }

}
