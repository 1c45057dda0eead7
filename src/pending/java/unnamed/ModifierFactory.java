/*
 * Static helpers that build click and focus elements and append them to an existing Modifier
 * chain, plus a check for navigation keys. composeModifier picks the element from the resolver and
 * interaction source, and the $default variants fill omitted arguments from a bit mask before
 * building the element.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ModifierFactory {
    public static final Modifier composeModifier(Modifier modifier, MutableInteractionSource scopeId, Resolver resolver, boolean z, String str, ScopeHolder2 scopeHolder2, Function0 function0) {
        Modifier element;
        if (resolver instanceof Resolver) {
            Resolver resolver2 = (Resolver) resolver;
            element = new ClickElement(scopeId, resolver2, false, z, str, scopeHolder2, function0);
        } else if (resolver == null) {
            element = new ClickElement(scopeId, null, false, z, str, scopeHolder2, function0);
        } else if (scopeId != null) {
            // The resolver's own modifier comes first, and the click element is chained after it
            // with a null resolver.
            element = ModifierUtils.composeModifier(scopeId, resolver).then(new ClickElement(scopeId, null, false, z, str, scopeHolder2, function0));
        } else {
            ComposedClickModifier resolverModifier = new ComposedClickModifier(resolver, z, str, scopeHolder2, function0);
            Function1 interceptor = androidx.compose.ui.platform.n.a;
            element = androidx.compose.ui.b.a(InspectorDefaults.empty, interceptor, resolverModifier);
        }
        return modifier.then(element);
    }

    /**
     * Bit 4 of i makes z true and bit 16 makes scopeHolder2 null; for example, i = 20 applies both
     * defaults. The string argument is always passed as null.
     */
    public static Modifier composeModifier$default(Modifier modifier, MutableInteractionSource scopedHandle, DefaultResolver resolver, boolean z, ScopeHolder2 scopeHolder2, Function0 function0, int i) {
        return composeModifier(modifier, scopedHandle, resolver, (i & 4) != 0 ? true : z, null, (i & 16) != 0 ? null : scopeHolder2, function0);
    }

    public static Modifier composeFocusableModifier$default(Modifier modifier, boolean z, String str, ScopeHolder2 scopeHolder2, Function0 function0, int i) {
        boolean z2 = (i & 1) != 0 ? true : z;
        String str2 = (i & 2) != 0 ? null : str;
        ScopeHolder2 scopeHolder22 = (i & 4) != 0 ? null : scopeHolder2;
        // Unlike composeModifier, this passes true as the third ClickElement argument and gives no
        // interaction source or resolver.
        return modifier.then(new ClickElement(null, null, true, z2, str2, scopeHolder22, function0));
    }

    public static Modifier composeClickModifier(Modifier modifier, MutableInteractionSource scopeId, Function0 function0) {
        return modifier.then(new ScopedClickElement(scopeId, function0));
    }

    /**
     * Returns true when the event's key equals any of the four MessageTypeIds codes, and false
     * otherwise.
     */
    public static final boolean isNavigationKey(KeyEvent keyEvent) {
        long jX = KeyEventUtils.keyOf(keyEvent);
        int i = MessageTypeIds.CODE_0;
        return MessageTypeIds.keysEqual(jX, MessageTypeIds.CODE_23) || MessageTypeIds.keysEqual(jX, MessageTypeIds.CODE_66) || MessageTypeIds.keysEqual(jX, MessageTypeIds.CODE_160) || MessageTypeIds.keysEqual(jX, MessageTypeIds.CODE_62);
    }
}
