/*
 * Base coroutine dispatcher whose toString names the main dispatcher and its immediate variant,
 * and whose limitedParallelism only wraps itself when a name is given.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class MainAwareDispatcher extends CoroutineDispatcher {
    public MainAwareDispatcher() {}

    @Override
    public String toString() {
        DefaultPoolDispatcher defaultDispatcher = Dispatchers.a;
        HandlerDispatcher main = MainDispatcherHolder.dispatcher;
        String name;
        // Identity is checked against the main dispatcher held in MainDispatcherHolder, first as
        // itself and then as its immediate form.
        if (this == main) {
            name = "Dispatchers.Main";
        } else {
            HandlerDispatcher immediate = null;
            try {
                immediate = main.immediate;
            } catch (UnsupportedOperationException e) {}
            if (this == immediate) {
                name = "Dispatchers.Main.immediate";
            } else {
                name = null;
            }
        }
        if (name == null) {
            // Fallback name is the simple class name, '@', then the hex address, for example
            // "MyDispatcher@1f2a".
            return new StringBuilder(getClass().getSimpleName()).append('@').append(MiscUtils.getHexAddress(this)).toString();
        }
        return name;
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        Parallelism.check(parallelism);
        // A non-null name wraps this dispatcher in a LabeledDispatcher. A null name returns this
        // same dispatcher, so the parallelism value is only checked and is not applied.
        if (name != null) {
            return new LabeledDispatcher(this, name);
        }
        return this;
    }

    /**
     * Takes an int and ignores it; it has the same effect as the no-argument constructor.
     */
    public MainAwareDispatcher(int ignored) {}
}
