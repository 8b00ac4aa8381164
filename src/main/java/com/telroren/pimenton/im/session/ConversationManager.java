/*
 * Relays IM SDK conversation events to in-app listeners and wraps paged conversation loading and
 * deletion. Building an instance registers it with the login service as an IM event listener. It
 * also installs an SDK conversation listener that forwards changed and new conversation batches to
 * every registered ConversationListener. Callers page by starting at sequence 0 and passing each
 * returned next sequence back into loadConversationListFrom. A successful delete goes out to the
 * same listener list.
 */
package com.telroren.pimenton.im.session;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.transmit.api.IIMLoginService;
import com.telroren.pimenton.transmit.api.IMEventListener;
import com.telroren.wtp.log.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManager extends IMEventListener {
    private static final String TAG = "ConversationManager";
    /**
     * Created eagerly when the class loads, so its constructor's registrations happen on first use
     * of the class. The constructor is public, so any further instance runs init again and
     * registers itself too.
     */
    private static ConversationManager INSTANCE = new ConversationManager();
    /**
     * A copy-on-write list, so each dispatch loop iterates a snapshot and listeners may add or
     * remove themselves mid-dispatch. add does not check for duplicates, so a listener added twice
     * receives every event twice.
     */
    private final CopyOnWriteArrayList<ConversationListener> listeners = new CopyOnWriteArrayList<>();
    private static final String TOP_CONVERSION_LIST_KEY = "top_conversion_list";
    public ConversationManager() {
        init();
    }

    private void init() {
        Logger.info(TAG, "init");
        // The login service must already be available here, because registration happens inside
        // the constructor.
        ServiceCenter.getService(IIMLoginService.class).addIMEventListener(this);
        // The SDK callbacks pass their batches through unchanged and in listener registration
        // order.
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversations) {
                for (ConversationListener listener : listeners) {
                    listener.onConversationChanged(conversations);
                }
            }

            @Override
            public void onNewConversation(List<V2TIMConversation> conversations) {
                for (ConversationListener listener : listeners) {
                    listener.onNewConversation(conversations);
                }
            }
        });
    }

    public static ConversationManager getInstance() {
        return INSTANCE;
    }



    /**
     * Loads the first page by starting from sequence 0.
     */
    public void loadConversationList(IUIKitCallBack callBack){
        loadConversationListFrom(callBack,0);
    }

    /**
     * Each successful page hands the callback the conversations, the next sequence and the
     * finished flag. To load more, pass that next sequence back in until finished is true.
     */
    public void loadConversationListFrom(IUIKitCallBack callback, long nextSeq) {
        Logger.info(TAG, "loadConversationList");
        // The page size comes from the dynamic config key "conversationMessageCount" and falls
        // back to 50 when the config supplies none.
        V2TIMManager.getConversationManager().getConversationList(nextSeq, ServiceCenter.getService(IDynamicConfigService.class).getConfigInt("conversationMessageCount",50), new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                        List<V2TIMConversation> v2TIMConversations = v2TIMConversationResult.getConversationList();
                        // A null list from the SDK is logged as size 0 but is still passed to the
                        // callback as null.
                        Logger.infoFormat(TAG, "loadConversationList onSuccess, size=%d", v2TIMConversations == null ? 0 : v2TIMConversations.size());
                        // With a null callback, the page is only logged and then dropped.
                        if (callback != null) {
                            callback.onSuccess(v2TIMConversations, v2TIMConversationResult.getNextSeq(), v2TIMConversationResult.isFinished());
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Errors are logged and passed on to the callback.
                        Logger.error(TAG, "loadConversationList onError, code = " + code + ", desc = " + desc);
                        if (callback != null) {
                            callback.onError(TAG, code, desc);
                        }
                    }
                });
    }

    /**
     * Removes one occurrence; a listener added twice stays registered once.
     */
    public void removeListener(ConversationListener listener) {
            listeners.remove(listener);
    }
    public void addListener(ConversationListener listener) {
            listeners.add(listener);
    }
    /**
     * 删除单条会话
     */
    public void deleteConversation(final String conversationId) {
        // Listeners hear about a deletion only on success. On error the failure is only logged, so
        // listener-side lists keep the conversation.
        V2TIMManager.getConversationManager().deleteConversation(conversationId, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Logger.error(TAG, "deleteConversation error:" + code + ", desc:" + desc);
            }

            @Override
            public void onSuccess() {
                Logger.info(TAG, "deleteConversation success");
                // Listeners get back the same conversationId that was passed in, not an ID read
                // from the SDK.
                for (ConversationListener listener : listeners) {
                    listener.onConversationDeleted(conversationId);
                }
            }
        });
    }

    /**
     * Every invoked method name is ignored.
     */
    @Override
    public void handleInvoke(String methodName) {

    }

    /**
     * Implementations receive SDK batches as delivered, with no filtering or copying by the
     * manager.
     */
    public interface ConversationListener {

        void onNewConversation(List<V2TIMConversation> conversations);

        void onConversationChanged(List<V2TIMConversation> conversationList);


        void onConversationDeleted(String conversationID);
    }

}
