// Stand-in for the Zego Express audio SDK (im.zego.zegoexpress), which the Maven registry does not serve.
// It replaces the SDK's copyrighted-music event handler.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoCopyrightedMusic;

public interface IZegoCopyrightedMusicEventHandler {
    void onDownloadProgressUpdate(ZegoCopyrightedMusic copyrightedMusic, String resourceID, float progressRate);

    void onCurrentPitchValueUpdate(ZegoCopyrightedMusic copyrightedMusic, String resourceID, int currentDuration, int pitchValue);
}
