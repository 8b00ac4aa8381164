// Stand-in for the Zego Express audio SDK (im.zego.zegoexpress), which the Maven registry does not serve.
// It replaces the SDK's copyrighted-music module. The song catalogue lives on the vendor's server,
// which is not here: this stand-in answers from an in-memory catalogue that a test fills with
// putSong (the catalogue's content, like the backend stand-in's store). A request answers the
// song's JSON in the vendor's {code, message, data} form; an unknown song answers the "no
// resource" error code. Downloads are kept for the process, as the SDK keeps them on disk.
// There is no microphone here, so pitch values never arrive and scores stay 0.
package im.zego.zegoexpress;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentClipCallback;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;

public class ZegoCopyrightedMusic {

    static final int ERROR_NOT_INITIALIZED = 1017001;
    static final int ERROR_NO_MUSIC_RESOURCE = 1017034;

    /** song id or share token -> {resource id, data JSON} */
    private static final Map<String, String[]> catalogue = new ConcurrentHashMap<>();
    private static final Set<String> downloaded = ConcurrentHashMap.newKeySet();

    private final Map<String, Integer> scores = new ConcurrentHashMap<>();
    private IZegoCopyrightedMusicEventHandler eventHandler;
    private boolean initialized;

    ZegoCopyrightedMusic() {
    }

    /** Puts a song into the catalogue under its song id or share token. */
    public static void putSong(String songIDOrToken, String resourceID, String dataJson) {
        catalogue.put(songIDOrToken, new String[]{resourceID, dataJson});
    }

    static boolean isDownloaded(String resourceID) {
        return resourceID != null && downloaded.contains(resourceID);
    }

    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback callback) {
        initialized = config != null && config.user != null && config.user.userID != null;
        // The answer comes at once on the caller's thread, unlike the SDK, which calls back later
        // after reaching its server.
        callback.onInitCallback(initialized ? 0 : ERROR_NOT_INITIALIZED);
    }

    public void setEventHandler(IZegoCopyrightedMusicEventHandler handler) {
        eventHandler = handler;
    }

    public void requestAccompanimentClip(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestAccompanimentClipCallback callback) {
        String[] song = initialized ? catalogue.get(config.songID) : null;
        callback.onRequestAccompanimentClipCallback(errorCode(song), answer(song));
    }

    public void getMusicByToken(String shareToken, IZegoCopyrightedMusicGetMusicByTokenCallback callback) {
        String[] song = initialized ? catalogue.get(shareToken) : null;
        callback.onGetMusicByTokenCallback(errorCode(song), answer(song));
    }

    private int errorCode(String[] song) {
        if (!initialized) {
            return ERROR_NOT_INITIALIZED;
        }
        return song == null ? ERROR_NO_MUSIC_RESOURCE : 0;
    }

    private static String answer(String[] song) {
        return song == null ? "" : "{\"code\":0,\"message\":\"succeed\",\"data\":" + song[1] + "}";
    }

    /** Only a resource of a catalogued song downloads; progress is reported before the result. */
    public void download(String resourceID, IZegoCopyrightedMusicDownloadCallback callback) {
        boolean known = false;
        for (String[] song : catalogue.values()) {
            known |= song[0].equals(resourceID);
        }
        if (!initialized || !known) {
            callback.onDownloadCallback(initialized ? ERROR_NO_MUSIC_RESOURCE : ERROR_NOT_INITIALIZED);
            return;
        }
        if (eventHandler != null) {
            // Progress goes straight to 1.0 in one call before the result, while the SDK reports
            // it in steps as the file downloads.
            eventHandler.onDownloadProgressUpdate(this, resourceID, 1.0f);
        }
        downloaded.add(resourceID);
        callback.onDownloadCallback(0);
    }

    /** Scoring needs the song downloaded; it returns the SDK's error code, 0 when started. */
    public int startScore(String resourceID, int pitchValueInterval) {
        if (!isDownloaded(resourceID)) {
            return ERROR_NO_MUSIC_RESOURCE;
        }
        scores.putIfAbsent(resourceID, 0);
        return 0;
    }

    public int stopScore(String resourceID) {
        return scores.containsKey(resourceID) ? 0 : ERROR_NO_MUSIC_RESOURCE;
    }

    public int resetScore(String resourceID) {
        return scores.remove(resourceID) != null ? 0 : ERROR_NO_MUSIC_RESOURCE;
    }

    public int getAverageScore(String resourceID) {
        Integer score = scores.get(resourceID);
        return score == null ? 0 : score;
    }

    public int getTotalScore(String resourceID) {
        Integer score = scores.get(resourceID);
        return score == null ? 0 : score;
    }

    void release() {
        initialized = false;
        eventHandler = null;
        scores.clear();
    }
}
