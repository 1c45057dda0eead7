/*
 * Checks op-sqlite from start to finish under Robolectric. The module is looked up by name on the
 * started app and installed, then a database opened through the bridge's proxy runs plain and
 * parameterised statements. install() is asserted before the proxy is dereferenced with !!, so a
 * null proxy fails the test at that point.
 */
package parts.rnlibs

import com.op.sqlite.OPSQLiteBridge
import com.op.sqlite.OPSQLiteModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

// Local SQLite: JavaScript installs op-sqlite through the module that the package list creates, opens a
// database in the app's databases folder and runs statements with bound parameters on it.
@RunWith(RobolectricTestRunner::class)
class SqliteTest {
  @Test
  fun installOpenWriteAndQuery() {
    val module = startedApp().getNativeModule("OPSQLite") as OPSQLiteModule
    assertTrue(module.install())
    val db = OPSQLiteBridge.instance.proxy!!.open("tastio.sqlite")
    // The database file must sit in the folder the module reports under ANDROID_DATABASE_PATH,
    // joined with the name given to open.
    assertEquals(File(module.constants["ANDROID_DATABASE_PATH"] as String, "tastio.sqlite").path, db.path)

    db.execute("CREATE TABLE orders (id INTEGER PRIMARY KEY, total REAL, note TEXT, paid INTEGER)")
    val first = db.execute("INSERT INTO orders (total, note, paid) VALUES (?, ?, ?)", listOf(12.5, "table 4", true))
    assertEquals(1, first.rowsAffected)
    // insertId comes back as a Long, and the first row of a new table gets rowid 1.
    assertEquals(1L, first.insertId)
    // Row 2 binds an Int, a null and false.
    db.execute("INSERT INTO orders (total, note, paid) VALUES (?, ?, ?)", listOf(3, null, false))
    // Only row 2 (total 3) is below 10, so exactly one row changes.
    assertEquals(1, db.execute("UPDATE orders SET paid = 1 WHERE total < ?", listOf(10)).rowsAffected)

    val rows = db.execute("SELECT id, total, note, paid FROM orders WHERE total > ? ORDER BY id", listOf(1)).rows
    // Read back, integers come as Long and REAL as Double, so the bound 3 returns as 3.0. Both
    // paid values read 1L: true was stored as 1 and row 2's false was set to 1 by the update. The
    // null note stays null.
    assertEquals(listOf(mapOf("id" to 1L, "total" to 12.5, "note" to "table 4", "paid" to 1L),
        mapOf("id" to 2L, "total" to 3.0, "note" to null, "paid" to 1L)), rows)
  }
}
