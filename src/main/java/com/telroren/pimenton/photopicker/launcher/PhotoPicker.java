/*
 * pick registers a one-off result callback under a unique key, starts the chooser, and on an OK
 * result hands the uris to the caller. pickSingle narrows that to the first uri.
 */
package com.telroren.pimenton.photopicker.launcher;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;

import com.telroren.pimenton.photopicker.PhotoPickerResult;

import java.util.List;

/**
 * Opens the system picker for images and hands back at most maxCount of the chosen photos.
 */
public class PhotoPicker {

    public static void pick(AppCompatActivity activity, int maxCount, Consumer<List<Uri>> callback) {
        // A one-slot array lets the callback reach the launcher, which only exists once register
        // returns.
        final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        // The nanoTime suffix keeps each key unique, so two picks never share a registry entry.
        launcher[0] = activity.getActivityResultRegistry().register("photo_picker_" + System.nanoTime(),
                new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
                    // Unregisters on the first result, OK or not, because a launcher registered
                    // without a lifecycle owner must be released by hand.
                    launcher[0].unregister();
                    if (result.getResultCode() == AppCompatActivity.RESULT_OK) {
                        List<Uri> uris = PhotoPickerResult.obtainResult(result.getData());
                        // With 5 picked and a maxCount of 3, the first 3 are passed; a cancelled
                        // pick calls nothing.
                        callback.accept(uris.size() > maxCount ? uris.subList(0, maxCount) : uris);
                    }
                });
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        launcher[0].launch(intent);
    }

    /** Opens the system picker for one image and hands it back. */
    public static void pickSingle(AppCompatActivity activity, Consumer<Uri> callback) {
        pick(activity, 1, uris -> {
            if (!uris.isEmpty()) {
                callback.accept(uris.get(0));
            }
        });
    }
}
