package com.s.concurrency;

/**
 * Something that starts (CoroutineHost's scope).
 */
public interface Startable {
    void start();
}
