/*
 * Builds one behaviour event from chained with-calls and posts it when sendEvent runs. The
 * with-methods only store values on the instance. sendEvent gathers the common request parameters,
 * puts the event id, a sequence index and a JSON string of the set fields into the body, and
 * subscribes on the io scheduler. Nothing is reset after sending, so a second sendEvent on the
 * same builder reposts the same fields with a fresh clickTime and index.
 */
package com.telroren.pimenton.report;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.StringUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.http.RequestBodyBuilder;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.config.ActivityUrls;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.DeviceInfoUtils;
import com.telroren.pimenton.utils.PreferenceUtils;
import com.telroren.pimenton.utils.RsaUtils;
import com.telroren.pimenton.utils.WifiIpUtils;
import com.telroren.pimenton.report.network.ReportApi;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.AppMetaUtils;
import com.telroren.wtp.utils.json.JsonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class EventReportBuilder {

  // 额外参数
  private Map<String, Object> extras = new HashMap<>();
  //页面id
  private String paramId;
  //所在房间
  private String roomId;
  //目标用户id
  private String targetUserId;
  //标签
  private String button;
  private Integer micNumber;
  //埋点追加额外参数
  private String extension1; // 扩展字段：若第一个字段基于业务需求需要扩展更多则可使用本字段
  private String extension2; // 扩展字段：若第一个字段基于业务需求需要扩展更多则可使用本字段
  private String extension3; // 扩展字段：若第一个字段基于业务需求需要扩展更多则可使用本字段
  private String showId;//埋点填写曝光事件ID

  /**
   * Read once in the constructor and written as userId inside the param JSON, while the common
   * parameters read the user id again on every send.
   */
  private String userId;

  /**
   * IUserModule must be registered with ServiceCenter before any builder is created, since
   * getUserId is called straight on the looked-up service.
   */
  public EventReportBuilder() {
    //用户userid
    userId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
  }


  /**
   * The private null-safe accessors return "" (or 0 for micNumber), but sendEvent reads the raw
   * fields and does its own emptiness checks.
   */
  private String getButton() {
    return button == null ? "" : button;
  }

  private Integer getMicNumber() {
    return micNumber == null ? 0 : micNumber;
  }

  public static EventReportBuilder newInstance() {
    return new EventReportBuilder();
  }

  private String getParamId() {
    return paramId == null ? "" : paramId;
  }

  private String getRoomId() {
    return roomId == null ? "" : roomId;
  }

  /**
   * 构建公共参数
   */
  private Map<String, Object> buildCommonParams() {
    String time = "" + System.currentTimeMillis();
    String userId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());

    String token = PreferenceUtils.getString("statisticToken");
    String ubsid = PreferenceUtils.getString("statisticUbsId");

    Map<String, Object> params = new HashMap<>();

    // Only the device id is RSA-encrypted; timestamp is epoch milliseconds in text form.
    params.put("deviceId", RsaUtils.encrypt(DeviceInfoUtils.getDeviceId()));
    params.put("ubsid", ubsid);
    params.put("ip", WifiIpUtils.getIpAddress(BaseApp.application));
    params.put("timestamp", time);
    params.put("userId", userId);
    params.put("token", token);
    params.put("channel", AppMetaUtils.getMetaData(BaseApp.application, "APP_CHANNEL", "defaultPimenton"));


    return params;
  }

  private String getTargetUserId() {
    return targetUserId == null ? "" : targetUserId;
  }

  /**********************************
   * getter
   *********************************/

  public String getShowId() {
    return showId == null ? "" : showId;
  }

  /**
   * Unlike getShowId, the extension getters return null when unset.
   */
  public String getExtension1() {
    return extension1;
  }

  public String getExtension3() {
    return extension3;
  }

  public String getExtension2() {
    return extension2;
  }

  /**
   * An empty or null eventId returns before anything is built. The Disposable from subscribe is
   * dropped, which is why CheckResult is suppressed.
   */
  @SuppressLint("CheckResult")
  public void sendEvent(String eventId) {
    if (StringUtils.isEmpty(eventId)) {
      return;
    }

    Map<String, Object> commonParams = buildCommonParams();

    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("index", EventIndexCounter.getIndex());
    bodyMap.put("event", eventId);

    Map<String, Object> paramMap = new HashMap<>();
    // A named field is added only when non-empty, so unset fields leave no key in the param JSON.
    if (!StringUtils.isEmpty(button)) {
      paramMap.put("button", button);
    }
    if (!StringUtils.isEmpty(paramId)) {
      paramMap.put("paramId", paramId);
    }

    if (!StringUtils.isEmpty(targetUserId)) {
      paramMap.put("targetUserId", targetUserId);
    }

    if (!StringUtils.isEmpty(roomId)) {
      paramMap.put("roomId", roomId);
    }

    if (!StringUtils.isEmpty(micNumber + "")) {
      paramMap.put("micNumber", micNumber);
    }

    if (!StringUtils.isEmpty(showId)) {
      paramMap.put("showId", showId);
    }

    if (!StringUtils.isEmpty(extension1)) {
      paramMap.put("extension1", extension1);
    }
    if (!StringUtils.isEmpty(extension2)) {
      paramMap.put("extension2", extension2);
    }
    if (!StringUtils.isEmpty(extension3)) {
      paramMap.put("extension3", extension3);
    }
    //参数放入paramMap
    paramMap.putAll(extras);
    // Order matters: extras are merged after the named fields and replace any with the same key,
    // while clickTime and userId are written last. For example, withExtra("roomId", "7") beats
    // withRoomId("3"), but an extra under userId is overwritten.
    paramMap.put("clickTime", System.currentTimeMillis());
    paramMap.put("userId", userId);
    //参数放入bodyMap
    bodyMap.put("param", JsonUtils.GSON.toJson(paramMap));


    // Plain concatenation, so the base from getUbsUrl must end with a slash for the path to join.
    String url = ActivityUrls.getUbsUrl() + "sta/be/event";

    // commonParams go as a separate argument from the body, and in the body param is already a
    // JSON string, not a nested object.
    Flowable<String> responseBodyFlowable = ReportApi.getInstance().startBeEvent(
            url, commonParams, RequestBodyBuilder.build(bodyMap));

    // The response string is ignored.
    io.reactivex.functions.Consumer<String> onNext = new io.reactivex.functions.Consumer<String>() {
      @Override
      public void accept(String s) throws Exception {

      }
    };

    io.reactivex.functions.Consumer<Throwable> onError = new io.reactivex.functions.Consumer<Throwable>() {
      @Override
      public void accept(final Throwable throwable) throws Exception {
        // Failures are only logged with the event id and message; nothing is retried.
        Logger.error("report event %s failed, %s", eventId, throwable.getMessage());
      }
    };
    // There is no observeOn, so both callbacks run on the thread the Flowable emits on, not the
    // caller's.
    responseBodyFlowable
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(onNext, onError);
  }


  /**
   * Each with-method overwrites the previous value and returns this for chaining; null or "" means
   * the field is not sent.
   */
  public EventReportBuilder withButton(String button) {
    this.button = button;
    return this;
  }

  public EventReportBuilder withExtension1(String extension1) {
    this.extension1 = extension1;
    return this;
  }

  public EventReportBuilder withExtension2(String extension2) {
    this.extension2 = extension2;
    return this;
  }

  public EventReportBuilder withExtension3(String extension3) {
    this.extension3 = extension3;
    return this;
  }

  public EventReportBuilder withMicNumber(Integer micNumber) {
    this.micNumber = micNumber;
    return this;
  }

  public EventReportBuilder withParamId(String paramId) {
    this.paramId = paramId;
    return this;
  }

  /**
   * Extras accumulate in a HashMap, so a repeated key keeps its last value.
   */
  public EventReportBuilder withExtra(String key, Object value) {
    extras.put(key, value);
    return this;
  }

  public EventReportBuilder withRoomId(String roomId) {
    this.roomId = roomId;
    return this;
  }

  public EventReportBuilder withShowId(String showId) {
    this.showId = showId;
    return this;
  }

  public EventReportBuilder withTargetUserId(String targetUserId) {
    this.targetUserId = targetUserId;
    return this;
  }
}
