/*
 * Chooses a Modifier for an optional Resolver. A null resolver yields the empty ModifierRoot
 * instance, and a resolver is wrapped with the interaction source in a ResolverElement.
 * defaultInterceptor is a shared ByteCodec built once at class load.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.Modifier;

public abstract class ModifierUtils {

   public static final ByteCodec defaultInterceptor = new ByteCodec(new ValueFactory3((byte)12), (byte)0);


   public static final Modifier composeModifier(MutableInteractionSource _componentLifecycle, Resolver _interceptor) {
      Modifier nodeComponent;
      if(_interceptor == null) {
         nodeComponent = ModifierRoot.INSTANCE;
      } else if(_interceptor instanceof Resolver) {
         nodeComponent = new ResolverElement((Resolver)_interceptor, _componentLifecycle);
      } else {
         nodeComponent = androidx.compose.ui.b.a(ModifierRoot.INSTANCE, androidx.compose.ui.platform.n.a, new ComposedFactory(_interceptor, _componentLifecycle));
      }

      return nodeComponent;
   }
}
