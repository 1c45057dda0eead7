/*
 * A coroutine context element that carries a Room context under a key given by the caller. getKey
 * returns that key. fold, get, minusKey and plus forward to static helpers in kotlin.coroutines,
 * passing this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class RoomContextElement implements kotlin.coroutines.f {
    public final CoroutineContext.Key key;
    public final androidx.room.coroutines.f roomContext;

    public RoomContextElement(CoroutineContext.Key key, androidx.room.coroutines.f roomContext) {
        // A null roomContext throws NullPointerException here; the key is not checked.
        roomContext.getClass();
        this.key = key;
        this.roomContext = roomContext;
    }

    @Override
    public final Object fold(Object r, Function2 function2) {
        return kotlin.coroutines.e.a(this, r, function2);
    }

    @Override
    public final kotlin.coroutines.f get(CoroutineContext.Key key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.e.c(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Passes the incoming context first and this element second.
        return kotlin.coroutines.e.d(context, this);
    }
}
