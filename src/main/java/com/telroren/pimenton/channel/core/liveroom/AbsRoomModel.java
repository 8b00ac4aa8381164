/*
 * Keeps the room's state: LiveData for values the page observes, and plain fields for values read
 * on demand. The enter answer arrives through setEnterRoomData, which copies type, skin, seat
 * count and play state out of its room info and moves the status to READY. Most room getters then
 * read that stored answer and return null or 0 before it exists. Seat lists come from
 * requestMicList and reloadMicSeats, and every seat lookup scans the current list by user id.
 * Server calls go through ApiRepository and write their answers into LiveData from onNext, while
 * the setters take the updates that come later.
 */
package com.telroren.pimenton.channel.core.liveroom;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldbean.RoomDetailInfo;
import com.telroren.pimenton.oldbean.VoiceRoomFindBean;
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.bean.request.RelationFollowRequest;
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The state of the room the page shows, one per room page: what the server answered on entering,
 * the seats, and what the room's IM messages change afterwards (play state, seats count, modes,
 * lock, chat closed).
 */
public class AbsRoomModel extends ViewModel {

    /**
     * Room status: entering, the room's data not there yet.
     */
    public static final int ROOM_STATUS_LOADING = 0;
    /**
     * Room status: entering failed.
     */
    public static final int ROOM_STATUS_FAILED = 1;
    /**
     * Room status: the room's data is there and the room is shown.
     */
    public static final int ROOM_STATUS_READY = -1;

    /**
     * The room type of a VIP room, whose skin is "3".
     */
    private static final String ROOM_TYPE_VIP = "3";

    /**
     * Null until setRoomId. Both requests that refresh sends read it back from here.
     */
    private String roomId;
    /**
     * Starts at LOADING, so the status has a value from construction on.
     */
    private final MutableLiveData<Integer> roomStatusLiveData = new MutableLiveData<>(ROOM_STATUS_LOADING);
    /**
     * Empty until setEnterRoomData. Until then getRoomInfo and the getters built on it return
     * null, 0 or false.
     */
    private final MutableLiveData<EnterVoiceRoomResponse> enterRoomData = new MutableLiveData<>();
    /**
     * Null until the first seat answer. The seat lookups treat null as no seats.
     */
    private final MutableLiveData<List<VoiceRoomMcInfoBean>> micListLiveData = new MutableLiveData<>();
    private final MutableLiveData<RoomDetailInfo> roomDetailInfo = new MutableLiveData<>();
    /** The number of users in the room, from its details. */
    private final MutableLiveData<Long> viewerCount = new MutableLiveData<>();

    /**
     * Mirrored into micTypeLiveData by both setEnterRoomData and setMicNumber, so the field and
     * the LiveData stay equal.
     */
    private int micNumber;
    /**
     * The room's mic type (its seat template, the server's micrNumber), followed by the seat screen.
     */
    private final MutableLiveData<Integer> micTypeLiveData = new MutableLiveData<>();
    private int upMicType;
    private boolean weddingSwitch;
    private int marryType;
    private int loveStatus;
    /**
     * isMicOpen and isSecondaryVisible compare this with "2"; a null play state makes both false.
     */
    private String playState;
    private int roomState;
    private String roomType;
    private String roomSkin;
    private boolean bossSeat;
    /** Nothing in the tree runs the free-gift countdown yet. */
    private boolean countdownEnabled;
    private final MutableLiveData<Integer> viewMode = new MutableLiveData<>();
    /**
     * Starts false, so chat counts as open until a message says otherwise.
     */
    private final MutableLiveData<Boolean> msgDisabled = new MutableLiveData<>(false);
    private String micEventId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * The room's status now: ROOM_STATUS_LOADING, ROOM_STATUS_FAILED or ROOM_STATUS_READY.
     */
    public int getStatus() {
        // Reads the LiveData's current value, which starts as LOADING.
        return roomStatusLiveData.getValue();
    }

    public MutableLiveData<Integer> getRoomStatusLiveData() {
        return roomStatusLiveData;
    }

    public MutableLiveData<EnterVoiceRoomResponse> getEnterRoomData() {
        return enterRoomData;
    }

    /**
     * Takes the server's answer on entering: the room's type, skin and seats count, then the room
     * is shown (its seats come from the join's mic-list preload).
     */
    public void setEnterRoomData(EnterVoiceRoomResponse response) {
        // With no room info, the type, skin, seat count and play state keep their earlier values
        // and no mic type is sent out, yet the status still becomes READY.
        EnterVoiceRoomResponse.RoomInfo roomInfo = response.getRoomInfo();
        if (roomInfo != null) {
            roomType = roomInfo.getRoomType();
            roomSkin = roomInfo.getRoomSkin();
            micNumber = roomInfo.getMicrNumber();
            playState = roomInfo.getPlayState();
            // LiveData.setValue throws off the main thread, so this method must be called on it.
            micTypeLiveData.setValue(micNumber);
        }
        // Observers run synchronously and in this order: the mic type first, then the enter data,
        // then READY. A status observer therefore finds the answer already stored.
        enterRoomData.setValue(response);
        roomStatusLiveData.setValue(ROOM_STATUS_READY);
    }

    public EnterVoiceRoomResponse.RoomInfo getRoomInfo() {
        // Null before the enter answer and when the answer has no room info.
        EnterVoiceRoomResponse response = enterRoomData.getValue();
        return response == null ? null : response.getRoomInfo();
    }

    public MutableLiveData<List<VoiceRoomMcInfoBean>> getMicListLiveData() {
        return micListLiveData;
    }

    public List<VoiceRoomMcInfoBean> getMicList() {
        return micListLiveData.getValue();
    }

    /**
     * Asks the server for the room's seats; the answer replaces the seat list.
     */
    public void requestMicList(String roomId) {
        Map<String, Object> map = new HashMap<>();
        // The server's query takes just the room id.
        map.put("roomId", roomId);
        ApiRepository.getInstance().getMcInfos(map)
                .compose(RxUtils.defaultSchedulers())
                .subscribe(new BaseObserver<ArrayList<VoiceRoomMcInfoBean>>() {
                    @Override
                    public void onNext(ArrayList<VoiceRoomMcInfoBean> mics) {
                        // Replaces the list as a whole, so observers receive the new list object
                        // and not edits to the old one.
                        micListLiveData.setValue(mics);
                    }
                });
    }

    public MutableLiveData<RoomDetailInfo> getRoomDetailInfo() {
        return roomDetailInfo;
    }

    public MutableLiveData<Long> getViewerCount() {
        return viewerCount;
    }

    /**
     * Asks the server for the room's details; the answer replaces them and the viewer count.
     */
    public void requestRoomDetail(String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        ApiRepository.getInstance().getRoomDetail(map)
                .compose(RxUtils.defaultSchedulers())
                .subscribe(new BaseObserver<RoomDetailInfo>() {
                    @Override
                    public void onNext(RoomDetailInfo info) {
                        roomDetailInfo.setValue(info);
                        // The viewer count is copied out of the same answer, so the two LiveData
                        // change together.
                        viewerCount.setValue(info.getViewerCount());
                    }
                });
    }

    /**
     * Reloads the seats: with clear, the shown seats are emptied first; with request, the server
     * is asked again.
     */
    public void reloadMicSeats(String roomId, boolean clear, boolean request) {
        if (clear) {
            // With clear=true and request=false the seats stay empty until something else fills
            // them. With both true, the empty list shows until the server's answer arrives.
            micListLiveData.setValue(new ArrayList<>());
        }
        if (request) {
            requestMicList(roomId);
        }
    }

    public String getMyUserId() {
        return ServiceCenter.getService(IUserModule.class).getUserId();
    }

    /**
     * The seat the user sits on, null when the user has none.
     */
    public VoiceRoomMcInfoBean getMyMicInfo() {
        // A null list, meaning seats not loaded yet, gives null, as does a list with no seat for
        // this user.
        List<VoiceRoomMcInfoBean> mics = getMicList();
        if (mics != null) {
            String myUserId = getMyUserId();
            for (VoiceRoomMcInfoBean mic : mics) {
                // The first seat whose user id matches wins, and TextUtils.equals also accepts a
                // null id.
                if (TextUtils.equals(myUserId, mic.getUserId())) {
                    return mic;
                }
            }
        }
        return null;
    }

    /**
     * Whether the room is shown: its data arrived on entering.
     */
    public boolean isRoomReady() {
        // Null-safe: any status other than READY, including LOADING and FAILED, gives false.
        Integer status = roomStatusLiveData.getValue();
        return status != null && status == ROOM_STATUS_READY;
    }

    /**
     * Whether the mic of the user's seat is banned (mcStatus 2).
     */
    public boolean isMicForbidden() {
        VoiceRoomMcInfoBean mine = getMyMicInfo();
        // Without a seat the answer is false, not forbidden.
        return mine != null && mine.getMcStatus() == 2;
    }

    /**
     * Asks for the data of the "more functions" panel: the room's function banners and its info.
     */
    public void requestFunctionData(Function2<? super List<? extends VoiceRoomFindBean.DataBean.BannersBean>, ? super VoiRoomInfoBean, Unit> function) {
        // Hands off to the Kotlin file-level function in FunctionDataRequest, passing this model
        // along with the callback.
        FunctionDataRequestKt.requestFunctionData(this, function);
    }

    public boolean isSelfOnMic() {
        return getMyMicInfo() != null;
    }

    /**
     * Whether the room's secondary parts (viewer count, latest gift bar) show: while the room is
     * live, as its mics are open.
     */
    public boolean isSecondaryVisible() {
        // The same test as isMicOpen. A play state of "1" hides these parts, and "2" shows them.
        return "2".equals(playState);
    }

    /**
     * The display mode of the room page; nothing in the tree sets one yet.
     */
    public MutableLiveData<Integer> getViewMode() {
        return viewMode;
    }

    /**
     * Whether the room's mics are open: the room is live (play state "2", "1" when stopped); the
     * voice of a seated user goes out only then.
     */
    public boolean isMicOpen() {
        // Follows playState, which is set by setEnterRoomData and setPlayState. A "1" from either
        // gives false.
        return "2".equals(playState);
    }

    /**
     * The id of the latest seat event (taking or leaving a seat) aimed at the user.
     */
    public void setMicEventId(String micEventId) {
        this.micEventId = micEventId;
    }

    public String getRoomName() {
        EnterVoiceRoomResponse.RoomInfo roomInfo = getRoomInfo();
        return roomInfo == null ? null : roomInfo.getRoomName();
    }

    public String getRoomCover() {
        EnterVoiceRoomResponse.RoomInfo roomInfo = getRoomInfo();
        return roomInfo == null ? null : roomInfo.getRoomCover();
    }

    public boolean isRoomOwner() {
        EnterVoiceRoomResponse.RoomInfo roomInfo = getRoomInfo();
        // False before the enter answer. Otherwise the current user id must equal the owner id.
        return roomInfo != null && TextUtils.equals(getMyUserId(), roomInfo.getOwnerId());
    }

    /** The room's cross-room PK state from its room info (0: no PK). */
    public int getPkState() {
        EnterVoiceRoomResponse.RoomInfo roomInfo = getRoomInfo();
        // Returns 0, meaning no PK, while there is no room info.
        return roomInfo == null ? 0 : roomInfo.getPkState();
    }

    public int getMicNumber() {
        return micNumber;
    }

    public void setMicNumber(int micNumber) {
        this.micNumber = micNumber;
        // Writes the field and the LiveData together, so getMicNumber and the observers never
        // disagree.
        micTypeLiveData.setValue(micNumber);
    }

    public MutableLiveData<Integer> getMicTypeLiveData() {
        return micTypeLiveData;
    }

    /**
     * How seats are taken: 1 directly, 2 by applying (PK rooms).
     */
    public int getUpMicMode() {
        return upMicType;
    }

    public boolean isBossSeatOpen() {
        return bossSeat;
    }

    public void setUpMicType(int upMicType) {
        this.upMicType = upMicType;
    }

    public void setWeddingSwitch(boolean weddingSwitch) {
        this.weddingSwitch = weddingSwitch;
    }

    public void setMarryType(int marryType) {
        this.marryType = marryType;
    }

    public void setLoveStatus(int loveStatus) {
        this.loveStatus = loveStatus;
    }

    public String getPlayState() {
        return playState;
    }

    public void setPlayState(String playState) {
        this.playState = playState;
    }

    public void setRoomState(int roomState) {
        this.roomState = roomState;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public boolean isVipRoom() {
        // The constant goes first, so a null roomType gives false rather than throwing.
        return ROOM_TYPE_VIP.equals(roomType);
    }

    public String getRoomSkin() {
        return roomSkin;
    }

    public void setRoomSkin(String roomSkin) {
        this.roomSkin = roomSkin;
    }

    public void setBossSeat(boolean bossSeat) {
        this.bossSeat = bossSeat;
    }

    public MutableLiveData<Boolean> getMsgDisabled() {
        return msgDisabled;
    }

    public void setMsgDisabled(boolean disabled) {
        // Goes out through setValue, so observers of getMsgDisabled see the change at once on the
        // main thread.
        msgDisabled.setValue(disabled);
    }

    public String roomType() {
        return roomType;
    }

    /**
     * The game being played in the room (1 = the hat game), 0 for none.
     */
    public int playType() {
        EnterVoiceRoomResponse.RoomInfo roomInfo = getRoomInfo();
        // Returns 0, meaning no game, while there is no room info.
        return roomInfo == null ? 0 : roomInfo.getPlayType();
    }

    public String getOwnerId() {
        // Each owner getter gives null before the enter answer.
        return getRoomInfo() != null ? getRoomInfo().getOwnerId() : null;
    }

    public String getOwnerName() {
        return getRoomInfo() != null ? getRoomInfo().getOwnerName() : null;
    }

    public String getOwnerAvatar() {
        return getRoomInfo() != null ? getRoomInfo().getOwnerAvatar() : null;
    }

    /**
     * Whether the room's free-gift countdown runs; while it does, the gift panel holds back free
     * gifts that are not yet claimable.
     */
    public boolean isCountdownEnabled() {
        return countdownEnabled;
    }

    /**
     * Whether love counting is switched on in the room (vcType 19).
     */
    public boolean isLoveCountEnabled() {
        // Only the value 1 switches it on; 0 or any other value gives false.
        return loveStatus == 1;
    }

    /**
     * Whether a seat shows a love count.
     */
    public boolean isLoveCountVisible() {
        List<VoiceRoomMcInfoBean> mics = getMicList();
        if (mics != null) {
            for (VoiceRoomMcInfoBean mic : mics) {
                // A seat counts only with a non-empty value other than "0". With seats valued "0",
                // "" and "5", the answer is true because of the "5".
                if (!TextUtils.isEmpty(mic.getLoveValue()) && !"0".equals(mic.getLoveValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The position in mics of the seat userId sits on, -1 when none.
     */
    public int findSeatPosition(String userId, List<VoiceRoomMcInfoBean> mics) {
        if (mics != null) {
            // Scans in list order and returns the first match. For seats of users A, B and C,
            // asking for B gives 1, and asking for D gives -1.
            for (int i = 0; i < mics.size(); i++) {
                if (TextUtils.equals(userId, mics.get(i).getUserId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Whether userId sits on one of the seats of mics.
     */
    public boolean isOnMic(String userId, List<VoiceRoomMcInfoBean> mics) {
        // The same match rule as findSeatPosition, so this is true exactly when that method would
        // not return -1.
        if (mics != null) {
            for (VoiceRoomMcInfoBean mic : mics) {
                if (TextUtils.equals(userId, mic.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Follows userId; success or failure is called back on the main thread.
     */
    public void followUser(String userId, Function0<Unit> success, Function0<Unit> failure) {
        // Builds the same request type as unfollowUser. Only the repository call differs.
        relation(ApiRepository.getInstance().followUser(new RelationFollowRequest(userId)), success, failure);
    }

    public void unfollowUser(String userId, Function0<Unit> success, Function0<Unit> failure) {
        relation(ApiRepository.getInstance().unfollowUser(new RelationFollowRequest(userId)), success, failure);
    }

    private void relation(io.reactivex.Flowable<RelationFollowResponse> request, Function0<Unit> success, Function0<Unit> failure) {
        // Both follow calls share this subscription. success runs for each answer the request
        // emits.
        request.compose(RxUtils.defaultSchedulers())
                .subscribe(new BaseObserver<RelationFollowResponse>() {
                    @Override
                    public void onNext(RelationFollowResponse response) {
                        success.invoke();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // failure runs only when the request ends in an error; an answer that
                        // arrives normally always goes to success.
                        failure.invoke();
                    }
                });
    }
}
