/*
 * The tab inflates its layout, then finds or adds the conversation list as a child fragment in
 * fl_session. It then wires the manage button to that list. Tapping the button asks the list to
 * enter edit mode. The listener set on the list hides the button while edit mode lasts and shows
 * it again on exit.
 */
package com.telroren.pimenton.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.im.session.CustomSessionFragment;

/**
 * The home page's message tab: the conversation list (CustomSessionFragment, full-screen style)
 * under a title whose manage button switches the list into edit mode; the edit bar the list drives
 * (select all, delete, cancel) is in this tab's layout.
 */
@Route(path = "/message/MessageFragment")
public class MessageFragment extends Fragment {

    private CustomSessionFragment sessionFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gj_res_im_message_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View manage = view.findViewById(R.id.tv_manage);
        // After re-creation the child fragment manager has already restored the list, so it is
        // looked up first. Adding one every time would stack a second list over the first.
        sessionFragment = (CustomSessionFragment) getChildFragmentManager().findFragmentById(R.id.fl_session);
        if (sessionFragment == null) {
            sessionFragment = CustomSessionFragment.newInstance(false, null);
            // commit runs later, but the listener below is set on this instance directly, so it is
            // in place before the fragment attaches.
            getChildFragmentManager().beginTransaction().add(R.id.fl_session, sessionFragment).commit();
        }
        // Set again on every view creation, so a restored list drives this view's button and not
        // one from a destroyed view.
        sessionFragment.setEditModeListener(new CustomSessionFragment.EditModeListener() {
            @Override
            public void onEditModeEnter() {
                manage.setVisibility(View.GONE);
            }

            @Override
            public void onEditModeExit() {
                manage.setVisibility(View.VISIBLE);
            }
        });
        // Each tap reaches the list held in sessionFragment. That field points at the restored or
        // newly added instance.
        manage.setOnClickListener(v -> sessionFragment.enterEditMode());
    }
}
