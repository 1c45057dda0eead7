package com.s.encoding

/**
 * A part of a message that is sent as bytes.
 */
interface Component
