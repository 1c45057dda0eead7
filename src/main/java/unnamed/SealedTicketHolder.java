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
}
