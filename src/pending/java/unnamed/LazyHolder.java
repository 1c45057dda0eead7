/*
 * Holds a singleton and a lazy value. Under PUBLICATION mode, its initializer may run on several
 * threads at once, and the first result published is kept.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyHolder {

   public static final LazyHolder INSTANCE = new LazyHolder();
   public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Initializers.lazyHolderValue);
}
