package unnamed;

/**
 * The minesweeper data listener: the minesweeper helper as StoreAndForwardAnalyticsFactory kind 15
 * hands it to the minesweeper event logger. No caller calls a member. Written from its callers.
 */
public interface DataListener {
}
