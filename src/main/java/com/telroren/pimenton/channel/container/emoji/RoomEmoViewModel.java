/*
 * Holds one tab's emojis and an error flag as LiveData. loadEmojis requests the given type through
 * ApiRepository with the default schedulers. On success it sets the list; on failure it sets the
 * flag to true. Views observe the two getters, and each successful load replaces the list.
 */
package com.telroren.pimenton.channel.container.emoji;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.bean.response.EmotionListBean;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.utils.RxUtils;

import java.util.List;

/**
 * The emojis of one emoji tab (voi2/voiEmoticons/listByType); a failed request sets the error.
 */
public class RoomEmoViewModel extends ViewModel {

    private final MutableLiveData<List<EmotionListBean.DataBean.ListBean>> emojiList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();

    /**
     * Exposed as read-only LiveData; only this class sets the values.
     */
    public LiveData<List<EmotionListBean.DataBean.ListBean>> getEmojiList() {
        return emojiList;
    }

    public LiveData<Boolean> getErrorLiveData() {
        return errorLiveData;
    }

    public void loadEmojis(int type) {
        ApiRepository.getInstance().getEmotionItems(type)
                .compose(RxUtils.defaultSchedulers())
                .subscribe(new BaseObserver<List<EmotionListBean.DataBean.ListBean>>() {
                    @Override
                    public void onNext(List<EmotionListBean.DataBean.ListBean> list) {
                        // setValue is LiveData's main-thread setter, so this callback has to
                        // arrive on the main thread.
                        emojiList.setValue(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError keeps BaseObserver's own handling. The flag is only ever
                        // set to true, never back to false.
                        super.onError(t);
                        errorLiveData.setValue(true);
                    }
                });
    }
}
