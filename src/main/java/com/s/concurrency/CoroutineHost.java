/*
 * Holds one RestartableScope and exposes it as a CoroutineScope, a DispatcherProvider and a
 * Startable, so start, getScope and getDispatcher all reach that same object. It also keeps a
 * static, call-counted cache of a value taken from HashBuilder.
 */
package com.s.concurrency;

import com.s.dm.RestartableScope;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import unnamed.HashBuilder;

public final class CoroutineHost {
    public static int cachedValue;
    public static int callCount;
    private final RestartableScope managedScope = new RestartableScope();
    /**
     * Fields are initialized in declaration order, and each cast reads the field declared above
     * it. Reordering them would leave the later views null, and start would then fail.
     */
    @NotNull
    private final CoroutineScope scope = managedScope;
    @NotNull
    private final DispatcherProvider dispatcher = (DispatcherProvider) scope;
    private Startable handler = (Startable) dispatcher;

    // Recomputes the cached value only once every 5444759 calls.
    public static int nextValue() {
        int count = callCount;
        int remainder = count % 5444759;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        // The call with count 0 computes, counts 1 to 5444758 return the cached value, and count
        // 5444759 computes again.
        return cachedValue = HashBuilder.compute();
    }

    public void start() {
        this.handler.start();
    }

    @NotNull
    public CoroutineScope getScope() {
        return this.scope;
    }

    @NotNull
    public DispatcherProvider getDispatcher() {
        return this.dispatcher;
    }
}
