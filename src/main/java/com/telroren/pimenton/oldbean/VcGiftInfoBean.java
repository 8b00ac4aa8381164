package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/title/gift, voi2/gift/free/roomGiftInfo, voi2/titleGift/giftList, voi2/titleGift/vcGiftInfo, voi2/voiGift/backpackGifts, voi2/voiGift/queryVoiGiftList, voi2/voiGift/queryVoiGiftListNew, voi2/voiGift/v1/gifts.
 */
public class VcGiftInfoBean {
    public static class GiftListBean {
        private java.util.List<ListBean> list;

        public java.util.List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String giftId;
            private String giftName;
            /** Price of one gift in coins. */
            private double gugudou;
            private String giftProperty;
            /** Chosen in the gift panel (not from the server). */
            private boolean checked;

            public String getGiftId() {
                return giftId;
            }

            public String getGiftName() {
                return giftName;
            }

            public double getGugudou() {
                return gugudou;
            }

            public String getGiftProperty() {
                return giftProperty;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
