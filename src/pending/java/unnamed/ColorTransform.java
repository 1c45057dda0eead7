/*
 * Converts a packed color from one color space to another through a three-coordinate middle step,
 * with an optional per-channel scale applied between the two spaces. The four-argument constructor
 * stores its parts as given, while the three-argument one derives them from a source, a
 * destination and a render intent. transformColor turns red, green and blue into coordinates with
 * the source space, scales them if a scale exists, and passes them with alpha to the destination
 * space's convertTo along with the connector space.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpace2 connectorSpace;
    public final ColorSpace2 sourceSpace;
    public final ColorSpace2 destinationSpace;
    public final float[] scale;

    public ColorTransform(
        ColorSpace2 connectorSpace, ColorSpace2 sourceSpace, ColorSpace2 destinationSpace, float[] scale) {
        this.connectorSpace = connectorSpace;
        this.sourceSpace = sourceSpace;
        this.destinationSpace = destinationSpace;
        this.scale = scale;
    }

    /**
     * A space whose model equals 0x300000000L is replaced by the result of toRgbSpace, and any
     * other space is used as given.
     */
    public ColorTransform(ColorSpace2 source, ColorSpace2 destination, int renderIntent) {
        ColorSpace2 sourceSpace = source;
        if (MiscUtils.isSameValue(source.model, 0x300000000L)) {
            sourceSpace = FeatureFlagClientKt.toRgbSpace(source);
        }

        ColorSpace2 destinationSpace = destination;
        if (MiscUtils.isSameValue(destination.model, 0x300000000L)) {
            destinationSpace = FeatureFlagClientKt.toRgbSpace(destination);
        }

        float[] scale = null;
        // A scale is built only for render intent 3 when exactly one side has that model. The XOR
        // rules out both and neither, and those cases leave scale null.
        if (renderIntent == 3 &&
                (MiscUtils.isSameValue(source.model, 0x300000000L) ^
                        MiscUtils.isSameValue(destination.model, 0x300000000L))
        ) {
            boolean sourceNeedsModel = MiscUtils.isSameValue(source.model, 0x300000000L);
            boolean destinationNeedsModel = MiscUtils.isSameValue(destination.model, 0x300000000L);
            ReferenceWhite whitePoint = ((androidx.compose.ui.graphics.colorspace.a)(sourceNeedsModel ? source : destination)).d;
            float[] sourceX = sourceNeedsModel ? whitePoint.toXyz() : ReaderLookup.defaultWhite;
            float[] destinationX = destinationNeedsModel ? whitePoint.toXyz() : ReaderLookup.defaultWhite;
            // Each entry divides a source white coordinate by the destination one; for example,
            // 0.9 over 1.0 gives 0.9 for that channel.
            scale = new float[]{
                sourceX[0] / destinationX[0],
                sourceX[1] / destinationX[1],
                sourceX[2] / destinationX[2]
            };
        }

        // The connector keeps the original destination, not the possibly converted space stored in
        // destinationSpace.
        this.connectorSpace = destination;
        this.sourceSpace = sourceSpace;
        this.destinationSpace = destinationSpace;
        this.scale = scale;
    }

    public long transformColor(long color) {
        float red = ColorFormatter.red(color);
        float green = ColorFormatter.green(color);
        float blue = ColorFormatter.blue(color);
        float alpha = ColorFormatter.alpha(color);
        long sourceXyPacked = this.sourceSpace.toXyz(red, green, blue);
        // The packed long holds the first coordinate's float bits in its high 32 bits and the
        // second coordinate's in its low 32 bits.
        float x = Float.intBitsToFloat((int) (sourceXyPacked >> 32));
        float y = Float.intBitsToFloat((int) (sourceXyPacked & 0xFFFFFFFFL));
        float z = this.sourceSpace.toLuminance(red, green, blue);
        if (this.scale != null) {
            x *= this.scale[0];
            y *= this.scale[1];
            z *= this.scale[2];
        }

        return this.destinationSpace.convertTo(x, y, z, alpha, this.connectorSpace);
    }
}
