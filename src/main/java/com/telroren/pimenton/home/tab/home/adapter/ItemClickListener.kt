/*
 * Declares the callback for a click on an item's view.
 */
package com.telroren.pimenton.home.tab.home.adapter

import android.view.View

interface ItemClickListener {
    fun onItemClick(view: View)
}
