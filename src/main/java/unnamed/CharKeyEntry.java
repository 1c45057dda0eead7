/*
 * Immutable record of text, a character, a type code and an index. The constructors narrow their
 * int arguments, so 0x10041 becomes 'A' and type 300 becomes 44, and the three-argument form sets
 * index to -1.
 */
package unnamed;

public final class CharKeyEntry {
    public final char character;
    public final int index;
    public final String text;
    public final byte type;

    public CharKeyEntry(String text, int character, int type, int index) {
        this.text = text;
        this.character = (char) character;
        this.type = (byte) type;
        this.index = index;
    }

    public CharKeyEntry(String text, int character, int type) {
        this.text = text;
        this.character = (char) character;
        this.type = (byte) type;
        this.index = -1;
    }
}
