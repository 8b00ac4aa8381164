/*
 * Holds a link's properties twice: in private fields and as entries of the JSONObject it extends,
 * keyed by the LinkKeys.LinkParam constants. Each setter stores the value in its field and then
 * puts it into the JSON, so the serialized form and the fields stay in step. Some setters ignore
 * null, while others pass null to put, which in org.json removes that key. equals and hashCode
 * read only the fields, never the JSON entries.
 */
package com.microquation.linkedme.android.linkproperties;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.microquation.linkedme.android.util.LinkKeys;

import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkProperties2 extends JSONObject {


    private String channel;
    private String params;
    /**
     * <p>Tags of the link, stored in the JSON as a comma separated list.</p>
     */
    private Collection<String> tags;
    private String feature;
    private String alias;
    private String stage;
    private int state;
    private boolean androidDirectOpen;
    private boolean iosDirectOpen;
    private String promotionName;
    private String iosCustomUrl;
    private String androidCustomUrl;
    private int type;
	   private int flags;

    public void setState(int state) throws JSONException {
        this.state = state;
        put(LinkKeys.LinkParam.State.getKey(), state);
    }

    public void setAndroidDirectOpen(boolean androidDirectOpen) throws JSONException {
        this.androidDirectOpen = androidDirectOpen;
        put(LinkKeys.LinkParam.Android_Direct_Open.getKey(), androidDirectOpen);
    }

    public void setChannel(String channel) throws JSONException {

        // A null channel is ignored, so the previous field value and JSON entry are kept; feature,
        // stage, alias and tags follow the same rule.
        if (channel != null) {
            this.channel = channel;
            put(LinkKeys.LinkParam.Channel.getKey(), channel);
        }
    }

    public void setFeature(String feature) throws JSONException {

        if (feature != null) {
            this.feature = feature;
            put(LinkKeys.LinkParam.Feature.getKey(), feature);
        }
    }

    public void setStage(String stage) throws JSONException {

        if (stage != null) {
            this.stage = stage;
            put(LinkKeys.LinkParam.Stage.getKey(), stage);
        }
    }

    /**
     * Unlike channel, params is written even when null; put with a null value removes the key, so
     * null clears it from the JSON. The same holds for the promotion name and both custom URLs.
     */
    public void setParams(String params) throws JSONException {

        this.params = params;
        put(LinkKeys.LinkParam.Params.getKey(), this.params);

    }

    public void setPromotionName(String promotionName) throws JSONException {
        this.promotionName = promotionName;
        put(LinkKeys.LinkParam.Promotion_Name.getKey(), promotionName);
    }

    public void setAlias(String alias) throws JSONException {

        if (alias != null) {
            this.alias = alias;
            put(LinkKeys.LinkParam.Alias.getKey(), alias);
        }
    }

    public void setIosDirectOpen(boolean iosDirectOpen) throws JSONException {
        this.iosDirectOpen = iosDirectOpen;
        put(LinkKeys.LinkParam.Ios_Direct_Open.getKey(), iosDirectOpen);
    }

    public void setTags(Collection<String> tags) throws JSONException {

        // The collection itself is kept in the field, while the JSON gets a joined string, e.g.
        // tags ["sale", "spring"] become "sale,spring".
        if (tags != null) {
            this.tags = tags;
            put(LinkKeys.LinkParam.Tags.getKey(), TextUtils.join(",", tags));
        }
    }

    public void setIosCustomUrl(String iosCustomUrl) throws JSONException {
        this.iosCustomUrl = iosCustomUrl;
        put(LinkKeys.LinkParam.Ios_Custom_Url.getKey(), iosCustomUrl);
    }

    public void setAndroidCustomUrl(String androidCustomUrl) throws JSONException {
        this.androidCustomUrl = androidCustomUrl;
        put(LinkKeys.LinkParam.Android_Custom_Url.getKey(), androidCustomUrl);
    }


    /**
     * Equality covers alias, channel, feature, params, stage, type, flags, state and tags; the two
     * direct-open flags, the promotion name and the custom URLs do not affect it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass())
            return false;
        LinkProperties2 other = (LinkProperties2) o;
        if (alias == null) {
            if (other.alias != null)
                return false;
        } else if (!alias.equals(other.alias))
            return false;
        if (channel == null) {
            if (other.channel != null)
                return false;
        } else if (!channel.equals(other.channel))
            return false;
        if (feature == null) {
            if (other.feature != null)
                return false;
        } else if (!feature.equals(other.feature))
            return false;
        if (params == null) {
            if (other.params != null)
                return false;
        } else if (!params.equals(other.params))
            return false;
        if (stage == null) {
            if (other.stage != null)
                return false;
        } else if (!stage.equals(other.stage))
            return false;
        if (type != other.type) {
            return false;
        }

        if (flags != other.flags) {
            return false;
        }
        if (state != other.state) {
            return false;
        }

        if (tags == null) {
            if (other.tags != null)
                return false;
        } else if (other.tags == null || !tags.toString().equals(other.tags.toString())) {
            return false;
        }
        return true;
    }

    /**
     * toLowerCase uses the default locale, which is why the locale lint warning is suppressed.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public int hashCode() {
        // With type 1, all strings null, flags 0 and no tags, the result is (19 + 1) * 19^5 =
        // 49521980; larger values wrap on int overflow.
        int hash = 19;
        hash = hash + type;
        // Strings are lowercased before hashing, so "Web" and "web" hash alike even though equals
        // treats them as different. Objects that are equal therefore still share a hash.
        hash = hash * 19 + (alias == null ? 0 : alias.toLowerCase().hashCode());
        hash = hash * 19 + (channel == null ? 0 : channel.toLowerCase().hashCode());
        hash = hash * 19 + (feature == null ? 0 : feature.toLowerCase().hashCode());
        hash = hash * 19 + (stage == null ? 0 : stage.toLowerCase().hashCode());
        hash = hash * 19 + (params == null ? 0 : params.toLowerCase().hashCode());
        hash = hash * 19 + flags;

        // Each tag is folded in turn, so the order in which the collection yields its tags changes
        // the hash.
        if (tags != null) {
            for (String tag : tags) {
                hash = hash * 19 + tag.toLowerCase().hashCode();
            }
        }

        return hash;
    }
}
