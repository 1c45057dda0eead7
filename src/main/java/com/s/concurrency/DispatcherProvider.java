/*
 * Interface for objects that supply a non-null coroutine dispatcher; CoroutineHost casts its scope
 * to it.
 */
package com.s.concurrency;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public interface DispatcherProvider {
    @NotNull
    CoroutineDispatcher getDispatcher();
}
