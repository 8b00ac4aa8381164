/*
 * Fixed string IDs for the built-in statuses, and ContentStatusView returns CONTENT from getId.
 */
package com.telroren.listframe.statusview.base

object StatusIds {
    const val SERVER_ERR = "internal_status_server_error"
    const val NETWORK_ERR = "internal_status_network_error"
    const val EMPTY = "internal_status_empty"
    const val LOADING = "internal_status_loading"
    const val CONTENT = "internal_status_content_view"
}
