package unnamed;

public final class StaticInitMarker {

    /**
     * Static initializers run in textual order, so INSTANCE exists before SharedDefaults is
     * initialized.
     */
    public static final StaticInitMarker INSTANCE = new StaticInitMarker();

    static {
        // Reading the field forces SharedDefaults to be initialized.
        Object value = SharedDefaults.value;
    }
}
