/*
 * Retrofit declaration of the voice room HTTP endpoints, shared through one static instance. Each
 * method maps to a path relative to the Retrofit base URL and sends the room id as a query
 * parameter. Results come back as RxJava Flowable or Observable, and with Retrofit's RxJava
 * adapter the request is only sent on subscription.
 */
package com.telroren.pimenton.channel.api;

import com.telroren.pimenton.http.RetrofitHolder;
import com.telroren.pimenton.protocol.bean.GetRecommendRoomRsp;
import com.telroren.pimenton.protocol.bean.RoomOnlineTopResponse;
import com.telroren.pimenton.protocol.bean.RoomOnlineUserResponse;
import com.telroren.pimenton.protocol.bean.RoomPermissionResp;
import com.telroren.pimenton.protocol.bean.SwitchRoomSwitchReq;
import com.telroren.pimenton.protocol.idl.TemplateRsp;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VoiceApi {
     /**
      * Created when the interface is first initialized, so RetrofitHolder must already be ready
      * the first time VoiceApi is touched.
      */
     VoiceApi  instance= RetrofitHolder.INSTANCE.getRetrofit().create(VoiceApi.class);

    /**
     * GET with roomId as a query parameter, returning the room's templates.
     */
    @GET("room/room-template/list-templates")
     Flowable<TemplateRsp> getRoomTemplate(@Query("roomId") String roomId);

    /**
     * Returns the room's model types as a list of integers.
     */
    @GET("voi2/room/getRoomModelTypes")
     Flowable<List<Integer>> getRoomModelTypes(@Query("roomId") String roomId);
    /**
     * 获取房间权限信息
     */
    @GET("voi2/voiRoomConfig/getRoomPermission")
    Observable<RoomPermissionResp> getRoomPermission(@Query("roomId") String roomId);
    /**
     * 进房推荐房间
     */
    @GET("voi2/room/inside/side/recommend")
    Observable<GetRecommendRoomRsp> getRecommendRooms(@Query("roomId") String roomId);

    /**
     * 查询房间内用户
     */
    @GET("voi2/room/user/queryInRoomUser")
    Observable<RoomOnlineUserResponse> queryInRoomUser(@Query("roomId") String roomId);

    /**
     * 查询房间内排名靠前的用户
     */
    @GET("voi2/room/user/queryTopRoomUser")
    Observable<RoomOnlineTopResponse> queryTopRoomUser(@Query("roomId") String roomId,@Query("top") int top);

    /**
     * POST whose request object is written as the body by the configured converter; the reply is
     * read as a String.
     */
    @POST("voi2/room/switch/screen/switch")
    Flowable<String> operateRoomScreen(@Body   SwitchRoomSwitchReq switchRoomSwitchReq);
}
