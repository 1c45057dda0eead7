/*
 * Defines two composables and the size constant they share, written against the composer's
 * restart-group protocol. Each call records in a bit mask which arguments changed and skips its
 * body when the mask shows nothing changed. On exit it registers a lambda holding the same
 * arguments, so that group can be recomposed on its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class ElevationDefaults {
   public static final float DefaultElevation;

   static {
      // 25 * 2 / 2.4142137 comes to about 20.71.
      DefaultElevation = 25.0F * 2.0F / 2.4142137F;
   }

   public static final void ElevatedContainer(TextState tonalElevation, Modifier modifier, long shape, Composer composer, int color) {
      ComposerImpl padding = (ComposerImpl)composer;
      padding.startRestartGroup(1776202187);
      // Bits 0-2 record tonalElevation (4 if changed, 2 if the same) and bits 3-5 record modifier
      // (32 or 16); color is merged in, and 128 is fixed for shape.
      int $dirty = (padding.changed(tonalElevation) ? 4 : 2) | color | (padding.changed(modifier) ? 32 : 16) | 128;

      // The second argument is false only when $dirty & 147 equals 146, e.g. both arguments
      // unchanged and color 0 give 2 | 16 | 128 = 146.
      if (padding.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
         padding.startDefaults();
         int $dirtyDefaults;
         if ((color & 1) != 0 && !padding.isSkipping()) {
            padding.skipToGroupEnd();
            $dirtyDefaults = $dirty & ~896;
         } else {
            $dirtyDefaults = $dirty & ~896;
            // The passed shape is replaced by this constant unless color's bit 0 is set and the
            // composer is not skipping.
            shape = 9205357640488583168L;
         }

         padding.endDefaults();
         int stateChanged = $dirtyDefaults & 14;
         boolean invalid = stateChanged == 4;

         Object remembered = padding.rememberedValue();
         // The lambda over tonalElevation is rebuilt only when that argument changed or nothing is
         // remembered yet; otherwise the cached lambda is reused.
         if (invalid || remembered == ComposerCompanion.Empty) {
            remembered = new DispatchFunction2((byte)9, tonalElevation);
            padding.updateRememberedValue(remembered);
         }

         Modifier wrappedModifier = ScopedWrapper.wrap(modifier, false, (Function1)remembered);
         StateLayouts.layout(tonalElevation, LayoutDefaults.defaultStyle, AppUtils2.rememberCallbackHolder(-1653527038, new ComposeLambda2(wrappedModifier, shape, (byte)2), padding), padding, stateChanged | 432);
      } else {
         padding.skipToGroupEnd();
      }

      ScopeUpdateScope scope = padding.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ComposeLambda(tonalElevation, modifier, shape, color);
      }

   }

   public static final void ElevatedSurface(Modifier modifier, int color, Composer composer, int changed$default) {
      ComposerImpl $dirty = (ComposerImpl)composer;
      $dirty.startRestartGroup(694251107);
      int ambientColor;
      if ((changed$default & 1) != 0) {
         // Bit 0 of changed$default marks modifier as defaulted; it then counts as unchanged and
         // is set to ModifierCompanion.INSTANCE below.
         ambientColor = color | 6;
      } else if (($dirty.changed(modifier))) {
         ambientColor = color | 4;
      } else {
         ambientColor = color | 2;
      }

      if (($dirty.shouldExecute((ambientColor & 1), ((ambientColor & 3) != 2)))) {
         if ((changed$default & 1) != 0) {
            modifier = ModifierCompanion.INSTANCE;
         }

         Modifier sizedModifier = SizeModifiers.size(modifier, DefaultElevation, 25.0F);
         GraphicsLayerBlock layerBlock = new GraphicsLayerBlock((byte)0);
         InternalUtils.emitLayoutNode($dirty, androidx.compose.ui.b.a(sizedModifier, androidx.compose.ui.platform.n.a, layerBlock));
      } else {
         $dirty.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $dirty.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new DispatchFunction22(modifier, color, changed$default);
      }

   }
}
