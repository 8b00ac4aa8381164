/*
 * The map reference is held and passed to appointment on every invocation.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class AppointmentRequest(private val map: Map<String, Any>) {
    suspend operator fun invoke() = ApiHolder.instance.appointment(map)
}
