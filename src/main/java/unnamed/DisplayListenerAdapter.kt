package unnamed

import android.hardware.display.DisplayManager

/** Calls [onDisplaysChanged] whenever a display is added, removed or changed. */
class DisplayListenerAdapter(private val onDisplaysChanged: () -> Unit) : DisplayManager.DisplayListener {
  override fun onDisplayAdded(displayId: Int) = onDisplaysChanged()

  override fun onDisplayRemoved(displayId: Int) = onDisplaysChanged()

  override fun onDisplayChanged(displayId: Int) = onDisplaysChanged()
}
