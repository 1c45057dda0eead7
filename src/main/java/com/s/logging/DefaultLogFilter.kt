package com.s.logging

class DefaultLogFilter @JvmOverloads constructor(

    // Enabled state per log level
    private val enabledLevels: MutableMap<LogLevel, Boolean> = mutableMapOf(
        LogLevel.DEBUG to true,
        LogLevel.INFO to true,
        LogLevel.ERROR to true
    )
) : LogFilter {

    companion object
}
