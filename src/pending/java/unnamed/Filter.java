package unnamed;

public interface Filter {
   /**
    * This is an interface constant, so it is built once and shared by all implementations.
    */
   TypeTagSingleton TYPE_18_INSTANCE = new TypeTagSingleton((byte) 18);

   boolean matches(CameraSessionConfig3 config);
}
