package unnamed;

public interface Rankable extends Comparable {
}
