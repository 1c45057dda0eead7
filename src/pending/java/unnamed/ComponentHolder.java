/*
 * Holds three final references, set once in the constructor: a card reader component, an
 * enum-keyed session state map and a connection node.
 */
package unnamed;

public final class ComponentHolder {
    public final CardReaderComponent cardReader;
    public final EnumKeyedMap sessionState;
    public final ModifierLayoutNode connection;

    public ComponentHolder(CardReaderComponent cardReader, EnumKeyedMap sessionState, ModifierLayoutNode connection) {
        this.cardReader = cardReader;
        this.sessionState = sessionState;
        this.connection = connection;
    }
}
