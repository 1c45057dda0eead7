package unnamed;

/** @noinspection ALL*/
public interface TimedValue2 {
    long getTimeMillis();
    TriggerKind getSource();
}
