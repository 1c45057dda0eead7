/*
 * Lottie layer that draws its model's contents through an internal ShapeContentGroup named
 * "__container". When the model has a textMeasurer, it also creates a ShadowRenderer. Bounds,
 * drawing and key-path resolution are forwarded to the group, value callbacks for shadow
 * properties are routed to the ShadowRenderer, and the font provider falls back to the
 * composition's model.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerCompositionLayer extends AnimationLayer {
   public final LottieComposition composition;
   public final ShapeContentGroup compositionLayer;
   public ShadowRenderer nestedLayer;

   public ContainerCompositionLayer(LottieDrawable drawable, LayerModel layerModel, LottieComposition composition, LottieComposition2 composition2) {
      super(drawable, layerModel);
      this.composition = composition;
      // The group wraps the model's contents so this layer can delegate all content work to it.
      LayerInfo layerInfo = new LayerInfo("__container", layerModel.contents, false);
      this.compositionLayer = new ShapeContentGroup(drawable, this, layerInfo, composition2);
      List emptyList = Collections.emptyList();
      // Both content lists are empty.
      this.compositionLayer.setContents(emptyList, emptyList);
      TextMeasurer textMeasurer = this.layerModel.textMeasurer;
      // Without a textMeasurer nestedLayer stays null, which is why every shadow branch below
      // checks it.
      if(textMeasurer != null) {
         this.nestedLayer = new ShadowRenderer(this, this, textMeasurer);
      }

   }

   @Override
   public final void addValueCallback(CompositeHandler handler, Object property) {
      // The base layer handles the property first; the branches below only add routing for shadow
      // properties.
      super.addValueCallback(handler, property);
      PointF point = DefaultValues.pointA;
      // Properties are matched by reference; autoboxing 5 goes through Integer.valueOf, which
      // returns a cached instance for values from -128 to 127, so it is the same object as any
      // other boxed 5.
      Integer colorKey = 5;
      ShadowRenderer shadow = this.nestedLayer;
      // Each matched branch returns, so at most one shadow property receives the handler.
      if(property == colorKey && shadow != null) {
         shadow.colorProperty.setValueCallback(handler);
         return;
      }
      if(property == DefaultValues.sizeFifteenAlias && shadow != null) {
         shadow.addDrawCallback(handler);
         return;
      }
      if(property == DefaultValues.sizeSixteenAlias && shadow != null) {
         shadow.angleProperty.setValueCallback(handler);
         return;
      }
      if(property == DefaultValues.sizeSeventeenAlias && shadow != null) {
         shadow.radiusProperty.setValueCallback(handler);
         return;
      }
      if(property == DefaultValues.sizeEighteen && shadow != null) {
         shadow.offsetProperty.setValueCallback(handler);
      }

   }

   @Override
   public final void getBounds(RectF bounds, Matrix parentMatrix, boolean applyParents) {
      super.getBounds(bounds, parentMatrix, applyParents);
      // After the base layer sets the bounds, the group's bounds are computed with this layer's
      // targetMatrix.
      this.compositionLayer.getBounds(bounds, this.targetMatrix, applyParents);
   }

   @Override
   public final void drawLayer(Canvas canvas, Matrix matrix, int alpha, DrawContext drawContext) {
      ShadowRenderer shadow = this.nestedLayer;
      // With a shadow, the renderer builds a draw context from the matrix and alpha in place of
      // the incoming one; otherwise the incoming context is passed on unchanged.
      DrawContext context = shadow != null ? shadow.buildShadow(matrix, alpha) : drawContext;
      this.compositionLayer.draw(canvas, matrix, alpha, context);
   }

   // Falls back to the parent's font provider when this layer has none
   @Override
   public final FontProvider getFontProvider() {
      FontProvider fontProvider = this.layerModel.fontProvider;
      if(fontProvider != null) {
         return fontProvider;
      }

      // Uses the font provider from the composition's own layer model.
      return this.composition.layerModel.fontProvider;
   }

   @Override
   public final void resolveKeyPath(KeyPathNode keyPath, int depth, ArrayList accumulator, KeyPathNode currentPartialKeyPath) {
      // Key paths are matched against the group's contents.
      this.compositionLayer.update(keyPath, depth, accumulator, currentPartialKeyPath);
   }
}
