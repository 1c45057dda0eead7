/*
 * Entry factory whose createEntry ignores both arguments and returns a new TypedHolder built from
 * null, true and kind 5.
 */
package unnamed;

public final class TypedEntryFactory extends EntryFactoryBase {
    @Override
    public final TypedHolder createEntry(Object defaultValue, String comment) {
        return new TypedHolder(null, true, (byte) 5);
    }

    public TypedEntryFactory(String name, Configuration2 configuration) {
        super(name, configuration);
    }
}
