package com.telroren.pimenton.oldlib.constants;

/**
 * Scene tags handed to the crash reporter (BuglyUtils.setSceneTag), so a crash report names the
 * page it happened on. Each page has its own number.
 */
public class BuglySceneTagConstants {

    /**
     * The log-in page.
     */
    public static final int BUGLY_TAG_LOGINACT = 1001;

    /**
     * The leaderboards page.
     */
    public static final int BUGLY_TAG_VOI_RANKTOTAL = 1401;

    /**
     * A user's profile page.
     */
    public static final int BUGLY_TAG_MINE_PERSON = 1002;

    /**
     * The edit-profile page.
     */
    public static final int BUGLY_TAG_MINE_EDITPERSON = 1003;
}
