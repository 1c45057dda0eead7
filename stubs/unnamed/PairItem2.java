// Stand-in for the Stripe Android 21.x Financial Connections type the tree names PairItem2 (not served: stripe-android
// stops at 20.47.3): the state the generic screen's composable takes first; no member called.
package unnamed;

public final class PairItem2 {}
