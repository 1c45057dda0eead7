/*
 * A Provider whose switchId picks what get() returns, with arg carrying the single dependency that
 * each case needs. Case 0 builds a BackendContextFactory, case 1 returns arg unchanged, case 2
 * builds an EventDatabaseStore, and any other id builds an EventsDbHelper. Every case except 1
 * constructs a new object on each call, so callers that need one shared instance must cache it.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
    public final byte switchId;
    public final Object arg;

    public SwitchingProvider(byte switchId, Object arg) {
        this.switchId = switchId;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        byte switchId = this.switchId;
        Object arg = this.arg;
        switch (switchId) {
            case 0: {
                // Case 0 expects arg to be another SwitchingProvider whose own arg is the Context.
                // It reads that field directly instead of calling get().
                Context context = (Context) ((SwitchingProvider) arg).arg;
                WallClock wallClock = new WallClock();
                ModeClock modeClock = new ModeClock((byte) 3);
                return new BackendContextFactory(context, wallClock, modeClock, (byte) 16);
            }
            case 1:
                return arg;
            case 2: {
                WallClock wallClock = new WallClock();
                ModeClock modeClock = new ModeClock((byte) 3);
                // The database helper comes from calling get() on a nested SwitchingProvider, so
                // arg must be one.
                EventsDbHelper dbHelper = (EventsDbHelper) ((SwitchingProvider) arg).get();
                StoreConfig config = StoreConfig.DEFAULT;
                return new EventDatabaseStore(wallClock, modeClock, config, dbHelper);
            }
            default: {
                // The default case expects arg to be a Provider of the Context.
                Context context = (Context) ((Provider) arg).get();
                // reads the helper's static list before it is constructed
                List schemaSteps = EventsDbHelper.schemaSteps;
                return new EventsDbHelper(context, 4, "com.google.android.datatransport.events");
            }
        }
    }
}
