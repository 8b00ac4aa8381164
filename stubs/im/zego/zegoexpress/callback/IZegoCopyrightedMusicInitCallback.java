// Stand-in for the Zego Express audio SDK (im.zego.zegoexpress), which the Maven registry does not serve.
// It replaces the SDK's copyrighted-music init result callback.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicInitCallback {
    void onInitCallback(int errorCode);
}
