package unnamed;

/** @noinspection ALL*/
public interface TimedValue2 {
    long getUptime();
    TriggerKind getKind();
}
