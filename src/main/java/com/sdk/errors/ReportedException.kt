package com.sdk.errors

/**
 * A task's failure that has already been reported to its error callback.
 */
class ReportedException : Exception()
