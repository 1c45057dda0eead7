package unnamed

/** A configuration of the payment method messaging element; `PaymentMessagingAppearance` is one. */
interface PaymentMessagingConfigurationState
