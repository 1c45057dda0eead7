package com.s.state

/**
 * The state an InternalTransaction gives; no caller reads a value of it yet.
 */
interface TransactionState
