/*
 * Pairs a back-press callback with its optional lifecycle owner as a BackPressedInfo.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner

data class OnBackPressedCallbackInfo(
    val callback: OnBackPressedCallback,
    val owner: LifecycleOwner?,
) : BackPressedInfo()
