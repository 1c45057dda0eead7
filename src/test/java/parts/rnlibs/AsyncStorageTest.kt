package parts.rnlibs

import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.ReadableArray
import org.asyncstorage.AsyncStorageModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parts.app.TestPromise
import shadows.ShadowArguments

// C5 (async key-value storage): JavaScript's AsyncStorage setItem/mergeItem/getItem/removeItem go to the module that
// the package list creates, which keeps the pairs in its SQLite database; JSON values merge key by key.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowArguments::class])
class AsyncStorageTest {
  @Test
  fun setMergeGetRemove() {
    val storage = startedApp().getNativeModule("RNAsyncStorage") as AsyncStorageModule
    // Pairs as React Native hands them over from JavaScript (nested arrays read back as lists).
    val pairs = JavaOnlyArray.from(listOf(arrayListOf("session", """{"user":"ana","till":1}"""), arrayListOf("theme", "dark")))
    assertNull(TestPromise().also { storage.legacy_multiSet(pairs, it) }.await().code)
    val merge = JavaOnlyArray.from(listOf(arrayListOf("session", """{"till":2}""")))
    assertNull(TestPromise().also { storage.legacy_multiMerge(merge, it) }.await().code)
    TestPromise().also { storage.legacy_multiRemove(JavaOnlyArray.of("theme"), it) }.await()

    val got = TestPromise().also { storage.legacy_multiGet(JavaOnlyArray.of("session", "theme"), it) }.await().value as ReadableArray
    assertEquals("""{"user":"ana","till":2}""", got.getArray(0)!!.getString(1))
    assertNull(got.getArray(1)!!.getString(1))
  }
}
