// Stand-in for the Zego Express audio SDK (im.zego.zegoexpress), which the Maven registry does not serve.
// It replaces the SDK's sound level entity.
package im.zego.zegoexpress.entity;

public class ZegoSoundLevelInfo {
    /** 0-100 */
    public float soundLevel;
    /** 1 when voice is detected */
    public int vad;
}
