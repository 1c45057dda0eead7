/*
 * Coroutine context element that exposes the item list of its ComposerImpl service and is filed
 * under the static KEY. The CoroutineContext methods fold, get, minusKey and plus each pass this
 * element to a static method of kotlin.coroutines.e.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ListContextElement implements ContextElement, IndexedListProvider, CoroutineContext.Element {
    /**
     * Every instance returns this same key from getKey.
     */
    public static final ListContextElementKey KEY = new ListContextElementKey();
    public final ComposerImpl service;

    public ListContextElement(ComposerImpl composerImpl) {
        this.service = composerImpl;
    }

    @Override // unnamed.IndexedListProvider
    public final List getItems(Integer num) {
        // The Integer argument is ignored, and each call asks the service for its list again.
        return this.service.listItems();
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object initial, Function2 operation) {
        return kotlin.coroutines.e.a(this, initial, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.e.c(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // The other context is passed first and this element second.
        return kotlin.coroutines.e.d(coroutineContext, this);
    }
}
