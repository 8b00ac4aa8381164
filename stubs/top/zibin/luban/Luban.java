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
 * the calls the app makes: with(context).load(file or files), ignoreBy, filter,
 * setCompressListener, launch() and get(). A file the filter lets through, larger than ignoreBy
 * KB and decodable as an image, is written again as a JPEG into the app's cache directory; any
 * other file is handed back as it is, as Luban does with files it does not compress.
 */
public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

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

        public Builder ignoreBy(int sizeKb) {
            ignoreSizeKb = sizeKb;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        private File compress(File file) throws IOException {
            if ((predicate != null && !predicate.apply(file.getAbsolutePath())) || file.length() <= ignoreSizeKb * 1024L) {
                return file;
            }
            // Decodes at full resolution and only re-encodes, unlike Luban, which shrinks the
            // image by a sample size before writing it.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                return file;
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            File target = new File(dir, System.nanoTime() + ".jpg");
            try (OutputStream stream = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            return target;
        }

        public List<File> get() throws IOException {
            List<File> out = new ArrayList<>();
            for (File file : files) {
                out.add(compress(file));
            }
            return out;
        }

        /**
         * Runs every compression and callback synchronously on the calling thread, unlike Luban,
         * whose launch works on a background thread and posts the listener calls to the main
         * thread.
         */
        public void launch() {
            for (File file : files) {
                if (listener != null) {
                    listener.onStart();
                }
                try {
                    File result = compress(file);
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                } catch (IOException e) {
                    if (listener != null) {
                        listener.onError(e);
                    }
                }
            }
        }
    }
}
