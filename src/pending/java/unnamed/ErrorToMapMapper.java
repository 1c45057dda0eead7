package unnamed;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel;
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.verification.DefaultLinkInlineInteractor;
import com.stripe.stripeterminal.external.api.ApiError;
import com.stripe.stripeterminal.external.models.TerminalErrorCode;
import com.stripe.stripeterminal.external.models.TerminalException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorToMapMapper implements Function1 {
    public final byte kind;
    public final Throwable error;

    public ErrorToMapMapper(Throwable error, byte kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                AppStartInfo state = (AppStartInfo) p0;
                state.getClass();
                return AppStartInfo.copyDefault(state, null, new FailedResult(error), null, null, null, null, null, null, null, null, null, null, null, null, -131073);
            case 1:
                return DefaultLinkInlineInteractor.c(error, (VerificationViewState) p0);
            case 2:
                WritableMap argument = (WritableMap) p0;
                boolean z = error instanceof TerminalException;
                String str = "Unknown cause";
                if (z) {
                    TerminalException exception = (TerminalException) error;
                    argument.putString("name", "StripeError");
                    argument.putString("message", exception.getErrorMessage());
                    argument.putString("code", com.stripeterminalreactnative.a.a(exception.getErrorCode()));
                    argument.putString("nativeErrorCode", exception.getErrorCode().toString());
                    ApiError apiError = exception.getApiError();
                    WritableNativeMap writableNativeMap = null;
                    if (apiError != null) {
                        LambdaDispatcher6 lambdaDispatcher = new LambdaDispatcher6((byte) 24, apiError);
                        writableNativeMap = new WritableNativeMap();
                        lambdaDispatcher.invoke(writableNativeMap);
                    }
                    if (writableNativeMap != null) {
                        argument.putMap("apiError", writableNativeMap);
                    }
                    Throwable throwableCause = exception.getCause();
                    if (throwableCause != null) {
                        WritableNativeMap writableMap = new WritableNativeMap();
                        writableMap.putString("code", throwableCause.getClass().getSimpleName());
                        String str2 = throwableCause.getMessage();
                        if (str2 != null) {
                            str = str2;
                        }
                        writableMap.putString("message", str);
                        argument.putMap("underlyingError", writableMap);
                    }
                    argument.putMap("metadata", new WritableNativeMap());
                } else {
                    argument.putString("name", "NonStripeError");
                    Throwable error = this.error;
                    String message = "Unknown error";
                    if (error != null) {
                        String it = error.getMessage();
                        if (it != null) {
                            message = it;
                        }
                    }
                    argument.putString("message", message);
                    argument.putString("code", com.stripeterminalreactnative.a.a(TerminalErrorCode.UNEXPECTED_SDK_ERROR));
                    argument.putString("nativeErrorCode", TerminalErrorCode.UNEXPECTED_SDK_ERROR.toString());
                    Throwable throwableCause2 = this.error != null ? this.error.getCause() : null;
                    if (throwableCause2 != null) {
                        WritableNativeMap writableMap2 = new WritableNativeMap();
                        writableMap2.putString("code", throwableCause2.getClass().getSimpleName());
                        String causeMessage = throwableCause2.getMessage();
                        if (causeMessage != null) {
                            str = causeMessage;
                        }
                        writableMap2.putString("message", str);
                        argument.putMap("underlyingError", writableMap2);
                    }
                    argument.putMap("metadata", new WritableNativeMap());
                }
                return Unit.INSTANCE;
            case 3:
                return PartnerAuthViewModel.a(error, (SharedPartnerAuthState) p0);
            default:
                return PartnerAuthViewModel.g(error, (SharedPartnerAuthState) p0);
        }
    }
}
