package parts.rnlibs

import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import org.asyncstorage.AsyncStorageModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parts.app.TestPromise
import parts.app.js

// Async key-value storage: JavaScript's AsyncStorage calls go to the module that the started app holds: the
// default storage's setItem/mergeItem/getItem/removeItem keep the pairs in its legacy SQLite database (JSON values merge
// key by key); a storage made by name (createAsyncStorage) keeps its entries in shared storage's database of that name.
@RunWith(RobolectricTestRunner::class)
class AsyncStorageTest {
  private val storage = startedApp().getNativeModule("RNAsyncStorage") as AsyncStorageModule

  @Test
  fun setMergeGetRemove() {
    // Pairs as React Native hands them over from JavaScript (nested arrays read back as lists).
    val pairs = JavaOnlyArray.from(listOf(arrayListOf("session", """{"user":"ana","till":1}"""), arrayListOf("theme", "dark")))
    assertNull(TestPromise().also { storage.legacy_multiSet(pairs, it) }.await().code)
    val merge = JavaOnlyArray.from(listOf(arrayListOf("session", """{"till":2}""")))
    assertNull(TestPromise().also { storage.legacy_multiMerge(merge, it) }.await().code)
    TestPromise().also { storage.legacy_multiRemove(JavaOnlyArray.of("theme"), it) }.await()

    val got = TestPromise().also { storage.legacy_multiGet(JavaOnlyArray.of("session", "theme"), it) }.await().value
    assertEquals(listOf(listOf("session", """{"user":"ana","till":2}"""), listOf("theme", null)), js(got))
  }

  @Test
  fun namedStorageSetGetRemove() {
    val entries = JavaOnlyArray.of(JavaOnlyMap.of("key", "till", "value", "3"), JavaOnlyMap.of("key", "cashier", "value", "ana"))
    val set = TestPromise().also { storage.setValues("register", entries, it) }.await()
    assertEquals(listOf(mapOf("key" to "till", "value" to "3"), mapOf("key" to "cashier", "value" to "ana")), js(set.value))
    TestPromise().also { storage.removeValues("register", JavaOnlyArray.of("till"), it) }.await()

    val got = TestPromise().also { storage.getValues("register", JavaOnlyArray.of("till", "cashier"), it) }.await()
    assertEquals(listOf(mapOf("key" to "till", "value" to null), mapOf("key" to "cashier", "value" to "ana")), js(got.value))
    // Another storage's name is another database.
    val other = TestPromise().also { storage.getValues("drafts", JavaOnlyArray.of("cashier"), it) }.await()
    assertEquals(listOf(mapOf("key" to "cashier", "value" to null)), js(other.value))
  }
}
