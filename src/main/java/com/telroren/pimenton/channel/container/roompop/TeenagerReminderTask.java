/*
 * Teenager-mode reminder popup. It shows the teenager service's dialog only when the live module
 * asks for it and teenager mode is off. It moves to the next queued task when that dialog is
 * dismissed. In every other case, including an unavailable activity, it proceeds at once without
 * showing anything.
 */
package com.telroren.pimenton.channel.container.roompop;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.teenager.api.ITeenagerService;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.wtp.log.Logger;

public class TeenagerReminderTask extends BasePopTask<TeenagerReminderViewModel> {
    public static final String TASK_TAG = "TeenagerReminderTask";

    public TeenagerReminderTask(PopTaskQueue popTaskBean,AppCompatActivity activity) {
        super(popTaskBean,activity);
    }

    private void onDialogDismissed(DialogInterface dialog) {
        //proceed，触发下一个弹窗
        proceed();
    }

    @Override
    public void proceed() {
        super.proceed();
    }

    @Override
    protected TeenagerReminderViewModel createViewModel(AppCompatActivity activity) {
        return null;
    }

    @Override
    public void run() {
        super.run();
        Logger.info(TASK_TAG, "start running");

        //执行任务
        if (ServiceCenter.getService(ILiveModuleService.class).isIsTeenagerPopup()
                && !ServiceCenter.getService(ITeenagerService.class).isTeenagersMode()) {
            // If the activity is unavailable, the dialog is skipped, but proceed still keeps the
            // chain moving.
            if (ActivityUtils.isUnavailable(activity)) {
                proceed();
                return;
            }
            Dialog dialog = ServiceCenter.getService(ITeenagerService.class).showTeenagerDialog(activity);
            // Proceeding from the dismiss listener means the next popup waits until this dialog
            // closes, however it is closed.
            dialog.setOnDismissListener(dialog1 -> onDialogDismissed(dialog1));
            dialog.show();
        } else {
            Logger.warn(TASK_TAG, "run end, does not need running");
            proceed();
        }
    }
}
