package com.starmicronics.stario10.internal.log

/**
 * Level passed with each log call. Every caller logs at Info; CallSiteLogger decides by the
 * logger's on/off switch alone.
 */
enum class LogLevel {
    Info
}
