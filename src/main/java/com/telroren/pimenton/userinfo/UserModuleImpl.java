/*
 * Keeps the signed-in user's session values and profile for the rest of the app. Login data
 * arrives through setUserInfo, which writes the id, sig, token and phone to shared preferences and
 * then fetches the profile from the server. That profile is held in one persistent property, which
 * most getters read. The three server calls (profile, compliance check, profile completion) share
 * one pattern: a wrapper subscriber updates the local copy first, then forwards the result or the
 * error to the optional caller subscriber. clear() resets both stores.
 */
package com.telroren.pimenton.userinfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.http.RetrofitHolder;
import com.telroren.pimenton.oldbean.ComplianceCheckingResp;
import com.telroren.pimenton.protocol.bean.CompleteInfoRequest;
import com.telroren.pimenton.protocol.bean.CompleteInfoResponse;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.userinfo.remote.UserApi;
import com.telroren.pimenton.utils.AbsRxSubscriber;
import com.telroren.pimenton.utils.PersistentProperty;
import com.telroren.pimenton.utils.RsaUtils;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.PhoneUtils;
import com.telroren.wtp.utils.SharedPrefsUtil;

import io.reactivex.disposables.Disposable;

/**
 * 用户信息管理模块
 *
 */
@Service
public class UserModuleImpl extends AbsXService implements IUserModule {

  private static final String TAG = "UserModuleImpl";

  /**
   * Shared-preference keys for the session values; the profile itself is stored under
   * USER_INFO_KEY by the property below.
   */
  private static final String USER_ID_KEY = "userId";
  private static final String USER_TOKEN_KEY = "token";
  private static final String USER_PHONE_KEY = "phone";
  private static final String USER_SIG_KEY = "userSig";
  private static final String USER_INFO_KEY = "user_info_key";

  /**
   * 持久化 {@link UserInfoResponse.DataBean}
   */
  private final PersistentProperty<UserInfoResponse.DataBean> userInfoProperties =
    new PersistentProperty<UserInfoResponse.DataBean>(new UserInfoResponse.DataBean(), USER_INFO_KEY) {
    };

  @Override
  public void queryUserInfo() {
    // Sends the profile request without a caller and drops the returned Disposable, but the result
    // is still persisted through updateUserInfo.
    queryUserInfo(null);
  }

  @NotNull
  @Override
  public Disposable queryUserInfo(AbsRxSubscriber<UserInfoResponse.DataBean> rxSubscriber) {
    // Creates a fresh UserApi from the shared Retrofit on each call. The wrapper persists the
    // profile before forwarding it, so a caller reading getUserInfo() in its onNext already sees
    // the new profile.
    return AbsRxSubscriber.subscribe(RetrofitHolder.INSTANCE.getRetrofit().create(UserApi.class)
        .getUserInfo(), new AbsRxSubscriber<UserInfoResponse.DataBean>() {
      @Override
      public void onNext(UserInfoResponse.DataBean dataBean) {
        // A null body is ignored: nothing is stored and neither the caller's onNext nor its
        // onError is called.
        if (dataBean != null) {
          updateUserInfo(dataBean);

          if (rxSubscriber != null) {
            rxSubscriber.onNext(dataBean);
          }
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // The caller hears of the failure after the base handler runs; no local value is changed
        // on error.
        if (rxSubscriber != null) {
          rxSubscriber.onError(e);
        }
        Logger.logFormat(TAG, "queryUserInfo error = %s", e);
      }
    });
  }

  private void updateUserInfo(@NonNull UserInfoResponse.DataBean userInfoRsp) {
    try {
      // A response without a user bean is dropped whole, so neither the stored phone nor the
      // stored profile is overwritten.
      if (userInfoRsp.getUser() == null) {
        return;
      }
      setUserPhone(userInfoRsp.getUser().getPhone());
      userInfoProperties.set(userInfoRsp);
    } catch (Exception e) {
      Logger.e(e.toString());
    }
  }

  @Override
  public boolean isHasBindPhone() {
    // True as soon as any non-empty string is stored under the phone key.
    return !TextUtils.isEmpty(getUserPhone());
  }

  @NotNull
  @Override
  public String getUserPhone() {
    // Returns the stored string as setUserPhone wrote it, or an empty string when nothing is
    // stored.
    return SharedPrefsUtil.of(AppContextHolder.instance.getContext()).getString(USER_PHONE_KEY, "");
  }

  @Override
  public void setUserPhone(String phone) {
    // Null or empty input is stored as an empty string without encryption, which is how clear()
    // unbinds the phone; any other value is stored RSA-encrypted.
    String encryptedPhone = TextUtils.isEmpty(phone) ? "" : RsaUtils.encrypt(phone);
    SharedPrefsUtil.of(AppContextHolder.instance.getContext()).putString(USER_PHONE_KEY, encryptedPhone);
  }

  @NonNull
  @Override
  public String getUserId() {
    return SharedPrefsUtil.of(AppContextHolder.instance.getContext()).getString(USER_ID_KEY, "");
  }

  private void saveUserId(@NotNull String userId) {
    SharedPrefsUtil.of(AppContextHolder.instance.getContext()).putString(USER_ID_KEY, userId);
  }

  @NonNull
  @Override
  public String getUserSig() {
    return SharedPrefsUtil.of(AppContextHolder.instance.getContext()).getString(USER_SIG_KEY, "");
  }

  public void setUserSig(@NonNull String sign) {
    SharedPrefsUtil.of(AppContextHolder.instance.getContext()).putString(USER_SIG_KEY, sign);
  }

  @Override
  public void setUserInfo(@NotNull LoginRsp rsp) {
    try {
      // The values are stored one by one before the profile query. An exception in any step skips
      // every step after it, including the query, and is only logged.
      saveUserId(rsp.getUserId());
      setUserSig(rsp.getUserSig());
      saveToken(rsp.getUserToken());
      setUserPhone(rsp.getPhone());
      queryUserInfo();
    } catch (Exception e) {
      Logger.e(e.toString());
    }

  }

  private void saveToken(@NonNull String token) {
    SharedPrefsUtil.of(AppContextHolder.instance.getContext()).putString(USER_TOKEN_KEY, token);
  }

  @Override
  public void clear() {
    // Resets the four preference values to empty strings, so getToken, getUserId and getUserSig
    // return "" and isHasBindPhone returns false afterwards; the stored profile is then cleared.
    saveToken("");
    setUserPhone("");
    setUserSig("");
    saveUserId("");
    userInfoProperties.clear();
  }

  @NonNull
  @Override
  public String getToken() {
    return SharedPrefsUtil.of(AppContextHolder.instance.getContext()).getString(USER_TOKEN_KEY, "");
  }

  @NotNull
  @Override
  public UserInfoResponse.DataBean getUserInfo() {
    return userInfoProperties.get();
  }

  /**
   * 获取用户类型
   *
   * @return 用户类型
   */
  @NotNull
  @Override
  public int getUserType() {
    UserInfoResponse.DataBean.Userbean user = userInfoProperties.get().user;
    // Returns 0 when the stored profile has no user bean; most getters below fall back the same
    // way, with "" for strings.
    return user != null ? user.getUserType() : 0;
  }

  /**
   * 是否已实名
   */
  @Override
  public int isRealName() {
    UserInfoResponse.DataBean.Userbean user = userInfoProperties.get().user;
    return user != null ? user.getIsRealName() : 0;
  }
  @Override
  public int getRoomRealType() {
    UserInfoResponse.DataBean.Userbean user = userInfoProperties.get().user;
    return user != null ? user.getIsRoomRealName() : 0;
  }

  @NotNull
  @Override
  public String getUserAccType() {
    UserInfoResponse.DataBean.Userbean user = userInfoProperties.get().user;
    return user != null ? user.getAccType() : "";
  }

  /**
   * 手机号仅展示前三位+4个星号+后四位
   *
   * @return 星号加密后的手机号码
   */
  @NonNull
  @Override
  public String getAsteriskEncryptedPhoneNumber() {
    String phone = "";
    try {
      phone = getUserPhone();
      if (PhoneUtils.isPhoneNumber(phone)) {
        // Keeps the first three characters and characters 7 to 10, so an accepted 11-character
        // value such as 12345678901 becomes 123****8901. Values that PhoneUtils rejects are
        // returned as stored.
        phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
      }
    } catch (Exception e) {
      // On an exception the value read so far is returned unmasked, or "" if the read itself
      // failed.
      Logger.w(TAG, "");
    }
    return phone;
  }

  @NotNull
  @Override
  public String getGender() {
    UserInfoResponse.DataBean.Userbean user = userInfoProperties.get().user;
    return user != null ? user.getGender() : "";
  }

  @Override
  public void setGender(int gender) {
    UserInfoResponse.DataBean.Userbean user = userInfoProperties.get().user;
    if (user != null) {
      // The gender is stored as its decimal string, so 1 becomes "1". The bean from get() is
      // changed in place, and no set or update call follows here.
      user.setGender(String.valueOf(gender));
    }
  }

  public void setUserName(String name) {
    UserInfoResponse.DataBean.Userbean user = userInfoProperties.get().user;
    if (user != null) {
      user.setUserName(name);
    }
  }

  @Override
  public String getUserName() {
    UserInfoResponse.DataBean.Userbean user = userInfoProperties.get().user;
    return user != null ? user.getUserName() : "";
  }

  @Override
  public String getUserAvatar() {
    UserInfoResponse.DataBean.Userbean user = userInfoProperties.get().user;
    return user != null ? user.getAvatarUrl() : "";
  }

  @Override
  public boolean isHasSetPsw() {
    UserInfoResponse.DataBean userInfoRsp = userInfoProperties.get();
    // Returns false when either the profile or its user bean is missing.
    if (userInfoRsp != null) {
      UserInfoResponse.DataBean.Userbean userBean = userInfoRsp.user;
      if (userBean != null) {
        return userBean.isPwd();
      }
    }
    return false;
  }

  /**
   * 判断是否是新用户
   *
   * @return 1为新用户
   */
  @Override
  public boolean isNewUser() {
    // Only the value 1 counts as new; any other value, including 0, gives false.
    return userInfoProperties.get().isNewLabel == 1;
  }

  @NonNull
  @Override
  public Disposable complianceChecking(AbsRxSubscriber<ComplianceCheckingResp> rxSubscriber) {
    // Asks the server for adult and real-name status and merges the result into the stored profile
    // before the caller is notified.
    return AbsRxSubscriber.subscribe(RetrofitHolder.INSTANCE.getRetrofit().create(UserApi.class)
        .checkCompliance(), new AbsRxSubscriber<ComplianceCheckingResp>() {
      @Override
      public void onNext(ComplianceCheckingResp complianceCheckingResp) {
        try {
          //根据实名 和 成人状态来当前是否为未成年用户
          UserInfoResponse.DataBean.Userbean userbean = userInfoProperties.get().user;
          if (userbean != null) {
            // Copies both flags into the cached user bean and writes it back with update().
            // Without a user bean nothing is stored, but the caller still gets the response.
            userbean.isAdult = complianceCheckingResp.isAdult;
            userbean.hasRealName = complianceCheckingResp.isRealName;
            userInfoProperties.update(userInfoProperties.get());
          }
          if (rxSubscriber != null) {
            rxSubscriber.onNext(complianceCheckingResp);
          }
        } catch (Exception e) {
          // Any exception here, including one from a null response, goes to this wrapper's
          // onError, which logs it and forwards it to the caller.
          onError(e);
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        Logger.e(TAG, "complianceChecking is error", e);
        if (rxSubscriber != null) {
          rxSubscriber.onError(e);
        }
      }
    });
  }

  /**
   * 判断当前登录用户是否是未成年人。
   * 1. 当前用户已实名认证
   * 2. 当前用户不是成年人
   *
   * @return 是否是未成年人
   */
  @Override
  public boolean isYoungUser() {
    UserInfoResponse.DataBean dataBean = userInfoProperties.get();
    UserInfoResponse.DataBean.Userbean userbean = dataBean.user;
    // Reads the flags written by complianceChecking. The result is true only when hasRealName is
    // true and isAdult is false; with no user bean it is false.
    return userbean != null && userbean.hasRealName && !userbean.isAdult;
  }

  @Override
  public Disposable completeUserInfo(@NonNull String nickName, int gender,
                                   AbsRxSubscriber<CompleteInfoResponse.DataBean> rxSubscriber) {
    // Gender 0 maps to FEMALE, and every other value, such as 1 or 2, maps to MAN.
    String genderStr = gender == 0 ? "FEMALE" : "MAN";
    // Empty when no login has stored a user id; the request is sent anyway.
    String userId = getUserId();
    CompleteInfoRequest completeInfoRequest = new CompleteInfoRequest(userId, nickName, genderStr, "");
    return AbsRxSubscriber.subscribe(RetrofitHolder.INSTANCE.getRetrofit().create(UserApi.class)
        .completeInfo(completeInfoRequest), new AbsRxSubscriber<CompleteInfoResponse.DataBean>() {
      @Override
      public void onNext(CompleteInfoResponse.DataBean bean) {
        try {
          // Copies the name and sex returned by the server into the cached user bean through
          // setUserName and setGender, which do nothing when there is no user bean.
          setUserName(bean.getUserName());
          setGender(bean.getSex());
          if (rxSubscriber != null) {
            rxSubscriber.onNext(bean);
          }
        } catch (Exception e) {
          // As in complianceChecking, failures here, including a null response, reach the caller
          // through onError.
          onError(e);
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        Logger.e(TAG, "completeUserInfo is error", e);
        if (rxSubscriber != null) {
          rxSubscriber.onError(e);
        }
      }
    });
  }

  /**
   * 获取个人收益页面地址
   */
  @Nullable
  @Override
  public String getIncomeWebUrl() {
    // Can return null, as the annotation allows.
    return userInfoProperties.get().getIncomeCenter();
  }

  /**
   * 获取QQ昵称
   */
  @NonNull
  @Override
  public String getQQNickName() {
    UserInfoResponse.DataBean userInfo = userInfoProperties.get();
    // These QQ getters also return "" when the whole profile is null, unlike the WeChat id
    // getters, which check only the user bean.
    if (userInfo == null || userInfo.user == null) {
      return "";
    }
    return userInfo.user.getQqName();
  }

  /**
   * 获取QQ openId
   */
  @NonNull
  @Override
  public String getQQOpenId() {
    UserInfoResponse.DataBean userInfo = userInfoProperties.get();
    if (userInfo == null || userInfo.user == null) {
      return "";
    }
    return userInfo.user.getQqOpenId();
  }

  /**
   * 获取QQ unionId
   */
  @NonNull
  @Override
  public String getQQUnionId() {
    UserInfoResponse.DataBean userInfo = userInfoProperties.get();
    if (userInfo == null || userInfo.user == null) {
      return "";
    }
    return userInfo.user.getQqUnionId();
  }

  /**
   * 获取微信openId
   */
  @NonNull
  @Override
  public String getWxOpenId() {
    UserInfoResponse.DataBean.Userbean user = userInfoProperties.get().user;
    return user != null ? user.getOpenId() : "";
  }

  /**
   * 获取微信unionId
   */
  @NonNull
  @Override
  public String getWxUnionId() {
    UserInfoResponse.DataBean.Userbean user = userInfoProperties.get().user;
    return user != null ? user.getUnionId() : "";
  }

  /**
   * 获取微信昵称
   */
  @NonNull
  @Override
  public String getWxNickName() {
    UserInfoResponse.DataBean userInfo = userInfoProperties.get();
    if (userInfo == null || userInfo.user == null) {
      return "";
    }
    return userInfo.user.getWxName();
  }

  /**
   * 是否已开启技能
   */
  @Override
  public boolean isExistSkill() {
    // Read from the profile's top level, not from the user bean.
    return userInfoProperties.get().isExistSkill();
  }

  /**
   * 获取用户No
   */
  @NotNull
  @Override
  public String getUserNumber() {
    UserInfoResponse.DataBean.Userbean userBean = userInfoProperties.get().user;
    // Returns an empty string when the profile has no user bean.
    return userBean != null ? userBean.getUserNumber() : "";
  }
}
