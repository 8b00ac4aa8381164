/*
 * Declares the Retrofit endpoints for voice-room settings and the marry/CP template. The lazy
 * roomApi in this package creates them from the shared Retrofit. Suspend methods return the
 * decoded body directly, getCoupleInfoList wraps it in a Flowable, and the other non-suspend calls
 * return their type with no wrapper. Map parameters carry @JvmSuppressWildcards so Retrofit sees
 * Map<String, Object> rather than a wildcard type in the Java signature.
 */
package com.telroren.pimenton.channel.core.service2

import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import com.telroren.pimenton.oldlib.bean.request.EnableStartPkResponse
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean
import com.telroren.pimenton.protocol.idl.room.marry.CoupleHeartRsp
import com.telroren.pimenton.protocol.idl.room.marry.MarryTemplateInfo
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IRoomApi {
    /**
     * 语音房配置
     */
    @GET("voi2/voiRoomConfig/queryRoomConfig")
    suspend fun queryRoomConfig(@QueryMap body: Map<String, @JvmSuppressWildcards Any?>): List<VoiceRoomFindBean.DataBean.BannersBean>

    /**
     * switchLove, changeBossSeat and changePkEnable are not suspend and return String with no
     * wrapper, so how they run depends on the call adapter the shared Retrofit uses.
     */
    @POST("voi2/voiRoom/love/switch")
    fun switchLove(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * 更换Boss位
     */
    @POST("voi2/voiRoom/changeBossSeat")
    fun changeBossSeat(@Body body: Map<String, @JvmSuppressWildcards Any>): String

    /**
     * 获取房间信息
     */
    @POST("voi2/voiRoom/getRoomInfo")
    suspend fun getRoomFunctionInfo(@Body body: Map<String, @JvmSuppressWildcards Any>): VoiRoomInfoBean


    /**
     * 开关 PK功能
     */
    @POST("voi2/voiRoom/changePkEnable")
    fun changePkEnable(@Body body: Map<String, @JvmSuppressWildcards Any>): String

    /**
     * 查房PK数
     */
    @GET("voi2/voiRoom/pk/enableStartPk")
    suspend fun enableStartPk(@Query("roomId")  roomId: String): EnableStartPkResponse

    // Marry
    /**
     * 打开/关闭 cp模板
     */
    @POST("room/room-template/marry/open")
    suspend fun openMarry(@Body body: Map<String, @JvmSuppressWildcards Any>): Any

    /**
     * 获取 房间 cp模板 CP列表
     */
    @GET("room/room-template/marry/info")
    suspend fun getMarryInfo(@Query("roomId") roomId: String): MarryTemplateInfo

    /**
     * 开局/撤销
     */
    @POST("room/room-template/marry/show")
    suspend fun showHeartCp(@Body body: Map<String, @JvmSuppressWildcards Any>): Any

    /**
     * 撤销本次选CP
     */
    @POST("room/room-template/marry/change-status")
    suspend fun changeMarryStatus(@Body body: Map<String, @JvmSuppressWildcards Any>): Any

    /**
     * 复合/离婚 发起选择CP
     */
    @POST("room/room-template/marry/select")
    suspend fun selectTargetCp(@Body body: Map<String, @JvmSuppressWildcards Any>): Any

    /**
     * 更新 cp模板设置
     */
    @POST("room/room-template/marry/update-settings")
    suspend fun updateMvpSetting(@Body body: Map<String, @JvmSuppressWildcards Any>): Any

    /**
     * 详情内 获取cp和小时榜列表
     */
    @GET("room/room-template/marry/couple-info")
    fun  getCoupleInfoList(@Query("roomId") roomId: String): Flowable<CoupleHeartRsp>

}
