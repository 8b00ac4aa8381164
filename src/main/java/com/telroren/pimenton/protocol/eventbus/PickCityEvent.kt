/*
 * Pairs a province and a city CommonCityBean; both must be supplied and non-null.
 */
package com.telroren.pimenton.protocol.eventbus

import com.telroren.pimenton.oldbean.common.CommonCityBean

class PickCityEvent (val province: CommonCityBean, val city: CommonCityBean) {
}
