/*
 * Publishes the scan commands of a duty-cycled Bluetooth LE scanner as a Flow. State values from
 * stateFlow pass through a CollectorDispatchFlow and are debounced by a per-item duration from
 * CommandDuration. Repeated values are then dropped. Each remaining ScanTiming is expanded by
 * withDutyCycle, and transformLatest cancels the running expansion when a new timing arrives. The
 * pipeline is built once in the constructor and runs only while collected.
 */
package com.squareup.btscan.v2;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.BleScanStateMachine;
import unnamed.CollectorDispatchFlow;
import unnamed.ScanState;
import unnamed.ScanTiming;

/** Bluetooth LE scan state machine. */
public final class BleScanner implements BleScanStateMachine {

  public static final int cycleCount = 0;
  /**
   * These are Kotlin Duration values held in their raw long encoding: 9 seconds of scanning, a 5
   * minute cycle and 5 seconds idle. Read them through Duration APIs, not as milliseconds.
   */
  public static final long scanDuration;
  public static final long cycleDuration;
  public static final long idleDuration;

  static {
    DurationUnit unit = DurationUnit.SECONDS;
    scanDuration = DurationKt.toDuration(9, unit);
    cycleDuration = DurationKt.toDuration(5, DurationUnit.MINUTES);
    idleDuration = DurationKt.toDuration(5, unit);
  }

  public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new ScanState(0));

  public final Flow commandFlow;

  public BleScanner() {

    CollectorDispatchFlow collectorDispatchFlow = new CollectorDispatchFlow(this.stateFlow, (byte) 11);
    CommandDuration select = CommandDuration.INSTANCE;
    Flow select2 = FlowKt.debounceDuration(collectorDispatchFlow, select);
    // Because distinctUntilChanged runs first, an equal timing does not restart the duty cycle.
    Flow b = FlowKt.transformLatest(FlowKt.distinctUntilChanged(select2),
        (collector, command, continuation) -> WithDutyCycleKt.withDutyCycle((FlowCollector) collector, (ScanTiming) command, continuation));
    this.commandFlow = b;
  }

  /** The scan modes the continuous scanner runs: this duty cycle's commands. */
  @Override
  public Flow getScanModes() {
    return commandFlow;
  }
}
