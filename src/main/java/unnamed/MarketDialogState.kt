package unnamed

/**
 * The state of a Market partial-modal dialog, as the partial modal's dialog factory lambda
 * (`PartialModalDialogFactory11`) takes and gives it. Market is not served; that lambda only checks
 * it for null, so it declares no members. Written from that caller.
 */
interface MarketDialogState
