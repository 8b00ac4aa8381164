/*
 * Static navigation helpers on ARouter: each one builds a Postcard for a route path, adds extras
 * under fixed keys and calls navigation(). Fragment pages are not routed directly; fragmentPage
 * opens the single-fragment activity and passes the fragment's route path as a string extra.
 * Several methods only pass on to another (openRoom to enterRoom, openBindPhonePage to
 * toBindPhone, navigateAfterBindPhone and toNextPage to openHomePage), so changing the target
 * changes all their callers. The map form of navigate copies values of known types into extras and
 * leaves out the rest.
 */
package com.telroren.pimenton.router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.protocol.idl.LoginReq;
import com.telroren.wtp.log.Logger;

import java.io.Serializable;
import java.util.Map;

/**
 * The app's navigation entry: every page is opened by its route path (RouterPaths) through ARouter.
 */
public class Router {

    private static final String TAG = "Router";

    /**
     * The home page selects this bottom tab, as MainFragment reads it.
     */
    public static final String KEY_BOTTOM_TAB = "bottomTabSelect";

    /**
     * The room page reads the TicketParams it is opened with under this key.
     */
    public static final String KEY_TICKET_PARAMS = "ticketParams";

    private Router() {
    }

    /**
     * Opens the voice room page for the room and entry the ticket describes.
     */
    public static void enterRoom(TicketParams params) {
        // params must not be null, since getRoomId is called on it before navigating.
        Logger.info(TAG, "enterRoom " + params.getRoomId());
        // The whole TicketParams goes as one Serializable extra, so everything it holds must be
        // serializable too.
        ARouter.getInstance().build(RouterPaths.voiceRoomActivityPath)
                .withSerializable(KEY_TICKET_PARAMS, params)
                .navigation();
    }

    /**
     * Does exactly what enterRoom does.
     */
    public static void openRoom(TicketParams params) {
        enterRoom(params);
    }

    /**
     * Opens the room with no more than its id.
     */
    public static void openRoom(String roomId) {
        // Only the room id is set; every other ticket field keeps the builder's default.
        enterRoom(new TicketParams.Builder().setRoomId(roomId).build());
    }

    /**
     * Opens the home page on the given bottom tab.
     */
    public static void toHomePage(int tabIndex) {
        Logger.info(TAG, "toHomePage " + tabIndex);
        // tabIndex is not checked here; the home page reads it under KEY_BOTTOM_TAB.
        ARouter.getInstance().build(RouterPaths.HomePaths.homepagePath)
                .withInt(KEY_BOTTOM_TAB, tabIndex)
                .navigation();
    }

    /**
     * Opens the home page with the given values as its extras (a push's jump to make once it is up).
     */
    public static void launchHome(Map<String, ?> params) {
        // params must not be null, since navigate walks its entries.
        navigate(RouterPaths.HomePaths.homepagePath, params);
    }

    public static void openHomePage() {
        // Index 0, the first bottom tab.
        toHomePage(0);
    }

    /**
     * Opens the page where a logged-in user without a phone number binds one.
     */
    public static void openBindPhonePage() {
        // Same page as toBindPhone.
        toBindPhone();
    }

    /**
     * Opens the page where a new user completes name and sex, filled in with what the log-in
     * answered.
     */
    public static void openCompleteInfoPage(String userName, int sex) {
        // Name and sex go under the log-in keys of RouterPaths; sex is passed as given, with no
        // range check.
        ARouter.getInstance().build(RouterPaths.LoginPaths.completeInfoActivityPath)
                .withString(RouterPaths.LoginPaths.LoginKeys.userNameKey, userName)
                .withInt(RouterPaths.LoginPaths.LoginKeys.userSexKey, sex)
                .navigation();
    }

    /**
     * A QQ or WeChat account that is not registered yet goes on to bind a phone number; the
     * third-party log-in request travels with it.
     */
    public static void openRegisterPage(LoginReq thirdLoginReq) {
        // The request goes as a Serializable extra, so LoginReq and its subclasses such as
        // WxLoginReq must keep fields that serialize for the bind page to get them.
        fragmentPage(RouterPaths.LoginPaths.thirdBindPhoneFragmentPath)
                .withSerializable(RouterPaths.LoginPaths.LoginKeys.thirdReqKey, thirdLoginReq)
                .navigation();
    }

    /**
     * Opens the page where a logged-in user without a phone number binds one.
     */
    public static void toBindPhone() {
        // The fragment page with no extras.
        fragmentPage(RouterPaths.LoginPaths.bindPhoneFragmentPath).navigation();
    }

    /**
     * After the phone is bound the user goes on to the home page.
     */
    public static void navigateAfterBindPhone() {
        // Same as openHomePage, so it lands on tab 0.
        openHomePage();
    }

    /**
     * After the interest labels of a new account are chosen or skipped, the user goes on to the
     * home page.
     */
    public static void toNextPage() {
        // Same as openHomePage, so it lands on tab 0.
        openHomePage();
    }

    /**
     * Opens the page where the user binds or unbinds WeChat and QQ.
     */
    public static void openThirdBindPage() {
        // The fragment page with no extras.
        fragmentPage(RouterPaths.LoginPaths.bind3rdAccountFragmentPath).navigation();
    }

    /**
     * The page that shows the fragment of fragmentPath (a fragment route), to be given further
     * extras and opened.
     */
    private static Postcard fragmentPage(String fragmentPath) {
        Logger.info(TAG, "fragmentPage " + fragmentPath);
        // Every fragment page opens in the same host activity, which is told the fragment by the
        // path under fragmentClassKey; the Postcard is returned before navigation(), so callers
        // can add extras first.
        return ARouter.getInstance().build(RouterPaths.UiPaths.singleFragmentActivityPath)
                .withString(RouterPaths.UiPaths.UiKeys.fragmentClassKey, fragmentPath);
    }

    /**
     * Opens the regular log-in page.
     */
    public static void openLoginPage() {
        // Plain route with no extras.
        navigate(RouterPaths.LoginPaths.loginActivityPath);
    }

    /**
     * Opens the home page of teenager mode.
     */
    public static void openTeenagerHome() {
        // Plain route with no extras.
        navigate(RouterPaths.TeenagersPaths.teenagersHomePagePath);
    }

    public static void navigate(String path) {
        Logger.info(TAG, "navigate " + path);
        // No extras and no callback; what happens to a path with no route is left to ARouter.
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * Opens the page with the given values as its extras, each by its type; a value of any other
     * type is left out.
     */
    public static void navigate(String path, Map<String, ?> params) {
        Logger.info(TAG, "navigate " + path);
        Postcard postcard = ARouter.getInstance().build(path);
        // The specific branches must stay before the Serializable one, since String, Boolean and
        // the number boxes are all Serializable and would otherwise all go that way. Example:
        // {"id": 5, "name": "a", "list": an ArrayList} gives withInt, withString and
        // withSerializable. A null value matches no instanceof and is skipped; a Short or
        // Character falls through to withSerializable.
        for (Map.Entry<String, ?> param : params.entrySet()) {
            Object value = param.getValue();
            if (value instanceof String) {
                postcard.withString(param.getKey(), (String) value);
            } else if (value instanceof Boolean) {
                postcard.withBoolean(param.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                postcard.withInt(param.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                postcard.withLong(param.getKey(), (Long) value);
            } else if (value instanceof Float) {
                postcard.withFloat(param.getKey(), (Float) value);
            } else if (value instanceof Double) {
                postcard.withDouble(param.getKey(), (Double) value);
            } else if (value instanceof Serializable) {
                postcard.withSerializable(param.getKey(), (Serializable) value);
            }
        }
        // Called once after all extras are added, also when the map is empty.
        postcard.navigation();
    }
}
