package com.sdk.terminal

/**
 * The terminal's data asked for by a PDOL, as PdolInput carries it; no caller reads a value of it yet.
 */
class PdolRequestData
