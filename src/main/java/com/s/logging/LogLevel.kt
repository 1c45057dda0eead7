package com.s.logging

/**
 * The levels a log filter enables, in the order DefaultLogFilter lists them.
 */
enum class LogLevel { DEBUG, INFO, ERROR }
