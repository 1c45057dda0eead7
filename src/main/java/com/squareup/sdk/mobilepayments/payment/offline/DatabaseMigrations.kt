/*
 * Upgrades stored offline payments between schema versions. Each migration first reads every row
 * of offline_payments into an in-memory list, so no update runs while the query cursor is open. It
 * then issues one update per row, matched by local_id. Each migration works directly on the given
 * SqlDriver.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

@Suppress("ktlint:disabled")
internal object DatabaseMigrations {
  /**
   * Migrate from version 1 to version 2.
   *
   * Tip and app fee money amounts that are null or 0 are stored as -1L.
   */
  fun migrateOneToTwo(database: SqlDriver) {
    // The whole result set is collected here so the later updates work from a finished list.
    val valuesToUpdate = database.executeQuery(
        identifier = null,
        sql = "select local_id, tip_money_amount, app_fee_money_amount\nfrom offline_payments",
        mapper = { cursor ->
          val result = buildList {
            while (cursor.next().value) {
              // The tip and app fee amounts are normalised: 0 and null both become -1, so 0 gives
              // -1, null gives -1, and 250 stays 250. A null local_id makes the !! throw a
              // NullPointerException and aborts the migration.
              add(
                  OneToTwo(
                  localId = cursor.getString(0)!!,
                  tipMoneyAmount = cursor.getLong(1)?.takeIf { it != 0L } ?: -1L,
                  appFeeMoneyAmount = cursor.getLong(2)?.takeIf { it != 0L } ?: -1L)
              )
            }
          }
          return@executeQuery QueryResult.Value(result)
        },
        parameters = 0)
    // Bind indices 0, 1 and 2 follow the order of the three placeholders: tip, app fee, then the
    // local_id filter.
    valuesToUpdate.value.forEach { value ->
      database.execute(
          identifier = null,
          sql = "update offline_payments\nset tip_money_amount = ?, app_fee_money_amount = ?\nwhere local_id = ?",
          parameters = 3
      ) {
        bindLong(0, value.tipMoneyAmount)
        bindLong(1, value.appFeeMoneyAmount)
        bindString(2, value.localId)
      }
    }
  }

  /**
   * Migrate from version 2 to version 3. Rewrites the emv application id and name of every
   * offline payment.
   */
  fun migrateTwoToThree(database: SqlDriver) {
    // The EMV id is read as raw bytes and the name as text, and either may be null.
    val valuesToUpdate = database.executeQuery(
        identifier = null,
        sql = "select local_id, emv_application_id, emv_application_name\nfrom offline_payments",
        mapper = { cursor ->
          val result = buildList {
            while (cursor.next().value) {
              add(
                  TwoToThree(
                  localId = cursor.getString(0)!!,
                  emvApplicationId = cursor.getBytes(1),
                  emvApplicationName = cursor.getString(2)
              ))
            }
          }
          return@executeQuery QueryResult.Value(result)
        },
        parameters = 0)
    // Each row gets back exactly the values read for it, and nulls are bound as nulls.
    valuesToUpdate.value.forEach { value ->
      database.execute(
        identifier = null,
        sql = "update offline_payments\nset emv_application_id = ?, emv_application_name = ?\nwhere local_id = ?",
        parameters = 3
      ) {
        bindBytes(0, value.emvApplicationId)
        bindString(1, value.emvApplicationName)
        bindString(2, value.localId)
      }
    }
  }

  /**
   * Holds one row's normalised values between the read pass and the update pass.
   */
  data class OneToTwo(
    val localId: String,
    val tipMoneyAmount: Long,
    val appFeeMoneyAmount: Long,
  )

  /**
   * Holds one row's EMV fields between the read pass and the update pass.
   */
  data class TwoToThree(
    val localId: String,
    val emvApplicationId: ByteArray?,
    val emvApplicationName: String?
  )
}
