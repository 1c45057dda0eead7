/*
 * Ripple node that, when K0 runs while a container is attached, detaches itself from the
 * container's shared host views.
 */
package unnamed;

import androidx.compose.material.ripple.RippleContainer;
import androidx.compose.material.ripple.RippleHostView;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class RippleIndicator extends androidx.compose.material.ripple.b {
    public RippleContainer container;
    public RippleHostView hostView;

    @Override
    public final void K0() {
        RippleContainer currentContainer = container;
        // Without a container nothing happens. Otherwise the node's own host view is cleared and
        // CacheIndexReader.invalidate is called before the host map is consulted.
        if (currentContainer != null) {
            hostView = null;
            CacheIndexReader.invalidate(this);
            RippleHostMap hostMap = currentContainer.d;
            RippleHostView hostView = (RippleHostView) ((LinkedHashMap) hostMap.indicationToHost).get(this);
            if (hostView != null) {
                // The host found for this indicator has c() called on it; then both map directions
                // are dropped and the host is added to the container's c collection.
                hostView.c();
                LinkedHashMap indicationToHost = (LinkedHashMap) hostMap.indicationToHost;
                RippleHostView mappedView = (RippleHostView) indicationToHost.get(this);
                if (mappedView != null) {
                    RippleIndicator removed = (RippleIndicator) ((LinkedHashMap) hostMap.hostToIndication).remove(mappedView);
                }
                indicationToHost.remove(this);
                currentContainer.c.add(hostView);
            }
        }
    }

    public RippleIndicator(FocusStateScope source, boolean bounded, float radius, RippleColorSource colorSource, Function0 alphaSource) {
        super(source, bounded, radius, colorSource, alphaSource);
    }
}
