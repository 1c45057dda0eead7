package unnamed

import android.app.Presentation
import android.content.Context
import android.os.Bundle
import android.view.Display
import com.facebook.react.ReactHost
import com.facebook.react.interfaces.fabric.ReactSurface
import com.facebook.react.runtime.ReactSurfaceImpl

/**
 * The customer-facing screen: a React surface of the JS component [COMPONENT_NAME], run by the
 * app's ReactHost on a presentation display. Props are the module's bundle ("session"); new props
 * go to the running surface, which renders them again.
 */
class CustomerPresentation(
  context: Context,
  display: Display,
  private val host: ReactHost,
  private var props: Bundle,
) : Presentation(context, display) {
  private var surface: ReactSurface? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val next = host.createSurface(context, COMPONENT_NAME, props)
    surface = next
    next.view?.let { setContentView(it) }
    next.start()
  }

  fun updateProps(next: Bundle) {
    props = next
    (surface as? ReactSurfaceImpl)?.updateInitProps(next)
  }

  /** Runs on dismiss: the surface is stopped with its window. */
  override fun onStop() {
    surface?.stop()
    surface?.detach()
    surface = null
    super.onStop()
  }

  companion object {
    const val COMPONENT_NAME = "TastioCustomerDisplay"
  }
}
