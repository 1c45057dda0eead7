package com.s.settings

/**
 * The settings BoundTransactionCallback keeps; no caller reads a value of them yet.
 */
class Settings
