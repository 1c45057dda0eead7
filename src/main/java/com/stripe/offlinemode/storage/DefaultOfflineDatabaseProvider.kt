/*
 * Supplies the offline database on request, opening it at most once.
 */
package com.stripe.offlinemode.storage

import android.content.Context
import androidx.room.RoomDatabase
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

/**
 * ext is applied to the Room builder before the database is built, and the default returns the
 * builder unchanged.
 */
internal class DefaultOfflineDatabaseProvider(
	context: Context,
	discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
	logger: Logger<*, *>,
	ext: RoomDatabase.Builder<OfflineDatabase>.() -> RoomDatabase.Builder<OfflineDatabase> = { this }
) : OfflineDatabaseProvider {

	// lazy waits until the first get to open the database. Its default synchronized mode makes
	// concurrent first calls share a single instance.
	private val database by lazy {
		OfflineDatabase.create(
			context = context,
			discreteLogger = discreteLogger,
			logger = logger,
			ext = ext
		)
	}

	override fun get() = database
}
