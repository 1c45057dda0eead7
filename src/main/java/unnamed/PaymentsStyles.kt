package unnamed

/**
 * The Market stylesheet's payment screens (`MarketStylesheet.payments`), written from the manual card entry
 * stylesheet, which reads them as `payments.manualCardEntryScreen.manualCardEntryStyle`; no file names their types.
 */
class PaymentsStyles(val manualCardEntryScreen: ManualCardEntryScreenStyles)

/** The manual card entry screen's styles. */
class ManualCardEntryScreenStyles(val manualCardEntryStyle: ManualCardEntryStyle)

/**
 * The manual card entry screen: the paddings around its content, its header (the close button) and its numpad, the
 * error row under the card form, the amount header and the spacing between the form's rows.
 */
class ManualCardEntryStyle(
  val contentPadding: Spacing,
  val headerPadding: Spacing,
  val numpadPadding: Spacing,
  val errorRow: RowStyle,
  val amountHeaderStyle: AmountHeaderStyle,
  val verticalSpacing: DimenModel,
)

/** The amount header: its padding, the amount's text and the amount with the card surcharge's. */
class AmountHeaderStyle(
  val padding: Spacing,
  val amountTextStyle: LabelStyle,
  val amountWithCardSurchargingTextStyle: LabelStyle,
)
