package unnamed;

import com.google.gson.InstanceCreator;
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
    // Kind 0 is Gson's constructor for a creator registered for the type, every other kind the one
    // for a creator registered for its raw type; both ask the creator for an instance of the type.
    switch(this.kind) {
      case 0: {
        return this.creator.createInstance(this.type);
      }
    }

    return this.creator.createInstance(this.type);
  }
}
