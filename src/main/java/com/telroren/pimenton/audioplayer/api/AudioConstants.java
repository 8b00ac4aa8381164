/*
 * Groups integer codes for the audio API: user roles at top level and, in nested classes, playback
 * states, audio scenarios, audio mixing status, network connection status and media player error
 * codes. Values within a group are distinct but not always contiguous, and separate groups reuse
 * the same small numbers, so a code is only meaningful together with the group it came from.
 */
package com.telroren.pimenton.audioplayer.api;

public interface AudioConstants {

    int ROLE_AUDIENCE = 0;

    int ROLE_BROADCASTER = 1;

    class PlaybackStateCodes {

        public static final int STATE_IDLE = 0;
        public static final int STATE_OPENING = 1;
        public static final int STATE_OPEN = 2;
        public static final int STATE_PLAYING = 3;
        public static final int STATE_PAUSED = 4;
        public static final int STATE_STOPPED = 5;
    }

    class AudioScenarioCodes {

        public static final int SCENARIO_DEFAULT = 1;
        public static final int SCENARIO_GAME = 2;
        public static final int SCENARIO_CHATROOM = 3;
        public static final int SCENARIO_EDUCATION = 4;
        public static final int SCENARIO_SHOWROOM = 5;
    }

    class AudioMixingStatusCodes {

        public static final int STATUS_IDLE = 0;
        public static final int STATUS_PLAYING = 1;
        public static final int STATUS_PAUSED = 2;
        public static final int STATUS_STOPPED = 3;
        public static final int STATUS_ENDED = 4;
        /**
         * No value 5 is defined in this group, so STATUS_FAILED is 6, directly after STATUS_ENDED
         * at 4.
         */
        public static final int STATUS_FAILED = 6;
    }

    class NetworkStatusCodes {

        public static final int STATUS_CONNECTING = 710;
        public static final int STATUS_CONNECTED = 711;
        public static final int STATUS_RECONNECTING = 714;
        public static final int STATUS_DISCONNECTED = 713;
    }

    class MediaPlayerState {

        public static final int ERROR_CODE_FAILED = 701;
        public static final int ERROR_CODE_FINISHED = 723;
    }
}
