/*
 * Adds one text size to TextViewParams. @JvmField makes it a public field for Java callers, with
 * no getter or setter.
 */
package com.solvobex.voice.listframe.params

import com.telroren.listframe.params.TextViewParams

/**
 * A text whose background may be a gradient drawable; textSize in sp, 0 for the layout's own size.
 */
class GradientTextParams : TextViewParams() {
    @JvmField
    var textSize = 0
}
