/*
 * Supplies a Lottie shape layer's path. The shape's keyframes drive a PathAnimation registered
 * with the layer, and getPath copies the current animated path, applies even-odd fill and any
 * simultaneous trim paths, then caches the result. The dirty flag marks the cached path as built.
 * Changes from the shape animation, the trim paths or the path modifiers reach onValueChanged,
 * which clears the flag and asks the drawable to redraw.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathContent implements PathSource, PathListener, KeyPathTarget {
   public boolean dirty;
   public final Path path = new Path();
   public final PathTransformList trimPaths = new PathTransformList();
   public final String name;
   public final boolean hidden;
   public final LottieDrawable composition;
   public final PathAnimation animation;

   public ShapePathContent(LottieDrawable drawable, AnimationLayer layer, ShapePathModel trimShape) {
      this.name = trimShape.name;
      this.hidden = trimShape.hidden;
      this.composition = drawable;
      KeyframedValue shapePath = trimShape.shapePath;
      this.animation = new PathAnimation((List) shapePath.keyframes);
      layer.addAnimation(this.animation);
      this.animation.addUpdateListener(this);
   }

   @Override
   public void onValueChanged() {
      // Clearing dirty makes the next getPath rebuild instead of returning the cached path.
      this.dirty = false;
      this.composition.invalidateSelf();
   }

   @Override
   public void setContents(List contentsBefore, List contentsAfter) {
      ArrayList shapePaths = null;
      for (int i = 0; i < contentsBefore.size(); i++) {
         ContentElement content = (ContentElement) contentsBefore.get(i);
         TrimPath trimPath;
         // Only trim paths of type SIMULTANEOUSLY are applied here; contents that are neither such
         // a trim nor a PathModifier are ignored.
         if (content instanceof TrimPath && (trimPath = (TrimPath) content).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
            this.trimPaths.contents.add(trimPath);
            trimPath.addListener(this);
         } else if (content instanceof PathModifier) {
            if (shapePaths == null) {
               shapePaths = new ArrayList();
            }
            PathModifier modifier = (PathModifier) content;
            modifier.animation.addUpdateListener(this);
            shapePaths.add(modifier);
         }
      }
      // Replaces any earlier modifier list, and is null when no PathModifier was found.
      this.animation.modifiers = shapePaths;
   }

   @Override
   public void addValueCallback(CompositeHandler handler, Object property) {
      if (property == DefaultValues.emptyPath) {
         this.animation.setValueCallback(handler);
      }
   }

   @Override
   public void resolveKeyPath(KeyPathNode keyPath, int depth, ArrayList accumulator, KeyPathNode currentPartialKeyPath) {
      KeyPathUtils.collectMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public Path getPath() {
      // The cached path is used only when no value callback is set; with one, every call rebuilds
      // the path.
      if (this.dirty && this.animation.valueCallback == null) {
         return this.path;
      }
      this.path.reset();
      // A hidden shape yields an empty path, marked as built so it is not rebuilt until a change
      // arrives.
      if (this.hidden) {
         this.dirty = true;
         return this.path;
      }
      Path originalPath = (Path) this.animation.getValue();
      // With no animated value yet, the empty path is returned and dirty stays unset, so the next
      // call tries again.
      if (originalPath == null) {
         return this.path;
      }
      this.path.set(originalPath);
      this.path.setFillType(Path.FillType.EVEN_ODD);
      this.trimPaths.apply(this.path);
      this.dirty = true;
      return this.path;
   }
}
