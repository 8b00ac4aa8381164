package com.telroren.pimenton.ui.dialog

/**
 * Texts of a two-button confirm dialog: an optional header (empty hides it), the title, which may
 * be a spannable with clickable spans, and the left (cancel) and right (confirm) button labels.
 */
data class ConfirmDialogInfo(
    val header: String = "",
    val title: CharSequence = "",
    val buttonLeft: String = "取消",
    val buttonRight: String = "确定"
)
