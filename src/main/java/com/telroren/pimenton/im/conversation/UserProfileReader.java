/*
 * Static helpers that pull single values out of a user profile's custom info, a map from string
 * keys to byte arrays. Each getter looks up one fixed key and decodes the bytes as UTF-8. It then
 * either returns the text or hands it to a parser (LevelBean.getParm or
 * ChatBubbleBean.ChatB.cahtBParm). Most TIMUserProfile overloads just call getCustomInfo and
 * delegate to the Map overload of the same name; getLevelSafely and the TIMUserProfile form of
 * getSeatFrame read the map inline. A missing key yields an empty string from text getters and
 * null from parsing getters.
 */
package com.telroren.pimenton.im.conversation;

import com.tencent.imsdk.TIMUserProfile;
import com.telroren.pimenton.oldbean.httpresbean.LevelBean;
import com.telroren.pimenton.oldlib.imcommon.eventbean.ChatBubbleBean;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class UserProfileReader {


    /**
     * Dereferences the profile without a null check, so a null profile throws
     * NullPointerException. getLevelSafely is the variant that returns null instead.
     */
    public static LevelBean getLevel(TIMUserProfile timUserProfile){
        return getLevel(timUserProfile.getCustomInfo());
    }



    public static LevelBean getLevel(Map<String, byte[]> timUserProfile){
        // UTF-8 is a charset every Java platform must support, so this catch is not expected to
        // run. If it did, the stack trace is printed and the method falls through to return null.
        try {
            byte[] levelByteArr = timUserProfile.get("wle");
            if (levelByteArr != null) {
                return LevelBean.getParm(new String(levelByteArr, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;

    }


    public static LevelBean getCharmLevel(TIMUserProfile timUserProfile){
        return getCharmLevel(timUserProfile.getCustomInfo());
    }

    public static String getName(TIMUserProfile timUserProfile){
        return getName(timUserProfile.getCustomInfo());
    }

    public static String getName(Map<String, byte[]> timUserProfile){
        try {
            byte[] nameByteArr = timUserProfile.get("name");
            if (nameByteArr != null) {
                return  new String(nameByteArr, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The text getters return "" rather than null when the key is missing. A present but empty
        // byte array decodes to the same "", so the two cases look alike to callers.
        return "";
    }


    /**
     * Same as getLevel but reads key "charmLv". Both use LevelBean.getParm, so the two levels are
     * parsed from text in the same way.
     */
    public static LevelBean getCharmLevel(Map<String, byte[]> timUserProfile){
        try {
            byte[] levelByteArr = timUserProfile.get("charmLv");
            if (levelByteArr != null) {
                return LevelBean.getParm(new String(levelByteArr, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;

    }

    public static String getNewLabel(TIMUserProfile timUserProfile){
        return getNewLabel(timUserProfile.getCustomInfo());
    }



    public static String getNewLabel(Map<String, byte[]> timUserProfile){
        try {
            byte[] labelArr = timUserProfile.get("newLabel");
            if (labelArr != null) {
                return  new String(labelArr, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getCpId(TIMUserProfile timUserProfile){
        return getCpId(timUserProfile.getCustomInfo());
    }

    public static String getCpId(Map<String, byte[]> timUserProfile){
        try {
            byte[] labelArr = timUserProfile.get("cpId");
            if (labelArr != null) {
                return  new String(labelArr, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getSex(TIMUserProfile timUserProfile){
        return getSex(timUserProfile.getCustomInfo());
    }


    public static String getSex(Map<String, byte[]> timUserProfile){
        try {
            byte[] labelArr = timUserProfile.get("sex");
            if (labelArr != null) {
                return  new String(labelArr, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static ChatBubbleBean.ChatB getChatBubble(TIMUserProfile timUserProfile){
        return getChatBubble(timUserProfile.getCustomInfo());
    }

    /**
     * Returns null when key "chaB" is absent, otherwise whatever cahtBParm builds from the decoded
     * text.
     */
    public static ChatBubbleBean.ChatB getChatBubble(Map<String, byte[]> timUserProfile){
        try {
            byte[] chatBByteArr = timUserProfile.get("chaB");
            if (chatBByteArr != null) {
                return ChatBubbleBean.ChatB.cahtBParm(new String(chatBByteArr, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    // Like getLevel, but tolerates a null profile
    public static LevelBean getLevelSafely(TIMUserProfile timUserProfile){
        // Only the profile itself is checked for null; the map from getCustomInfo must be
        // non-null. Reads the same "wle" key with the same parser as getLevel.
        LevelBean chatB =null;
        if (timUserProfile == null){
            return chatB;
        }
        Map<String, byte[]> customInfo = timUserProfile.getCustomInfo();
        try {
            byte[] chatBByteArr = customInfo.get("wle");
            if (chatBByteArr != null) {
                chatB = LevelBean.getParm(new String(chatBByteArr, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        return chatB;
    }


    public static String getSeatFrame(TIMUserProfile timUserProfile) {

            // Unlike the other TIMUserProfile overloads, this one tolerates a null custom-info map
            // and returns "" for it. The profile itself must still be non-null.
            Map<String, byte[]> customInfo = timUserProfile.getCustomInfo();
            if (customInfo != null) {
                try {
                    byte[] seatByteArr = customInfo.get("seatF");
                    if (seatByteArr != null) {
                        return new String(seatByteArr, "UTF-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        return "";
    }

    /**
     * Declared with HashMap rather than Map, so an argument typed as Map, like the result of
     * getCustomInfo, does not match this overload. The map must be non-null.
     */
    public static String getSeatFrame(HashMap<String, byte[]> customInfo) {
        try {
            byte[] seatByteArr = customInfo.get("seatF");
            if (seatByteArr != null) {
                return new String(seatByteArr, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }


    public static String getAccType(TIMUserProfile timUserProfile) {
        return getAccType(timUserProfile.getCustomInfo());

    }

    /**
     * Reads key "accType" and returns its text unparsed, or "" when the key is absent. The map
     * must be non-null.
     */
    public static String getAccType(Map<String, byte[]> customInfo){

        try {
            byte[] levelByteArr = customInfo.get("accType");
            if (levelByteArr != null) {
                return new String(levelByteArr, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";

    }


    /**
     * Reads the custom-info key "title" and returns it as plain text, or "" when the key is
     * absent.
     */
    public static String getTitle(TIMUserProfile timUserProfile) {
        return getTitle(timUserProfile.getCustomInfo());
    }

    public static String getTitle(Map<String, byte[]> customInfo) {

        try {
            byte[] levelByteArr = customInfo.get("title");
            if (levelByteArr != null) {
                return new String(levelByteArr, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";

    }

    public static String getNamePlate(TIMUserProfile timUserProfile) {
        return getNamePlate(timUserProfile.getCustomInfo());
    }
    /**
     * Reads key "nmPlate" and returns "" when it is absent.
     */
    public static String getNamePlate(Map<String, byte[]> customInfo) {

        try {
            byte[] levelByteArr = customInfo.get("nmPlate");
            if (levelByteArr != null) {
                return new String(levelByteArr, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";

    }

}
