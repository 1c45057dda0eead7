/*
 * Answers density and font-scale queries by reading the current densityProvider's density on every
 * call, so assigning a different densityProvider changes later results. newContentScope creates a
 * Camera2ConfigWrapper that holds the given content function and records it in scope, replacing
 * any scope kept before.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DensityHolder implements DensityConverter {
   public DensityProvider densityProvider = DefaultDensityProvider.INSTANCE;
   public Camera2ConfigWrapper scope;

   public final Camera2ConfigWrapper newContentScope(Function1 content) {
      Camera2ConfigWrapper newScope = new Camera2ConfigWrapper();
      newScope.content = content;
      this.scope = newScope;
      return newScope;
   }

   @Override
   public final float getDensity() {
      return this.densityProvider.getDensity().getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.densityProvider.getDensity().getFontScale();
   }
}
