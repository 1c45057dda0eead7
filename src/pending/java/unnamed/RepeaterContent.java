/*
 * Draws a group of the shape contents that precede it several times, each copy under its own
 * repeater matrix and with its opacity moving between a start and an end value. The constructor
 * hooks the copies count, the offset and the transform into the layer's animations and registers
 * this object as their listener. createContentGroup must run before draw, getBounds, getPath,
 * setContents or update, since they all read contents, which stays null until then.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements PathContent, DrawingContent, GreedyContent, PathListener, KeyPathElement {
    public final AnimationLayer animationLayer;
    public final KeyframeAnimation copies;
    public ShapeContentGroup contents;
    public final TransformKeyframeAnimation transform;
    public final LottieDrawable drawable;
    public final boolean hidden;
    public final String name;
    public final KeyframeAnimation offset;
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();

    public RepeaterContent(LottieDrawable lottieDrawable, AnimationLayer animationLayer, RepeaterShape repeaterShape) {
        this.drawable = lottieDrawable;
        this.animationLayer = animationLayer;
        this.name = (String) repeaterShape.name;
        this.hidden = repeaterShape.hidden;
        this.copies = repeaterShape.copies.createAnimation();
        animationLayer.addAnimation(this.copies);
        this.copies.addUpdateListener(this);
        this.offset = ((AnimatableFloat) repeaterShape.offset).createAnimation();
        animationLayer.addAnimation(this.offset);
        this.offset.addUpdateListener(this);
        AnimatableTransform animatableTransform = (AnimatableTransform) repeaterShape.transform;
        this.transform = new TransformKeyframeAnimation(animatableTransform);
        this.transform.addAnimationsToLayer(animationLayer);
        this.transform.addListener(this);
    }

    @Override
    public final void bind(CompositeHandler valueCallback, Object animation) {
        // A property the transform accepts is handled there. Otherwise only the two keys compared
        // below route the callback to copies or offset, and any other key is ignored.
        if (this.transform.applyValueCallback(valueCallback, animation)) {
            return;
        }
        if (animation == DefaultValues.sizeFour) {
            this.copies.setValueCallback(valueCallback);
        } else if (animation == DefaultValues.sizeFive) {
            this.offset.setValueCallback(valueCallback);
        }
    }

    @Override
    public final void createContentGroup(ListIterator reverseShapes) {
        // Runs only once: after contents is set, later calls return at once.
        if (this.contents != null) {
            return;
        }
        // Skip back to this repeater, then take every content before it
        while (reverseShapes.hasPrevious() && reverseShapes.previous() != this) {
        }
        // The iterator moves backward, so the elements met here are those before this repeater,
        // nearest first. Each is removed from the shared list so it is drawn only inside the
        // group, and the reverse restores the original order. For example, with the iterator
        // starting at the end, [A, B, R, C] with R as this ends as [R, C], with a group of [A, B].
        ArrayList absorbed = new ArrayList();
        while (reverseShapes.hasPrevious()) {
            absorbed.add((ListChangeListener) reverseShapes.previous());
            reverseShapes.remove();
        }
        Collections.reverse(absorbed);
        boolean z = this.hidden;
        LottieDrawable lottieDrawable = this.drawable;
        AnimationLayer animationLayer = this.animationLayer;
        this.contents = new ShapeContentGroup(lottieDrawable, animationLayer, "Repeater", z, absorbed, null);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, DrawContext debugMode) {
        // The int cast truncates copies toward zero, so 2.7 draws two copies and any value below 1
        // draws none. The offset shifts the index from which each repeater matrix is built.
        float floatValue = (Float) this.copies.getValue();
        float floatValue2 = (Float) this.offset.getValue();
        TransformKeyframeAnimation transform = this.transform;
        // Dividing by 100 turns the opacities into fractions that scale parentAlpha.
        float startOpacity = (Float) transform.startOpacity.getValue() / 100.0f;
        float endOpacity = (Float) transform.endOpacity.getValue() / 100.0f;
        // Copies are drawn from the last index down to 0, and the fraction passed for copy i is
        // i/copies; for example, 3 copies give 2/3, then 1/3, then 0.
        for (int i = ((int) floatValue) - 1; i >= 0; i--) {
            Matrix matrix = this.matrix;
            // The shared matrix is reset from parentMatrix for each copy, so the copies do not
            // compound.
            matrix.set(parentMatrix);
            matrix.preConcat(transform.getMatrixForRepeater(i + floatValue2));
            this.contents.draw(canvas, matrix, (int) (PathUtils2.lerp(startOpacity, endOpacity, i / floatValue) * parentAlpha), debugMode);
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Reports only the group's own bounds, without widening them for the other copies.
        this.contents.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        Path contentPath = this.contents.getPath();
        Path path = this.path;
        path.reset();
        float floatValue = (Float) this.copies.getValue();
        float floatValue2 = (Float) this.offset.getValue();
        for (int i = ((int) floatValue) - 1; i >= 0; i--) {
            // Unlike draw, the path uses only the repeater matrix and no parent matrix. The
            // group's path is added once per copy into the reused path, which was reset first.
            Matrix matrix = this.transform.getMatrixForRepeater(i + floatValue2);
            Matrix matrix2 = this.matrix;
            matrix2.set(matrix);
            path.addPath(contentPath, matrix2);
        }
        return path;
    }

    @Override
    public final void invalidateContent() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        this.contents.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public final void update(KeyPathNode keyPath, int depth, ArrayList accumulator, KeyPathNode currentPartialKeyPath) {
        PathUtils2.collectMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
        // Key path matching covers this repeater and the group's direct children that are
        // KeyPathElements, all at the same depth.
        for (int i = 0; i < this.contents.contents.size(); i++) {
            ListChangeListener content = (ListChangeListener) this.contents.contents.get(i);
            if (content instanceof KeyPathElement) {
                PathUtils2.collectMatching(keyPath, depth, accumulator, currentPartialKeyPath, (KeyPathElement) content);
            }
        }
    }
}
