/*
 * Groups the child contents of one shape layer and draws, measures and outlines them as a unit
 * under an optional transform. Construction builds the children from the layer's item models,
 * takes the first transform model for a LayerTransform and gives each GreedyContent child an
 * iterator over the contents list to absorb from. Children stay in model order but are drawn,
 * bounded and outlined from last to first. Key-path searches descend through this group's name
 * into the children, and transform changes invalidate the drawable through onValueChanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContentGroup implements RenderableContent, DrawingContent, PathListener, BindingListener {
    public final LottieDrawable lottieDrawable;
    /**
     * Null when the items held no transform model; every method below then skips matrix and
     * opacity handling.
     */
    public LayerTransform transform;
    public final String name;
    public final boolean hidden;
    public final PooledHolder layerPaint;
    public final RectF contentBounds;
    public final CompositeRenderer compositeRenderer;
    /**
     * draw, getBounds, getPath and setContents walk this list from the end; update and
     * getPathContents walk it from the start.
     */
    public final ArrayList contents;
    public ArrayList pathContents;
    /**
     * Scratch matrix shared by getBounds, draw and getPath; each call overwrites it, so nothing
     * may rely on its value across calls.
     */
    public final Matrix matrix;
    public final Path path;
    public final RectF tempBounds;

    public ShapeContentGroup(LottieDrawable drawable, AnimationLayer layer, LayerInfo layerInfo, LottieComposition2 composition) {
        this(drawable, layer, layerInfo.name, layerInfo.hidden, ShapeContentGroup.buildContents(drawable, layer, layerInfo.items, composition), ShapeContentGroup.findTransform(layerInfo.items));
    }

    public ShapeContentGroup(LottieDrawable drawable, AnimationLayer layer, String name, boolean hidden, ArrayList contents, TransformModel transformModel) {
        this.layerPaint = new PooledHolder((byte)10);
        this.contentBounds = new RectF();
        this.compositeRenderer = new CompositeRenderer();
        this.matrix = new Matrix();
        this.path = new Path();
        this.tempBounds = new RectF();
        this.name = name;
        this.lottieDrawable = drawable;
        this.hidden = hidden;
        this.contents = contents;
        // addToLayer ties the transform's animations to the layer, and addListener(this) makes
        // their changes reach onValueChanged, which invalidates the drawable.
        if(transformModel != null) {
            LayerTransform layerTransform = new LayerTransform(transformModel);
            this.transform = layerTransform;
            layerTransform.addToLayer(layer);
            layerTransform.addListener(this);
        }
        // Greedy children are gathered from last to first, and the second loop walks that list
        // backwards, so absorbContent runs from the first greedy child in model order to the last.
        // Each call gets a new iterator built from the size at that moment, positioned after the
        // last element.
        ArrayList greedyContents = new ArrayList();
        for(int index = contents.size() - 1; index >= 0; --index) {
            ListChangeListener content = (ListChangeListener)contents.get(index);
            if(content instanceof GreedyContent) {
                greedyContents.add(((GreedyContent)content));
            }
        }
        for(int index = greedyContents.size() - 1; index >= 0; --index) {
            ((GreedyContent)greedyContents.get(index)).absorbContent(contents.listIterator(contents.size()));
        }
    }

    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    /**
     * Each item builds its own child through createLayer; items returning null are left out, so
     * contents can be shorter than items.
     */
    private static ArrayList buildContents(LottieDrawable drawable, AnimationLayer layer, List items, LottieComposition2 composition) {
        ArrayList built = new ArrayList(items.size());
        for(int index = 0; index < items.size(); ++index) {
            ListChangeListener content = ((CompositionLayerFactory)items.get(index)).createLayer(drawable, composition, layer);
            if(content != null) {
                built.add(content);
            }
        }
        return built;
    }

    /**
     * The first TransformModel in item order is used and any later one is ignored; null means the
     * group has no transform.
     */
    private static TransformModel findTransform(List items) {
        for(int index = 0; index < items.size(); ++index) {
            CompositionLayerFactory item = (CompositionLayerFactory)items.get(index);
            if(item instanceof TransformModel) {
                return (TransformModel)item;
            }
        }
        return null;
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        ArrayList merged = new ArrayList(contentsBefore.size() + this.contents.size());
        merged.addAll(contentsBefore);
        for(int index = this.contents.size() - 1; index >= 0; --index) {
            ListChangeListener content = (ListChangeListener)this.contents.get(index);
            content.setContents(merged, this.contents.subList(0, index));
            merged.add(content);
        }
    }

    @Override
    public final void bind(CompositeHandler callback, Object property) {
        LayerTransform layerTransform = this.transform;
        if(layerTransform != null) {
            layerTransform.applyValueCallback(callback, property);
        }
    }

    @Override
    public final void update(KeyPathNode keyPath, int depth, ArrayList accumulator, KeyPathNode currentPartialKeyPath) {
        String s = this.name;
        if(keyPath.matches(depth, s) || "__container".equals(s)) {
            if(!"__container".equals(s)) {
                currentPartialKeyPath = new KeyPathNode(currentPartialKeyPath);
                currentPartialKeyPath.keys.add(s);
                if(keyPath.fullyResolves(depth, s)) {
                    KeyPathNode resolved = new KeyPathNode(currentPartialKeyPath);
                    resolved.resolvedContent = this;
                    accumulator.add(resolved);
                }
            }
            if(keyPath.propagateToChildren(depth, s)) {
                int depthIncrement = keyPath.incrementDepthBy(depth, s);
                for(int index = 0; true; ++index) {
                    ArrayList contentList = this.contents;
                    if(index >= contentList.size()) {
                        break;
                    }
                    ListChangeListener content = (ListChangeListener)contentList.get(index);
                    if(content instanceof BindingListener) {
                        ((BindingListener)content).update(keyPath, depth + depthIncrement, accumulator, currentPartialKeyPath);
                    }
                }
            }
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        Matrix matrix = this.matrix;
        matrix.set(parentMatrix);
        LayerTransform layerTransform = this.transform;
        if(layerTransform != null) {
            matrix.preConcat(layerTransform.getMatrix());
        }
        RectF bounds = this.tempBounds;
        bounds.set(0f, 0f, 0f, 0f);
        for(int index = this.contents.size() - 1; index >= 0; --index) {
            ListChangeListener content = (ListChangeListener)this.contents.get(index);
            if(content instanceof RenderableContent) {
                ((RenderableContent)content).getBounds(bounds, matrix, applyParents);
                outBounds.union(bounds);
            }
        }
    }

    /**
     * Built on the first call from the DrawingContent children in model order and then kept, so
     * later changes to contents are not reflected.
     */
    public final List getPathContents() {
        if(this.pathContents == null) {
            this.pathContents = new ArrayList();
            for(int index = 0; index < this.contents.size(); ++index) {
                ListChangeListener content = (ListChangeListener)this.contents.get(index);
                if(content instanceof DrawingContent) {
                    this.pathContents.add(((DrawingContent)content));
                }
            }
        }
        return this.pathContents;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int alpha, DrawContext drawContext) {
        // A hidden group draws nothing and consults no child.
        if(this.hidden) {
            return;
        }
        Matrix matrix = this.matrix;
        matrix.set(parentMatrix);
        LayerTransform layerTransform = this.transform;
        if(layerTransform != null) {
            matrix.preConcat(layerTransform.getMatrix());
            BaseKeyframeAnimation opacity = layerTransform.opacity;
            // Alpha is scaled by the opacity percentage, taken as 100 when the transform has no
            // opacity animation; e.g. alpha 255 at opacity 40 gives about 102, the int cast
            // truncating. The division and multiplication by 255 cancel apart from float rounding.
            alpha = (int)((((float)alpha) * (((float)(opacity == null ? 100 : ((Integer)opacity.getValue()).intValue())) / 100f) / 255f * 255f));
        }
        LottieDrawable drawable = this.lottieDrawable;
        // Draw into an offscreen layer when several children would otherwise blend incorrectly
        int isolateLayer = (!drawable.v || !this.hasMultipleDrawables() || alpha == 0xFF) && (drawContext == null || !drawable.w || !this.hasMultipleDrawables()) ? 0 : 1;
        // Offscreen drawing is chosen when v is true, there are at least two renderable children
        // and alpha is below 255, or when a drawContext is given, w is true and there are at least
        // two children. Isolated children draw at 255 so the layer applies alpha once; otherwise
        // each child receives alpha directly.
        int childAlpha = isolateLayer == 0 ? alpha : 0xFF;
        CompositeRenderer renderer = this.compositeRenderer;
        if(isolateLayer != 0) {
            RectF bounds = this.contentBounds;
            bounds.set(0f, 0f, 0f, 0f);
            this.getBounds(bounds, parentMatrix, true);
            PooledHolder paint = this.layerPaint;
            // The layer paint carries the group alpha; a drawContext whose color has visible alpha
            // moves onto the paint, one with zero alpha is dropped, and in both cases children get
            // none.
            paint.count = alpha;
            if(drawContext != null) {
                paint.payload = Color.alpha(drawContext.color) > 0 ? drawContext : null;
                drawContext = null;
            }
            else {
                paint.payload = null;
            }
            // Children draw into the canvas returned by begin, and end() after the loop closes it;
            // the two calls must stay paired on the same renderer.
            canvas = renderer.begin(canvas, bounds, paint);
        }
        else if(drawContext != null) {
            // A new DrawContext is built from the caller's before applyAlpha, so the alpha change
            // is applied to that new object.
            drawContext = new DrawContext(drawContext);
            drawContext.applyAlpha(childAlpha);
        }
        for(int index = this.contents.size() - 1; index >= 0; --index) {
            Object content = this.contents.get(index);
            if(content instanceof RenderableContent) {
                ((RenderableContent)content).draw(canvas, matrix, childAlpha, drawContext);
            }
        }
        if(isolateLayer != 0) {
            renderer.end();
        }
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final Path getPath() {
        // Uses only this group's transform, not any parent matrix; each drawing child's path, last
        // to first, is added through it. The returned Path is this group's own field, reset on
        // every call, so callers must use it before calling again, and a hidden group returns it
        // empty.
        Matrix matrix = this.matrix;
        matrix.reset();
        LayerTransform layerTransform = this.transform;
        if(layerTransform != null) {
            matrix.set(layerTransform.getMatrix());
        }
        this.path.reset();
        if(this.hidden) {
            return this.path;
        }
        for(int index = this.contents.size() - 1; index >= 0; --index) {
            ListChangeListener content = (ListChangeListener)this.contents.get(index);
            if(content instanceof DrawingContent) {
                this.path.addPath(((DrawingContent)content).getPath(), matrix);
            }
        }
        return this.path;
    }

    /**
     * Counts renderable children and returns true as soon as the second is found; fewer than two
     * gives false.
     */
    public final boolean hasMultipleDrawables() {
        int drawableCount = 0;
        for(int index = 0; true; ++index) {
            ArrayList contentList = this.contents;
            if(index >= contentList.size()) {
                return false;
            }
            if((contentList.get(index) instanceof RenderableContent) && (++drawableCount >= 2)) {
                break;
            }
        }
        return true;
    }
}
