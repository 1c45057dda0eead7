/*
 * Stores and reads rows of the BatchDispatcherObservabilityData table through a SQLDelight driver,
 * where each row keeps a uuid, an encoded payload, a timestamp and its size in bytes. Writes run
 * SQL directly and then call notifyQueries with the table name, so any live Query registered on
 * that table is told to re-run. Reads return Query objects that reach the database only when
 * executed, and both row-listing queries order results by timestamp ascending.
 */
package com.stripe.batchdispatcher.data

import com.stripe.batchdispatcher.data.batchDispatcherObservabilityData.AllRecordMetadataOrderedByTimestamp
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class BatchDispatcherObservabilityDataQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun insert(
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) {
    // The fixed identifier lets the driver reuse the prepared statement; the four binds fill the
    // placeholders in column order, indexes 0 to 3.
    driver.execute(898147744, """
        |INSERT INTO BatchDispatcherObservabilityData(uuid, protobuf_data, timestamp, size_bytes)
        |VALUES (?, ?, ? ,?)
        """.trimMargin(), 4) {
          bindString(0, uuid)
          bindBytes(1, protobuf_data)
          bindLong(2, timestamp)
          bindLong(3, size_bytes)
        }
    // Emitting the table name wakes every listener added for that table, including
    // SelectByUuidsQuery instances.
    notifyQueries(898147744) { emit ->
      emit("BatchDispatcherObservabilityData")
    }
  }

  public fun deleteByUuids(uuid: Collection<String>) {
    // For three uuids createArguments yields "(?, ?, ?)", so the SQL text changes with the
    // collection size.
    val uuidIndexes = createArguments(count = uuid.size)
    // A null identifier is passed because the statement text varies with the count and cannot be
    // cached under one key.
    driver.execute(null, """
    |DELETE FROM BatchDispatcherObservabilityData
    |WHERE uuid IN $uuidIndexes
    """.trimMargin(), uuid.size) {
          uuid.forEachIndexed { index, uuid_ ->
            bindString(index, uuid_)
          }
        }
    notifyQueries(-1725797105) { emit ->
      emit("BatchDispatcherObservabilityData")
    }
  }

  public fun deleteAllRecords() {
    driver.execute(72190867, """DELETE FROM BatchDispatcherObservabilityData""", 0)
    notifyQueries(72190867) { emit ->
      emit("BatchDispatcherObservabilityData")
    }
  }

  /**
   * COALESCE turns the NULL sum of an empty table into 0, which is why the non-null assertion on
   * the cursor holds.
   */
  public fun getTotalBytes(): Query<Long> = Query(1416917686, arrayOf("BatchDispatcherObservabilityData"), driver, "BatchDispatcherObservabilityData.sq", "getTotalBytes", "SELECT COALESCE(SUM(size_bytes),0) FROM BatchDispatcherObservabilityData") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Default mapper packing each row into AllRecordMetadataOrderedByTimestamp; the generic overload
   * below lets callers map the three columns themselves.
   */
  public fun allRecordMetadataOrderedByTimestamp(): Query<AllRecordMetadataOrderedByTimestamp> =
      allRecordMetadataOrderedByTimestamp { uuid, size_bytes, timestamp ->
    AllRecordMetadataOrderedByTimestamp(
      uuid,
      size_bytes,
      timestamp
    )
  }

  public fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (uuid: String, size_bytes: Long, timestamp: Long) -> T): Query<T> = Query(1628699340, arrayOf("BatchDispatcherObservabilityData"), driver, "BatchDispatcherObservabilityData.sq", "allRecordMetadataOrderedByTimestamp", """
      |SELECT uuid, size_bytes, timestamp
      |FROM BatchDispatcherObservabilityData
      |ORDER BY timestamp ASC
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!
    )
  }

  public fun selectByUuids(uuid: Collection<String>): Query<BatchDispatcherObservabilityData> =
      selectByUuids(uuid) { uuid_, protobuf_data, timestamp, size_bytes ->
    BatchDispatcherObservabilityData(
      uuid_,
      protobuf_data,
      timestamp,
      size_bytes
    )
  }

  public fun <T : Any> selectByUuids(uuid: Collection<String>, mapper: (uuid: String,
      protobuf_data: ByteArray, timestamp: Long, size_bytes: Long) -> T): Query<T> {
    return SelectByUuidsQuery(uuid) { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getBytes(1)!!,
        cursor.getLong(2)!!,
        cursor.getLong(3)!!
      )
    }
  }

  /**
   * A dedicated Query subclass is needed because its SQL is rebuilt on every execute from the
   * current uuid collection size; listeners are still keyed on the table name, so the writes above
   * re-trigger it.
   */
  public inner class SelectByUuidsQuery<out T : Any>(
    public val uuid: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
      override fun addListener(listener: Query.Listener) {
          driver.addListener("BatchDispatcherObservabilityData", listener = listener)
      }

      override fun removeListener(listener: Query.Listener) {
          driver.removeListener("BatchDispatcherObservabilityData", listener = listener)
      }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // Placeholders are recreated per execution, and forEachIndexed binds index 0 to the first
      // uuid, index 1 to the second, and so on.
      val uuidIndexes = createArguments(count = uuid.size)
      return driver.executeQuery(null, """
          |SELECT uuid, protobuf_data, timestamp, size_bytes
          |FROM BatchDispatcherObservabilityData
          |WHERE uuid IN $uuidIndexes
          |ORDER BY timestamp ASC
          """.trimMargin(), mapper, uuid.size) {
            uuid.forEachIndexed { index, uuid_ ->
              bindString(index, uuid_)
            }
          }
    }

    override fun toString(): String = "BatchDispatcherObservabilityData.sq:selectByUuids"
  }
}
