/*
 * Runs the SQL for the BatchDispatcherProxyEventPb table through a SqlDriver: inserting records,
 * fetching them by id, summing their sizes, listing metadata oldest first, and deleting by id or
 * all at once. Each write notifies listeners registered on the table name, and the Query objects
 * built here listen on that same name, so they re-run after changes. The typed read overloads only
 * wrap the generic ones with a mapper that builds the row class.
 */
package com.stripe.batchdispatcher.data

import com.stripe.batchdispatcher.data.batchDispatcherProxyEventPb.AllRecordMetadataOrderedByTimestamp
import com.stripe.stripeterminal.app.cash.sqldelight.Query
import com.stripe.stripeterminal.app.cash.sqldelight.TransacterImpl
import com.stripe.stripeterminal.app.cash.sqldelight.db.QueryResult
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver
import unnamed.QuadFunction

public class BatchDispatcherProxyEventPbQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun insert(
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) {
    // Parameters are bound by zero-based index in column order, and the trailing 4 is the
    // parameter count.
    driver.execute(347_688_951, """
        |INSERT INTO BatchDispatcherProxyEventPb(uuid, protobuf_data, timestamp, size_bytes)
        |VALUES (?, ?, ? ,?)
        """.trimMargin(), 4) {
          bindString(0, uuid)
          bindBytes(1, protobuf_data)
          bindLong(2, timestamp)
          bindLong(3, size_bytes)
        }
    // Emitting the table name tells listeners of every query reading this table that its results
    // may have changed.
    notifyQueries(347_688_951) { emit -> 
      emit("BatchDispatcherProxyEventPb")
    }
  }

  /**
   * Columns are read by position to match the SELECT, and each !! throws if a column comes back
   * null.
   */
  public fun <T : Any> selectByUuids(uuid: Collection<String>, mapper: QuadFunction<T>): Query<T> =
      SelectByUuidsQuery(uuid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getBytes(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!
    )
  }

  public fun selectByUuids(uuid: Collection<String>): Query<BatchDispatcherProxyEventPb> =
      selectByUuids(uuid) { uuid_, protobuf_data, timestamp, size_bytes ->
    BatchDispatcherProxyEventPb(
      uuid_,
      protobuf_data,
      timestamp,
      size_bytes
    )
  }

  /**
   * COALESCE turns the NULL that SUM gives on an empty table into 0, and rows with sizes 100 and
   * 250 give 350.
   */
  public fun getTotalBytes(): Query<Long> = Query(-728_315_777,
      arrayOf("BatchDispatcherProxyEventPb"), driver, "BatchDispatcherProxyEventPb.sq",
      "getTotalBytes", "SELECT COALESCE(SUM(size_bytes),0) FROM BatchDispatcherProxyEventPb") {
      cursor ->
    cursor.getLong(0)!!
  }

  /**
   * The mapper receives size_bytes before timestamp, following the SELECT's column order rather
   * than the insert's.
   */
  public fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (
    uuid: String,
    size_bytes: Long,
    timestamp: Long,
  ) -> T): Query<T> = Query(-192_289_835,
      arrayOf("BatchDispatcherProxyEventPb"), driver, "BatchDispatcherProxyEventPb.sq",
      "allRecordMetadataOrderedByTimestamp",
      "SELECT uuid, size_bytes, timestamp\nFROM BatchDispatcherProxyEventPb\nORDER BY timestamp ASC") {
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!
    )
  }

  public fun allRecordMetadataOrderedByTimestamp(): Query<AllRecordMetadataOrderedByTimestamp> =
      allRecordMetadataOrderedByTimestamp { uuid, size_bytes, timestamp ->
    AllRecordMetadataOrderedByTimestamp(
      uuid,
      size_bytes,
      timestamp
    )
  }

  public fun deleteByUuids(uuid: Collection<String>) {
    // One placeholder is generated per id, and ids are bound in iteration order from index 0, so
    // three ids bind to 0, 1 and 2.
    val uuidIndexes = createArguments(count = uuid.size)
    driver.execute(null, """
        |DELETE FROM BatchDispatcherProxyEventPb
        |WHERE uuid IN $uuidIndexes
        """.trimMargin(), uuid.size) {
      uuid.forEachIndexed { index, uuid_ ->
              bindString(index, uuid_)
      }
    }
    notifyQueries(423_936_728) { emit -> 
      emit("BatchDispatcherProxyEventPb")
    }
  }

  public fun deleteAllRecords() {
    driver.execute(535_459_114, """DELETE FROM BatchDispatcherProxyEventPb""", 0)
    notifyQueries(535_459_114) { emit -> 
      emit("BatchDispatcherProxyEventPb")
    }
  }

  /**
   * The SQL text depends on how many ids are given, so it is built again on each execute, and
   * results come back oldest first.
   */
  public inner class SelectByUuidsQuery<out T : Any>(
    public val uuid: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R : Any> execute(mapper: (SqlCursor) -> QueryResult<R>) =
        driver.executeQuery(null, """
    |SELECT uuid, protobuf_data, timestamp, size_bytes
    |FROM BatchDispatcherProxyEventPb
    |WHERE uuid IN ${createArguments(count = uuid.size)}
    |ORDER BY timestamp ASC
          """.trimMargin(), mapper, uuid.size) {
      uuid.forEachIndexed { index, uuid_ ->
              bindString(index, uuid_)
      }
    }

    override fun addListener(listener: Query.Listener) {
      driver.addListener("BatchDispatcherProxyEventPb", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("BatchDispatcherProxyEventPb", listener = listener)
    }

    override fun toString(): String = "BatchDispatcherProxyEventPb.sq:selectByUuids"
  }
}
