package unnamed;

/**
 * Minesweeper's Retrofit service, made by the authenticated service creator
 * (StoreAndForwardAnalyticsFactory kind 2) for the minesweeper helper. Written from its callers,
 * which call none of its endpoints.
 */
public interface MinesweeperService {
}
