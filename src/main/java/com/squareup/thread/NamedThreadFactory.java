/*
 * Hands out unstarted threads named "Sq-<name>-<n>", where n counts from 0 per factory, each
 * running the given task inside a NamedThreadTask together with the wrapper function.
 */
package com.squareup.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger counter;
    public final String name;
    public final Function0 wrapper;

    public NamedThreadFactory(String name, Function0 wrapper) {
        this.name = name;
        this.wrapper = wrapper;
        this.counter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        StringBuilder sb = new StringBuilder("Sq-");
        sb.append(this.name);
        sb.append('-');
        // getAndIncrement keeps numbers unique when threads are made concurrently; with name
        // "BackgroundExecutor" the first two threads are Sq-BackgroundExecutor-0 and
        // Sq-BackgroundExecutor-1.
        sb.append(this.counter.getAndIncrement());
        // start is false, so the caller must start the returned thread; priority -1 leaves the
        // default priority in place.
        Thread thread = ThreadsKt.thread(false, false, null, null, -1, new NamedThreadTask(this.wrapper, runnable));
        thread.setName(sb.toString());
        return thread;
    }
}
