package com.s.extra

/**
 * The reader's extra configuration, as ReaderSettings2 carries it; no caller reads a value of it yet.
 */
class ExtraConfig
