/*
 * Checks that MobilePaymentsSdkBaseActivity gets a service it cannot supply itself from the
 * service provider held by the static AppContextWrapper instance. The test installs that instance
 * before building the activity, then compares both the activity's appDelegate and its
 * getSystemService lookup against the provider's delegate.
 */
package parts.mobilepayments

import android.app.Application
import android.content.Context
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppContextWrapper
import unnamed.AppServiceProvider
import unnamed.ScopeContext

/** The SDK activities' base: a service the activity lacks comes from the SDK's app-wide services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkBaseActivityTest {
  @After
  fun clear() {
    // The instance is static, so it is cleared after each test; the next test then starts with no
    // wrapper, as its assertThrows expects.
    AppContextWrapper.instance = null
  }

  @Test
  fun missingServicesFallBackToTheSdk() {
    // Reading either scope throws, so the assertions pass only if the activity returns this object
    // without using it.
    val delegate = object : AppDelegate {
      override val appScope: ScopeContext get() = error("unused")
      override val loggedInScope: ScopeContext get() = error("unused")
    }
    // The provider answers only the AppDelegate class name and returns null for every other name.
    val sdk = object : AppServiceProvider {
      override fun getSystemService(name: String): Any? =
        if (name == AppDelegate::class.java.name) delegate else null
    }
    // Before the SDK starts there is no wrapper to fall back to.
    assertThrows(UninitializedPropertyAccessException::class.java) { AppContextWrapper.getInstance() }
    // This is set before the activity is built, since the activity looks up the delegate through
    // this instance.
    AppContextWrapper.instance =
      AppContextWrapper(RuntimeEnvironment.getApplication() as Application, sdk)

    val activity = Robolectric.buildActivity(MobilePaymentsSdkBaseActivity::class.java).setup().get()
    assertSame(delegate, activity.appDelegate)
    assertSame(delegate, activity.getSystemService(AppDelegate::class.java.name))
    // The layout inflater still resolves even though the provider returns null for it, so the
    // fallback does not hide the activity's own platform services.
    assertNotNull(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
  }
}
