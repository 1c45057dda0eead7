package com.squareup.btscan.v2;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.a0;
import kotlinx.coroutines.flow.g;

import unnamed.BleScanStateMachine;
import unnamed.CollectorDispatchFlow;
import unnamed.DispatchingFunction1;
import unnamed.ScanState;

/** Bluetooth LE scan state machine. */
public final class BleScanner implements BleScanStateMachine {

  public static final int cycleCount = 0;
  /**
   * These are Kotlin Duration values kept in their raw long encoding. Read them through the
   * Duration APIs, not as milliseconds.
   */
  public static final long scanDuration;
  public static final long cycleDuration;
  public static final long idleDuration;

  static {
    // The scan lasts 9 s, the idle period 5 s and the cycle 5 min.
    DurationUnit unit = DurationUnit.SECONDS;
    scanDuration = DurationKt.toDuration(9, unit);
    cycleDuration = DurationKt.toDuration(5, DurationUnit.MINUTES);
    idleDuration = DurationKt.toDuration(5, unit);
  }

  /**
   * Starts from ScanState(0). The commands below are derived from changes to this flow.
   */
  public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new ScanState(0));

  public final kotlinx.coroutines.flow.internal.d commandFlow;

  public BleScanner() {

    CollectorDispatchFlow collectorDispatchFlow = new CollectorDispatchFlow(this.stateFlow, (byte) 11);
    RealBleScanStateMachine$commandFlow$2 select = RealBleScanStateMachine$commandFlow$2.INSTANCE;
    DispatchingFunction1 dispatchingFunction1 = new DispatchingFunction1(select, (byte) 13);
    Flow select2 = g.c(collectorDispatchFlow, dispatchingFunction1);
    // Consecutive equal commands are dropped before the duty-cycle wrapper sees them.
    kotlinx.coroutines.flow.internal.d b =
        a0.b(FlowKt.distinctUntilChanged(select2), new RealBleScanStateMachine$withDutyCycle$1(null));
    this.commandFlow = b;
  }
}
