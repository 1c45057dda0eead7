package com.s.callback;

import com.lorlatec.task.Task;

/**
 * The run of a transaction as the pipeline steps that dispatch to it see it: the same Task.
 */
public interface Callback<T> extends Task {
}
