package unnamed;

/**
 * The minesweeper helper the component binds (SwitchingFactory2 kind 7) and hands on as the data
 * listener. No instance is ever built: that factory case throws ClassCastException, and no caller
 * calls a member. Written from its callers.
 */
public interface MinesweeperHelper extends DataListener {
}
