// Stand-in for the Zego Express audio SDK (im.zego.zegoexpress), which the Maven registry does not serve.
// It replaces the SDK's shared song request result (resource is the JSON answer) callback.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicGetMusicByTokenCallback {
    void onGetMusicByTokenCallback(int errorCode, String resource);
}
