/*
 * Checks that values written through PreferenceSettingsStore's typed preferences persist in one
 * named SharedPreferences file, and that a new store over that file reads them back. Each store()
 * call builds a fresh store, so reads after writes go through storage rather than one shared
 * instance. After two deletes and a false write, a third store must report each value's default:
 * the boolean false, the Gson default object, and the empty string for the token.
 */
package parts.mobilepayments

import android.content.Context
import com.google.gson.Gson
import com.squareup.sdk.mobilepayments.authorization.LegacyAccountInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.PreferenceSettingsStore

/** The login the authentication holder keeps: stored values outlive the store, and deleted ones read as their defaults. */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferenceSettingsStoreTest {
  /**
   * Opens the same private preferences file on every call, so each new store models a restart of
   * the holder.
   */
  private fun store() = PreferenceSettingsStore(
    RuntimeEnvironment.getApplication()
      .getSharedPreferences("reader-sdk-global-preferences", Context.MODE_PRIVATE)
  )

  @Test
  fun loginSurvivesRestartAndClearsToDefaults() {
    val unset = LegacyAccountInfo("", "")
    store().apply {
      // Three preference kinds are written: a boolean, an object serialized with Gson, and a
      // string reached through forKey.
      booleanPreference("logged_in", false).set(true)
      gsonPreference("accountInfo", Gson(), unset).set(LegacyAccountInfo("auth", "oauth-1"))
      forKey("oauth_token_key").stringPreference("oauth_token_key").set("oauth-1")
    }

    val restarted = store()
    val loggedIn = restarted.booleanPreference("logged_in", false)
    val account = restarted.gsonPreference("accountInfo", Gson(), unset)
    val token = restarted.forKey("oauth_token_key").stringPreference("oauth_token_key")
    assertEquals(true, loggedIn.get())
    assertEquals(LegacyAccountInfo("auth", "oauth-1"), account.get())
    assertEquals("oauth-1", token.get())

    // Two values are deleted and the boolean is overwritten, so the reads below cover both ways of
    // clearing.
    account.delete()
    token.delete()
    loggedIn.set(false)
    val cleared = store()
    // The default passed here is true, so reading false shows the stored false comes back rather
    // than the default.
    assertEquals(false, cleared.booleanPreference("logged_in", true).get())
    assertEquals(unset, cleared.gsonPreference("accountInfo", Gson(), unset).get())
    assertEquals("", cleared.forKey("oauth_token_key").stringPreference("oauth_token_key").get())
  }
}
