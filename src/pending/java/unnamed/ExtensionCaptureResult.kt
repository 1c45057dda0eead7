/*
 * Presents a capture result from a camera extension session. Key lookups go through four maps in a
 * fixed order, and findInstance exposes the request and the underlying sessions. headers returns
 * physicalMetadata and isActive returns the partial flag.
 */
package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraExtensionSession
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.util.ArrayMap
import kotlin.reflect.KClass

class ExtensionCaptureResult(
    val extensionSession: CameraCaptureSessionWrapper,
    val captureRequest: CaptureRequest,
    val defaults: Map<ResultKey, Any>,
    val overrides: Map<ResultKey, Any>,
    val resultValues: Map<ResultKey, Any>,
    val physicalMetadata: ArrayMap<Any, Any>,
    val partial: Boolean,
    override val request: CaptureRequestInfo,
    override val timestamp: Long
) : RequestContext2 {
    override val headers: Map<Any, Any>
        get() = this.physicalMetadata

    override val isActive: Boolean
        get() = this.partial

    /**
     * Lookup order is resultValues, then the request's defaults, then overrides, then defaults.
     * For example, a key present in both overrides and defaults returns the overrides value. The
     * result is null only if no map holds the key.
     */
    override fun get(key: ResultKey): Any? {
        val requestDefaults = this.request.defaults
        if (this.resultValues.containsKey(key)) {
            return this.resultValues.get(key)
        }
        if (requestDefaults.containsKey(key)) {
            return requestDefaults.get(key)
        }
        if (this.overrides.containsKey(key)) {
            return this.overrides.get(key)
        }
        return this.defaults.get(key)
    }

    /**
     * defaultValue is returned only when get finds the key in none of the four maps.
     */
    override fun getOrDefault(key: ResultKey, defaultValue: CameraCrop): Any {
        return get(key) ?: defaultValue
    }

    /**
     * CaptureRequest returns the stored request. Both session classes are resolved through
     * extensionSession. Any other class returns null.
     */
    override fun findInstance(kc: KClass<*>): Any? {
        if (kc == CaptureRequest::class) {
            return this.captureRequest
        }
        if (kc == CameraCaptureSession::class) {
            val findInstance = this.extensionSession.findInstance(CameraCaptureSession::class)
            return findInstance
        }
        if (kc == CameraExtensionSession::class) {
            // CameraExtensionSession exists only from API 31, so older devices throw
            // IllegalStateException.
            if (Build.VERSION.SDK_INT >= 31) {
                return this.extensionSession.findInstance(CameraExtensionSession::class)
            }
            PreconditionHelpers.throwIllegalState("Check failed.")
            return null
        }
        return null
    }
}
