/*
 * Pairs a coroutine dispatcher with a readable description and a lazily created value built from
 * the given set and this registry.
 */
package unnamed;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherRegistry {
    public final CoroutineDispatcher dispatcher;
    public final String description;
    public final Lazy lazyHandler;

    public DispatcherRegistry(Set set, CoroutineDispatcher coroutineDispatcher) {
        this.dispatcher = coroutineDispatcher;
        // A set [a] with dispatcher D gives "[a], D".
        this.description = set + ", " + coroutineDispatcher;
        this.lazyHandler = LazyKt.lazy(new OnHidReportReceivedCompanion(set, this, (byte) 18));
    }
}
