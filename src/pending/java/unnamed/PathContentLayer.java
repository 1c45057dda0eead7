/*
 * Paints the combined path of its contents for one animation layer. The constructor turns the fill
 * definition's color and opacity, and the layer's blur effect if present, into keyframe
 * animations, registers this object as their listener and adds them to the layer; each change
 * invalidates the drawable. setContents gathers the drawing contents, getBounds and drawLayer
 * rebuild one shared path from them under the given matrix, and drawLayer paints it with values
 * from the current animations, which addValueCallback can replace with callbacks.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class PathContentLayer implements DrawableContent, PathListener, KeyPathElement {
    public final AnimationLayer layer;
    public final String name;
    public final boolean hidden;
    public final LottieDrawable drawable;
    /**
     * Scratch path rebuilt from contents on every getBounds and drawLayer call, so its data is
     * valid only until the next one; reset() keeps the fill type set in the constructor.
     */
    public final Path path;
    public final LayerPaint paint;
    /**
     * Holds only DrawingContent items, in the order received; setContents appends without
     * clearing.
     */
    public final ArrayList contents;
    /**
     * Null unless the layer has a blur effect or a blur-radius callback has been added.
     */
    public BaseKeyframeAnimation blurAnimation;
    public final ColorAnimation colorAnimation;
    public final ColorAnimation opacityAnimation;
    public ColorFilterAnimation colorFilterAnimation;
    /**
     * Blur radius seen at the previous draw, 0 at first; an unchanged radius skips mask filter
     * work.
     */
    public float lastBlurRadius;

    public PathContentLayer(LottieDrawable lottieDrawable, AnimationLayer animationLayer, FillDefinition fillDefinition) {
        LayerPaint layerPaint = new LayerPaint(1, (byte) 0);
        this.paint = layerPaint;
        this.contents = new ArrayList();
        this.path = new Path();
        this.layer = animationLayer;
        this.name = fillDefinition.name;
        AnimatableProperty opacityProperty = fillDefinition.opacity;
        AnimatableProperty colorProperty = fillDefinition.color;
        this.hidden = fillDefinition.hidden;
        this.drawable = lottieDrawable;
        // The blur radius animation exists only when the layer has a blur effect; this object
        // listens to it and the layer also registers it.
        if (animationLayer.getBlurEffect() != null) {
            BaseKeyframeAnimation blur = ((AnimatableFloatProperty) animationLayer.getBlurEffect().radius).createAnimation();
            this.blurAnimation = blur;
            blur.addUpdateListener(this);
            animationLayer.addAnimation(this.blurAnimation);
        }
        // Without a color property both animations stay null, and the opacity property and fill
        // type go unused.
        if (colorProperty != null) {
            this.path.setFillType(fillDefinition.fillType);
            BaseKeyframeAnimation color = colorProperty.createAnimation();
            this.colorAnimation = (ColorAnimation) color;
            color.addUpdateListener(this);
            animationLayer.addAnimation(color);
            BaseKeyframeAnimation opacity = opacityProperty.createAnimation();
            this.opacityAnimation = (ColorAnimation) opacity;
            opacity.addUpdateListener(this);
            animationLayer.addAnimation(opacity);
            return;
        }
        this.colorAnimation = null;
        this.opacityAnimation = null;
    }

    @Override
    public final void onValueChanged() {
        // Any change of a registered animation invalidates the whole drawable so the next frame
        // repaints.
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        // The first list is not read; items of the second list that are not DrawingContent are
        // skipped.
        for (int i = 0; i < list2.size(); i++) {
            ListChangeListener content = (ListChangeListener) list2.get(i);
            if (content instanceof DrawingContent) {
                this.contents.add((DrawingContent) content);
            }
        }
    }

    // Integer keys 1 and 4 select the color and the opacity animation.
    @Override
    public final void addValueCallback(CompositeHandler compositeHandler, Object obj) {
        PointF pointF = DefaultValues.point;
        if (obj == Integer.valueOf(1)) {
            this.colorAnimation.setValueCallback(compositeHandler);
            return;
        }
        if (obj == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(compositeHandler);
            return;
        }
        ColorFilter colorFilter = DefaultValues.colorFilter;
        AnimationLayer animationLayer = this.layer;
        // Only the color filter and blur-radius keys act further; any other key is ignored.
        if (obj != colorFilter) {
            if (obj == DefaultValues.blurRadius) {
                BaseKeyframeAnimation baseKeyframeAnimation = this.blurAnimation;
                if (baseKeyframeAnimation != null) {
                    baseKeyframeAnimation.setValueCallback(compositeHandler);
                    return;
                }
                // With no blur animation yet, a callback-backed one is created and registered as
                // in the constructor, so blur can be animated on a layer that had none.
                ColorFilterAnimation colorFilterAnimation = new ColorFilterAnimation(compositeHandler, null);
                this.blurAnimation = colorFilterAnimation;
                colorFilterAnimation.addUpdateListener(this);
                animationLayer.addAnimation(this.blurAnimation);
                return;
            }
            return;
        }
        ColorFilterAnimation colorFilterAnimation2 = this.colorFilterAnimation;
        if (colorFilterAnimation2 != null) {
            // The previous color filter animation is removed from the layer before its replacement
            // is added, so the layer holds only the current one.
            animationLayer.removeAnimation(colorFilterAnimation2);
        }
        ColorFilterAnimation colorFilterAnimation3 = new ColorFilterAnimation(compositeHandler, null);
        this.colorFilterAnimation = colorFilterAnimation3;
        colorFilterAnimation3.addUpdateListener(this);
        animationLayer.addAnimation(this.colorFilterAnimation);
    }

    @Override
    public final void resolveKeyPath(KeyPathNode keyPathNode, int i, ArrayList arrayList, KeyPathNode keyPathNode2) {
        PathUtils2.collectMatching(keyPathNode, i, arrayList, keyPathNode2, this);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            DrawingContent drawingContent = (DrawingContent) this.contents.get(i);
            Path path2 = drawingContent.getPath();
            path.addPath(path2, matrix);
        }
        path.computeBounds(rectF, false);
        // The computed bounds grow by 1 on each side; for example left 10, top 10, right 50,
        // bottom 30 becomes 9, 9, 51, 31.
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i, DrawContext drawContext) {
        if (this.hidden) {
            return;
        }
        AsyncUpdates asyncUpdates = LottieDefaults.asyncUpdates;
        ColorAnimation colorAnimation = this.colorAnimation;
        int colorValue = colorAnimation.getIntValue(colorAnimation.getCurrentKeyframe(), colorAnimation.getInterpolatedCurrentKeyframeProgress());
        ColorAnimation colorAnimation2 = this.opacityAnimation;
        float opacity = ((Integer) colorAnimation2.getValue()).intValue() / 100.0f;
        // The opacity value acts as a percentage of the incoming alpha i: with i 255 and a value
        // of 50, 255 times 0.5 is 127.5, truncated to 127 before clampByte; a color 0xFF336699
        // then becomes 0x7F336699.
        int alpha = PathUtils2.clampByte((int) (i * opacity));
        LayerPaint layerPaint = this.paint;
        // Keep the RGB part of the color and put the scaled opacity into the alpha byte.
        layerPaint.setColor((colorValue & 16777215) | (alpha << 24));
        ColorFilterAnimation colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            // Once a color filter animation exists, its value is set on every draw; nothing here
            // clears the paint's filter.
            layerPaint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        BaseKeyframeAnimation baseKeyframeAnimation = this.blurAnimation;
        if (baseKeyframeAnimation != null) {
            float blurRadius = ((Float) baseKeyframeAnimation.getValue()).floatValue();
            if (blurRadius == 0.0f) {
                layerPaint.setMaskFilter(null);
            } else {
                float f = this.lastBlurRadius;
                AnimationLayer animationLayer = this.layer;
                if (blurRadius != f) {
                    // When the radius changed, a filter the layer cached for that same radius is
                    // reused; otherwise a new BlurMaskFilter with half the radius is made, radius
                    // 10 giving 5, and cached on the layer. An unchanged radius keeps the paint's
                    // current filter.
                    if (animationLayer.cachedBlurRadius == blurRadius) {
                        layerPaint.setMaskFilter(animationLayer.cachedBlurMaskFilter);
                    } else {
                        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                        layerPaint.setMaskFilter(blurMaskFilter);
                        animationLayer.cachedBlurRadius = blurRadius;
                        animationLayer.cachedBlurMaskFilter = blurMaskFilter;
                    }
                }
            }
            // Recorded even for radius 0, so a later nonzero radius counts as a change.
            this.lastBlurRadius = blurRadius;
        }
        if (drawContext != null) {
            // The shadow gets opacity scaled to 0 to 255, 0.5 giving 127; with no draw context,
            // any shadow left on the reused paint by an earlier draw is cleared.
            drawContext.applyShadow((int) (opacity * 255.0f), layerPaint);
        } else {
            layerPaint.clearShadowLayer();
        }
        Path path = this.path;
        // Rebuilt here with this call's matrix rather than reused from getBounds.
        path.reset();
        for (int i2 = 0; i2 < this.contents.size(); i2++) {
            DrawingContent drawingContent = (DrawingContent) this.contents.get(i2);
            Path path2 = drawingContent.getPath();
            path.addPath(path2, matrix);
        }
        canvas.drawPath(path, layerPaint);
        AsyncUpdates asyncUpdates2 = LottieDefaults.asyncUpdates;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
