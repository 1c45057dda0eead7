package com.s.observe;

import com.lorlatec.task.Task;

/**
 * The run of a transaction as the pipeline steps that take a StepContext see it, when they accept it: the same Task.
 */
public interface StepObserver extends Task {
}
