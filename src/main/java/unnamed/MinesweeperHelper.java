package unnamed;

/**
 * The minesweeper helper the component binds (SwitchingFactory2 kind 7, from the Minesweeper
 * service, the ticket store and the event stream analytics) and hands on as the data listener.
 * No caller calls a member. Written from its callers.
 */
public final class MinesweeperHelper implements DataListener {
    public final MinesweeperService service;
    public final TicketStore ticketStore;
    public final AnalyticsLogger2 analytics;

    public MinesweeperHelper(MinesweeperService service, TicketStore ticketStore, AnalyticsLogger2 analytics) {
        this.service = service;
        this.ticketStore = ticketStore;
        this.analytics = analytics;
    }
}
