package unnamed;

import java.lang.reflect.Type;

/** Gives the type it stands for. */
public interface TypeProvider {
    Type getType();
}
