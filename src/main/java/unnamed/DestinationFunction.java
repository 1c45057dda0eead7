/*
 * Adapts a Destination to a four-argument function whose body is picked by the variant byte fixed
 * at construction. Variant 0 forwards to DestinationKt.c with an AnimatedContentScope as the first
 * argument, and every other variant forwards to DestinationKt.a with a ColumnScope. The arguments
 * are cast, so callers must pass objects of those types in that order.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import com.stripe.android.financialconnections.navigation.Destination;
import com.stripe.android.financialconnections.navigation.DestinationKt;
import kotlin.jvm.functions.Function4;

public final class DestinationFunction implements Function4 {
    @Override // unnamed.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Any byte other than 0 takes the default branch, not only 1. For example, variant 2 also
        // calls DestinationKt.a.
        switch (this.variant) {
            case 0:
                return DestinationKt.c(this.destination, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            default:
                return DestinationKt.a(this.destination, (ColumnScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
        }
    }

    public final byte variant;
    public final Destination destination;

    public DestinationFunction(Destination destination, byte b) {
        this.variant = b;
        this.destination = destination;
    }
}
