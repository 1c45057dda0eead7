/*
 * A task with two modes for an EncoderFactory. Kind 0 posts a kind-1 copy of itself to the shared
 * scheduled executor, and any other kind refreshes the factory unless the factory has been
 * released.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskRunnable implements Runnable {
    public final byte kind;
    public final EncoderFactory encoderFactory;

    public ScheduledTaskRunnable(EncoderFactory encoderFactory, byte kind) {
        this.kind = kind;
        this.encoderFactory = encoderFactory;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        EncoderFactory encoderFactory = this.encoderFactory;
        switch (kind) {
            case 0:
                 {
                        // hop onto the shared executor, then refresh there
                        ScheduledExecutorService executor = MatchDefaults.scheduledExecutor();
                        // The copy carries kind 1, so when it runs it refreshes instead of posting
                        // itself again.
                        final ScheduledTaskRunnable runnable = new ScheduledTaskRunnable(encoderFactory, (byte) 1);
                        ((ScheduledExecutorImpl) executor).execute(runnable);
                        return;
                    }
            default:
                // Read on the executor thread when the copy runs, so a release that happens
                // between posting and running skips the refresh.
                if (encoderFactory.released) {
                    return;
                }
                encoderFactory.refresh();
                return;
        }
    }
}
