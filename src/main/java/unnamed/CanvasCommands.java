/*
 * Interface of drawing commands over a canvas: clipping, shape, image and path drawing, and matrix
 * changes through scale, translate, rotate and concat. save and restore are separate calls, so
 * callers pair them around temporary transforms or clips. The long parameters carry packed
 * coordinate pairs in the same way as Compose's Offset and Size values.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;

public interface CanvasCommands {
    void clipPath(AndroidPath path);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint paint);

    void drawColorFill(float alpha, long color, Paint paint);

    void drawImage(ImageBitmap image, Paint paint);

    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, Paint paint);

    void drawLine(long start, long end, Paint paint);

    void drawOval(float left, float top, float right, float bottom, Paint paint);

    void drawPath(AndroidPath path, Paint paint);

    void drawRect(float left, float top, float right, float bottom, int mode);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint);

    void flush();

    void resetMatrix();

    void scale(float sx, float sy);

    void translate(float dx, float dy);

    void save();

    void restore();

    void rotate(float degrees);

    void concat(float[] matrix);

    void saveLayer(Rect2 bounds, Paint paint);

    /**
     * Draws a whole Rect2 by spreading its four edges into drawRect. It always passes mode 1
     * instead of a Paint.
     */
    static void drawRectFromBounds(CanvasCommands canvasCommands, Rect2 rect) {
        canvasCommands.drawRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
