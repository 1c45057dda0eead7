/*
 * Builds a DatabaseStats event from the number of stored flags, counted on the read dispatcher,
 * and the size of the database file. It then hands the event to a channel without suspending.
 */
package com.squareup.featureflags.analytics

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import com.squareup.featureflags.db.FeatureFlagsQueries
import unnamed.DatabaseDispatchers
import unnamed.DatabaseStats
import unnamed.ChannelFlowHolder

public class DatabaseAnalytics(
  private val flagStore: ChannelFlowHolder,
  private val sink: Provider<File>,
  private val scope: DatabaseDispatchers,
  private val queries: FeatureFlagsQueries,
) {

  public suspend fun reportDatabaseAnalytics(): Unit = coroutineScope {
    // The count query becomes a flow, and only its first result is taken, so the call ends after
    // one read.
    val numFlagsAsync = async {
      (queries.numberOfStoredFlags() as app.cash.sqldelight.Query<Long>)
        .asFlow()
        .mapToOneOrNull(scope.forReads)
        .first()
    }

    // A missing row counts as zero flags.
    val flagsCount = numFlagsAsync.await() ?: 0L
    // File.length returns 0 when the file does not exist.
    val dbSize = sink.get()
      .length()
    val event = DatabaseStats(dbSize, flagsCount)

    // If the channel cannot accept the event right now, the send result is ignored and the event
    // is lost.
    flagStore.channel.trySend(event)
  }
}
