package com.sdk.pipeline

/**
 * The data of a sub-pipeline of checks: the data objects they read.
 */
class SubContext(val store: TlvStore)
