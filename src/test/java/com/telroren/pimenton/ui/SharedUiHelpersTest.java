/*
 * Covers two shared UI pieces. openDialog shows CommonLightDialog on a plain host, with callbacks
 * that append to a list; bindingOf recovers the dialog's data binding so each test can read its
 * texts and click its buttons. RecordingPage logs its hooks in calls, and the last test steps an
 * ActivityController through create, start and resume, then pause and resume, to see when each
 * hook runs.
 */
package com.telroren.pimenton.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.mvvm.R;
import com.telroren.pimenton.mvvm.databinding.GjResActivitySingleFragmentBinding;
import com.telroren.pimenton.mvvm.mvvm.BaseBindingActivity;
import com.telroren.pimenton.ui.databinding.DialogLightCommonLayoutBinding;
import com.telroren.pimenton.ui.dialog.CommonLightDialog;
import com.telroren.pimenton.ui.dialog.ConfirmDialogInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The common confirm dialog shows its texts and reports the user's choice to its callback;
 * a page built on BaseBindingActivity binds its layout and runs initView, then initData.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedUiHelpersTest {

    /** A page of this test's own on the binding base, with a layout of the mvvm module. */
    public static class RecordingPage extends BaseBindingActivity<GjResActivitySingleFragmentBinding> {
        /**
         * Records hook names in call order. The tests compare the whole list, so a repeated or
         * reordered call fails.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public int initContentView() {
            // The root of this layout is the fl_fragment_content view, which the test uses to
            // confirm the binding was inflated and set as the content.
            return R.layout.gj_res_activity_single_fragment;
        }

        @Override
        public void initView() {
            calls.add("initView");
        }

        @Override
        public void initData() {
            calls.add("initData");
        }
    }

    /** The dialog as the account page opens it: no header, a title, cancel and confirm labels. */
    private static CommonLightDialog openDialog(List<String> choices) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Empty header text is passed, and the first test expects the header view to be GONE as a
        // result.
        ConfirmDialogInfo info = new ConfirmDialogInfo("", "撤销同意协议后将退出App", "撤销并退出", "取消");
        // Each callback is a Kotlin function returning Unit, so the Java lambdas return
        // Unit.INSTANCE. The first belongs to the confirm button and the second to the cancel
        // button.
        CommonLightDialog dialog = new CommonLightDialog(host, info,
                () -> { choices.add("success"); return Unit.INSTANCE; },
                () -> { choices.add("cancel"); return Unit.INSTANCE; });
        dialog.show();
        StartHelper.idle();
        return dialog;
    }

    /**
     * DataBindingUtil.findBinding searches from the given view up through its parents for the
     * bound layout root, so starting from the title view finds the dialog's binding.
     */
    private static DialogLightCommonLayoutBinding bindingOf(CommonLightDialog dialog) {
        return androidx.databinding.DataBindingUtil.findBinding(dialog.findViewById(
                com.telroren.pimenton.ui.R.id.tv_title));
    }

    @Test
    public void theDialogReportsTheConfirmChoice() {
        List<String> choices = new ArrayList<>();
        CommonLightDialog dialog = openDialog(choices);
        assertTrue(dialog.isShowing());
        assertSame(dialog, StartHelper.shownDialog());
        DialogLightCommonLayoutBinding binding = bindingOf(dialog);
        assertEquals(View.GONE, binding.tvHeader.getVisibility());
        assertEquals("撤销同意协议后将退出App", binding.tvTitle.getText().toString());
        // The third constructor argument shows on tvCancel and the fourth on tvConfirm.
        assertEquals("撤销并退出", binding.tvCancel.getText().toString());
        assertEquals("取消", binding.tvConfirm.getText().toString());

        // Confirm must run the success callback exactly once, not the cancel one, and dismiss the
        // dialog.
        binding.tvConfirm.performClick();
        StartHelper.idle();
        assertEquals(List.of("success"), choices);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theDialogReportsTheCancelChoice() {
        List<String> choices = new ArrayList<>();
        CommonLightDialog dialog = openDialog(choices);
        bindingOf(dialog).tvCancel.performClick();
        StartHelper.idle();
        // Cancel mirrors confirm: only the cancel callback runs, and the dialog closes.
        assertEquals(List.of("cancel"), choices);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aBindingPageBindsItsLayoutThenRunsInitViewAndInitData() {
        // create() alone runs onCreate, so only initView is expected until start and resume.
        ActivityController<RecordingPage> controller = Robolectric.buildActivity(RecordingPage.class).create();
        RecordingPage page = controller.get();
        // onCreate binds the layout and runs initView; the data load waits for the first resume.
        GjResActivitySingleFragmentBinding binding = page.getBinding();
        // The root, the view with id fl_fragment_content and the flFragmentContent field are all
        // one view, so the layout's root carries that id.
        assertSame(binding.getRoot(), page.findViewById(R.id.fl_fragment_content));
        assertSame(binding.flFragmentContent, binding.getRoot());
        // The page is set as the binding's lifecycle owner, so LiveData bound in the layout
        // follows the page's lifecycle.
        assertSame(page, binding.getLifecycleOwner());
        assertEquals(List.of("initView"), page.calls);

        controller.start().resume();
        StartHelper.idle();
        assertEquals(List.of("initView", "initData"), page.calls);

        // Data is loaded once: a later resume does not run initData again.
        controller.pause().resume();
        StartHelper.idle();
        assertEquals(List.of("initView", "initData"), page.calls);
    }
}
