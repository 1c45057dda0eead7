/*
 * Returns the cause held by any Failure variant; the when covers every sealed subtype, so it needs
 * no else branch.
 */
@file:JvmName("DbOutcomeKt")

package com.stripe.sqldelight

fun DbOutcome.Failure.throwable(): Throwable =
    when (this) {
        is DbOutcome.Failure.CorruptFile -> cause
        is DbOutcome.Failure.GenericError -> cause
        is DbOutcome.Failure.GenericException -> cause
        is DbOutcome.Failure.SqliteException -> cause
    }
