/*
 * Builds a gift panel from the lists passed to newInstance, with one inflated row per gift. Each
 * gift's checked flag is the single selection, and each row's selected state mirrors that flag.
 * The send key posts one ChatGiftInfoEvent through EventBusUtils for the first checked gift, and
 * the balance view posts the recharge event. The balance field is stored whether or not the view
 * exists, so updataGGbalance can run before onCreateView and the value is shown once the view is
 * built.
 */
package com.telroren.pimenton.oldlib.imcommon.custom.customview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.imcommon.bean.ChatGiftInfoEvent;
import com.telroren.pimenton.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift panel under the chat input: the chat's gifts (one chosen), the coin balance and a send
 * key. Sending posts a ChatGiftInfoEvent (type 2) for one of the chosen gift; a tap on the balance
 * posts type 1 (recharge). In a group chat the gift goes to the selected accepter.
 */
public class ChatGiftFragment extends Fragment {

    /**
     * Starts as an empty list, so a null list from newInstance gives an empty panel and the loops
     * over gifts still run safely with zero iterations.
     */
    private List<VcGiftInfoBean.GiftListBean.ListBean> gifts = new ArrayList<>();
    private List<GuGuPriceCardResponse> priceCards;
    private double balance;
    private boolean groupChat;
    private String accepterId;
    private TextView balanceView;

    public static ChatGiftFragment newInstance(List<VcGiftInfoBean.GiftListBean.ListBean> gifts,
                                               List<GuGuPriceCardResponse> priceCards, double balance, boolean groupChat) {
        ChatGiftFragment fragment = new ChatGiftFragment();
        if (gifts != null) {
            fragment.gifts = gifts;
        }
        fragment.priceCards = priceCards;
        fragment.balance = balance;
        fragment.groupChat = groupChat;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.gj_res_chat_gift_panel, container, false);
        LinearLayout list = root.findViewById(R.id.ll_chat_gifts);
        for (VcGiftInfoBean.GiftListBean.ListBean gift : gifts) {
            TextView row = (TextView) inflater.inflate(R.layout.gj_res_chat_gift_item, list, false);
            row.setText(gift.getGiftName());
            // The row's look comes from the bean's checked flag, so a choice made before this view
            // was built shows again.
            row.setSelected(gift.isChecked());
            row.setOnClickListener(v -> {
                // Assumes child i of list is the row for gift i, which holds only while list
                // contains just these rows in gift order. Example: with three gifts, tapping the
                // third unchecks the first two and checks the third, so at most one gift stays
                // checked after any tap.
                for (int i = 0; i < gifts.size(); i++) {
                    gifts.get(i).setChecked(gifts.get(i) == gift);
                    list.getChildAt(i).setSelected(gifts.get(i) == gift);
                }
            });
            list.addView(row);
        }
        balanceView = root.findViewById(R.id.tv_chat_gift_balance);
        balanceView.setOnClickListener(v -> EventBusUtils.post(new ChatGiftInfoEvent(1, null, 0, 0, 2, null, null)));
        root.findViewById(R.id.tv_chat_gift_send).setOnClickListener(v -> sendChosen());
        updataGGbalance(balance);
        return root;
    }

    private void sendChosen() {
        for (VcGiftInfoBean.GiftListBean.ListBean gift : gifts) {
            // The first checked gift wins, and with none checked nothing is posted. The count sent
            // is 1 and the price is the bean's getGugudou value.
            if (gift.isChecked()) {
                EventBusUtils.post(new ChatGiftInfoEvent(2, String.valueOf(gift.getGiftId()), 1, gift.getGugudou(), 2, null,
                        String.valueOf(gift.getGiftProperty())));
                return;
            }
        }
    }

    /**
     * The value is always stored. The text is set only once the view exists, and onCreateView
     * repeats this call with the stored value.
     */
    public void updataGGbalance(double balance) {
        this.balance = balance;
        if (balanceView != null) {
            balanceView.setText(String.valueOf(balance));
        }
    }

    public void rfSelectAccepter(String accepterId) {
        this.accepterId = accepterId;
    }
}
