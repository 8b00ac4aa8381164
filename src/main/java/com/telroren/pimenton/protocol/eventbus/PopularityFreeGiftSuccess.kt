/*
 * Wraps one non-null PopularityFreeGiftBean, set at construction and never reassigned afterwards.
 */
package com.telroren.pimenton.protocol.eventbus

import com.telroren.pimenton.oldbean.PopularityFreeGiftBean

class PopularityFreeGiftSuccess(val bean: PopularityFreeGiftBean) {
}
