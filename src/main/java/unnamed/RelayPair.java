/*
 * Holds two separate RxRelay PublishRelays, each created when the pair is constructed.
 */
package unnamed;

public final class RelayPair {
   public final com.jakewharton.rxrelay2.PublishRelay first = com.jakewharton.rxrelay2.PublishRelay.create();
   public final com.jakewharton.rxrelay2.PublishRelay second = com.jakewharton.rxrelay2.PublishRelay.create();
}
