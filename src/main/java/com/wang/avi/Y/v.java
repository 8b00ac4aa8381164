/*
 * Draws eight rounded bars 45 degrees apart. Each bar is placed at j(...) for its angle and uses
 * its own scale b[i] and alpha c[i].
 */
package com.wang.avi.Y;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class v extends e {

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float radius = a() / 10;
        for (int i = 0; i < 8; i++) {
            canvas.save();
            Y_2 point = j(a(), M(), a() / 2.5f - radius, Math.PI / 4 * i);
            canvas.translate(point.Code, point.T);
            canvas.scale(b[i], b[i]);
            canvas.rotate(45 * i);

            paint.setAlpha(c[i]);
            // With radius = a()/10, each bar spans -radius to 1.5·radius across and ±radius/1.5 up
            // and down before scaling.
            RectF bar = new RectF(-radius, -radius / 1.5f, radius * 1.5f, radius / 1.5f);
            canvas.drawRoundRect(bar, 5, 5, paint);
            canvas.restore();
        }
    }
}
