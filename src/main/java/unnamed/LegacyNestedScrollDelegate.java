package unnamed;

/** Scroll feedback before API 35, which has no scroll feedback provider: the callbacks do nothing. */
public final class LegacyNestedScrollDelegate implements ScrollListener {
    @Override
    public void onScrollLimit(int x, int y, int delta, boolean reached) {
    }

    @Override
    public void onScrollProgress(int x, int y, int deltaX, int deltaY) {
    }
}
