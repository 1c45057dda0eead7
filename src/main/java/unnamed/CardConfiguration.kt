package unnamed

/**
 * What the card form state reads of the form's configuration: whether the ZIP field is shown
 * (focus moves on to it from the CVV field) and whether the configuration is valid.
 */
interface CardConfiguration {
  val zipCodeEnabled: Boolean
  val isValid: Boolean
}
