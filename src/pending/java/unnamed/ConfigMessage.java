package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzem;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ConfigMessage extends zzeh implements zzfn {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private int width;
    private int height;
    private int extraIntA;
    private int extraIntB;
    private zzem scores = zzeh.zzM();
    private zzem weights = zzeh.zzM();

    static {
        ConfigMessage message = new ConfigMessage();
        DEFAULT_INSTANCE = message;
        zzeh.zzV(ConfigMessage.class, message);
    }

    public static NumericSettingsBuilder newBuilder() {
        NumericSettingsBuilder builder = (NumericSettingsBuilder) DEFAULT_INSTANCE.zzG();
        return builder;
    }

    public static void setHeight(ConfigMessage message, int height) {
        message.bitField |= 2;
        message.height = height;
    }

    public static void addScore(ConfigMessage message, float score) {
        zzem scores = message.scores;
        if (!scores.zzc()) {
            message.scores = zzeh.zzN(scores);
        }
        message.scores.zzh(score);
    }

    public static void addWeight(ConfigMessage message, float weight) {
        zzem weights = message.weights;
        if (!weights.zzc()) {
            message.weights = zzeh.zzN(weights);
        }
        message.weights.zzh(weight);
    }

    public static void setWidth(ConfigMessage message, int width) {
        message.bitField |= 1;
        message.width = width;
    }

    @Override
    public final Object zzg(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                return zzeh.zzS(DEFAULT_INSTANCE, "", (Object[]) objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new NumericSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
