package com.lorlatec.statemachine;

import com.lorlatec.task.Task;

/**
 * The run of a transaction as the steps that take a TransactionContext see it: the same Task.
 */
public interface StateMachine extends Task {
}
