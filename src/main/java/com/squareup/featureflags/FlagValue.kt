package com.squareup.featureflags

/**
 * A flag's value as loaded for one target: a typed value with its expiry (the kinds of
 * [unnamed.ValueHolder4]), or a missing value with the reason the flags service gave. Written from
 * its callers (the flags mappers, the persistence and the persisted flag mapper).
 */
interface FlagValue {
  /** No value was served for the flag; the reader gets the flag's default. */
  data class MissingValue(val reason: MissingValueReason) : FlagValue {
    enum class MissingValueReason {
      FlagMisconfiguration,
      FlagNotInProject,
      ServiceError,
    }
  }
}
