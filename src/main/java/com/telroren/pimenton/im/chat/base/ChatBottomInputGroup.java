/*
 * A chat input bar that inflates one of two layouts, binds its input, send and panel buttons, and
 * sends text, @-mention, image, face and voice messages through the MsgHandler set by the host.
 * initView must run first because it sets the activity and binds the views that every other method
 * uses. The face, gift, more and audio panels share one container, more_groups, and each show
 * method swaps its fragment into it, while panelState records which panel toggle methods treat as
 * open. Soft keyboard changes and panel visibility are reported to an optional
 * BottomStatusListener.
 */
package com.telroren.pimenton.im.chat.base;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.telroren.pimenton.im.conversation.MessageBuilder;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.imcommon.bean.SendCostomMsg;
import com.telroren.pimenton.oldlib.imcommon.common.component.audio.UIKitAudioArmMachine;
import com.telroren.pimenton.oldlib.imcommon.common.component.face.Emoji;
import com.telroren.pimenton.oldlib.imcommon.common.component.face.FaceFragment;
import com.telroren.pimenton.oldlib.imcommon.common.component.face.FaceManager;
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils;
import com.telroren.pimenton.oldlib.imcommon.custom.customview.AudioRecordFragment;
import com.telroren.pimenton.oldlib.imcommon.custom.customview.ChatGiftFragment;
import com.telroren.pimenton.oldlib.imcommon.custom.customview.ChatMoreFragment;
import com.telroren.pimenton.permission.PermissionChecker;
import com.telroren.pimenton.photopicker.launcher.PhotoPicker;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.PreferenceUtils;
import com.telroren.pimenton.utils.constants.PermissionTips;
import com.telroren.wtp.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Function:消息面板
 */
public class ChatBottomInputGroup extends LinearLayout implements View.OnClickListener,
        TextWatcher {
    /**
     * Input modes kept in inputMode; MODE_CLUB keeps the send button's visibility untouched by
     * typing, and any mode other than MODE_COMMON opens the gift panel in group form.
     */
    public static final int MODE_COMMON = 0;
    public static final int MODE_CLUB = 1;
    public static final int MODE_DIALOG = 2;

    public static final int VIEW_NONE = 0;
    public static final int VIEW_GONE = 1;
    public static final int VIEW_VISIBLE = 2;

    private View bottomView;
    private Button sendButton;
    public int inputMode;

    private View sendImageButton;
    private EditText messageInput;
    private View moreGroupsView;
    private TextView allMutedView;
    public ChatGiftFragment giftFragment;
    public AudioRecordFragment audioRecordFragment;
    private ChatMoreFragment moreFragment;
    private FaceFragment faceFragment;
    private Fragment gameFragment;

    private ImageView faceButton;
    private ImageView giftButton;
    private ImageView moreButton;


    private FragmentManager fragmentManager;
    private List<VcGiftInfoBean.GiftListBean.ListBean> giftInfos = new ArrayList<>();
    private List<GuGuPriceCardResponse> guguCards;
    private double guguBalance;
    private MsgHandler msgHandler;
    private String previousText;
    private int lastLineCount;
    private String chatId = "";
    private String guguCardsChatIdDefault;
    /**
     * Panel states held in panelState; hidePanels resets it to STATE_NONE, so each toggle sets the
     * new state only after its show method has run.
     */
    private static final int STATE_NONE = -1;
    private static final int STATE_HIDDEN = 0;
    private static final int STATE_KEYBOARD = 1;
    private static final int STATE_FACE = 2;
    private static final int STATE_GAME = 3;
    private static final int STATE_GIFT = 4;
    private static final int STATE_AUDIO = 5;
    private static final int STATE_MORE = 6;
    public BottomStatusListener statusListener;
    /**
     * Set by afterTextChanged to whether the input holds any non-whitespace text; onClick sends
     * only while this is true.
     */
    private boolean hasText;
    /**
     * Mention data filled from outside; when non-empty, the send path wraps the text and this map
     * in a JSON custom message and clears the map afterwards.
     */
    public Map<String, String> atDictionary = new HashMap<>();
    public int panelState;


    private AppCompatActivity activity;
    /**
     * Only ever set to 0 in this class, and onClick requires it to be 0 before sending.
     */
    private int resetCounter;

    public ChatBottomInputGroup(Context context) {
        super(context);
    }

    public ChatBottomInputGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSendImageEnable(boolean enable) {
        sendImageButton.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setmChatId(String mChatId) {
        chatId = mChatId;
    }

    /**
     * Restores the hint and the 200-character length filter, then rewrites the same text so
     * afterTextChanged recomputes hasText and the send button's visibility.
     */
    private void resetInput() {
        resetCounter = 0;
        messageInput.setHint("请输入消息…");
        messageInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        // 重新设置相同文本以触发文本监听
        messageInput.setText(messageInput.getText().toString());
    }

    /**
     * Durations under 2000 are rejected with a toast and the recording layout is reset, so 1500 is
     * dropped while 2500 is sent as an audio message from the recorder's file path; nothing
     * happens without a handler.
     */
    private void sendVoiceRecord(long duration) {
        if (msgHandler != null) {
            if (duration < 2000) {
                Logger.info("录音时间过短: " + duration);
                ToastUtils.showShort("录音时间过短");
                if (audioRecordFragment != null) {
                    audioRecordFragment.initRecordLayout();
                }
            } else {
                msgHandler.send(MessageBuilder.buildAudioMessage(UIKitAudioArmMachine.getInstance().getRecordAudioPath(),
                        (int) duration));
            }
        }
    }

    public interface MsgHandler {
        void send(MessageInfo messageInfo);
    }

    public interface BottomStatusListener {
        void onPanelShown(String panelType);

        void onPanelHidden(String panelType);
    }

    /**
     * Also caches the balance as a string preference, which showGiftPanel falls back to when the
     * in-memory balance is 0.
     */
    public void setGuguBalance(double balance) {
        guguBalance = balance;
        PreferenceUtils.putString("currChatgiftBelance", String.valueOf(balance));
    }

    public void setMsgHandler(MsgHandler msgHandler) {
        this.msgHandler = msgHandler;
    }

    /**
     * Any call puts the bar back into MODE_COMMON and reruns resetInput.
     */
    public void setBottomVisible(boolean isVoice, boolean isGp) {
        if (!isVoice) {
            bottomView.setVisibility(GONE);
        } else {
            bottomView.setVisibility(VISIBLE);
        }
        inputMode = 0;
        this.resetInput();
    }

    private void hideMorePanel() {
        moreGroupsView.setVisibility(GONE);
    }

    /**
     * Closes any open panel and brings up the soft keyboard on the input.
     */
    public void onInputTouched() {
        hideMorePanel();
        panelState = STATE_HIDDEN;
        messageInput.requestFocus();
        KeyboardUtils.showSoftInput(messageInput);
    }

    /**
     * The context must be an AppCompatActivity, because it is cast here and later used for
     * fragment transactions, permissions and reporting.
     */
    public void initView(final boolean isForDialog) {
        activity = (AppCompatActivity) getContext();
        int layoutId = isForDialog ? R.layout.gj_res_chat_bottom_group_dialog : R.layout.gj_res_chat_bottom_group_common;

        // The layout is inflated without attaching and then added, so bindViews can find its
        // children under this group.
        bottomView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(bottomView);
        bindViews();

        if (moreFragment == null) {
            moreFragment = ChatMoreFragment.newInstance();
        }
        if (audioRecordFragment == null) {
            audioRecordFragment = AudioRecordFragment.newInstance();
        }
    }

    private void bindViews() {
        moreGroupsView = findViewById(R.id.more_groups);

        allMutedView = findViewById(R.id.tv_all_muted);
        sendButton = findViewById(R.id.send_btn);
        messageInput = findViewById(R.id.chat_message_input);
        // The gift button can be missing from the inflated layout, so it alone is null-checked;
        // the other views are assumed present.
        giftButton = findViewById(R.id.ivGiftButton);

        if (giftButton != null) {
            giftButton.setOnClickListener(this::onGiftClick);
        }
        faceButton = findViewById(R.id.ivFaceButton);
        faceButton.setOnClickListener(this::onFaceClick);


        moreButton = findViewById(R.id.ivMoreButton);
        moreButton.setOnClickListener(this::onMoreClick);

        sendImageButton = findViewById(R.id.btnSendImage);
        sendImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImages();
            }
        });

        sendButton.setOnClickListener(this);

        messageInput.addTextChangedListener(this);
        messageInput.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ChatBottomInputGroup.this.onInputTouched();
                // Returning false lets the EditText still handle the touch itself, such as placing
                // the cursor.
                return false;
            }
        });
        messageInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Deletes a whole @-mention with one backspace: the text before the cursor must,
                // as a whole, end in '@', at least one character and a whitespace.
                EditText editText = (EditText) v;
                Editable content = editText.getText();
                int index = editText.getSelectionStart();
                String inputStr = content.toString().substring(0, index);
                String regex = ".*@.+\\s";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(inputStr);
                if (matcher.find() && (event.getAction() == KeyEvent.ACTION_DOWN)
                        && TextUtils.equals(matcher.group(), inputStr)) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        ArrayList<Integer> indexArr = new ArrayList<Integer>();
                        String atRegex = "@.+?\\s";
                        Pattern atPattern = Pattern.compile(atRegex);
                        Matcher atMatcher = atPattern.matcher(inputStr);

                        while (atMatcher.find()) {
                            indexArr.add(atMatcher.start());
                        }

                        if (indexArr.size() > 0) {
                            index = indexArr.get(indexArr.size() - 1);
                            content.delete(index, inputStr.length());
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }

                    // Consuming the event stops the normal one-character delete from also running.
                    return true;
                }
                return false;
            }
        });
        messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                return false;
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(activity, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A closed keyboard is reported as the face panel hiding unless the face panel is
                // the reason it closed; an open keyboard reports "face" while the face panel is
                // the state, otherwise an empty panel type.
                if ((height <= 0) && (panelState != STATE_FACE)) {
                    if (statusListener != null) {
                        statusListener.onPanelHidden("face");
                    }
                    return;
                }
                if (statusListener != null) {
                    if (panelState == STATE_FACE) {
                        statusListener.onPanelShown("face");
                    } else {
                        statusListener.onPanelShown("");
                    }
                }
            }
        });
    }

    private void toggleFace() {
        EventBusUtils.postSticky(new PubEventBusBean("Sersors_clickRbLiwu"));
        UmengEventReporter.reportEventLegacy(activity, "click_chat_voice_emoji");
        // A second tap while the face panel is open closes the shared container instead of
        // reopening it.
        if (panelState == STATE_FACE) {
            panelState = STATE_NONE;
            moreGroupsView.setVisibility(GONE);
        } else {
            EventBusUtils.postSticky(new PubEventBusBean("Sersors_Face"));
            showFacePanel();
            panelState = STATE_FACE;
        }
    }

    private void toggleGift() {
        EventBusUtils.postSticky(new PubEventBusBean("Sersors_clickRbLiwu"));
        UmengEventReporter.reportEventLegacy(activity, "click_chat_gift");
        toggleGiftPanel();
    }

    /**
     * Opens the gift panel in non-group form only in MODE_COMMON and in group form otherwise;
     * calling again while it is open hides the container.
     */
    public void toggleGiftPanel() {
        if (panelState == STATE_GIFT) {
            panelState = STATE_NONE;
            moreGroupsView.setVisibility(GONE);
        } else {
            UmengEventReporter.reportEventLegacy(activity, "click_chat_gift");
            EventBusUtils.postSticky(new PubEventBusBean("Sersors_Gift"));
            if (inputMode == MODE_COMMON) {
                showGiftPanel(false);
            } else {
                showGiftPanel(true);
            }
            panelState = STATE_GIFT;
        }
    }

    private void toggleMore() {
        if (panelState == STATE_GIFT) {
            panelState = STATE_NONE;
            moreGroupsView.setVisibility(GONE);
        } else {
            showMorePanel();
            panelState = STATE_GIFT;
        }
    }

    private void onGiftClick(View view) {
        toggleGift();
    }

    private void onFaceClick(View view) {
        toggleFace();
    }

    /**
     * On a granted permission request the audio recording panel opens; the state is stored as
     * STATE_GIFT, so the gift toggle then treats this panel as open.
     */
    private void onAudioPermissionResult(boolean success) {
        if (success) {
            showAudioPanel();
            panelState = STATE_GIFT;
        } else {
            ToastUtils.showShort("需要开启录音权限才能发送语音");
        }
    }

    /**
     * The more button asks for recording and storage permissions and opens the audio panel only
     * once they are granted.
     */
    private void onMoreClick(View view) {
        PermissionChecker.requestPermissionsWithHint(activity, new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, PermissionTips.storageRecordChatPermissionMsg,
                granted -> onAudioPermissionResult(granted));
    }

    private void pickImages() {
        // Up to 9 images can be picked; each URI becomes its own image message, and URIs that
        // MessageBuilder cannot turn into a message are skipped.
        PhotoPicker.pick(activity, 9, new Consumer<List<Uri>>() {
            @Override
            public void accept(List<Uri> uriList) {
                for (Uri uri : uriList) {
                    MessageInfo info = MessageBuilder.buildImageMessage(uri, activity);
                    if (info != null) {
                        msgHandler.send(info);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send_btn) {
            UmengEventReporter.reportEventLegacy(activity, "click_chat_message_send");
            // Sending needs non-blank text; plain text goes out as a text message, or through
            // sendGroupMessage when chatId contains "Club" so the sender's group name card is
            // attached.
            if (hasText && resetCounter == 0) {
                if (null != msgHandler) {
                    if (atDictionary.isEmpty()) {
                        if ((chatId != null && chatId.contains("Club"))) {
                            sendGroupMessage(true, messageInput.getText().toString(), "");
                        } else {
                            msgHandler.send(MessageBuilder.buildTextMessage(messageInput.getText().toString()));
                        }
                    } else {
                        // With mentions present, the text and atDictionary are serialized with
                        // Gson into a SendCostomMsg and sent as a custom message whose second
                        // argument is the plain text.
                        String msg = messageInput.getText().toString();
                        SendCostomMsg msgCustom = new SendCostomMsg();
                        msgCustom.setAtDic(atDictionary);
                        msgCustom.setVcType(-100);
                        msgCustom.setText(msg);
                        Gson gson = new Gson();
                        String content = gson.toJson(msgCustom);

                        if (chatId != null && chatId.contains("Club")) {
                            sendGroupMessage(false, msg, content);
                        } else {
                            msgHandler.send(MessageBuilder.buildCustomMessage(content, msg));
                        }
                        atDictionary.clear();
                    }
                }
                // Clearing the input triggers afterTextChanged, which turns hasText off and hides
                // the send button outside MODE_CLUB.
                messageInput.setText("");
            }
        }
    }

    private void sendGroupMessage(boolean isText, String msg, String content) {
        // The message is built only after the SDK returns the user's own info in this group, so
        // sending is asynchronous and silently skipped if that info is null; errors only show the
        // SDK's message.
        TIMGroupManager.getInstance().getSelfInfo(chatId, new TIMValueCallBack<TIMGroupSelfInfo>() {
            @Override
            public void onSuccess(TIMGroupSelfInfo timGroupSelfInfo) {
                if (timGroupSelfInfo != null) {
                    if (isText) {
                        msgHandler.send(MessageBuilder.buildGroupTextMessage(msg,
                                timGroupSelfInfo.getNameCard()));
                    } else {
                        msgHandler.send(MessageBuilder.buildGroupCustomMessage(content, msg,
                                timGroupSelfInfo.getNameCard()));
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort(s + "");
            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Records the text before each edit so afterTextChanged can tell whether the content
        // really changed.
        previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Above 200 characters the first character is dropped and the text rewritten; that setText
        // calls this watcher again with the shorter text.
        if (editable.length() > 200) {
            messageInput.setText(editable.subSequence(1, editable.length()));
            UIUtils.toastLongMessage("已达最大消息长度");
            return;
        }
        if (!TextUtils.isEmpty(editable.toString().trim())) {
            hasText = true;
            if (inputMode != MODE_CLUB) {
                sendButton.setVisibility(VISIBLE);
            }
            if (messageInput.getLineCount() != lastLineCount) {
                lastLineCount = messageInput.getLineCount();
            }
        } else {
            hasText = false;
            if (inputMode != MODE_CLUB) {
                sendButton.setVisibility(GONE);
            }

        }
        // Emoji codes are re-rendered only when the text differs from before the edit, so the
        // same-text rewrite in resetInput updates hasText without re-rendering.
        if (!TextUtils.equals(previousText, messageInput.getText().toString())) {
            FaceManager.handlerEmojiText(messageInput, messageInput.getText().toString(),
                    true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching removes this watcher so later edits to the input no longer reach this view.
        messageInput.removeTextChangedListener(this);
    }

    private void showFacePanel() {
        if (fragmentManager == null) {
            fragmentManager = activity.getSupportFragmentManager();
        }

        if (faceFragment == null) {
            faceFragment = new FaceFragment();
        }
        // hidePanels hides the container and clears focus, so it has to run before the container
        // is made visible and focus is requested again.
        hidePanels();
        moreGroupsView.setVisibility(VISIBLE);
        messageInput.requestFocus();

        faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onCustomFaceClick(int packageIndex, Emoji emoji) {
                // Custom faces are sent at once as their own message rather than inserted into the
                // text.
                msgHandler.send(MessageBuilder.buildFaceMessage(packageIndex, emoji.getFilter()));
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                int cursorPos = messageInput.getSelectionStart();
                Editable msgText = messageInput.getText();
                // Standard emojis are inserted as their filter text at the cursor and the whole
                // input is re-rendered into images.
                msgText.insert(cursorPos, emoji.getFilter());
                FaceManager.handlerEmojiText(messageInput, msgText.toString(), true);
            }

            @Override
            public void onEmojiDelete() {
                int endIndex = messageInput.getSelectionStart();
                Editable msgText = messageInput.getText();
                if (endIndex <= 0) {
                    return;
                }
                boolean isFaceChar = false;
                // If the character before the cursor is ']', the scan goes back to the nearest
                // '['; when that bracketed span is a known face code, it is removed whole, so
                // "hi[x]" with the cursor at 5 becomes "hi" if "[x]" is a face.
                if (msgText.charAt(endIndex - 1) == ']') {
                    for (int i = endIndex - 2; i >= 0; i--) {
                        if (msgText.charAt(i) == '[') {
                            CharSequence deleteChars = msgText.subSequence(i, endIndex);
                            if (FaceManager.isFaceChar(deleteChars.toString())) {
                                isFaceChar = true;
                                msgText.delete(i, endIndex);
                            }
                            break;
                        }
                    }
                }
                // Otherwise, including when the nearest '[' span is not a face code, just one
                // character before the cursor is removed.
                if (!isFaceChar) {
                    msgText.delete(endIndex - 1, endIndex);
                }
            }
        });
        fragmentManager.beginTransaction().replace(R.id.more_groups,
                faceFragment).commitAllowingStateLoss();
    }

    private void showGamePanel() {
        if (fragmentManager == null) {
            fragmentManager = activity.getSupportFragmentManager();
        }

        if (gameFragment == null) {
            // The game list fragment is obtained from ARouter by path once and reused, carrying
            // the chatId it was first built with.
            gameFragment = (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/main/GameListFragment")
                    .withString("chatId", chatId)
                    .withString("type", "game_chat_panel")
                    .navigation();
        }

        hidePanels();
        moreGroupsView.setVisibility(VISIBLE);
        messageInput.requestFocus();
        fragmentManager.beginTransaction()
                .replace(R.id.more_groups, gameFragment)
                .commitAllowingStateLoss();
    }

    private void showGiftPanel(boolean isGroupChat) {
        if (fragmentManager == null) {
            fragmentManager = activity.getSupportFragmentManager();
        }

        // The fragment is created once with the gift list, cards and balance known at that time;
        // setGiftData afterwards does not reach an existing fragment, which is instead reused with
        // rfSelectAccepter(null).
        if (giftFragment == null) {
            String cacheMoney = PreferenceUtils.getString("currChatgiftBelance");
            double mBlance = guguBalance;
            // A zero in-memory balance falls back to the cached preference, so after
            // setGuguBalance(12.5) followed by a 0 balance the fragment still gets 12.5; an empty
            // cache gives 0.
            if (mBlance == 0d) {
                if (StringUtils.isEmpty(cacheMoney)) {
                    mBlance = 0.0d;
                } else {
                    mBlance = Double.parseDouble(cacheMoney);
                }
            }
            giftFragment = ChatGiftFragment.newInstance(giftInfos, guguCards, mBlance, isGroupChat);
        } else {
            giftFragment.rfSelectAccepter(null);
        }
        hidePanels();
        moreGroupsView.setVisibility(VISIBLE);
        messageInput.requestFocus();
        fragmentManager.beginTransaction()
                .replace(R.id.more_groups, giftFragment)
                .commitAllowingStateLoss();
    }

    public void setGiftData(List<VcGiftInfoBean.GiftListBean.ListBean> giftArr,
                            List<GuGuPriceCardResponse> guguCardArr, double guguBalance) {
        giftInfos = giftArr;
        guguCards = guguCardArr;
        this.guguBalance = guguBalance;
    }

    private void showMorePanel() {
        if (fragmentManager == null) {
            fragmentManager = activity.getSupportFragmentManager();
        }

        if (moreFragment == null) {
            moreFragment = ChatMoreFragment.newInstance();
        }

        hidePanels();
        moreGroupsView.setVisibility(VISIBLE);
        messageInput.requestFocus();

        fragmentManager.beginTransaction()
                .replace(R.id.more_groups, moreFragment)
                .commitAllowingStateLoss();
        // The session id is set after the commit is queued, on the same fragment instance reused
        // across openings.
        moreFragment.setSessionId(chatId);
    }


    private void showAudioPanel() {
        if (fragmentManager == null) {
            fragmentManager = activity.getSupportFragmentManager();
        }

        if (audioRecordFragment == null) {
            audioRecordFragment = AudioRecordFragment.newInstance();
        }

        hidePanels();
        moreGroupsView.setVisibility(VISIBLE);
        messageInput.requestFocus();

        // The listener is set on each opening; when a recording is sent, its duration from the
        // recorder decides in sendVoiceRecord whether it is sent or rejected.
        audioRecordFragment.setListener(new AudioRecordFragment.OnRecordClickListener() {
            @Override
            public void onRecordSend() {
                Logger.debug("OnRecordClickListener:", "onRecordSend");
                sendVoiceRecord(UIKitAudioArmMachine.getInstance().getDuration());
            }
        });

        fragmentManager.beginTransaction()
                .replace(R.id.more_groups, audioRecordFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Shows the non-group gift panel without changing panelState, so a later gift toggle opens it
     * again instead of closing it.
     */
    public void openGiftPanel() {
        showGiftPanel(false);
    }

    /**
     * Leaves no panel or keyboard showing and resets panelState, which the show methods rely on
     * before opening their own panel.
     */
    public void hidePanels() {
        KeyboardUtils.hideSoftInput(messageInput);
        messageInput.clearFocus();
        moreGroupsView.setVisibility(GONE);
        panelState = STATE_NONE;
    }

    public void setBottomStatusListener(BottomStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setGiftButtonVisible(boolean visible) {
        if (giftButton != null) {
            giftButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
