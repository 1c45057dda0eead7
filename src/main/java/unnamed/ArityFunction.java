package unnamed;

import kotlin.Function;

public interface ArityFunction extends Function<Object> {
  int getArity();
}
