/*
 * Supplies a color as a long, chosen by kind: 0 resolves a clickable node's color through a chain
 * of fallbacks, and any other kind returns the color of a ColorValue source.
 */
package unnamed;

public final class LongValueSupplier implements NodeExtras {

    public final Object source;

    public final byte kind;

    public LongValueSupplier(byte kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final long getColor() {
        byte kind = this.kind;
        Object source = this.source;

         switch (kind) {
             case 0:
                ClickableModifierNode node = (ClickableModifierNode) source;
                long color = ((ColorValue) node.onClick.value).color;
        // A color of 16L moves resolution on to the ripple configuration, and then to the content
        // color.
        if (color != 16L) {
                return color;
        }

        RippleConfiguration2 rippleConfig = (RippleConfiguration2)
                AppUpdateData.getModifierLocal(node, RippleConfigKey.INSTANCE);
        if (rippleConfig != null) {
            color = rippleConfig.color;
        if (color != 16L) return color;
        }

        color = ((Color2)AppUpdateData.getModifierLocal(node, ContentColorKey.KEY)).value;

        boolean isEnabled = ((EnabledState)AppUpdateData.getModifierLocal(node, EnabledKey.KEY)).isEnabled();

        float luminance = ReaderLookup.luminance(color);
        // A disabled node whose content color has a luminance below 0.5 gets Color2.FALLBACK
        // instead.
        if (!isEnabled && luminance < 0.5) color = Color2.FALLBACK;

         return color;

            default:
               return ((ColorValue) source).color;
       }

    }
}
