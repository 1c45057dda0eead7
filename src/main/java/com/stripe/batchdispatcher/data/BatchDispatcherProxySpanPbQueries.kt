/*
 * Wraps SQL access to the BatchDispatcherProxySpanPb table on an SqlDriver: inserting serialized
 * span records, selecting them by uuid, listing their metadata oldest first, summing their sizes
 * and deleting them. Read methods return Query objects that hand each cursor row to a
 * caller-supplied mapper, and overloads without a mapper build row classes. Every write calls
 * notifyQueries with the table name, which tells queries listening on that table to re-run.
 */
package com.stripe.batchdispatcher.data

import com.stripe.batchdispatcher.data.batchDispatcherProxySpanPb.AllRecordMetadataOrderedByTimestamp
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class BatchDispatcherProxySpanPbQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position in the SELECT order uuid, protobuf_data, timestamp, size_bytes,
   * and the non-null assertions throw if a column comes back null.
   */
  public fun <T : Any> selectByUuids(uuids: Collection<String>, mapper: (
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) -> T): Query<T> = SelectByUuidsQuery(uuids) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getBytes(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!
    )
  }

  public fun selectByUuids(uuids: Collection<String>): Query<BatchDispatcherProxySpanPb> =
      selectByUuids(uuids) { uuid, protobuf_data, timestamp, size_bytes ->
    BatchDispatcherProxySpanPb(
      uuid,
      protobuf_data,
      timestamp,
      size_bytes
    )
  }

  /**
   * COALESCE turns the NULL that SUM gives on an empty table into 0, so the single row always
   * holds a number.
   */
  public fun getTotalBytes(): Query<Long> = Query(-410278121, arrayOf("BatchDispatcherProxySpanPb"),
      driver, "BatchDispatcherProxySpanPb.sq", "getTotalBytes", """
  |SELECT COALESCE(SUM(size_bytes),0) FROM BatchDispatcherProxySpanPb
  """.trimMargin()) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Rows come back oldest timestamp first, and the blob column is left out so callers can scan
   * sizes without loading payloads.
   */
  public fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (
    uuid: String,
    size_bytes: Long,
    timestamp: Long,
  ) -> T): Query<T> = Query(-1462288275, arrayOf("BatchDispatcherProxySpanPb"), driver,
      "BatchDispatcherProxySpanPb.sq", "allRecordMetadataOrderedByTimestamp", """
  |SELECT uuid, size_bytes, timestamp
  |FROM BatchDispatcherProxySpanPb
  |ORDER BY timestamp ASC
  """.trimMargin()) { cursor ->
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

  public fun insert(
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) {
    // The parameter count 4 must match the four placeholders, and the bind indexes are zero-based
    // in column order.
    driver.execute(-1708184481, """
        |INSERT INTO BatchDispatcherProxySpanPb(uuid, protobuf_data, timestamp, size_bytes)
        |VALUES (?, ?, ? ,?)
        """.trimMargin(), 4) {
          bindString(0, uuid)
          bindBytes(1, protobuf_data)
          bindLong(2, timestamp)
          bindLong(3, size_bytes)
        }
    notifyQueries(-1708184481, { emit -> emit("BatchDispatcherProxySpanPb") })
  }

  public fun deleteByUuids(uuid: Collection<String>) {
    // Builds one placeholder per uuid, so three uuids give a list of three question marks; the
    // statement identifier is null because the SQL text changes with the count.
    val uuidIndexes = createArguments(count = uuid.size)
    driver.execute(null, """
    |DELETE FROM BatchDispatcherProxySpanPb
    |WHERE uuid IN $uuidIndexes
    """.trimMargin(), uuid.size) {
          uuid.forEachIndexed { index, uuid_ ->
              bindString(index, uuid_)
          }
        }
    notifyQueries(741974384, { emit -> emit("BatchDispatcherProxySpanPb") })
  }

  public fun deleteAllRecords() {
    driver.execute(497414034, """DELETE FROM BatchDispatcherProxySpanPb""", 0)
    notifyQueries(497414034, { emit -> emit("BatchDispatcherProxySpanPb") })
  }

  /**
   * Keeps the uuid collection and rebuilds its SQL on each execute, because the length of the IN
   * list depends on how many uuids are given.
   */
  public inner class SelectByUuidsQuery<out T : Any>(
    public val uuid: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
      /**
       * Listens on the table name, so any write that notifies BatchDispatcherProxySpanPb tells
       * this query its results may be stale.
       */
      override fun addListener(listener: Query.Listener) {
          driver.addListener("BatchDispatcherProxySpanPb", listener = listener)
      }

      override fun removeListener(listener: Query.Listener) {
          driver.removeListener("BatchDispatcherProxySpanPb", listener = listener)
      }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val uuidIndexes = createArguments(count = uuid.size)
      return driver.executeQuery(null, """
      |SELECT uuid, protobuf_data, timestamp, size_bytes
      |FROM BatchDispatcherProxySpanPb
      |WHERE uuid IN $uuidIndexes
      |ORDER BY timestamp ASC
      """.trimMargin(), mapper, uuid.size) {
            uuid.forEachIndexed { index, uuid_ ->
                bindString(index, uuid_)
            }
          }
    }

    override fun toString(): String = "BatchDispatcherProxySpanPb.sq:selectByUuids"
  }
}
