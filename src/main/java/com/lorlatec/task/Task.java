package com.lorlatec.task;

/**
 * The run of a transaction that steps execute in: a step runs only while its task is active.
 */
public interface Task {
    boolean isActive();
}
