/*
 * Runs the generated flag-store queries against a Robolectric SQLite file. It checks which rows
 * device and logged-in reads return, how a rewrite and a delete change them, and that opening the
 * file with a lower schema version keeps its rows. Every driver comes from open, which always
 * attaches DowngradingSchemaCallback, and each test closes its driver at the end.
 */
package parts.infra

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.squareup.featureflags.database.DowngradingSchemaCallback
import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagTarget.CompositeLoggedInToken
import com.squareup.featureflags.database.PersistedFlagTarget.Device
import com.squareup.featureflags.database.PersistedFlagTarget.MerchantToken
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import com.squareup.featureflags.db.FeatureFlagsQueries
import com.squareup.featureflags.db.FeatureFlagsSchema
import com.squareup.featureflags.db.FlagEntryConstructor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime
import unnamed.FlagsAdapter
import unnamed.PersistedFlagEntry

/** The feature flags store: the flags of a device and of a logged-in session, kept per target. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeatureFlagsQueriesTest {
  private val app = RuntimeEnvironment.getApplication()

  /**
   * Always opens the same "flags.db" file, so a second open in a test sees the rows written by the
   * first.
   */
  private fun open(schema: SqlSchema<QueryResult.Value<Unit>> = FeatureFlagsSchema) =
    AndroidSqliteDriver(schema, app, "flags.db", callback = DowngradingSchemaCallback(schema, arrayOf()))

  /**
   * A null value gives a NoValue row with reason NotInProject. Any other value gives a Bool row
   * with no reason.
   */
  private fun flag(key: String, value: String?, target: PersistedFlagTarget, targetValue: String) = PersistedFlagEntry(
    key, value, if (value == null) PersistedMissingValueReason.NotInProject else null,
    if (value == null) PersistedFlagValueType.NoValue else PersistedFlagValueType.Bool,
    target, targetValue, LocalDateTime.MIN, 24, null, null
  )

  /**
   * Inserts rows in argument order, so for the same key and target the later row is the one kept.
   */
  private fun FeatureFlagsQueries.store(vararg flags: PersistedFlagEntry) = flags.forEach { insertFlag(it) }

  @Test
  fun aDeviceReadsItsOwnFlagsAndALoggedInSessionAlsoItsMerchantsAndSessionsFlags() {
    val driver = open()
    val queries = FeatureFlagsQueries(driver, FlagsAdapter())
    queries.store(
      flag("a", "false", Device, "D1"), flag("a", "true", Device, "D1"), flag("a", "false", Device, "D2"),
      flag("b", "true", CompositeLoggedInToken, "d:D1+m:M1"), flag("c", null, MerchantToken, "M1"),
      flag("d", "true", MerchantToken, "M2")
    )
    // Of the three "a" rows, the two for D1 collapse into the later "true" row and the D2 row is
    // excluded. Keys b, c and d have targets other than the device, so they are not returned.
    val device = queries.deviceOnlyFlags("D1", FlagEntryConstructor).executeAsList() as List<PersistedFlagEntry>
    // Writing a flag again for the same target replaces it.
    assertEquals(listOf("a" to "true"), device.map { it.key to it.value })
    assertEquals(PersistedFlagValueType.Bool, device.single().valueType)
    // Returns c (merchant M1), b (composite token) and a (device D1) in that order, and excludes
    // d, which belongs to merchant M2.
    val session = queries.loggedInFlags("D1", "M1", "U1", "P1", "d:D1+m:M1", FlagEntryConstructor).executeAsList() as List<PersistedFlagEntry>
    assertEquals(listOf("c", "b", "a"), session.map { it.key })
    // c comes first and was stored with a null value, so it carries the NotInProject reason.
    assertEquals(PersistedMissingValueReason.NotInProject, session.first().missingValueReason)
    queries.deleteFlagsByTarget(Device, "D1")
    // Six inserts leave five rows because the two D1 "a" rows collapse into one. Deleting that
    // device row leaves 4: D2's "a", plus b, c and d.
    assertEquals(4L, queries.numberOfStoredFlags().executeAsOne())
    driver.close()
  }

  @Test
  fun anOlderReleaseOpeningTheStoreKeepsTheFlags() {
    open().apply { FeatureFlagsQueries(this, FlagsAdapter()).store(flag("a", "true", Device, "D1")) }.close()
    // Delegates to the current schema but reports version 3 and migrates nothing. Reopening the
    // file written above with it goes through DowngradingSchemaCallback's downgrade handling.
    val version3 = object : SqlSchema<QueryResult.Value<Unit>> by FeatureFlagsSchema {
      override val version = 3L
      override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion) = QueryResult.Unit
    }
    val driver = open(version3)
    // Moves the cursor once and reads only the first row, which is enough because the file holds a
    // single row.
    val rows = driver.executeQuery(null, "SELECT flagKey, flagValueString FROM feature_flags", { cursor ->
      cursor.next()
      QueryResult.Value(cursor.getString(0) + "=" + cursor.getString(1))
    }, 0).value
    assertEquals("a=true", rows)
    driver.close()
  }
}
