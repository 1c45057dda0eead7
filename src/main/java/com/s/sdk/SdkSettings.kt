package com.s.sdk

/**
 * The SDK settings an InternalTransaction gives; no caller reads a value of them yet.
 */
class SdkSettings
