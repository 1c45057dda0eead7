package unnamed;

/**
 * Stand-in for the companion of Stripe Financial Connections' FinancialConnectionsGenericInfoScreen.Body.Entry
 * (Stripe Android 21.x, not served), which the tree's BodyEntry holds; no member called.
 */
public final class BodyEntryCompanion {}
