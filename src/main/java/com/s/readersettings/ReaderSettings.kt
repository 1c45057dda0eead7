package com.s.readersettings

/**
 * The reader's own settings, as ReaderSettings2 carries them; no caller reads a value of them yet.
 */
class ReaderSettings
