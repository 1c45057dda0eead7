package unnamed

import com.squareup.workflow1.WorkflowAction

/** What a BLE connector's handlers return for the connector to apply (workflow-core's action, untyped as the connector is). */
typealias ConnectorAction = WorkflowAction<Any?, Any?, Any?>
