package unnamed;

import com.squareup.logdriver.uploading.UploadResult;

public abstract class UploadResultSwitchMap2 {
    public static final int[] $SwitchMap$com$squareup$logdriver$uploading$UploadResult;

    static {
        int[] mapping = new int[UploadResult.values().length];
        try {
            mapping[UploadResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UploadResult.RETRY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UploadResult.FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$logdriver$uploading$UploadResult = mapping;
    }
}
