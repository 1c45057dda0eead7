package unnamed;

import com.squareup.protos.client.flipper.SealedTicket;

/**
 * The sealed Minesweeper ticket as TicketStore keeps it (read from its file) and the PIN/PAN
 * encryptor and key provider read it (`message`, the ticket itself). Written from its callers.
 */
public final class SealedTicketHolder {
    public final SealedTicket message;

    public SealedTicketHolder(SealedTicket message) {
        this.message = message;
    }

    /** Whether the ticket has expired at the given time (epoch milliseconds); a ticket with no expiration has. */
    public boolean checkExpiration(long nowMillis) {
        Long expiration = message.getExpiration();
        return expiration == null || expiration <= nowMillis;
    }
}
