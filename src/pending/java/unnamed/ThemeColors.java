package unnamed;

public abstract class ThemeColors {

    public static final no3 primaryTint = new no3(new jqc((byte) 3), (byte) 0);

    public static final drc accentTint;

    static {
        long j = e61.e(4282550004L);
        accentTint = new drc(j, a12.b(j, 14, 0.40000f));
    }

}
