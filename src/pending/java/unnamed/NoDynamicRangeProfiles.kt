/*
 * Reports camera dynamic-range support for the case where only STANDARD is available: no
 * DynamicRangeProfiles object and a one-element STANDARD set. compatibleRanges passes checkState
 * the condition that spec is STANDARD, then returns that same set.
 */
package unnamed

import android.hardware.camera2.params.DynamicRangeProfiles
import java.util.Collections

class NoDynamicRangeProfiles : DynamicRangeSupport {
    override fun supportedDynamicRanges(): Set<DynamicRangeSpec> {
        return supportedRanges
    }
    
    override fun dynamicRangeProfiles(): DynamicRangeProfiles? {
        return null
    }
    
    override fun compatibleRanges(spec: DynamicRangeSpec): Set<DynamicRangeSpec> {
        val supported = DynamicRangeSpec.STANDARD == spec
        RenderActions.checkState("DynamicRange is not supported: " + spec, supported)
        return supportedRanges
    }
    
    companion object {
        /**
         * Shared instance wrapped in a TaggedValue with a byte tag.
         */
        @JvmField
        val factory: TaggedValue = TaggedValue(25.toByte(), NoDynamicRangeProfiles())

        @JvmField
        val supportedRanges: Set<DynamicRangeSpec> = Collections.singleton(DynamicRangeSpec.STANDARD)
    }
}
