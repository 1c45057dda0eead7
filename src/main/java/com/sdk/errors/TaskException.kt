package com.sdk.errors

/**
 * A task's failure outside its block (the scope or dispatcher), as its error callback gets it.
 */
class TaskException(cause: Throwable) : Exception(cause)
