/*
 * Empty final class implementing both Transaction3 and TransactionWithResult, with no members.
 */
package unnamed;

public final class CombinedReaderListener implements Transaction3, TransactionWithResult {
}
