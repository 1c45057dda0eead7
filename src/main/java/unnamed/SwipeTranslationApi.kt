package unnamed

import com.squareup.protos.enigma.SwipeTranslationRequest
import com.squareup.protos.enigma.SwipeTranslationResponse

/**
 * API for swipe translation
 */
interface SwipeTranslationApi {
    @Rpc("/1.0/enigma/swipe/translate")
    fun translateSwipe(
        @Tunnel translationRequest: SwipeTranslationRequest
    ): ApiCall<SwipeTranslationResponse>
}
