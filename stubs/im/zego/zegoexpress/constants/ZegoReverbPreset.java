// Stand-in for the Zego Express audio SDK (im.zego.zegoexpress), which the Maven registry does not serve.
// It replaces the SDK's reverb presets.
package im.zego.zegoexpress.constants;

public enum ZegoReverbPreset {
    NONE, SOFT_ROOM, LARGE_ROOM, CONCERT_HALL, VALLEY, RECORDING_STUDIO, BASEMENT, KTV, POPULAR, ROCK, VOCAL_CONCERT, GRAMO_PHONE
}
