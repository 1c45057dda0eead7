/*
 * Gives typed reads, inserts and deletes on the MonitorProxySpanPb table through a SqlDriver.
 * Reads return Query objects whose mapper turns each cursor row into a value: either a default row
 * class or a type the caller picks, and the overloads without a mapper just pass a constructor.
 * Writes run their statement through the driver and then notify listeners under the
 * "MonitorProxySpanPb" key. SelectByUuidsQuery registers its listeners under that same key, so its
 * watchers learn of inserts and deletes.
 */
package com.stripe.monitorlogsystem.data

import com.stripe.monitorlogsystem.data.monitorProxySpanPb.AllRecordMetadataOrderedByTimestamp
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class MonitorProxySpanPbQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun selectByUuids(uuid: Collection<String>): Query<MonitorProxySpanPb> = selectByUuids(uuid) { uuid_, protobuf_data, timestamp, size_bytes ->
    MonitorProxySpanPb(
      uuid_,
      protobuf_data,
      timestamp,
      size_bytes
    )
  }

  public fun allRecordMetadataOrderedByTimestamp(): Query<AllRecordMetadataOrderedByTimestamp> = allRecordMetadataOrderedByTimestamp { uuid, size_bytes, timestamp ->
    AllRecordMetadataOrderedByTimestamp(
      uuid,
      size_bytes,
      timestamp
    )
  }

  /**
   * The column order in the SELECT fixes the cursor indexes 0 to 2 read below, and each !! asserts
   * that the column is non-null.
   */
  public fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (
    uuid: String,
    size_bytes: Long,
    timestamp: Long,
  ) -> T): Query<T> = Query(-1_316_735_642, arrayOf("MonitorProxySpanPb"), driver, "MonitorProxySpanPb.sq",
      "allRecordMetadataOrderedByTimestamp", """
      |SELECT uuid, size_bytes, timestamp
      |FROM MonitorProxySpanPb
      |ORDER BY timestamp ASC
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!
    )
  }

  public fun deleteByUuids(uuid: Collection<String>) {
    // The placeholder list is sized to the collection; for example, three uuids give three slots,
    // bound at indexes 0 to 2 in iteration order.
    val uuidIndexes = createArguments(count = uuid.size)
    driver.execute(null, """
    |DELETE FROM MonitorProxySpanPb
    |WHERE uuid IN $uuidIndexes
    """.trimMargin(), uuid.size) {
      uuid.forEachIndexed { index, uuid_ ->
          bindString(index, uuid_)
      }
    }
    // Skipping this notification would leave queries that watch this table unaware that rows were
    // removed.
    notifyQueries(-622_553_303) { emit ->
      emit("MonitorProxySpanPb")
    }
  }

  public fun insert(
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) {
    // The 4 is the count of bound parameters and must match the four placeholders and the four
    // binds below.
    driver.execute(569_525_446, """
        |INSERT INTO MonitorProxySpanPb(uuid, protobuf_data, timestamp, size_bytes)
        |VALUES (?, ?, ? ,?)
        """.trimMargin(), 4) {
          bindString(0, uuid)
          bindBytes(1, protobuf_data)
          bindLong(2, timestamp)
          bindLong(3, size_bytes)
        }
    notifyQueries(569_525_446) { emit ->
      emit("MonitorProxySpanPb")
    }
  }

  public fun <T : Any> selectByUuids(uuid: Collection<String>, mapper: (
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

  /**
   * The query keeps the uuid collection and builds its SQL on each execute, because the
   * placeholder count depends on that collection.
   */
  public inner class SelectByUuidsQuery<out T : Any>(
    public val uuid: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
      /**
       * Listeners attach to the table key that the notifications from insert and deleteByUuids
       * emit.
       */
      override fun addListener(listener: Query.Listener) {
          driver.addListener("MonitorProxySpanPb", listener = listener)
      }

      override fun removeListener(listener: Query.Listener) {
          driver.removeListener("MonitorProxySpanPb", listener = listener)
      }

    /**
     * The SQL is rebuilt per call, so the placeholders always match uuid.size, and matching rows
     * come back oldest first.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val uuidIndexes = createArguments(count = uuid.size)
      return driver.executeQuery(null, """
          |SELECT uuid, protobuf_data, timestamp, size_bytes
          |FROM MonitorProxySpanPb
          |WHERE uuid IN $uuidIndexes
          |ORDER BY timestamp ASC
          """.trimMargin(), mapper, uuid.size) {
        uuid.forEachIndexed { index, uuid_ ->
            bindString(index, uuid_)
        }
      }
    }

    override fun toString(): String = "MonitorProxySpanPb.sq:selectByUuids"
  }
}
