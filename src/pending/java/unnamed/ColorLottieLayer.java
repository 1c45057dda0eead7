/*
 * A Lottie layer that draws with a solid colour taken from a keyframe animation, optionally passed
 * through an animated colour filter. The constructor hands the cap, join, miter, opacity, width,
 * dash and offset settings to BaseLayer, builds the colour animation, and registers it with the
 * parent layer, with this layer as update listener. addValueCallback lets callers replace the
 * colour source or install a colour filter, and draw applies both to the paint just before
 * BaseLayer draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public final class ColorLottieLayer extends BaseLayer {
    public final ColorAnimation colorAnimation;
    public ColorFilterAnimation colorFilterAnimation;
    public final boolean hidden;
    public final AnimationLayer animationLayer;
    public final String layerName;

    public ColorLottieLayer(LottieDrawable lottieDrawable, AnimationLayer animationLayer, LayerModel layerModel) {
        super(lottieDrawable, animationLayer, layerModel.capType.toPaintCap(), layerModel.joinType.toPaintJoin(), layerModel.miterLimit, layerModel.opacity, layerModel.width, layerModel.lineDashPattern, layerModel.offset);
        this.animationLayer = animationLayer;
        this.layerName = layerModel.name;
        this.hidden = layerModel.hidden;
        BaseKeyframeAnimation createAnimation = layerModel.color.createAnimation();
        this.colorAnimation = (ColorAnimation) createAnimation;
        createAnimation.addUpdateListener(this);
        animationLayer.addAnimation(createAnimation);
    }

    @Override
    public final void addValueCallback(CompositeHandler compositeHandler, Object obj) {
        super.addValueCallback(compositeHandler, obj);
        PointF pointA = DefaultValues.pointA;
        // Boxed stroke color property key
        Integer strokeColor = 2;
        // The == test compares identity. It matches because autoboxed small integers share one
        // cached instance, so the key must be that same boxed 2.
        if (obj == strokeColor) {
            this.colorAnimation.setValueCallback(compositeHandler);
        } else if (obj == DefaultValues.colorFilter) {
            // A new filter callback replaces the old one. The previous filter animation is removed
            // from the parent layer first, so only one filter animation from this layer stays
            // attached there.
            ColorFilterAnimation colorFilterAnimation = this.colorFilterAnimation;
            AnimationLayer animationLayer = this.animationLayer;
            if (colorFilterAnimation != null) {
                animationLayer.removeAnimation(colorFilterAnimation);
            }
            ColorFilterAnimation colorFilterAnimation2 = new ColorFilterAnimation(compositeHandler, null);
            this.colorFilterAnimation = colorFilterAnimation2;
            colorFilterAnimation2.addUpdateListener(this);
            animationLayer.addAnimation(colorFilterAnimation2);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, DrawContext drawContext) {
        // A hidden layer skips drawing entirely, including BaseLayer's own drawing.
        if (this.hidden) {
            return;
        }
        ColorAnimation colorAnimation = this.colorAnimation;
        // The colour is sampled from the current keyframe at its interpolated progress on every
        // draw, so the paint follows the animation time.
        int color = colorAnimation.getColor(colorAnimation.getCurrentKeyframe(), colorAnimation.getInterpolatedCurrentKeyframeProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ColorFilterAnimation colorFilterAnimation = this.colorFilterAnimation;
        // With no filter callback, the paint's existing colour filter is left as it is.
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, matrix, i, drawContext);
    }

    @Override
    public final String getName() {
        return this.layerName;
    }
}
