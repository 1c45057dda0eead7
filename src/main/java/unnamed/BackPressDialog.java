package unnamed;

/** A dialog whose own back handling runs while its callback is disabled. */
public interface BackPressDialog {
    void onBackPressed();
}
