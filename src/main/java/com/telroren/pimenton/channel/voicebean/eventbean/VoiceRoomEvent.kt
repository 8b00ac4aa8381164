/*
 * Nests plain event classes; two carry an integer, the rest carry no data.
 */
package com.telroren.pimenton.channel.voicebean.eventbean

class VoiceRoomEvent {
    class VoiceRoomPkStart

    class CutRoomModuleEvent(val curMicNum: Int)

    class VoiceRoomPkStatus(val status: Int)

    class VoiceRoomPkNext

    class CollectChangeEvent
}
