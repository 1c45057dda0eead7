/*
 * A cold Flow whose collect chooses, by the byte kind fixed at construction, how to drive the
 * stored source. Most kinds collect the source through a wrapper collector given the downstream
 * collector. Kind 5 flattens a flow of flows, and kind 4 emits the source itself once. Every
 * branch returns COROUTINE_SUSPENDED unchanged and Unit otherwise, keeping the suspend-function
 * contract. Kinds 0, 2 and 7 wrap another TransformingFlow, so instances chain into pipelines.
 */
package unnamed;

import com.squareup.btscan.v2.ScanResultFilterCollector;
import com.squareup.cardreaders.BleScanMapCollector;
import com.squareup.cardreaders.BleScanResultFilter;
import com.squareup.cardreaders.ReaderFlowCollector;
import com.squareup.cardreaders.FullBufferCollector;
import com.squareup.cardreaders.SecondOfPairCollector;
import com.squareup.cardreaders.hostid.ShouldConnectMapCollector;
import com.squareup.cardreaders.hostid.ShouldConnectSecondFilterCollector;
import com.squareup.texttospeech.InitializedMapCollector;
import com.squareup.texttospeech.WorkerMapCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

public final class TransformingFlow implements Flow {

    /**
     * Selects the branch in collect and is never changed after construction.
     */
    public final byte value;
    /**
     * Its required type depends on kind: CollectorDispatchFlow for 1, 8 and 11; Flow for 5, 9, 10
     * and 12; SharedFlow for 6; TransformingFlow for 0, 2 and 7; and any object for 4. A mismatch
     * surfaces as a ClassCastException only when collect runs.
     */
    public final Object source;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (value) {
            case 11: {
                Object result = ((CollectorDispatchFlow) source).collect(new InitializedMapCollector(flowCollector), continuation);
                // COROUTINE_SUSPENDED must pass through so the caller suspends; any other
                // completion is reported as Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 12: {
                Object result = ((Flow) source).collect(new WorkerMapCollector(flowCollector), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 9: {
                Object result = ((Flow) source).collect(new SecondOfPairCollector(flowCollector), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 10: {
                Object result = ((Flow) source).collect(new FullBufferCollector(flowCollector), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 7: {
                // If source has kind 8, values pass through ShouldConnectMapCollector first and
                // then ShouldConnectSecondFilterCollector before reaching the downstream
                // collector.
                Object result = ((TransformingFlow) source).collect(new ShouldConnectSecondFilterCollector(flowCollector), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 8: {
                Object result = ((CollectorDispatchFlow) source).collect(new ShouldConnectMapCollector(flowCollector), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 5: {
                // flatMapConcat's flatten step: each inner flow is collected in turn (kotlinx-coroutines flattenConcat).
                Object result = FlowKt.flattenConcat((Flow) source).collect(flowCollector, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 4: {
                // Treats source as the value: collecting emits it once and completes, so
                // downstream sees exactly one item, including when source is a Flow object.
                Object result = flowCollector.emit(source, continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                Object result = ((CollectorDispatchFlow) source).collect(new BleScanMapCollector(flowCollector), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 6: {
                // Collecting a SharedFlow does not complete normally, so this branch ends only by
                // suspension, cancellation or an exception.
                Object result = ((SharedFlow) source).collect(new ScanResultFilterCollector(flowCollector), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 0: {
                // Example: a kind-0 flow over a kind-1 flow runs BleScanMapCollector first and
                // then BleScanResultFilter.
                Object result = ((TransformingFlow) source).collect(new BleScanResultFilter(flowCollector), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 2: {
                Object result = ((TransformingFlow) source).collect(new ReaderFlowCollector(flowCollector), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default:
                // Kind 3 and any byte outside 0 to 12 land here, and the error is raised at
                // collect time, not at construction.
                throw new IllegalStateException("kind " + value + " stays out of the build (README)");
        }
    }

    /**
     * Takes the kind first and the source second; neither is validated here.
     */
    public TransformingFlow(byte b, Object obj) {
        this.value = b;
        this.source = obj;
    }
}
