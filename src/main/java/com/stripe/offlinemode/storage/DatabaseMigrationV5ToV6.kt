/*
 * Moves the offline database from version 5 to 6 by creating the local_session_token table and a
 * unique index on it. Both statements use IF NOT EXISTS, so a rerun leaves an existing table and
 * index as they are.
 */
package com.stripe.offlinemode.storage

import androidx.sqlite.db.SupportSQLiteDatabase
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

internal class DatabaseMigrationV5ToV6(
	logger: Logger<*, *>,
	discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>
) : BaseDatabaseMigration(
	logger = logger,
	fromVersion = 5,
	toVersion = 6,
	discreteLogger = discreteLogger
) {
	override fun customMigration(database: SupportSQLiteDatabase) {
		// id is AUTOINCREMENT, so inserts may leave it out and ids are not reused after rows are
		// deleted.
		database.execSQL(
			"""
            CREATE TABLE IF NOT EXISTS local_session_token (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                account_id TEXT NOT NULL,
                serial_number TEXT NOT NULL,
                device_type TEXT NOT NULL,
                data_blob BLOB NOT NULL,
                iv_blob BLOB NOT NULL,
                created_timestamp INTEGER NOT NULL
            )
            """.trimIndent()
		)
		// The unique index allows at most one row for each combination of serial number, account
		// and device type. A second insert with the same three values is rejected by the index, or
		// replaces the row if the insert asks for that.
		database.execSQL(
			"""
            CREATE UNIQUE INDEX IF NOT EXISTS index_local_session_token_serial_number_account_id_device_type ON local_session_token (serial_number, account_id, device_type)
            """.trimIndent()
		)
	}
}
