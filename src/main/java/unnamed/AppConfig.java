package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The activity permissions handler of the SDK component (SwitchingProvider2 kind 1 builds it, the
 * permissions checker and the permissions util take it). Its [stateFlow] carries the results of the
 * permission requests the handler sees; BtPermissionHolderUpdater re-checks the scan permission on
 * each. No file of the tree emits a result into it, and its one collector (PermissionSignalCollector)
 * takes no result type, so it stays a hot flow without replay: a collector waits on it and gets
 * nothing that was emitted before it started.
 */
public final class AppConfig {
    public final MutableSharedFlow<Object> stateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
