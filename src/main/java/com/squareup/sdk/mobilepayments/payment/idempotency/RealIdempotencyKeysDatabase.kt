/*
 * Builds the idempotency keys database from the injected driver, delegating every member to the
 * instance created with that driver. An adapter stores the updated_at column as text.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import app.cash.sqldelight.ColumnAdapter

internal class RealIdempotencyKeysDatabase @Inject constructor(
    private val sqlDriver: IdempotencyDriver,
) : IdempotencyKeysDatabase by IdempotencyKeysDatabase(
    sqlDriver,
    Idempotency_keys.Adapter(
        updated_atAdapter = LocalDateTimeColumnAdapter
    )
) {

    /**
     * The adapter keeps updated_at as an ISO-8601 string in the table and as a LocalDateTime in
     * code.
     */
    companion object {
        /**
         * ColumnAdapter for Timestamp fields to support Date/Time in the SQL database.
         */
        object LocalDateTimeColumnAdapter : ColumnAdapter<LocalDateTime, String> {
            /**
             * parse accepts what encode writes, including the short form without seconds. Any
             * other text throws DateTimeParseException.
             */
            override fun decode(databaseValue: String): LocalDateTime =
                LocalDateTime.parse(databaseValue)

            /**
             * toString drops zero seconds, so ten fifteen exactly is written as "T10:15".
             */
            override fun encode(value: LocalDateTime): String =
                value.toString()
        }
    }
}
