/*
 * Runs the SQL for the BatchDispatcherLogEvent table through a SQLDelight SqlDriver. Reads come
 * back as Query objects that run only when executed. They cover the summed byte size, full rows
 * for a set of uuids, and lightweight metadata ordered by timestamp. Each write (insert, delete by
 * uuids, delete all) runs its statement and then calls notifyQueries with the table name. Any
 * query listening on that table through addListener is then told to re-run.
 */
package com.stripe.batchdispatcher.data

import com.stripe.batchdispatcher.data.batchDispatcherLogEvent.AllRecordMetadataOrderedByTimestamp
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

internal class BatchDispatcherLogEventQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * A dedicated query class is needed because the number of IN placeholders depends on the
     * collection size. The SQL is therefore rebuilt on every execute, with a null identifier so
     * the driver does not cache a statement whose shape changes.
     */
    inner class SelectByUuidsQuery<out T : Any>(
        public val uuid: Collection<String>,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            // Listeners are keyed by table name, the same name the write methods emit, so inserts
            // and deletes reach this query.
            driver.addListener("BatchDispatcherLogEvent", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("BatchDispatcherLogEvent", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            // For example, three uuids give the placeholder list (?,?,?), and the arguments count
            // passed below is also 3.
            val uuidIndexes = createArguments(count = uuid.size)
            return driver.executeQuery(null, """
          |SELECT uuid, protobuf_data, timestamp, size_bytes
          |FROM BatchDispatcherLogEvent
          |WHERE uuid IN $uuidIndexes
          |ORDER BY timestamp ASC
          """.trimMargin(), mapper, uuid.size) {
            // Binding indexes are zero-based and follow collection iteration order, so each uuid
            // fills the placeholder at the same position.
            uuid.forEachIndexed { index, uuid_ ->
                bindString(index, uuid_)
            }
        }
        }

        override fun toString(): String = "BatchDispatcherLogEvent.sq:selectByUuids"
    }

    /**
     * COALESCE turns the NULL that SUM returns on an empty table into 0, so the non-null assertion
     * on the cursor holds.
     */
    fun getTotalBytes(): Query<Long> = Query(568767655, arrayOf("BatchDispatcherLogEvent"), driver, "BatchDispatcherLogEvent.sq", "getTotalBytes", "SELECT COALESCE(SUM(size_bytes),0) FROM BatchDispatcherLogEvent") { cursor ->
      cursor.getLong(0)!!
    }

    fun selectByUuids(uuid: Collection<String>): Query<BatchDispatcherLogEvent> = selectByUuids(uuid) { uuid_, protobuf_data, timestamp, size_bytes ->
      BatchDispatcherLogEvent(
        uuid_,
        protobuf_data,
        timestamp,
        size_bytes
      )
    }

    /**
     * Cursor columns 0 to 3 follow the SELECT column order. The non-null assertions rely on these
     * columns never holding NULL.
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

    fun allRecordMetadataOrderedByTimestamp(): Query<AllRecordMetadataOrderedByTimestamp> =
        allRecordMetadataOrderedByTimestamp { uuid, size_bytes, timestamp ->
      AllRecordMetadataOrderedByTimestamp(
        uuid,
        size_bytes,
        timestamp
      )
    }

    /**
     * Leaves out protobuf_data so walking rows in age order never loads payloads. Note that the
     * mapper takes size before timestamp, unlike the table's column order.
     */
    fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (
      uuid: String,
      size_bytes: Long,
      timestamp: Long,
    ) -> T): Query<T> = Query(497074685, arrayOf("BatchDispatcherLogEvent"), driver, "BatchDispatcherLogEvent.sq",
        "allRecordMetadataOrderedByTimestamp", """
    |SELECT uuid, size_bytes, timestamp
    |FROM BatchDispatcherLogEvent
    |ORDER BY timestamp ASC
    """.trimMargin()) { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getLong(1)!!,
        cursor.getLong(2)!!
      )
    }

    fun insert(
        uuid: String,
        protobuf_data: ByteArray,
        timestamp: Long,
        size_bytes: Long,
    ) {
        // The four placeholders are bound in column order: uuid, payload, timestamp, size.
        driver.execute(2123972815, """
            |INSERT INTO BatchDispatcherLogEvent(uuid, protobuf_data, timestamp, size_bytes)
            |VALUES (?, ?, ? ,?)
            """.trimMargin(), 4) {
            bindString(0, uuid)
            bindBytes(1, protobuf_data)
            bindLong(2, timestamp)
            bindLong(3, size_bytes)
        }
        // Notification comes after the statement, so listeners re-read data that already includes
        // the new row.
        notifyQueries(2123972815) { emit ->
            emit("BatchDispatcherLogEvent")
        }
    }

    fun deleteByUuids(uuid: Collection<String>) {
        val uuidIndexes = createArguments(count = uuid.size)
        // Like the select by uuids, the null identifier means the variable-length statement is not
        // cached. The notification below still uses a fixed identifier.
        driver.execute(null, """
        |DELETE FROM BatchDispatcherLogEvent
        |WHERE uuid IN $uuidIndexes
        """.trimMargin(), uuid.size) {
                uuid.forEachIndexed { index, uuid_ ->
                    bindString(index, uuid_)
                }
            }
        notifyQueries(1721020160) { emit ->
            emit("BatchDispatcherLogEvent")
        }
    }

    fun deleteAllRecords() {
        // Takes no parameters, so the bind count is 0 and no binder is given.
        driver.execute(127219714, """DELETE FROM BatchDispatcherLogEvent""", 0)
        notifyQueries(127219714) { emit ->
            emit("BatchDispatcherLogEvent")
        }
    }
}
