/*
 * Adapts a flow source to a Worker in one of two modes, picked by which constructor ran. Mode 0
 * subscribes to the provider's feature flag updates and routes each one through a
 * MapPairFlowCollector built from the downstream collector and this worker. It then drops
 * consecutive duplicates. Mode 1 returns the given flow unchanged. The key is read only by
 * toString, and only in mode 1.
 */
package unnamed;

import com.squareup.cardreaders.MapPairFlowCollector;
import com.squareup.workflow1.Worker;

import kotlin.reflect.KType;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowWorker implements Worker {

    // 0: feature flag updates, 1: a typed flow.
    public final byte kind;
    public final Object key;
    public final Object source;

    public FlowWorker(ParameterList parameterList, FeatureFlagProvider featureFlagProvider) {
        this.kind = 0;
        this.key = parameterList;
        this.source = featureFlagProvider;
    }

    public FlowWorker(KType descriptorKind, Flow flow) {
        this.kind = 1;
        this.key = descriptorKind;
        this.source = flow;
    }

    @Override
    public final Flow run() {
        byte kind = this.kind;
        Object source = this.source;
        // Any kind other than 0 is treated as the typed-flow mode.
        switch (kind) {
            case 0: {
                Flow featureFlagUpdates = ((FeatureFlagProvider) source).getFeatureFlagUpdates();
                return FlowKt.distinctUntilChanged((Flow) (collector, continuation) -> featureFlagUpdates.collect(new MapPairFlowCollector(collector, this), continuation));
            }
            default: {
                return (Flow) source;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                return "TypedWorker(" + ((KType) this.key) + ")";
            }
            default: {
                return super.toString();
            }
        }
    }
}
