/*
 * Font family subtype whose only behavior is printing as "FontFamily.Default".
 */
package unnamed;

public final class DefaultFontFamily extends BaseFontFamily {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
