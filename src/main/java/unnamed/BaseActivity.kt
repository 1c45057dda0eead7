package unnamed

import androidx.activity.ComponentActivity

/**
 * The app's activity base, in no file: written from its callers (the SDK's activities and the USB
 * attach activity), which use only what an AndroidX activity gives (its lifecycle and
 * lifecycleScope, onCreate/onPause/onDestroy, setContentView, getSystemService).
 */
public open class BaseActivity : ComponentActivity()
