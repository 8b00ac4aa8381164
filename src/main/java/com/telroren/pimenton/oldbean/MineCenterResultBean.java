/*
 * A bindable post model. Data binding observes likeNum and open, whose setters call
 * notifyPropertyChanged with the generated BR ids so a bound row redraws. The other fields are
 * plain, and setting them changes nothing on screen until the row rebinds. isLike and like are
 * stored separately and neither setter updates the other, so a caller changing the like state sets
 * both.
 */
package com.telroren.pimenton.oldbean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telroren.pimenton.oldmine.BR;

import java.util.List;

/**
 * One post of a user (api2/dynamic/userDynamicList): text, circle and topic, date parts, counts,
 * images, the place it was sent from, its review state (1 under review, 3 failed) and whether the
 * viewer likes it (isLike 1 or 0, as the server sends it; like is the row's copy of it); whether its
 * text is expanded and its like count are observed by its row.
 */
public class MineCenterResultBean extends BaseObservable {
    private String id;
    private String circleId;
    private String context;
    private String circleName;
    private String topicName;
    /**
     * The date parts arrive as separate Strings and are kept as given, with no parsing or
     * validation.
     */
    private String year;
    private String month;
    private String day;
    private int commentCount;
    private int likeNum;
    private boolean open;
    private int postType;
    private String ipAddressLocation;
    /**
     * Stays null unless the answer filled it, so check it before counting images.
     */
    private List<String> imgUrls;
    private int auditStatus;
    private int isLike;
    private boolean like;

    public String getId() {
        return id;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getContext() {
        return context;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public int getCommentCount() {
        return commentCount;
    }

    @Bindable
    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
        // Without this call a bound view keeps the old count; for example, after a like it would
        // still show 12 instead of 13.
        notifyPropertyChanged(BR.likeNum);
    }

    @Bindable
    public boolean isOpen() {
        return open;
    }

    /**
     * Flipping this expands or collapses the text; notifying BR.open rebinds only the views bound
     * to that property.
     */
    public void setOpen(boolean open) {
        this.open = open;
        notifyPropertyChanged(BR.open);
    }

    public int getPostType() {
        return postType;
    }

    public String getIpAddressLocation() {
        return ipAddressLocation;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getIsLike() {
        return isLike;
    }

    /**
     * A plain setter: changing isLike notifies no observer and leaves like untouched.
     */
    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public boolean getLike() {
        return like;
    }

    /**
     * Also a plain setter, so a row bound to like updates only when it rebinds.
     */
    public void setLike(boolean like) {
        this.like = like;
    }
}
