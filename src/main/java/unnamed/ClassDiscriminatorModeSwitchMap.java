package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public abstract class ClassDiscriminatorModeSwitchMap {
   public static final int[] $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode;

   static {
      int[] mapping = new int[ClassDiscriminatorMode.values().length];
      try {
         mapping[ClassDiscriminatorMode.NONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ClassDiscriminatorMode.POLYMORPHIC.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ClassDiscriminatorMode.ALL_JSON_OBJECTS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode = mapping;
   }
}
