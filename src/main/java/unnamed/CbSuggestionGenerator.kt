package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import shadow.com.bugsnag.android.Breadcrumb
import shadow.com.bugsnag.android.OnBreadcrumbCallback

/**
 * Keeps a breadcrumb only while [consent] (strictly necessary consent) holds.
 */
class CbSuggestionGenerator(val consent: AtomicBoolean) : OnBreadcrumbCallback {
  override fun onBreadcrumb(breadcrumb: Breadcrumb): Boolean = consent.get()
}
