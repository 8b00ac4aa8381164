/*
 * Pairs a menu label with a click callback that receives a position and an untyped data object.
 * Both fields have only getters, so they stay null unless set reflectively.
 */
package com.telroren.pimenton.oldlib.imcommon.common.component.action;

/**
 * One entry of a chat message's long-press menu: its label and what a tap on it does.
 */
public class PopMenuAction {

    private String actionName;
    private PopActionClickListener actionClickListener;

    public String getActionName() {
        return actionName;
    }

    public PopActionClickListener getActionClickListener() {
        return actionClickListener;
    }

    public interface PopActionClickListener {
        void onActionClick(int position, Object data);
    }
}
