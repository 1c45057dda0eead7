package com.s.pin

/**
 * The reader's PIN configuration, as ReaderSettings2 carries it; no caller reads a value of it yet.
 */
class PinConfig
