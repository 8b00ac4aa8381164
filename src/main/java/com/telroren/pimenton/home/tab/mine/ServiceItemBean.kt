package com.telroren.pimenton.home.tab.mine

/**
 * One service of the mine tab's list: its name, its icon (which also tells the services apart) and
 * whether it shows a red dot.
 */
class ServiceItemBean(val name: String, val iconRes: Int, val showRedPoint: Boolean = false)
