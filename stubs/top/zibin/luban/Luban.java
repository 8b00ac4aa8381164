package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Luban (top.zibin:Luban, image compression; the registry does not serve it). Only
 * the calls the app makes: with(context).load(file or files).get(). Each image is decoded and
 * written again as a JPEG into the app's cache directory; a file that does not decode as an image
 * is handed back as it is, as Luban does with files it does not compress.
 */
public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder load(List<File> list) {
            files.addAll(list);
            return this;
        }

        public List<File> get() throws IOException {
            List<File> out = new ArrayList<>();
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            for (File file : files) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap == null) {
                    out.add(file);
                    continue;
                }
                File target = new File(dir, System.nanoTime() + ".jpg");
                try (OutputStream stream = new FileOutputStream(target)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                }
                out.add(target);
            }
            return out;
        }
    }
}
