// Stand-in for op-sqlite's native side (libop-sqlite.so, built by the app's CMake from the package's C++ sources,
// reached through JNI and JSI, neither of which loads on the JVM). install() puts in place what the C++ side
// installs in the JavaScript runtime as global.__OPSQLiteProxy: open() gives a database in the folder that the
// module passes (the app's databases folder), and a database's execute() runs one statement with its
// parameters on Android's own SQLite, answering as op-sqlite does (rowsAffected, insertId, rows).
package com.op.sqlite

import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import com.facebook.react.bridge.ReactContext
import java.io.File

class OPSQLiteBridge {
    private var generation = 0L
    private val proxies = HashMap<Long, Proxy>()

    /** The proxy that the last install() put in place for JavaScript, or null once invalidated. */
    @get:Synchronized
    var proxy: Proxy? = null
        private set

    @Synchronized
    fun install(context: ReactContext): Long {
        val dbPath = context.getDatabasePath("defaultDatabase").absolutePath.replace("defaultDatabase", "")
        val handle = ++generation
        proxies[handle] = Proxy(dbPath).also { proxy = it }
        return handle
    }

    @Synchronized
    fun invalidate(handle: Long) {
        val gone = proxies.remove(handle) ?: return
        gone.closeAll()
        if (proxy === gone) proxy = null
    }

    /** global.__OPSQLiteProxy: opens databases by name, in [docPath] or in a location below it. */
    class Proxy(private val docPath: String) {
        private val open = ArrayList<Database>()

        @Synchronized
        fun open(name: String, location: String? = null): Database {
            val dir = if (location.isNullOrEmpty()) File(docPath) else File(docPath, location)
            dir.mkdirs()
            return Database(SQLiteDatabase.openOrCreateDatabase(File(dir, name), null)).also { open += it }
        }

        @Synchronized
        internal fun closeAll() {
            open.forEach { it.close() }
            open.clear()
        }
    }

    class QueryResult(val rowsAffected: Int, val insertId: Long?, val rows: List<Map<String, Any?>>)

    class Database(private val db: SQLiteDatabase) {
        val path: String get() = db.path

        /** One statement; parameters bind by their type (null, number, boolean, string, blob). */
        @Synchronized
        fun execute(query: String, params: List<Any?> = emptyList()): QueryResult {
            val type = DatabaseUtils.getSqlStatementType(query)
            if (type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA) {
                val cursor = db.rawQueryWithFactory({ _, driver, table, program ->
                    bind(program, params)
                    SQLiteCursor(driver, table, program)
                }, query, null, "")
                return cursor.use { QueryResult(0, null, rows(it)) }
            }
            db.compileStatement(query).use { statement ->
                bind(statement, params)
                statement.executeUpdateDelete()
            }
            val changes = DatabaseUtils.longForQuery(db, "SELECT changes()", null).toInt()
            val verb = query.trimStart().substringBefore(' ').uppercase()
            val insertId = if (verb == "INSERT" || verb == "REPLACE") DatabaseUtils.longForQuery(db, "SELECT last_insert_rowid()", null) else null
            return QueryResult(changes, insertId, emptyList())
        }

        fun close() {
            if (db.isOpen) db.close()
        }

        fun delete() {
            close()
            SQLiteDatabase.deleteDatabase(File(db.path))
        }

        private fun bind(program: SQLiteProgram, params: List<Any?>) {
            params.forEachIndexed { i, value ->
                val index = i + 1
                when (value) {
                    null -> program.bindNull(index)
                    is Boolean -> program.bindLong(index, if (value) 1 else 0)
                    is Int, is Long, is Short, is Byte -> program.bindLong(index, (value as Number).toLong())
                    is Number -> program.bindDouble(index, value.toDouble())
                    is ByteArray -> program.bindBlob(index, value)
                    else -> program.bindString(index, value.toString())
                }
            }
        }

        private fun rows(cursor: Cursor): List<Map<String, Any?>> {
            val rows = ArrayList<Map<String, Any?>>()
            while (cursor.moveToNext()) {
                val row = LinkedHashMap<String, Any?>()
                for (c in 0 until cursor.columnCount) {
                    row[cursor.getColumnName(c)] = when (cursor.getType(c)) {
                        Cursor.FIELD_TYPE_NULL -> null
                        Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(c)
                        Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(c)
                        Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(c)
                        else -> cursor.getString(c)
                    }
                }
                rows += row
            }
            return rows
        }
    }

    companion object {
        val instance = OPSQLiteBridge()
    }
}
