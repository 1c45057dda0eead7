package unnamed;

public interface EncoderRegistry {
    EncoderRegistry registerEncoder(Class cls, TypeEncoder encoder);
}
