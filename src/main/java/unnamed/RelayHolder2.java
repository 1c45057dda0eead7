package unnamed;

/**
 * Holds a single PublishRelay shared by every caller and created when the class loads.
 */
public abstract class RelayHolder2
{
    public static final com.jakewharton.rxrelay2.PublishRelay relay = com.jakewharton.rxrelay2.PublishRelay.create();
}
