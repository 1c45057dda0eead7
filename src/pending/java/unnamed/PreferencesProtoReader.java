/*
 * Adds only a constructor that forwards its message to AbstractMessageBuilder.
 */
package unnamed;

public final class PreferencesProtoReader extends AbstractMessageBuilder {
    public PreferencesProtoReader(androidx.datastore.preferences.protobuf.n message) {
        super(message);
    }
}
