package unnamed

import com.squareup.workflow1.WorkflowAction

/**
 * What a safe action's block receives once the state was found to be a [CurrentStateT]: that
 * state, typed, and the action's [updater] for the props, a new state and the output.
 */
class SafeUpdater<PropsT, StateT, OutputT, CurrentStateT>(
  val updater: WorkflowAction<PropsT, StateT, OutputT>.Updater,
  val currentState: CurrentStateT
) {
  val state: CurrentStateT get() = currentState

  fun updateState(newState: StateT) {
    updater.state = newState
  }

  fun setOutput(output: OutputT) {
    updater.setOutput(output)
  }
}
