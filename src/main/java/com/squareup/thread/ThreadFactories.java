/*
 * Each call builds a new factory, so every factory numbers its background threads from 0.
 */
package com.squareup.thread;

public abstract class ThreadFactories {
    public static final NamedThreadFactory backgroundThreadFactory() {
        return new NamedThreadFactory("BackgroundExecutor", BackgroundThreadPriority.INSTANCE);
    }
}
