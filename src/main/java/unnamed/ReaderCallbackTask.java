/*
 * A Runnable that, when run, hands its stored card read event to the relay of the messenger it was
 * built with.
 */
package unnamed;

import com.squareup.cardreader.RealCardreaderMessenger;

public final class ReaderCallbackTask implements Runnable {
    public final byte kind;
    public final RealCardreaderMessenger owner;
    public final CardReadEvent event;

    public ReaderCallbackTask(RealCardreaderMessenger realCardreaderMessenger, CardReadEvent cardReadEvent, byte kind) {
        this.kind = kind;
        this.owner = realCardreaderMessenger;
        this.event = cardReadEvent;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        CardReadEvent cardReadEvent = this.event;
        RealCardreaderMessenger realCardreaderMessenger = this.owner;
        // The 0 case and every other kind push the same event to the same relay, so the value of
        // kind does not change what happens.
        switch (kind) {
            case 0:
                realCardreaderMessenger.relay.accept(cardReadEvent);
                return;
            default:
                realCardreaderMessenger.relay.accept(cardReadEvent);
                return;
        }
    }
}
