package unnamed;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

/**
 * Gson object constructor that chooses between two ConstructorConstructor helpers by kind.
 */
public final class TypedObjectConstructor implements ObjectConstructor {
  public final byte kind;
  public final InstanceCreator creator;
  public final Type type;

  public TypedObjectConstructor(InstanceCreator creator, Type type, byte kind) {
    super();
    this.kind = kind;
    this.creator = creator;
    this.type = type;
  }

  public final Object construct() {
    // Kind 0 uses g; every other kind value falls through to i.
    switch(this.kind) {
      case 0: {
        return ConstructorConstructor.g(this.creator, this.type);
      }
    }

    return ConstructorConstructor.i(this.creator, this.type);
  }
}
