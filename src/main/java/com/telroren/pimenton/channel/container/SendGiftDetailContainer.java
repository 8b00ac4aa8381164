/*
 * Shows one styled line of gift text at a time, in the form "sender 送给 target gift xN" built with
 * `SpanUtils`. Text arrives by three paths: room messages of type 40 (type 2 clears and hides the
 * text), `SendGiftMessage` events delivered by EventBus on the main thread, and on entering a room
 * while the secondary area is visible, the last gift record held by the live module service. That
 * record is either type 40 or JSON of type 176. The paths converge on `displayText`, which
 * suppresses output in certain view modes, and each new line replaces the previous one. Tapping
 * the text opens the gift record list, with fast repeat taps dropped.
 */
package com.telroren.pimenton.channel.container;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SpanUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.utils.VoiceRoomRouter;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.GjResContainerSendGiftDetailLayoutBgBinding;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftCusBean;
import com.telroren.pimenton.protocol.bean.SendGiftMessage;
import com.telroren.pimenton.protocol.bean.SendGiftTargetUserInfo;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.ui.util.ClickThrottle;
import com.telroren.wtp.utils.json.JsonUtils;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

import io.reactivex.disposables.Disposable;

import java.util.LinkedList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼物详情和消息
 */
public class SendGiftDetailContainer extends BaseContainer<AbsRoomModel, GjResContainerSendGiftDetailLayoutBgBinding> {
    private static final String TAG = "BGSendGiftDetailContainer";

    private Disposable disposable;

    /**
     * 消息队列
     */
    private LinkedList<CharSequence> pendingItems = new LinkedList<>();

    public SendGiftDetailContainer(@NonNull View rootView, LifecycleOwner lifecycleOwner) {
        super(rootView, lifecycleOwner);
    }

    @Override
    protected boolean isMessageEnabled() {
        return true;
    }

    @Override
    protected boolean onInterceptMessage(MessageInfo msg) {
        return true;
    }

    /**
     * Sender and target are drawn in 60% white, the connector and count in white, and the gift
     * name in pink. E.g. sender "A", target "B", gift "Rose", single count 3 gives "A 送给 B Rose
     * x3".
     */
    private void showGiftMessage(VcGiftCusBean giftMessage, String sendUserName, String targetName) {
        CharSequence text = SpanUtils.with(null)
                .append(sendUserName)
                .setForegroundColor(ContextCompat.getColor(AppContextHolder.instance.getApplication(), R.color.color_white_60))
                .append(" 送给 ")
                .setForegroundColor(ContextCompat.getColor(AppContextHolder.instance.getApplication(), R.color.white))
                .append(String.format("%s ", targetName))
                .setForegroundColor(ContextCompat.getColor(AppContextHolder.instance.getApplication(), R.color.color_white_60))
                .append(giftMessage.giftName)
                .setForegroundColor(Color.parseColor("#FF6AB1"))
                .append(String.format("x%d", giftMessage.getSingleNum()))
                .setForegroundColor(ContextCompat.getColor(AppContextHolder.instance.getApplication(), R.color.white))
                .create();
        displayText(text);
    }

    private void showGiftRecord(SendGiftMessage message) {
        // Records without a sender name are dropped, and nothing is printed until the combo is
        // finished, so only the final combo result appears.
        if (TextUtils.isEmpty(message.userName)) {
            return;
        }

        if (!message.finishCombo) {
            return;
        }

        // An all-mic send yields one line addressed to "全麦" with the message's total count.
        // Otherwise one line is built per acceptor with that acceptor's own total. Because
        // `displayText` overwrites the text, only the last acceptor's line stays visible.
        if (message.allMic) {//全麦
            displayText(SpanUtils.with(null)
                    .append(message.userName)
                    .setForegroundColor(Color.parseColor("#76F9FF"))
                    .append(" 送给 ")
                    .setForegroundColor(Color.parseColor("#ccffffff"))
                    .append("全麦 ")
                    .setForegroundColor(Color.parseColor("#76F9FF"))
                    .append(message.giftInfo.giftName)
                    .setForegroundColor(Color.parseColor("#ccffffff"))
                    .append(String.format("x%d", message.totalSendCount))
                    .setForegroundColor(Color.parseColor("#76F9FF"))
                    .create());
        } else {


            for (int i = 0; i < message.giftAcceptors.size(); i++) {
                SendGiftTargetUserInfo userInfo = message.giftAcceptors.get(i);

                displayText(SpanUtils.with(null)
                        .append(message.userName)
                        .setForegroundColor(Color.parseColor("#76F9FF"))
                        .append(" 送给 ")
                        .setForegroundColor(Color.parseColor("#ccffffff"))
                        .append(String.format("%s ", userInfo.userName))
                        .setForegroundColor(Color.parseColor("#76F9FF"))
                        .append(message.giftInfo.giftName)
                        .setForegroundColor(Color.parseColor("#ccffffff"))
                        .append(String.format("x%d", userInfo.totalSendCount))
                        .setForegroundColor(Color.parseColor("#76F9FF"))
                        .create());
            }
        }

        // Reached for every finished combo with a sender name, including when the acceptor list is
        // empty and no line was written.
        binding.tvGiftMsg.setVisibility(View.VISIBLE);
    }

    /**
     * The current view mode decides whether text may be shown: mode 10 and modes 30 to 35 drop it.
     * Any exception while reading the mode, such as a null `LiveData` value failing to unbox to
     * int, is swallowed and the text is then displayed.
     */
    private void displayText(CharSequence text) {
        try {
            // In these view modes the gift text is not shown
            int roomMode = viewModel.getViewMode().getValue();
            if (roomMode == 10) {
                return;
            }
            switch (roomMode) {
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                    return;
            }
        } catch (Exception ignore) {
        }
        // The visibility is only changed when needed; the text is replaced on every call.
        if (binding.tvGiftMsg.getVisibility() != View.VISIBLE) {
            binding.tvGiftMsg.setVisibility(View.VISIBLE);
        }
        binding.tvGiftMsg.setText(text);
    }

    private void showNextItem() {
        if (pendingItems.isEmpty()) {
            return;
        }
        CharSequence item = pendingItems.removeFirst();
        binding.tvGiftMsg.setText(item);
        binding.tvGiftMsg.setVisibility(View.VISIBLE);
        binding.tvGiftMsg.setAlpha(0);
        binding.tvGiftMsg.animate().alpha(1.0f).withEndAction(new Runnable() {
            @Override
            public void run() {
                pendingItems.remove(item);
            }
        }).start();
    }

    private void handleLastGiftMessage() {
        // The last gift record is kept by the live module service, so a viewer entering the room
        // sees the most recent gift straight away.
        VoiceRoomMsgInfoBean lastGiftMessage = ServiceCenter.getService(ILiveModuleService.class).getLastSendGiftRecordMsg();
        if (null == lastGiftMessage) {
            return;
        }
        switch (lastGiftMessage.getVcType()) {
            case 40: //礼物赠送
                // Type 40 payloads are parsed by `VcGiftCusBean.giftParm`, and the sender and
                // target names come from the message's nick fields rather than the payload.
                VcGiftCusBean giftMessage = VcGiftCusBean.giftParm(lastGiftMessage.getDataContent());
                showGiftMessage(giftMessage, lastGiftMessage.getFromNick(), lastGiftMessage.getTargetNick());
                break;
            case 176://礼物赠送
                // Type 176 carries a JSON `SendGiftMessage`. Empty content is skipped, and parse
                // or display failures are logged with the type and raw content instead of being
                // rethrown.
                String giftRecord = lastGiftMessage.getDataContent();
                if (TextUtils.isEmpty(giftRecord)) {
                    return;
                }
                try {
                    SendGiftMessage message = JsonUtils.fromJson(giftRecord, SendGiftMessage.class);
                    showGiftRecord(message);
                } catch (Exception e) {
                    //吃掉异常
                    Logger.log(TAG, "onAboutMsgNotify error, vcType=%d dataContent=%s", lastGiftMessage.getVcType(), giftRecord);
                }
                break;
            default:
        }

    }

    @Override
    protected void onMessage(MessageInfo messageInfo) {
        // `messageInfo` itself must be non-null here, since only its payload is checked.
        VoiceRoomMsgInfoBean infoBean = messageInfo.getVoiceRoomMsgInfoBean();
        if (null == infoBean) {
            return;
        }
        switch (infoBean.getVcType()) {
            case 40: //礼物赠送
                VcGiftCusBean giftMessage = VcGiftCusBean.giftParm(infoBean.getDataContent());
                showGiftMessage(giftMessage, infoBean.getFromNick(), infoBean.getTargetNick());
                break;
            // Type 2 empties the text and makes it `INVISIBLE`, so the view keeps its layout
            // space.
            case 2:
                binding.tvGiftMsg.setText("");
                binding.tvGiftMsg.setVisibility(View.INVISIBLE);
                break;
            default:
        }
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        // Uses the same service lookup as `initView`, so `viewModel` and the room model observed
        // there come from the same per-activity call.
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendGiftMessage message) {
        // EventBus calls this on the main thread, so the view updates in `showGiftRecord` run on
        // the UI thread.
        showGiftRecord(message);
    }

    @Override
    protected int getLayoutId() {
        return R.id.fl_gift_msg_container;
    }

    @Override
    protected void initView() {
        AbsRoomModel roomModel = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
        roomModel.getEnterRoomData().observe(getLifecycleOwner(),
                new Observer<EnterVoiceRoomResponse>() {
                    @Override
                    public void onChanged(EnterVoiceRoomResponse enterVoiceRoomResponse) {
                        // Each delivery of enter-room data, including the current value handed
                        // over when observation starts on an active owner, replays the last gift
                        // only while the secondary area is visible.
                        if (!roomModel.isSecondaryVisible()) {
                            return;
                        }
                        handleLastGiftMessage();
                    }
                });
    }

    @Override
    protected void bindRoot(@NonNull View rootView) {
        super.bindRoot(rootView);

        binding.tvGiftMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // `ClickThrottle.isFastClick` rejects rapid repeat taps so the record list is not
                // opened several times.
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                VoiceRoomRouter.INSTANCE.showSendGiftRecordList();
            }
        });
    }
}
