package unnamed;

/**
 * The layout id the Market field container tags its modifier with (`Modifier.layoutId`), written
 * from `marketFieldContainer`: one shared instance with no members.
 */
public final class ModifierSpec {
    public static final ModifierSpec instance = new ModifierSpec();

    private ModifierSpec() {}
}
