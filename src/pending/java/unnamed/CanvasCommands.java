package unnamed;

/**
 * Unlike the other shape calls, drawRect takes an int mode instead of a paint.
 */
public interface CanvasCommands {
    void clipPath(AndroidPath path);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint2 paint);

    void drawColorFill(float alpha, long color, Paint2 paint);

    void drawImage(ImageRect image, Paint2 paint);

    void drawImageRect(ImageRect image, long srcOffset, long srcSize, long dstSize, Paint2 paint);

    void drawLine(long start, long end, Paint2 paint);

    void drawOval(float left, float top, float right, float bottom, Paint2 paint);

    void drawPath(AndroidPath path, Paint2 paint);

    void drawRect(float left, float top, float right, float bottom, int mode);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint2 paint);

    void flush();

    void resetMatrix();

    void scale(float sx, float sy);

    void translate(float dx, float dy);

    void save();

    void restore();

    void rotate(float degrees);

    void concat(float[] matrix);

    void saveLayer(Rect2 bounds, Paint2 paint);

    static void drawRectFromBounds(CanvasCommands canvasCommands, Rect2 rect) {
        // Always passes mode 1, with the bounds copied from the rect field by field.
        canvasCommands.drawRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
