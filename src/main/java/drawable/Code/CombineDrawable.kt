/*
 * Collects drawables in insertion order, in a list that callers reach and change directly through
 * drawables().
 */
package drawable.Code

import android.graphics.drawable.Drawable

/**
 * 组合多个 Drawable：按加入顺序收集，[build] 叠成一个 LayerDrawable。
 */
class CombineDrawable {
    private val drawables = mutableListOf<Drawable>()

    fun drawables(): MutableList<Drawable> = drawables
}
