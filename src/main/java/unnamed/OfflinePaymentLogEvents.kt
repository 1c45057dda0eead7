package unnamed

/**
 * The offline payment events as Metron logs them, under the values of their Eventstream v1 copies
 * (OfflinePaymentEvent), as the other PaymentEvents are. Written from their caller
 * (OfflinePaymentAppLogEvent.toLogEvent).
 */
// Not named StartEvent: that name in this package is the event task's start event (DispatchTask case 17).
// OfflinePaymentAppLogEvent imports this one under that name.
internal object OfflinePaymentStartEvent : PaymentEvent("START")

internal object OfflinePaymentDeletedEvent : PaymentEvent("DELETE")

internal object DeleteUploadedPaymentsFailureEvent : PaymentEvent("DELETE_UPLOADED_PAYMENTS_FAILURE")

internal object DeleteAllOfflinePaymentsFailureEvent : PaymentEvent("DELETE_ALL_PAYMENTS_FAILURE")

internal object GetPaymentsFailureEvent : PaymentEvent("GET_PAYMENTS_FAILURE")

internal object GetPaymentsByStatusFailureEvent : PaymentEvent("GET_PAYMENTS_BY_STATUS_FAILURE")

internal object GetTotalStoredPaymentsAmountFailureEvent : PaymentEvent("GET_TOTAL_STORED_PAYMENTS_AMOUNT_FAILURE")

internal object CleanupUploadedPaymentsFailureEvent : PaymentEvent("CLEANUP_UPLOADED_PAYMENTS_FAILURE")

internal object CleanUpDifferentAppPaymentSuccessEvent :
  PaymentEvent("CLEANUP_DIFFERENT_APPLICATION_PAYMENTS_SUCCESS")

internal object UpdatePaymentsStatusFailureEvent : PaymentEvent("UPDATE_PAYMENTS_STATUS_FAILURE")

internal object UploadCoordinatorOnEnterScopeEvent : PaymentEvent("UPLOAD_COORDINATOR_STARTING")

internal object UploadCoordinatorOnExitScopeEvent : PaymentEvent("UPLOAD_COORDINATOR_STOPPING")

internal object UploadCoordinatorWakeupTaskEvent : PaymentEvent("UPLOAD_COORDINATOR_STARTING_WAKEUP_TASK")

internal data class UploadCoordinatorStatusReceivedEvent(val status: String) :
  PaymentEvent("UPLOAD_COORDINATOR_STATUS_RECEIVED: $status")

internal data class DatabaseMigrationEvent(val oldVersion: Int, val newVersion: Int) : PaymentEvent("SCHEME_MIGRATE")
