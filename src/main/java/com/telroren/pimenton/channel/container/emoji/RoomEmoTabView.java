/*
 * Shows one tab of a room emoji panel as a 5-column grid backed by its own RoomEmoViewModel. The
 * constructor binds the views, then observes the list and error LiveData and loads emojis for
 * `type`. Tabs with a non-zero type reload whenever the window gains focus. Type 0 places three
 * fixed action tiles before the fetched emojis, so adapter positions and list indexes differ by 3.
 * A tap on an emoji either sends it through the API or shows a popup, depending on its popupType
 * and whether it is usable. Empty and error results show a message that can be tapped to retry.
 */
package com.telroren.pimenton.channel.container.emoji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.panel.LiveMoreViewModel;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.bean.response.EmotionListBean;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.report.EventReportBuilder;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.ui.util.DensityUtils;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.RxUtils;
import com.telroren.pimenton.utils.gson.GsonUtils;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("ViewConstructor")
public class RoomEmoTabView extends FrameLayout {

    public static final String TAG = "RoomEmoTabView";
    
    /**
     * Type 0 selects the layout with three leading action tiles. Any other value lists only emojis
     * and refreshes on window focus.
     */
    private final int type;
    private final String roomId;
    private final String reportTag;
    private final LifecycleOwner lifecycleOwner;
    private final RoomEmoViewModel viewModel;
    private final RoomEmoTabViewContainer.ClickCallback clickCallback;

    private RecyclerView.Adapter<ItemViewHolder> adapter;

    private RecyclerView recyclerView;
    //空布局
    private Group emptyGroup;
    private TextView emptyText;
    private View loadingView;

    //列表数据
    private final List<EmotionListBean.DataBean.ListBean> emojiList = new ArrayList<>();
    private final AtomicBoolean loading = new AtomicBoolean();
    /**
     * The same instance is posted with a delay and later removed, so hideLoading can cancel a
     * pending show.
     */
    private final Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            loadingView.setVisibility(VISIBLE);
        }
    };

    public RoomEmoTabView(
            @NonNull Context context,
            LifecycleOwner lifecycleOwner,
            String roomId,
            String reportTag,
            int type,
            RoomEmoTabViewContainer.ClickCallback clickCallback) {

        super(context);

        this.type = type;
        this.roomId = roomId;
        this.reportTag = reportTag;
        this.lifecycleOwner = lifecycleOwner;
        this.clickCallback = clickCallback;

        // Each tab view builds and owns a separate view model instance.
        this.viewModel = new RoomEmoViewModel();
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.gj_res_dialog_vr_emotion_list_bg, this, true);

        // The views must be bound before observeViewModel, because its callbacks touch
        // recyclerView, emptyGroup and loadingView.
        initViews(rootView);
        observeViewModel();
    }

    protected void observeViewModel() {
        //观察数据变化
        viewModel.getEmojiList().observe(lifecycleOwner, this::showEmojiList);
        //观察接口错误
        viewModel.getErrorLiveData().observe(lifecycleOwner, this::onEmojiError);

        // Unlike a retry, the first load does not schedule the delayed loading indicator.
        viewModel.loadEmojis(type);
    }

    protected void initViews(View rootView) {
        setupRecyclerView(rootView);
        bindViews(rootView);
    }


    private void bindViews(View rootView) {
        loadingView = rootView.findViewById(R.id.gj_res_loading_svga);

        emptyGroup = rootView.findViewById(R.id.emptyGroup);
        emptyText = rootView.findViewById(R.id.emptyText);
        rootView.findViewById(R.id.emptyView).setOnClickListener(view -> onRetryClick(view));
        emptyText.setOnClickListener(view -> onEmptyTextClick(view));
    }

    private void setupRecyclerView(View rootView) {
        //设置列表
        recyclerView = rootView.findViewById(R.id.rvEmojis);
        // Five columns means that for type 0 the three action tiles fill the first three cells of
        // the first row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RecyclerView.Adapter<ItemViewHolder>() {

            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(getContext())
                        .inflate(R.layout.gj_res_item_list_menu_common_image, parent, false);

                ItemViewHolder viewHolder = new ItemViewHolder(itemView);
                itemView.setOnClickListener(v -> {
                    onItemClick(viewHolder,v);
                });
                return viewHolder;
            }

            private void onItemClick(ItemViewHolder viewHolder,View v) {
                final int position = viewHolder.getBindingAdapterPosition();
                // The adapter position can be NO_POSITION while a layout update is pending, and
                // indexing with it would throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                // For type 0, positions 0 to 2 are the action tiles and position p maps to
                // emojiList index p - 3. For example, position 7 maps to emojiList.get(4).
                if (type == 0) {
                    if (position == 0) {
                        onSpecialItem0Click();
                    } else if (position == 1) {
                        onSpecialItem1Click();
                    } else if (position == 2) {
                        onSpecialItem2Click();
                    } else {
                        onEmojiClick(emojiList.get(position - 3));
                    }

                } else {
                    onEmojiClick(emojiList.get(position));
                }


            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                if (type == 0) {
                    bindSpecialItem(holder, position);
                } else {
                    bindEmojiItem(holder, position);
                }
            }

            @Override
            public int getItemCount() {
                // For example, 10 emojis give 13 items in type 0 and 10 items otherwise.
                return type == 0 ? (emojiList.size() + 3) : emojiList.size();
            }

            @Override
            public long getItemId(int position) {
                // Stable ids equal positions, which setHasStableIds below depends on.
                return position;
            }

            private void bindSpecialItem(@NonNull ItemViewHolder holder, int position) {
                if (position == 0) {
                    holder.title.setText("骰子");
                    ImageLoader.loadImage(getContext(), R.mipmap.gj_res_icon_gather_dice, holder.icon);
                } else if (position == 1) {
                    holder.title.setText("猜拳");
                    ImageLoader.loadImage(getContext(), R.mipmap.gj_res_icon_gather_morra, holder.icon);
                } else if (position == 2) {
                    holder.title.setText("爆灯");
                    ImageLoader.loadImage(getContext(), R.mipmap.gj_res_icon_gather_todine, holder.icon);
                } else {
                    bindEmojiItem(holder, position - 3);
                }
            }

            private void bindEmojiItem(@NonNull ItemViewHolder holder, int position) {
                // Any failure, such as an index out of range, is logged rather than crashing the
                // bind.
                try {
                    EmotionListBean.DataBean.ListBean bean = emojiList.get(position);
                    ImageLoader.loadCircleImage(getContext(), bean.getIcon(), holder.icon, com.telroren.pimenton.oldlib.R.mipmap.gj_res_default_circ_head);
                    holder.title.setText(bean.getName());
                    //未解锁
                    if (!bean.isUsable() && bean.getPopupType() != 0) {
                        holder.lockIcon.setVisibility(View.VISIBLE);
                        holder.mask.setVisibility(View.VISIBLE);
                        holder.icon.setAlpha(0.5f);
                        holder.title.setAlpha(0.5f);
                    } else {
                        // Recycled holders may still show a locked state, so every field is reset.
                        // INVISIBLE keeps the overlay's space in the layout.
                        holder.lockIcon.setVisibility(View.INVISIBLE);
                        holder.mask.setVisibility(View.INVISIBLE);
                        holder.icon.setAlpha(1f);
                        holder.title.setAlpha(1f);
                    }
                } catch (Throwable throwable) {
                    Logger.error(TAG, throwable);
                }
            }
        };
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
    }

    private void hideLoading() {
        // Removing the pending runnable means a reply within the 1-second delay never flashes the
        // loading view.
        BaseApp.handler.removeCallbacks(showLoadingRunnable);
        loadingView.setVisibility(GONE);
    }

    private void showEmojiList(List<EmotionListBean.DataBean.ListBean> list) {
        hideLoading();
        // An empty or null list hides the whole grid, including the type-0 action tiles. emojiList
        // keeps its previous contents.
        if (CollectionUtils.isEmpty(list)) {
            showEmptyState(false);
            return;
        }

        hideEmptyGroup();

        recyclerView.setVisibility(VISIBLE);
        // The list is replaced in place because the adapter reads emojiList directly.
        emojiList.clear();
        emojiList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void hideEmptyGroup() {
        emptyGroup.setVisibility(GONE);
    }

    /**
     * The Boolean value is ignored, and any error shows the error form of the empty state.
     */
    private void onEmojiError(Boolean b) {
        hideLoading();
        showEmptyState(true);
    }

    /**
     * The empty view and the empty text both retry the same way: they schedule the indicator and
     * reload the same type.
     */
    private void onRetryClick(View view) {
        showLoadingDelayed();
        viewModel.loadEmojis(type);
    }

    private void onEmptyTextClick(View view) {
        showLoadingDelayed();
        viewModel.loadEmojis(type);
    }

    private void onSpecialItem0Click() {
        // Each click builds a new LiveMoreViewModel to send mini game 29. Position 1 does the same
        // with 30.
        LiveMoreViewModel viewModel = new LiveMoreViewModel();
        viewModel.seadMiniGame(29);

        EventReportBuilder.newInstance()
                .sendEvent("roomPage/cz/ytz");

        if (clickCallback != null) {
            clickCallback.onClicked();
        }
    }

    private void onSpecialItem1Click() {
        LiveMoreViewModel viewModel = new LiveMoreViewModel();
        viewModel.seadMiniGame(30);

        EventReportBuilder.newInstance()
                .sendEvent("roomPage/cz/cq");

        if (clickCallback != null) {
            clickCallback.onClicked();
        }
    }

    private void onSpecialItem2Click() {
        ILiveModuleService moduleService = ServiceCenter.getService(ILiveModuleService.class);
        // The context must resolve to a FragmentActivity, or the cast throws. A room status of 1
        // blocks the action and shows a toast instead.
        AbsRoomModel roomModel = moduleService.getRoomViewModel(((FragmentActivity) ActivityUtils.getActivity(getContext())));
        if (roomModel.getStatus() == 1) {
            ToastUtils.showShort("暂不可用");
        } else {
            LiveMoreViewModel viewModel = new LiveMoreViewModel();
            viewModel.burstLight();
        }

        // The event and the callback fire even when the action was blocked.
        EventReportBuilder.newInstance()
                .sendEvent("roomPage/cz/bd");

        if (clickCallback != null) {
            clickCallback.onClicked();
        }
    }

    private void onEmojiClick(EmotionListBean.DataBean.ListBean bean) {
        if (bean == null) return;

        // Only popupType 2 reports a click event, with the emoji name appended to the event key.
        if (bean.getPopupType() == 2) {
            EventReportBuilder.newInstance()
                    .withRoomId(ServiceCenter.getService(ILiveModuleService.class).getRoomId())
                    .sendEvent("click_room_dkh_expression_emoticon_" + bean.getName());
        }

        // Usable emojis and popupType 0 are sent directly. Otherwise type 1 shows a toast only in
        // debug builds, type 2 does nothing, type 3 parses the popup template into an EmotionToast
        // and shows its content, and any other type sends the emoji anyway. For example, an
        // unusable emoji with popupType 3 only shows a toast.
        if (bean.getPopupType() == 0 || bean.isUsable()) {

            //表情
            sendEmotion(bean.getId());

        } else {
            switch (bean.getPopupType()) {
                case 1:
                    //通用弹层
                    if (AppContextHolder.instance.isDebug()) {
                        ToastUtils.showShort("通用弹窗");
                    }
                    break;

                case 2:
                    //不处理
                    break;
                case 3:
                    //提示文案
                    try {
                        // A null template or malformed JSON throws, and the catch below logs it,
                        // so no toast is shown.
                        EmotionListBean.EmotionToast toast = GsonUtils.fromJson(bean.getPopupTemplate().toString(), EmotionListBean.EmotionToast.class);
                        ToastUtils.showShort(toast.getContent() + "");
                    } catch (Throwable throwable) {
                        Logger.error(TAG, throwable);
                    }

                    break;
                default:
                    sendEmotion(bean.getId());
                    break;
            }
        }
    }


    private void showEmptyState(boolean error) {
        // INVISIBLE rather than GONE keeps the grid's space, so the panel does not resize.
        recyclerView.setVisibility(INVISIBLE);
        emptyGroup.setVisibility(VISIBLE);

        if (error) {
            emptyText.setText("服务器发生异常啦~");
        } else {
            emptyText.setText("暂无数据~");
        }
    }

    private void showLoadingDelayed() {
        // The indicator appears only if no result arrives within 1000 ms, and hideLoading cancels
        // it.
        BaseApp.handler.postDelayed(showLoadingRunnable, 1000);
    }


    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        ImageView lockIcon;
        TextView title;
        View mask;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivIcon);
            lockIcon = itemView.findViewById(R.id.iv_icon_lock);
            title = itemView.findViewById(R.id.tvTitle);
            mask = itemView.findViewById(R.id.v_mask);

            //设置样式
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            // The item styling is set in code: a 48dp icon, a 6dp title margin, 12sp grey text and
            // a 12dp bottom margin.
            params.width = params.height = DensityUtils.dp2px(itemView.getContext(), 48);

            ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) title.getLayoutParams();
            titleParams.topMargin = DensityUtils.dp2px(itemView.getContext(), 6);
            title.setTextSize(12);
            title.setTextColor(Color.parseColor("#767E9E"));

            // The item was inflated against the RecyclerView parent, so its layout params come
            // from the layout manager and can be cast to RecyclerView.LayoutParams.
            RecyclerView.LayoutParams containerParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            containerParams.bottomMargin = DensityUtils.dp2px(itemView.getContext(), 12);

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        Logger.info(TAG, "onWindowFocusChanged:" + hasWindowFocus);
        if (hasWindowFocus) {
            // Type 0 does not reload on focus. It loads only at construction and on retry.
            if (type != 0) {
                viewModel.loadEmojis(type);
            }
        }
    }

    private void sendEmotion(String emotionId) {
        // The event and the callback run before the request is made, so the panel reacts even if
        // sending later fails.
        EventReportBuilder.newInstance()
                .withRoomId(ServiceCenter.getService(ILiveModuleService.class).getRoomId())
                .sendEvent("roomPage/emoji/enter");

        if (clickCallback != null){
            clickCallback.onClicked();
        }

        HashMap<String,Object> map = new HashMap<>();
        map.put("id",emotionId);
        // The request uses the roomId given to the constructor, while the event above uses the
        // room id from the live module service.
        map.put("roomId",roomId);

        ApiRepository.getInstance().sendRoomEmotion(map)
                .compose(RxUtils.defaultSchedulers())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onNext(String s) {

                        // Only success is handled here, and the response string is not used.
                        Logger.info(TAG,"sendEmotion success");
                    }
                });
    }

}
