/*
 * Defines the contract for the one-to-one chat screen. Presenter lists the requests the screen can
 * start, most of them taking a key-value map of request fields, and View lists the callbacks that
 * deliver each result. Some callbacks carry the parsed response, such as showIntimateInfo, while
 * others, like onDeleted, only signal that a request succeeded. Several presenter methods share
 * one response type and differ only in which View callback receives it.
 */
package com.telroren.pimenton.im.chat.chatsingle;

import com.telroren.pimenton.oldbean.AcceptInviteBean;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse;
import com.telroren.pimenton.oldbean.httpresbean.UserRoomResponse;
import com.telroren.pimenton.oldlib.base.PresenterHolder;
import com.telroren.pimenton.oldlib.bean.request.ReportRequest;
import com.telroren.pimenton.oldlib.bean.response.ChatFireMatchResponse;
import com.telroren.pimenton.oldlib.bean.response.DatingBetBean;
import com.telroren.pimenton.oldlib.bean.response.DatingInviteBean;
import com.telroren.pimenton.oldlib.bean.response.IntimateResponse;
import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;
import com.telroren.pimenton.oldlib.common.view.base.BaseView;
import com.telroren.pimenton.protocol.bean.BBsHeadResponse;

import java.util.Map;

public interface ChatSingleContract {

    /**
     * showIntimateInfo, showIntimateDetail and showIntimateStatus all take an IntimateResponse, so
     * the callback that fires, not the data type, tells the screen which request answered.
     */
    interface View extends BaseView {

        /**
         * onInviteAccepted and onInviteResponded both receive AcceptInviteBean; the presenter
         * calls the first from acceptInvite and the second from respondInvite.
         */
        void onInviteAccepted(AcceptInviteBean response);

        void showGiftList(VcGiftInfoBean.GiftListBean response);

        void onSettingsSaved();

        void onBlackListAdded();

        void showUserRoom(UserRoomResponse response);

        void showEmpty();

        void showIntimateDetail(IntimateResponse response);

        void showDatingInvite(DatingInviteBean response);

        void onRequestDone();

        void onConfirmed();

        void onDeleted();

        void onInviteResponded(AcceptInviteBean response);

        void showIntimateStatus(IntimateResponse response);

        void showFollowResult(RelationFollowResponse response);

        void onUpdated();

        void showBbsHead(BBsHeadResponse response);

        void showDatingBet(DatingBetBean response);

        void onLoadFailed();

        void onReported();

        void onGiftSent();

        void showFireMatch(ChatFireMatchResponse response);

        void showMessageTemplate(MessageTemplateC2CResponse response);

        void showGuguBalance(GuGuBalanceResponse response);

        void onPaid();

        void onSettingsUpdated();

        void showIntimateInfo(IntimateResponse response);
    }

    /**
     * Methods without a map, such as loadGuguBalance, issue requests that need no caller-supplied
     * fields.
     */
    interface Presenter extends PresenterHolder<View> {

        void loadIntimateInfo(Map<String, Object> map);

        /**
         * followUser takes a bare user id, which the presenter wraps in a RelationFollowRequest.
         */
        void followUser(String userId);

        void loadUserRoom(Map<String, Object> map);

        void submitForm(Map<String, Object> map);

        /**
         * reportUser takes a typed ReportRequest rather than a map.
         */
        void reportUser(ReportRequest reportRequest);

        void acceptInvite(Map<String, Object> map);

        void sendGift(Map<String, Object> map);

        void sendDatingInvite(Map<String, Object> map);

        void confirmAction(Map<String, Object> map);

        void addToBlackList(Map<String, Object> map);

        void loadGuguBalance();

        void saveSettings(Map<String, Object> map);

        void deleteChat(Map<String, Object> map);

        void loadIntimateDetail(Map<String, Object> map);

        void respondInvite(Map<String, Object> map);

        /**
         * confirmPayment and confirmAction send the same confirm-order request and differ only in
         * their callback, onPaid versus onConfirmed.
         */
        void confirmPayment(Map<String, Object> map);

        void loadIntimateStatus(Map<String, Object> map);

        void loadMessageTemplate(Map<String, Object> map);

        void loadDatingBet(Map<String, Object> map);

        void loadBbsHead(Map<String, Object> map);

        void loadFireMatch(Map<String, Object> map);

        void syncRecord(Map<String, Object> map);

        void checkStatus(Map<String, Object> map);

        void loadGiftList(Map<String, Object> map);
    }
}
