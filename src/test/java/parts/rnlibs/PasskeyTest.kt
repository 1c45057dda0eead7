package parts.rnlibs

import com.reactnativepasskey.PasskeyModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parts.app.TestPromise

// Passkeys: the module that the package list creates hands a WebAuthn sign-in request to Android's Credential
// Manager from the app's activity; a device that holds no passkey for the site answers, and the module maps that
// to its NoCredentials code for JavaScript; a device with no passkey provider refuses a registration (NoCreateOption).
@RunWith(RobolectricTestRunner::class)
class PasskeyTest {
  @Test
  fun signInWithNoSavedPasskeyRejectsNoCredentials() {
    val module = startedApp().getNativeModule("Passkey") as PasskeyModule
    val request = """{"challenge":"dGVzdC1jaGFsbGVuZ2U","rpId":"tastio.example","allowCredentials":[],"userVerification":"preferred"}"""
    val result = TestPromise().also { module.get(request, false, false, false, it) }.await()
    assertEquals("NoCredentials", result.code)
  }

  @Test
  fun registrationWithNoPasskeyProviderRejectsNoCreateOption() {
    val module = startedApp().getNativeModule("Passkey") as PasskeyModule
    val request = """{"challenge":"dGVzdC1jaGFsbGVuZ2U","rp":{"id":"tastio.example","name":"Tastio"},"user":{"id":"dXNlci0x","name":"ana","displayName":"Ana"},"pubKeyCredParams":[{"type":"public-key","alg":-7}]}"""
    val result = TestPromise().also { module.create(request, false, false, it) }.await()
    assertEquals("NoCreateOption", result.code)
  }
}
