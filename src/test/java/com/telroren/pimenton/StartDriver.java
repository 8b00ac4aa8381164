package com.telroren.pimenton;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.telroren.backend.BackendStandIn;
import com.telroren.pimenton.startup.StartupPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * README's start command: starts the backend stand-in (at the base-URL setting), then the app as a
 * phone does (the Application from the manifest, then the launcher activity), so the app talks to
 * the stand-in; prints the visible texts of the screen it reaches and writes a
 * screenshot to app/target/start-screen.png. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartDriver {

    @Test
    public void start() throws Exception {
        // Started first, so the app's requests during start-up have something to answer them.
        BackendStandIn backend = BackendStandIn.start();
        PlainPhone.setUp();
        Activity page = Robolectric.buildActivity(StartupPage.class).setup().get();
        // setup() runs create, start and resume. Idling then runs the tasks those posted to the
        // main looper, such as a dialog shown through a post.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was shown and then dismissed is not isShowing, so the activity window is
        // used instead.
        boolean dialogShown = dialog != null && dialog.isShowing();
        // When a dialog shows, only its own views are printed, not the page's texts under it.
        View screen = dialogShown ? dialog.getWindow().getDecorView() : page.getWindow().getDecorView();
        System.out.println("== Screen reached: " + (dialogShown ? dialog.getClass().getName() + " over " : "")
                + page.getClass().getName() + (page.isFinishing() ? " (finishing)" : ""));
        printTexts(screen);
        File shot = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // The quality argument 100 is ignored for PNG, which is lossless.
            draw(page.getWindow().getDecorView(), dialogShown ? screen : null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screenshot: " + shot.getAbsolutePath());
        backend.stop();
    }

    private static void printTexts(View view) {
        // The return comes before the child loop, so a non-visible view is skipped together with
        // its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView, buttons included since they extend it, prints its text. A WebView prints
        // only its URL, because its content is not made of views.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof WebView && ((WebView) view).getUrl() != null) {
            System.out.println("[web page " + ((WebView) view).getUrl() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static Bitmap draw(View page, View dialog) {
        // The bitmap takes the page decor's laid-out size, up to 720 by 1280 pixels for the 360dp
        // by 640dp xhdpi configuration.
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        page.draw(canvas);
        if (dialog != null) {
            // A translucent black wash at alpha 120 of 255 dims the page, as a dialog's dim
            // background would.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            // Centres the dialog: for a 720-wide page and a 600-wide dialog, the x offset is (720
            // - 600) / 2 = 60.
            canvas.translate((page.getWidth() - dialog.getWidth()) / 2f, (page.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        return bitmap;
    }
}
