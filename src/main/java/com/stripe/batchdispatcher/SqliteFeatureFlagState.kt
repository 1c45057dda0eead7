/*
 * Closed set of three flag states, so callers can match on it exhaustively with `when`.
 */
package com.stripe.batchdispatcher

sealed class SqliteFeatureFlagState {
    data object AlwaysDisabled : SqliteFeatureFlagState()

    data object Disabled : SqliteFeatureFlagState()

    data object Enabled : SqliteFeatureFlagState()
}
