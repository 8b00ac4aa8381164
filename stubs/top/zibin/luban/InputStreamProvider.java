package top.zibin.luban;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Luban's InputStreamProvider (see Luban): a source of image bytes with its path.
 */
public interface InputStreamProvider {
    InputStream open() throws IOException;

    String getPath();
}
