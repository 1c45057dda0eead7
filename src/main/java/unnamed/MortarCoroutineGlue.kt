package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The main coroutine context the SDK component gives its app scope; BootstrapHelper serves it as
 * "com.squareup.mortar.MortarCoroutineGlue-Dispatcher".
 */
class MortarCoroutineGlue(val dispatcher: CoroutineContext)
