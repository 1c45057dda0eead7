package unnamed;

import com.squareup.appengine.selection.AvailableStateCollector;
import com.squareup.btscan.v2.BooleanStateCollector;
import com.squareup.btscan.v2.ScanResultListCollector;
import com.squareup.cardreaders.BleScanOutputFilter;
import com.squareup.cardreaders.CardreaderHostIdCollector2;
import com.squareup.cardreaders.ConnectFailedCollector;
import com.squareup.cardreaders.DipSlotFilterCollector;
import com.squareup.cardreaders.EmvPaymentOutputFilter;
import com.squareup.cardreaders.FwupStatusFilter;
import com.squareup.cardreaders.NfcOffFilterCollector;
import com.squareup.cardreaders.NfcOnFilterCollector;
import com.squareup.cardreaders.ReceivedManifestCollector;
import com.squareup.cardreaders.ResetScheduleFilter;
import com.squareup.cardreaders.ResultsMapCollector;
import com.squareup.cardreaders.StandardCardPresenceCollector;
import com.squareup.cardreaders.FalseValueFilter;
import com.squareup.cardreaders.UpdateFlowCollector;
import com.squareup.cardreaders.VersionInfoCollector;
import com.squareup.cardreaders.hostid.ShouldConnectFilterCollector;
import com.squareup.connectivity.PairSecondCollector;
import com.squareup.featureflags.FilterIsInstanceCollector;
import com.squareup.systempermissions.FilteredPermissionCollector;
import com.squareup.texttospeech.InitializedFilterCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class CollectorDispatchFlow implements Flow {
    public final byte kind;
    public final Flow source;

    public CollectorDispatchFlow(Flow source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    // Wraps the downstream collector in the adapter selected by kind.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                Object collected = source.collect(new AvailableStateCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 1: {
                Object collected = source.collect(new UpdateFlowCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 2: {
                Object collected = source.collect(new FalseValueFilter(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 3: {
                Object collected = source.collect(new BleScanOutputFilter(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 4: {
                Object collected = source.collect(new ConnectFailedCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 5: {
                Object collected = source.collect(new DipSlotFilterCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 6: {
                Object collected = source.collect(new NfcOnFilterCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 7: {
                Object collected = source.collect(new NfcOffFilterCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 8: {
                Object collected = FlowKt.filterNotNull(source).collect(collector, continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 9: {
                Object collected = source.collect(new ScanResultListCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 10: {
                // CameraX's camera presence map (PipeCameraPresenceSource), a local class javac cannot name.
                FlowCollector presence;
                try {
                    presence = (FlowCollector) Class.forName("androidx.camera.camera2.adapter.PipeCameraPresenceSource$startMonitoring$$inlined$map$1$2").getConstructor(FlowCollector.class).newInstance(collector);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                Object collected = source.collect(presence, continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 11: {
                Object collected = source.collect(new BooleanStateCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 12: {
                Object collected = source.collect(new CardreaderHostIdCollector2(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 13: {
                Object collected = source.collect(new ResultsMapCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 14: {
                Object collected = source.collect(new PairSecondCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 15: {
                Object collected = source.collect(new FilterIsInstanceCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 16: {
                Object collected = source.collect(new ShouldConnectFilterCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 17: {
                Object collected = source.collect(new ReceivedManifestCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 18: {
                Object collected = source.collect(new VersionInfoCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 19: {
                Object collected = source.collect(new FwupStatusFilter(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 20: {
                Object collected = source.collect(new ResetScheduleFilter(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 21: {
                Object collected = source.collect(new EmvPaymentOutputFilter(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 22: {
                Object collected = source.collect(new StandardCardPresenceCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 23: {
                Object collected = source.collect(new FilteredPermissionCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            default: {
                Object collected = source.collect(new InitializedFilterCollector(collector), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
        }
    }
}
