/*
 * Describes the inputs of a reader activation: connection type, remote device and SDK version
 * details, and flags for offline session tokens, expanded location and embedding. NotEmbedded
 * takes only the connection type and the expanded-location flag. It fixes the rest to null or
 * false.
 */
package com.stripe.activate

import com.stripe.proto.api.rest.ConnectionType
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb

interface ReaderActivationInfo {

    val connectionType: ConnectionType?

    val remotePosDeviceInfo: DeviceInfo?

    val remotePosSdkVersionInfo: VersionInfoPb?

    val remotePosSecondarySdkVersionInfo: VersionInfoPb?

    val generateOfflineSessionTokenOnActivate: Boolean

    /**
     * [shouldActivateWithExpandedLocation] indicates if we should try to activate with
     * expanded location.
     */
    val shouldActivateWithExpandedLocation: Boolean

    val isEmbedded: Boolean

    /**
     * Because this is a data class, equals, hashCode and copy use only the two constructor
     * properties, not the fixed body properties.
     */
    data class NotEmbedded(
        override val connectionType: ConnectionType? = null,
        override val shouldActivateWithExpandedLocation: Boolean = true
    ) : ReaderActivationInfo {

        override val remotePosDeviceInfo: DeviceInfo? = null

        override val remotePosSdkVersionInfo: VersionInfoPb? = null

        override val remotePosSecondarySdkVersionInfo: VersionInfoPb? = null

        private val connectionToken: String = ""

        override val generateOfflineSessionTokenOnActivate: Boolean = false

        override val isEmbedded: Boolean = false
    }
}
