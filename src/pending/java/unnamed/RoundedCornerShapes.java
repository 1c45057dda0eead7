package unnamed;

public abstract class RoundedCornerShapes {
    public static final CornerShape DEFAULT_CORNERS;

    static {
        // One 50 percent size is shared by all four corners.
        PercentCornerSize percentSize = new PercentCornerSize(50.0f);
        DEFAULT_CORNERS = new CornerShape(percentSize, percentSize, percentSize, percentSize);
    }

    /**
     * Every call builds a new shape whose four corners share one absolute size.
     */
    public static final CornerShape roundedCorners(float size) {
        AbsoluteCornerSize cornerSize = new AbsoluteCornerSize(size);
        return new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }
}
