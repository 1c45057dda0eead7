package unnamed

/*
 * The Market row's accessories, as the row scaffold (`MarketRowScaffold`) and the row's restart
 * lambdas pass them on. Written from them: none reads a member through them, so they are types with
 * no members. The scaffold reads the leading one as `RowPadding` and the bottom one as `RowBorder`,
 * the lambdas as `LeadingAccessory` and `BottomAccessory`: one type each.
 */

/** The accessory before the row's texts. */
abstract class LeadingAccessory

/**
 * The accessory after the row's texts. Of its kinds, `BaseRecord` and [ToggleAccessory] make the row
 * toggleable and [ClickAccessory] takes the row's click (`MarketRowToggleableModifier1Lambda1`).
 */
abstract class ShapeBase

/** A trailing accessory that toggles. */
abstract class ToggleAccessory : ShapeBase()

/** A trailing accessory that is clicked. */
abstract class ClickAccessory : ShapeBase()

/** The accessory under the row's texts. */
abstract class BottomAccessory

/** The badge on the row. */
abstract class BadgeAccessory
