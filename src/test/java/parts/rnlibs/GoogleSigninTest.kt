package parts.rnlibs

import com.reactnativegooglesignin.RNGoogleSigninModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parts.app.TestPromise

// Google sign-in: the package list registers the sign-in module; on this host (a stand-in for the sign-in
// service) the user is signed out: no previous sign-in or current user, and a silent sign-in asks for an
// interactive one with the library's SIGN_IN_REQUIRED code.
@RunWith(RobolectricTestRunner::class)
class GoogleSigninTest {
  @Test
  fun signedOutUser() {
    val module = startedApp().getNativeModule("RNGoogleSignin") as RNGoogleSigninModule
    assertFalse(module.hasPreviousSignIn())
    assertNull(module.currentUser)
    val silent = TestPromise().also { module.signInSilently(it) }.await()
    assertEquals(module.constants!!["SIGN_IN_REQUIRED"], silent.code)
  }
}
