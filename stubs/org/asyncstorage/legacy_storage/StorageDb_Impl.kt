// Stand-in for the code that Room's annotation processor generates for async-storage's legacy database
// (StorageDb and StorageDao of the library's LegacyStorageSupplier.kt); this build runs no annotation processor.
// Written in the form Room 2.7 generates: the schema of the `Storage` table (`key` TEXT NOT NULL primary key,
// `value` TEXT), checked on open, and the DAO's queries run on the database's connections. The identity hash
// is this schema's own, not the one Room's processor would compute.
package org.asyncstorage.legacy_storage

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

private const val IDENTITY_HASH = "asyncstorage-legacy-storage-2"

internal class StorageDb_Impl : StorageDb() {
    private val dao by lazy { StorageDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate =
        object : RoomOpenDelegate(2, IDENTITY_HASH, IDENTITY_HASH) {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Storage` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `Storage`")
            }

            override fun onCreate(connection: SQLiteConnection) {}

            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {}

            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                val columns = mapOf(
                    "key" to TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    "value" to TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val expected = TableInfo("Storage", columns, emptySet(), emptySet())
                val existing = TableInfo.read(connection, "Storage")
                return if (expected == existing) ValidationResult(true, null)
                else ValidationResult(false, "Storage(org.asyncstorage.legacy_storage.Entry).\n Expected:\n$expected\n Found:\n$existing")
            }
        }

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, emptyMap(), emptyMap(), "Storage")

    override fun clearAllTables() = performClear(false, "Storage")

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = emptyMap()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        emptyList()

    override fun storage(): StorageDao = dao
}

internal class StorageDao_Impl(private val db: RoomDatabase) : StorageDao {
    override suspend fun getValues(keys: List<String>): List<Entry> =
        performSuspending(db, true, true) { connection ->
            connection.prepare("SELECT * FROM Storage WHERE `key` IN (${placeholders(keys.size)})").use { statement ->
                keys.forEachIndexed { i, key -> statement.bindText(i + 1, key) }
                val keyColumn = column(statement, "key")
                val valueColumn = column(statement, "value")
                val entries = ArrayList<Entry>()
                while (statement.step()) {
                    entries += Entry(statement.getText(keyColumn),
                        if (statement.isNull(valueColumn)) null else statement.getText(valueColumn))
                }
                entries
            }
        }

    override suspend fun setValues(entries: List<Entry>) =
        performSuspending(db, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO `Storage` (`key`,`value`) VALUES (?,?)").use { statement ->
                for (entry in entries) {
                    statement.bindText(1, entry.key)
                    val value = entry.value
                    if (value == null) statement.bindNull(2) else statement.bindText(2, value)
                    statement.step()
                    statement.reset()
                }
            }
        }

    override suspend fun removeValues(keys: List<String>) =
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM Storage WHERE `key` in (${placeholders(keys.size)})").use { statement ->
                keys.forEachIndexed { i, key -> statement.bindText(i + 1, key) }
                statement.step()
                Unit
            }
        }

    override suspend fun mergeValues(entries: List<Entry>) =
        performInTransactionSuspending(db) { super.mergeValues(entries) }

    override suspend fun getKeys(): List<String> =
        performSuspending(db, true, true) { connection ->
            connection.prepare("SELECT `key` FROM Storage").use { statement ->
                val keys = ArrayList<String>()
                while (statement.step()) keys += statement.getText(0)
                keys
            }
        }

    override suspend fun clear() =
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM Storage").use { it.step() }
            Unit
        }

    private fun placeholders(count: Int) = List(count) { "?" }.joinToString(",")

    /**
     * Gives -1 for a name the result does not have; Room's generated code looks columns up with
     * getColumnIndexOrThrow, which throws instead. With `SELECT * FROM Storage` both `key` and
     * `value` are always present, so the two only differ if that query changes.
     */
    private fun column(statement: SQLiteStatement, name: String) = statement.getColumnNames().indexOf(name)
}
