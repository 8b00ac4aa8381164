/*
 * Small drawable helpers built on DrawableCreator. combineDrawable, addDrawable and build form a
 * chained builder: drawables are appended in order, then stacked into a LayerDrawable where the
 * first added is drawn at the bottom. createRoundGradientBg makes a rounded rectangle with a
 * horizontal linear gradient. createCircleGradientFrame stacks a white oval over a gradient oval
 * to form a ring.
 */
package drawable.Code

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorInt
import com.noober.background.drawable.DrawableCreator
import com.telroren.pimenton.oldlib.units.dpf

fun combineDrawable(): CombineDrawable {
    return CombineDrawable()
}

fun CombineDrawable.addDrawable(drawable: Drawable): CombineDrawable {
    // Mutates the list held by the CombineDrawable and returns the same instance for chaining.
    this.drawables().add(drawable)
    return this
}

fun CombineDrawable.build(): LayerDrawable {
    val size = this.drawables().size
    // The copy keeps insertion order, so index 0 becomes the bottom layer.
    val drawables = arrayOfNulls<Drawable>(size)
    for (index in 0 until size) {
        drawables[index] = this.drawables()[index]
    }
    return LayerDrawable(drawables)
}

fun createRoundGradientBg(radius: Int, angle: Int, @ColorInt startColor: Int, @ColorInt endColor: Int): Drawable {

    val drawable: Drawable = com.noober.background.drawable.DrawableCreator.Builder()
            .setGradientColor(startColor, endColor)
            .setGradientAngle(0)
            .setGradient(com.noober.background.drawable.DrawableCreator.Gradient.Linear)
            .setCornersRadius(radius.dpf)
            .build()
    return drawable
}

/**
 * 创建环形渐变框
 * @param strokeWidth 环形框宽度
 */
fun createCircleGradientFrame(strokeWidth: Int, @ColorInt startColor: Int, @ColorInt endColor: Int): Drawable {
    val multiDrawable: CombineDrawable = combineDrawable()

    val backDrawable = com.noober.background.drawable.DrawableCreator.Builder()
            .setGradientColor(startColor, endColor)
            .setGradientAngle(0)
            .setGradient(com.noober.background.drawable.DrawableCreator.Gradient.Linear)
            .setPadding(strokeWidth.dpf, strokeWidth.dpf, strokeWidth.dpf, strokeWidth.dpf)
            .setShape(com.noober.background.drawable.DrawableCreator.Shape.Oval)
            .build()

    multiDrawable.addDrawable(backDrawable)
    val backDrawable2 = com.noober.background.drawable.DrawableCreator.Builder()
            .setShape(com.noober.background.drawable.DrawableCreator.Shape.Oval)
            .setSolidColor(Color.WHITE)
            .build()
    multiDrawable.addDrawable(backDrawable2)

    return multiDrawable.build()
}
