package unnamed;

/** Gives a name (SimpleNameProvider gives its class's simple name). */
public interface NameProvider {
    String getName__tenq04();
}
