/*
 * Nests the song list two levels deep, so reading it takes getPage() and then getResult(). Either
 * step can be null when the answer lacks that level.
 */
package com.telroren.pimenton.oldbean;

import java.util.List;

/**
 * Answer data of voi2/voiRoom/bg/music/backgroundMusic, voi2/voiRoom/bg/music/list: a page of the
 * room's background songs.
 */
public class BackgroundMusicResponse {

    private Page page;

    public Page getPage() {
        return page;
    }

    public static class Page {

        private List<MusicBean> result;

        public List<MusicBean> getResult() {
            return result;
        }
    }
}
