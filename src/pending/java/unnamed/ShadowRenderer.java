/*
 * Builds drop-shadow draw parameters from five animated properties: color, alpha, angle, radius
 * and offset. The constructor creates each animation from the source, listens to it and registers
 * it on the registry layer. Any update then calls release(), which invalidates the owner so it
 * redraws. buildShadow reads the current values, turns angle and radius into x and y offsets, and
 * scales alpha by the caller's opacity. It then maps the result through the caller's matrix and
 * the inverse of the registry layer's transform.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowRenderer implements PathListener {
    public final AnimationLayer owner;
    public Matrix inverseMatrix;
    public final AnimationLayer registry;
    public final ColorAnimation colorProperty;
    public final FloatAnimation alphaProperty;
    public final FloatAnimation angleProperty;
    public final FloatAnimation radiusProperty;
    public final FloatAnimation offsetProperty;

    public ShadowRenderer(AnimationLayer owner, AnimationLayer registry, LoggerSource source) {
        this.owner = owner;
        this.registry = registry;
        ValueAnimation colorAnimation = ((ColorValueSource) source.colorSource).createAnimation();
        this.colorProperty = (ColorAnimation) colorAnimation;
        colorAnimation.addUpdateListener(this);
        registry.addAnimation(colorAnimation);
        FloatAnimation alpha = ((FloatValueSource) source.alphaSource).createAnimation();
        this.alphaProperty = alpha;
        alpha.addUpdateListener(this);
        registry.addAnimation(alpha);
        FloatAnimation angle = ((FloatValueSource) source.angleSource).createAnimation();
        this.angleProperty = angle;
        angle.addUpdateListener(this);
        registry.addAnimation(angle);
        FloatAnimation radius = ((FloatValueSource) source.radiusSource).createAnimation();
        this.radiusProperty = radius;
        radius.addUpdateListener(this);
        registry.addAnimation(radius);
        FloatAnimation offset = ((FloatValueSource) source.offsetSource).createAnimation();
        this.offsetProperty = offset;
        offset.addUpdateListener(this);
        registry.addAnimation(offset);
    }

    @Override
    public final void release() {
        this.owner.invalidateSelf();
    }

    /**
     * Called on each draw to build a fresh DrawContext from the current animation values, with i
     * as the caller's opacity from 0 to 255.
     */
    public final DrawContext buildShadow(Matrix matrix, int i) {
        // degrees to radians
        float m = this.angleProperty.getFloatValue() * 0.017453292f;
        float floatValue = ((Float) this.radiusProperty.getValue()).floatValue();
        // The x offset is radius times sin(angle), and y is radius times cos(angle plus pi), which
        // is minus radius times cos(angle). For example, angle 90 and radius 10 give x 10 and y
        // about 0, and angle 0 gives x 0 and y -10.
        double d = m;
        float sin = (float) Math.sin(d);
        float f = floatValue * sin;
        float cos = ((float) Math.cos(d + 3.141592653589793d)) * floatValue;
        float floatValue2 = ((Float) this.offsetProperty.getValue()).floatValue();
        int intValue = ((Integer) this.colorProperty.getValue()).intValue();
        // Alpha is the animated value times i divided by 255, rounded. For example, alpha 255 with
        // i 128 gives 128.
        int argb = Color.argb(Math.round((((Float) this.alphaProperty.getValue()).floatValue() * i) / 255.0f), Color.red(intValue), Color.green(intValue), Color.blue(intValue));
        DrawContext drawContext = new DrawContext();
        // The context's radius takes 0.33 times the offset property, so an offset of 30 gives 9.9;
        // radiusProperty feeds only the x and y offsets above.
        drawContext.radius = floatValue2 * 0.33f;
        drawContext.offsetX = f;
        drawContext.offsetY = cos;
        drawContext.color = argb;
        drawContext.paint = null;
        drawContext.transformBy(matrix);
        // The inverse matrix is allocated on the first call and reused on later calls.
        if (this.inverseMatrix == null) {
            this.inverseMatrix = new Matrix();
        }
        // Applying the caller's matrix and then undoing the registry layer's own transform
        // expresses the shadow in the registry layer's coordinates.
        this.registry.transform.getMatrix().invert(this.inverseMatrix);
        drawContext.transformBy(this.inverseMatrix);
        return drawContext;
    }

    /**
     * Replaces only the alpha animation's value callback with one that wraps the handler; the
     * other four properties keep their callbacks.
     */
    public final void addDrawCallback(CompositeHandler handler) {
        AlphaPercentCallback callback = new AlphaPercentCallback(handler);
        this.alphaProperty.setValueCallback(callback);
    }
}
