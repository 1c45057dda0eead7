/*
 * Runs the SQL for the MonitorObservabilityData table: lookups by a set of uuids, a metadata
 * listing ordered oldest first, inserts and bulk deletes. Each read returns a Query whose mapper
 * turns cursor columns into a caller-supplied type or a row class. Writes go through the driver
 * and then call notifyQueries on the table, so that listening queries re-run.
 */
package com.stripe.monitorlogsystem.data

import com.stripe.monitorlogsystem.data.monitorObservabilityData.AllRecordMetadataOrderedByTimestamp
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class MonitorObservabilityDataQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position 0 to 3, in the order of the SELECT; the non-null assertions throw
   * if a column comes back null.
   */
  fun <T : Any> selectByUuids(uuid: Collection<String>, mapper: (
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) -> T): Query<T> = SelectByUuidsQuery(uuid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getBytes(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!
    )
  }

  fun selectByUuids(uuid: Collection<String>): Query<MonitorObservabilityData> = selectByUuids(uuid) { uuid_, protobuf_data, timestamp, size_bytes ->
    MonitorObservabilityData(
      uuid_,
      protobuf_data,
      timestamp,
      size_bytes
    )
  }

  /**
   * Leaves out protobuf_data, so reading every row by age stays cheap; rows with equal timestamps
   * come back in no defined order.
   */
  fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (
    uuid: String,
    size_bytes: Long,
    timestamp: Long,
  ) -> T): Query<T> = Query(489263365, arrayOf("MonitorObservabilityData"), driver, "MonitorObservabilityData.sq", "allRecordMetadataOrderedByTimestamp", """
  |SELECT uuid, size_bytes, timestamp
  |FROM MonitorObservabilityData
  |ORDER BY timestamp ASC
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!
    )
  }

  fun allRecordMetadataOrderedByTimestamp(): Query<AllRecordMetadataOrderedByTimestamp> = allRecordMetadataOrderedByTimestamp { uuid, size_bytes, timestamp ->
    AllRecordMetadataOrderedByTimestamp(
      uuid,
      size_bytes,
      timestamp
    )
  }

  fun deleteByUuids(uuid: Collection<String>) {
    // Creates one placeholder per uuid, so the SQL text changes with the count; that is why it
    // runs with a null identifier rather than a fixed one like insert's.
    val uuidIndexes = createArguments(count = uuid.size)
    driver.execute(null, """
        |DELETE FROM MonitorObservabilityData
        |WHERE uuid IN $uuidIndexes
        """.trimMargin(), uuid.size) {
          // Bind indexes start at 0: uuids [a, b, c] fill the placeholders at 0, 1 and 2.
          uuid.forEachIndexed { index, uuid_ ->
              bindString(index, uuid_)
          }
        }
    // Without this, live queries on the table would keep showing deleted rows.
    notifyQueries(-1318947832) { emit ->
      emit("MonitorObservabilityData")
    }
  }

  fun insert(
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) {
    driver.execute(2101056711, """
    |INSERT INTO MonitorObservabilityData(uuid, protobuf_data, timestamp, size_bytes)
    |VALUES (?, ?, ? ,?)
    """.trimMargin(), 4) {
      bindString(0, uuid)
      bindBytes(1, protobuf_data)
      bindLong(2, timestamp)
      bindLong(3, size_bytes)
    }
    notifyQueries(2101056711) { emit ->
      emit("MonitorObservabilityData")
    }
  }

  inner class SelectByUuidsQuery<out T : Any>(
    val uuid: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
      /**
       * Listening on the table name ties this query to the notifyQueries calls in insert and
       * deleteByUuids.
       */
      override fun addListener(listener: Query.Listener) {
          driver.addListener("MonitorObservabilityData", listener = listener)
      }

      override fun removeListener(listener: Query.Listener) {
          driver.removeListener("MonitorObservabilityData", listener = listener)
      }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // Placeholders are rebuilt on every execution from the current uuid collection.
      val uuidIndexes = createArguments(count = uuid.size)
      return driver.executeQuery(null, """
          |SELECT uuid, protobuf_data, timestamp, size_bytes
          |FROM MonitorObservabilityData
          |WHERE uuid IN $uuidIndexes
          |ORDER BY timestamp ASC
          """.trimMargin(), mapper, uuid.size) {
            uuid.forEachIndexed { index, uuid_ ->
                bindString(index, uuid_)
            }
          }
    }

    override fun toString(): String = "MonitorObservabilityData.sq:selectByUuids"
  }
}
