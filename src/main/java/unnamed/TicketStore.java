/*
 * On construction, loads a SealedTicket from the file "register_ms_ticket" in the given directory
 * and keeps it, wrapped, in a volatile field. A lock with its condition and a DelegateFactory are
 * stored beside it. If the file is missing or unreadable, nothing is logged and the ticket stays
 * null.
 */
package unnamed;

import com.squareup.owners.Team;
import com.squareup.protos.client.flipper.SealedTicket;

import dagger.internal.DelegateFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class TicketStore {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition notEmpty = this.lock.newCondition();
    public final DelegateFactory factory;
    /**
     * volatile, so a ticket set by one thread is seen by other threads without taking the lock.
     */
    public volatile SealedTicketHolder ticket;

    public TicketStore(File dataAppDir, DelegateFactory factory, MetronLogger metronLogger) {
        this.factory = factory;
        File file = new File(dataAppDir, "register_ms_ticket");
        if (file.exists() && file.canRead()) {
            byte[] buffer = new byte[((int) file.length())];
            try {
                try (FileInputStream fis = new FileInputStream(file)) {
                    fis.read(buffer);
                }
                // This inner catch covers only decoding: a ticket that fails to decode deletes the
                // file and leaves the ticket null. requireNonNull throws past both catches if
                // decode yields null.
                try {
                    this.ticket = new SealedTicketHolder(Objects.requireNonNull(SealedTicket.ADAPTER.decode(buffer)));
                } catch (IOException ex) {
                    file.delete();
                }
            } catch (IOException e) {
                metronLogger.reportWithMessage(e, Team.CONNECTED_DEVICES, "Failed to read ms ticket");
            }
        }
    }
}
