package com.s.state

/**
 * The state ConfigPairs is set to; no caller reads a value of it yet.
 */
class State
