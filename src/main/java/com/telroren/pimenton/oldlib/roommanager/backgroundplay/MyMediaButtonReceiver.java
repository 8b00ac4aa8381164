package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import androidx.media.session.MediaButtonReceiver;

/**
 * The media-button receiver of the background-play media session; MediaButtonReceiver passes the
 * buttons on to KeepAliveService.
 */
public class MyMediaButtonReceiver extends MediaButtonReceiver {
}
