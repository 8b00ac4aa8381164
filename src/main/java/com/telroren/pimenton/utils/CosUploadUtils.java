package com.telroren.pimenton.utils;

import android.util.Base64;

import androidx.core.util.Consumer;

import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

/**
 * Uploads a local file to the app's file storage and hands back its address. The file goes, Base64
 * encoded with its name, through the upload endpoint of the API; the address the server answers is
 * passed to onSuccess, any failure (unreadable file, refused upload) to onError. Both callbacks run
 * on a background thread.
 */
public class CosUploadUtils {

    public static void uploadImageAsync(String path, Consumer<String> onSuccess, Consumer<Throwable> onError) {
        Schedulers.io().scheduleDirect(() -> {
            File file = new File(path);
            Map<String, Object> body = new HashMap<>();
            try {
                body.put("fileName", file.getName());
                body.put("file", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
            } catch (IOException e) {
                onError.accept(e);
                return;
            }
            ApiRepository.getInstance().uploadImage(body).subscribe(onSuccess::accept, onError::accept);
        });
    }
}
