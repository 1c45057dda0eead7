package unnamed;

/** One of the slots a drawer's state holds (CallbackState's first to eighth slot). */
public interface DrawerSlot {
}
