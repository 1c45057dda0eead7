/*
 * Shares one array of twelve integer attribute ids in a fixed order.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130969223, 2130969224, 2130969225, 2130969226,
            2130969227, 2130969463, 2130969955, 2130970068, 2130970200};
}
