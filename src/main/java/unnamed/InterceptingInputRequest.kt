package unnamed

import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import com.squareup.ui.market.components.MarketPlatformTextInterceptor

/**
 * The input method request a Market text field's interceptor hands on: the connection is the
 * original request's, and while the interceptor's suggestions flag is false the editor asks the
 * keyboard for no suggestions. Written from its caller, `MarketPlatformTextInterceptor`.
 */
internal class InterceptingInputRequest(
  private val request: PlatformTextInputMethodRequest,
  private val interceptor: MarketPlatformTextInterceptor,
) : PlatformTextInputMethodRequest {
  override fun createInputConnection(outAttributes: EditorInfo): InputConnection {
    val connection = request.createInputConnection(outAttributes)
    if (interceptor.enabled == false) {
      outAttributes.inputType = outAttributes.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }
    return connection
  }
}
