package unnamed

import com.datadog.android.sessionreplay.ImagePrivacy
import com.datadog.android.sessionreplay.TextAndInputPrivacy
import com.datadog.android.sessionreplay.internal.TouchPrivacyManager
import com.datadog.android.sessionreplay.utils.ImageWireframeHelper

/**
 * Contains all the utils and helpers required for mapping views to wireframes.
 *
 * @param imageWireframeHelper the helper to use to build wireframes for images.
 * @param textAndInputPrivacy the privacy option to use when mapping text & input fields.
 * @param imagePrivacy the privacy option to use when mapping images.
 * @param systemInformation the current system information.
 * @param touchPrivacyManager the current touch privacy manager.
 * @param hasOptionSelectorParent true if the current [View] hierarchy has an option selector as the
 * parent. False otherwise.
 * @param interopViewCallback the callback for interacting with Interop Modules.
 */
data class MappingContext(
    internal val systemInformation: SystemInformation,
    internal val imageWireframeHelper: ImageWireframeHelper,
    internal val textAndInputPrivacy: TextAndInputPrivacy,
    internal val imagePrivacy: ImagePrivacy,
    internal val touchPrivacyManager: TouchPrivacyManager,
    internal val hasOptionSelectorParent: Boolean,
    internal val interopViewCallback: ReactBridgeHelper
)
