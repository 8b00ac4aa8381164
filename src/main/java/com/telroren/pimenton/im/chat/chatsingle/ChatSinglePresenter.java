/*
 * Implements the single-chat contract with one pattern repeated in every method. Each method gets
 * its request from the ApiRepository singleton, attaches an anonymous BaseObserver whose onNext
 * forwards the result to one View callback, and registers the pair through the inherited
 * addSubscribe. The class holds no state of its own: each call is independent, and the view is
 * reached through the inherited bView. Several methods share a repository call, so only the View
 * callback tells them apart, and many methods discard the response and report nothing but success.
 */
package com.telroren.pimenton.im.chat.chatsingle;

import com.telroren.pimenton.oldbean.AcceptInviteBean;
import com.telroren.pimenton.oldbean.SendGiftResponse;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse;
import com.telroren.pimenton.oldbean.httpresbean.UserRoomResponse;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.bean.request.RelationFollowRequest;
import com.telroren.pimenton.oldlib.bean.request.ReportRequest;
import com.telroren.pimenton.oldlib.bean.response.AddBlackListResponseBean;
import com.telroren.pimenton.oldlib.bean.response.ChatFireMatchResponse;
import com.telroren.pimenton.oldlib.bean.response.DatingBetBean;
import com.telroren.pimenton.oldlib.bean.response.DatingInviteBean;
import com.telroren.pimenton.oldlib.bean.response.IntimateResponse;
import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.protocol.bean.BBsHeadResponse;

import java.util.Map;

public class ChatSinglePresenter extends BasePresenter<ChatSingleContract.View> implements ChatSingleContract.Presenter {

    public ChatSinglePresenter(ChatSingleContract.View view) {
        super(view);
    }

    @Override
    public void loadIntimateInfo(Map<String, Object> map) {
        // The same getIntimateInfo request backs loadIntimateDetail and loadIntimateStatus; only
        // the target callback differs, and here it is showIntimateInfo.
        addSubscribe(ApiRepository.getInstance().getIntimateInfo(map), new BaseObserver<IntimateResponse>() {
            @Override
            public void onNext(IntimateResponse intimateResponse) {
                bView.showIntimateInfo(intimateResponse);
            }
        });
    }

    @Override
    public void followUser(String userId) {
        // The user id is wrapped in a new RelationFollowRequest before sending. This observer,
        // like those in loadUserRoom and loadGiftList, is built with bView as a constructor
        // argument.
        addSubscribe(ApiRepository.getInstance().followUser(new RelationFollowRequest(userId)), new BaseObserver<RelationFollowResponse>(bView) {
            @Override
            public void onNext(RelationFollowResponse relationFollowResponse) {
                bView.showFollowResult(relationFollowResponse);
            }
        });
    }

    @Override
    public void loadUserRoom(Map<String, Object> map) {
        // The UserRoomResponse is forwarded whole to showUserRoom.
        addSubscribe(ApiRepository.getInstance().getUserRoom(map), new BaseObserver<UserRoomResponse>(bView) {
            @Override
            public void onNext(UserRoomResponse voiceFindUserRoomBean) {
                bView.showUserRoom(voiceFindUserRoomBean);
            }
        });
    }

    @Override
    public void submitForm(Map<String, Object> map) {
        // The map goes to submitFeedback, and success is reported through onSettingsSaved, not
        // through onSettingsUpdated, which saveSettings uses.
        addSubscribe(ApiRepository.getInstance().submitFeedback(map), new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
                bView.onSettingsSaved();
            }
        });
    }

    @Override
    public void reportUser(ReportRequest reportRequest) {
        // The ReportRequest is passed as is, and the String reply is ignored.
        addSubscribe(ApiRepository.getInstance().reportUser(reportRequest), new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
                bView.onReported();
            }
        });
    }

    @Override
    public void acceptInvite(Map<String, Object> map) {
        // acceptInvite and respondInvite both yield AcceptInviteBean but use different repository
        // calls, acceptInvite and acceptInviteByMap, and different callbacks.
        addSubscribe(ApiRepository.getInstance().acceptInvite(map), new BaseObserver<AcceptInviteBean>() {
            @Override
            public void onNext(AcceptInviteBean acceptInviteBean) {
                bView.onInviteAccepted(acceptInviteBean);
            }
        });
    }

    @Override
    public void sendGift(Map<String, Object> map) {
        // The SendGiftResponse is not read; onGiftSent only signals that the gift request
        // succeeded.
        addSubscribe(ApiRepository.getInstance().getSendGiftResult(map), new BaseObserver<SendGiftResponse>() {
            @Override
            public void onNext(SendGiftResponse sendGiftResponse) {
                bView.onGiftSent();
            }
        });
    }

    @Override
    public void sendDatingInvite(Map<String, Object> map) {
        // Unlike most write calls in this class, this one forwards its DatingInviteBean reply to
        // the view.
        addSubscribe(ApiRepository.getInstance().sendDatingInvite(map), new BaseObserver<DatingInviteBean>() {
            @Override
            public void onNext(DatingInviteBean datingInviteBean) {
                bView.showDatingInvite(datingInviteBean);
            }
        });
    }

    @Override
    public void confirmAction(Map<String, Object> map) {
        // confirmOrder also serves confirmPayment, so a caller chooses between the onConfirmed and
        // onPaid callbacks by choosing which of the two methods to call.
        addSubscribe(ApiRepository.getInstance().confirmOrder(map), new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
                bView.onConfirmed();
            }
        });
    }

    @Override
    public void addToBlackList(Map<String, Object> map) {
        // Has the same request and callback shape as ChatBlackListPresenter.addToBlackList, and
        // the response body is dropped.
        addSubscribe(ApiRepository.getInstance().addBlackList(map), new BaseObserver<AddBlackListResponseBean>() {
            @Override
            public void onNext(AddBlackListResponseBean addBlackListResponseBean) {
                bView.onBlackListAdded();
            }
        });
    }

    @Override
    public void loadGuguBalance() {
        // getGuGuBalance is called with no arguments, which makes this the only method in the
        // class without a parameter.
        addSubscribe(ApiRepository.getInstance().getGuGuBalance(), new BaseObserver<GuGuBalanceResponse>() {
            @Override
            public void onNext(GuGuBalanceResponse guGuBalanceResponse) {
                bView.showGuguBalance(guGuBalanceResponse);
            }
        });
    }

    @Override
    public void saveSettings(Map<String, Object> map) {
        // The map goes to updateSetting, and completion arrives as onSettingsUpdated.
        addSubscribe(ApiRepository.getInstance().updateSetting(map), new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
                bView.onSettingsUpdated();
            }
        });
    }

    @Override
    public void deleteChat(Map<String, Object> map) {
        // deleteChat forwards its map to the repository's sendInvite request and reports success
        // as onDeleted.
        addSubscribe(ApiRepository.getInstance().sendInvite(map), new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
                bView.onDeleted();
            }
        });
    }

    @Override
    public void loadIntimateDetail(Map<String, Object> map) {
        // Shares getIntimateInfo with loadIntimateInfo and loadIntimateStatus; here the response
        // is delivered to showIntimateDetail.
        addSubscribe(ApiRepository.getInstance().getIntimateInfo(map), new BaseObserver<IntimateResponse>() {
            @Override
            public void onNext(IntimateResponse intimateResponse) {
                bView.showIntimateDetail(intimateResponse);
            }
        });
    }

    @Override
    public void respondInvite(Map<String, Object> map) {
        // Uses acceptInviteByMap, and the resulting AcceptInviteBean goes to onInviteResponded.
        addSubscribe(ApiRepository.getInstance().acceptInviteByMap(map), new BaseObserver<AcceptInviteBean>() {
            @Override
            public void onNext(AcceptInviteBean acceptInviteBean) {
                bView.onInviteResponded(acceptInviteBean);
            }
        });
    }

    @Override
    public void confirmPayment(Map<String, Object> map) {
        // Sends the same confirmOrder request as confirmAction, and success is reported as onPaid.
        addSubscribe(ApiRepository.getInstance().confirmOrder(map), new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
                bView.onPaid();
            }
        });
    }

    @Override
    public void loadIntimateStatus(Map<String, Object> map) {
        // This is the third method built on getIntimateInfo; its result is routed to
        // showIntimateStatus.
        addSubscribe(ApiRepository.getInstance().getIntimateInfo(map), new BaseObserver<IntimateResponse>() {
            @Override
            public void onNext(IntimateResponse intimateResponse) {
                bView.showIntimateStatus(intimateResponse);
            }
        });
    }

    @Override
    public void loadMessageTemplate(Map<String, Object> map) {
        addSubscribe(ApiRepository.getInstance().getMessageTemplateC2c(), new BaseObserver<MessageTemplateC2CResponse>() {
            @Override
            public void onNext(MessageTemplateC2CResponse messageTemplateC2CResponse) {
                bView.showMessageTemplate(messageTemplateC2CResponse);
            }
        });
    }

    @Override
    public void loadDatingBet(Map<String, Object> map) {
        addSubscribe(ApiRepository.getInstance().getDatingBet(map), new BaseObserver<DatingBetBean>() {
            @Override
            public void onNext(DatingBetBean datingBetBean) {
                bView.showDatingBet(datingBetBean);
            }
        });
    }

    @Override
    public void loadBbsHead(Map<String, Object> map) {
        // The BBsHeadResponse from getBbsHead is passed unchanged to showBbsHead.
        addSubscribe(ApiRepository.getInstance().getBbsHead(map), new BaseObserver<BBsHeadResponse>() {
            @Override
            public void onNext(BBsHeadResponse bBsHeadResponse) {
                bView.showBbsHead(bBsHeadResponse);
            }
        });
    }

    @Override
    public void loadFireMatch(Map<String, Object> map) {
        addSubscribe(ApiRepository.getInstance().getChatFireMatch(map), new BaseObserver<ChatFireMatchResponse>() {
            @Override
            public void onNext(ChatFireMatchResponse chatFireMatchResponse) {
                bView.showFireMatch(chatFireMatchResponse);
            }
        });
    }

    @Override
    public void syncRecord(Map<String, Object> map) {
        // The map goes to syncInviteState; the String reply is dropped and onRequestDone fires.
        addSubscribe(ApiRepository.getInstance().syncInviteState(map), new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
                bView.onRequestDone();
            }
        });
    }

    @Override
    public void checkStatus(Map<String, Object> map) {
        // getBlockStatus returns a String that is not inspected, so onUpdated fires on any
        // successful reply, whatever status it carries.
        addSubscribe(ApiRepository.getInstance().getBlockStatus(map), new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
                bView.onUpdated();
            }
        });
    }

    @Override
    public void loadGiftList(Map<String, Object> map) {
        // This observer receives bView at construction, as in followUser and loadUserRoom, and the
        // gift list result goes to showGiftList.
        addSubscribe(ApiRepository.getInstance().getGiftList(map), new BaseObserver<VcGiftInfoBean.GiftListBean>(bView) {
            @Override
            public void onNext(VcGiftInfoBean.GiftListBean giftListBean) {
                bView.showGiftList(giftListBean);
            }
        });
    }
}
