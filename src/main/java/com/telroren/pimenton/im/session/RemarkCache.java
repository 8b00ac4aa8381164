/*
 * Keeps an in-memory, process-wide list of user remarks that callers query and edit by user ID.
 * Lookups scan the list in order, and nothing removes duplicate IDs.
 */
package com.telroren.pimenton.im.session;

import com.telroren.pimenton.oldlib.bean.FindUserRemarkBean;

import java.util.ArrayList;
import java.util.List;

public class RemarkCache {
    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static RemarkCache instance;

    public static RemarkCache getInstance() {
        if (instance == null) {
            instance = new RemarkCache();
        }
        return instance;
    }

    /**
     * May hold several entries for one user ID, because both addRemark and addAllRemarks append
     * without checking.
     */
    private List<FindUserRemarkBean> remarks = new ArrayList<>();

    public void addRemark(FindUserRemarkBean remark) {
        remarks.add(remark);
    }

    /**
     * userId must not be null, since equals is called on it; a linear scan that stops at the first
     * match.
     */
    public boolean hasRemark(String userId) {
        for (FindUserRemarkBean remark : remarks) {
            if (userId.equals(remark.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live list itself, so changes made by the caller act directly on the cache.
     */
    public List<FindUserRemarkBean> getRemarks() {
        return remarks;
    }

    /**
     * Replaces the backing list reference; later adds and updates modify whatever list was passed
     * in.
     */
    public void setRemarks(List<FindUserRemarkBean> remarks) {
        this.remarks = remarks;
    }

    /**
     * Updates every entry with a matching ID, or appends one if none exists. For example, with
     * [A:"x", A:"y"], updateRemark(A, "z") sets both entries to "z".
     */
    public void updateRemark(String userId, String remark) {
        if (hasRemark(userId)) {
            for (int i = 0; i < remarks.size(); i++) {
                if (userId.equals(remarks.get(i).getUserId())) {
                    remarks.get(i).setRemark(remark);
                }
            }
        } else {
            addRemark(new FindUserRemarkBean(userId, remark));
        }
    }

    public void addAllRemarks(List<FindUserRemarkBean> collect) {
        remarks.addAll(collect);
    }

    /**
     * Returns the first match, so [A:"x", A:"y"] gives "x". An absent user gives "", which looks
     * the same as a stored empty remark.
     */
    public String getRemark(String user_id) {
        for (FindUserRemarkBean remark : remarks) {
            if (user_id.equals(remark.getUserId())) {
                return remark.getRemark();
            }
        }
        return "";
    }
}
