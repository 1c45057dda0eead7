package unnamed;

public interface BooleanProvider {
    Boolean isEnabled();
}
