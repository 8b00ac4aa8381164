package com.telroren.pimenton.oldbean.voiceBean;

import java.io.Serializable;

/**
 * One entry of the newcomer gift pack answer of voi2/voiRoom/fetchGiftPackageInfo. The room only
 * checks that the list came back and caches it as JSON; it reads no field of an entry.
 */
public class FetchGiftPackBean implements Serializable {
}
