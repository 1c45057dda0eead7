package com.s.logging

/**
 * Which log levels are written (DefaultLogFilter keeps them per level).
 */
interface LogFilter
