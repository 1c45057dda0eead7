/*
 * Gives a single class several unrelated roles, chosen by the interface a caller uses it through
 * and by a byte tag. Most map, callback, lock and listener overrides do nothing, and consent is
 * reported as GRANTED. serialize writes an Event with its Wire adapter. The tag switches
 * equivalent between identity and equals and picks toString. The companion holds preset tagged
 * instances, Bluetooth scan helpers and a name formatter.
 */
package unnamed

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid
import com.datadog.android.core.internal.privacy.ConsentProvider
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.privacy.TrackingConsentProviderCallback
import androidx.compose.runtime.SnapshotMutationPolicy
import com.google.android.gms.common.internal.GmsLogger
import com.squareup.workflow1.ui.Compatible
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock
import com.google.android.gms.tasks.OnFailureListener
import com.squareup.protos.eventstream.v1.Event
import java.io.ByteArrayOutputStream

/**
 * Only equivalent and toString read tag; every other member behaves the same for any tag.
 */
internal class CompositeStub(val tag: Byte) :
    SimpleLock,
    OomHeapDumper,
    SnapshotMutationPolicy<Any?>,
    OnFailureListener,
    LogSerializer,
    EventSink,
    ConsentProvider {
    /**
     * Always empty, since putAll and putMap below keep nothing they are given.
     */
    override fun getEntries(): Map<*, *> = emptyMap<Any, Any>()

    override fun registerCallback(value: TrackingConsentProviderCallback) {
    }

    override fun onPair(
        first: Int,
        second: Int,
    ) {
    }

    override fun putAll(map: Map<*, *>) {
    }

    override fun putMap(map: HashMap<*, *>) {
    }

    override fun onName(name: String) {
    }

    override fun onRange(
        start: Int,
        end: Int,
    ) {
    }

    override fun unregisterAllCallbacks() {}

    override fun lock() {}

    override fun unlock() {}

    /**
     * Fixed answer: setConsent below stores nothing, so a consent set there is never returned
     * here.
     */
    override fun getConsent(): TrackingConsent = TrackingConsent.GRANTED

    override fun setConsent(consent: TrackingConsent) {}

    override fun unregisterCallback(value: TrackingConsentProviderCallback) {}

    override fun serialize(
        o: Any,
        stream: ByteArrayOutputStream,
    ) {
        // Throws ClassCastException when o is not an Event.
        val data = o as Event
        // Appends the whole encoded message after whatever the stream already holds.
        stream.write(Event.ADAPTER.encode(data))
    }

    override fun onFailure(exc: Exception) {
        MOBILE_VISION_LOGGER.e("MobileVisionBase", "Error preloading model resource", exc)
    }

    override fun equivalent(
        a: Any?,
        b: Any?,
    ): Boolean {
        // Tag 7 compares references, so two distinct but equal strings give false. Every other
        // tag, 8 included, uses equals and gives true for them.
        return when (tag) {
            7.toByte() -> a === b
            else -> a == b
        }
    }

    override fun toString(): String {
        // Tags without a case fall back to the default Object text of class name and hash.
        return when (tag) {
            7.toByte() -> "ReferentialEqualityPolicy"
            8.toByte() -> "StructuralEqualityPolicy"
            10.toByte() -> "AllSampler { sample=true }"
            else -> super.toString()
        }
    }

    companion object {
        // ML Kit's MobileVisionBase logger (the pending MobileVisionDetector's LOGGER).
        private val MOBILE_VISION_LOGGER = GmsLogger("MobileVisionBase", "")

        @JvmField
        internal val tagOne = CompositeStub(1)

        @JvmField
        internal val tagThree = CompositeStub(3)

        @JvmField
        internal val tagFour = CompositeStub(4)

        @JvmField
        internal val tagFive = CompositeStub(5)

        @JvmField
        internal val tagSix = CompositeStub(6)

        @JvmField
        internal val tagSeven = CompositeStub(7)

        @JvmField
        internal val tagEight = CompositeStub(8)

        @JvmField
        internal val tagNine = CompositeStub(9)

        @JvmField
        internal var lastInstance: CompositeStub? = null

        @JvmField
        internal var activeRef: Any? = null

        /**
         * Builds a new one-element list on each call, matching only advertisements that carry
         * CUSTOM_SERVICE_UUID_B.
         */
        fun serviceFilters(): List<ScanFilter> {
            val serviceParcelId = ParcelUuid(BluetoothUuids.CUSTOM_SERVICE_UUID_B)
            return listOf(
                ScanFilter
                    .Builder()
                    .setServiceUuid(serviceParcelId)
                    .build(),
            )
        }

        fun buildScanSettings(scanTiming: ScanTiming): ScanSettings? {
            // Only the two known timings map to a mode. Any other throws
            // NoWhenBranchMatchedException.
            val mode =
                when (scanTiming) {
                    is LowLatencyScanTiming -> ScanSettings.SCAN_MODE_LOW_LATENCY
                    is LowPowerScanTiming -> ScanSettings.SCAN_MODE_LOW_POWER
                    else -> {
                        Unreachable.noWhenBranchMatched()
                        return null
                    }
                }
            // Only the scan mode is set; every other option keeps the builder default.
            return ScanSettings
                .Builder()
                .setScanMode(mode)
                .build()
        }

        fun formatTag(
            value: Any,
            groupPath: String,
        ): String {
            // Compatible values are named by compatibilityKey, any other value by its JVM class
            // name.
            val name = (value as? Compatible)?.compatibilityKey ?: value.javaClass.name
            if (groupPath.isNotEmpty()) {
                // For groupPath "root" and name "Foo" this gives "root(Foo)"; an empty groupPath
                // returns the name alone.
                return StringBuilder(groupPath).append('(').append(name).append(')').toString()
            }
            return name
        }
    }
}
