/*
 * Moves the offline database from version 4 to 5 by adding two columns, with the shared migration
 * base class handling the version bookkeeping and logging. Each column is added only when
 * columnExists reports it missing, so a rerun on an upgraded database changes nothing.
 */
package com.stripe.offlinemode.storage

import androidx.sqlite.db.SupportSQLiteDatabase
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

internal class DatabaseMigrationV4ToV5(
	logger: Logger<*, *>,
	discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>
) : BaseDatabaseMigration(
	logger = logger,
	fromVersion = 4,
	toVersion = 5,
	discreteLogger = discreteLogger
) {
	override fun customMigration(database: SupportSQLiteDatabase) {
		// Existing rows get 0, since SQLite needs a default to add a NOT NULL column.
		if (!columnExists(database, "offline_api_request", "is_simulated_spos")) {
			database.execSQL(
				"ALTER TABLE offline_api_request ADD COLUMN is_simulated_spos INTEGER NOT NULL DEFAULT 0"
			)
		}
		// Existing reader rows get an empty device_type.
		if (!columnExists(database, "reader", "device_type")) {
			database.execSQL(
				"ALTER TABLE reader ADD COLUMN device_type TEXT NOT NULL DEFAULT ''"
			)
		}
	}
}
