package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.reactnativegooglesignin.RNGoogleSigninModule;
import com.daltarex.TastioDocumentPickerModule;
import com.daltarex.TastioSchedulePrintModule;

import java.io.File;

/**
 * One listener serving three modules, chosen by kind: 0 for Google sign-in, 1 for document
 * picking, and any other value for schedule printing. The module must match the kind, or the cast
 * fails.
 */
public final class ModuleActivityResultListener extends BaseActivityEventListener {
    public final ReactContextBaseJavaModule module;
    public final byte kind;

    public ModuleActivityResultListener(ReactContextBaseJavaModule module, byte kind) {
        super();
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        ReactContextBaseJavaModule base = this.module;

        switch (kind) {
            case 0: {
                RNGoogleSigninModule module = (RNGoogleSigninModule) base;
                // Results for other request codes are ignored for this module.
                if (requestCode == 9001) {
                    RNGoogleSigninModule.i(module, GoogleSignIn.getSignedInAccountFromIntent(intent), RNGoogleSigninModule.f(module));
                    return;
                }
                if (requestCode == 53294) {
                    // -1 is Activity.RESULT_OK.
                    if (resultCode == -1) {
                        RNGoogleSigninModule.j(module);
                        return;
                    } else {
                        PromiseHolder holder = RNGoogleSigninModule.g(module);
                        String code = holder.errorCode;
                        Promise promise = holder.promise;
                        // A missing promise is only logged. Otherwise the holder is cleared before
                        // rejecting, so the promise settles once.
                        if (promise == null) {
                            Log.e("RNGoogleSignin", "cannot reject promise because it's null");
                        } else {
                            holder.errorCode = null;
                            holder.promise = null;
                            promise.reject(code, "Failed authentication recovery attempt, probably user-rejected.");
                        }
                        return;
                    }
                }
                if (requestCode == 53295) {
                    if (resultCode == -1) {
                        RNGoogleSigninModule.f(module).resolve(true);
                        return;
                    } else {
                        PromiseHolder holder = RNGoogleSigninModule.f(module);
                        String code = holder.errorCode;
                        Promise promise = holder.promise;
                        if (promise == null) {
                            Log.e("RNGoogleSignin", "cannot reject promise because it's null");
                        } else {
                            holder.errorCode = null;
                            holder.promise = null;
                            promise.reject(code, "Failed to add scopes.");
                        }
                        return;
                    }
                }
                return;
            }

            case 1: {
                TastioDocumentPickerModule module = (TastioDocumentPickerModule) base;
                // Null check on the activity.
                activity.getClass();
                if (requestCode == 58232) {
                    Promise promise = module.pendingPromise;
                    if (promise != null) {
                        File cameraFile = module.cameraFile;
                        // Pending state is cleared before handling, so a result settles the
                        // promise once and the next request starts fresh.
                        module.pendingPromise = null;
                        module.cameraFile = null;
                        if (resultCode == -1 && cameraFile != null) {
                            // The captured file is read on its own thread, off the main thread.
                            Thread t = new Thread(new ActionRunnable5(cameraFile, promise, (byte) 12), "orchard-camera-reader");
                            t.start();
                            return;
                        }
                        // On cancel or failure, the temporary camera file is deleted before
                        // rejecting.
                        if (cameraFile != null) {
                            cameraFile.delete();
                        }
                        promise.reject("E_DOCUMENT_CANCELLED", "Camera was cancelled.");
                        return;
                    }
                    return;
                }
                // Only the document-pick request code continues past this point.
                if (requestCode != 58231) {
                    return;
                }
                Promise promise = module.pendingPromise;
                if (promise != null) {
                    module.pendingPromise = null;
                    if (resultCode == -1) {
                        // The intent may be null when nothing was returned.
                        Uri uri = intent != null ? intent.getData() : null;
                        if (uri == null) {
                            promise.reject("E_DOCUMENT_URI", "No document URI was returned.");
                            return;
                        } else {
                            boolean pickingLogo = module.pickingLogo;
                            // Logos are capped at 5242880 bytes (5 × 1024 × 1024). Other documents
                            // use the module's own limit.
                            int limit = pickingLogo ? 5242880 : module.documentLimit;
                            Thread t = new Thread(new DocumentReadTask(promise, module, uri, pickingLogo, limit), "orchard-document-reader");
                            t.start();
                            return;
                        }
                    }
                    // Any result other than OK rejects as cancelled.
                    promise.reject("E_DOCUMENT_CANCELLED", "Document selection was cancelled.");
                    return;
                }
                return;
            }

            default: {
                TastioSchedulePrintModule module = (TastioSchedulePrintModule) base;
                activity.getClass();
                if (requestCode == 8493) {
                    Promise promise = module.csvPromise;
                    if (promise != null) {
                        String csv = module.csvContent;
                        // A missing CSV is written as an empty string.
                        if (csv == null) {
                            csv = "";
                        }
                        module.csvPromise = null;
                        module.csvContent = null;
                        Uri uri = intent != null ? intent.getData() : null;
                        // A cancelled save or a missing URI resolves false rather than rejecting.
                        // The write runs on a separate thread.
                        if (resultCode == -1 && uri != null) {
                            Thread t = new Thread(new DeferredCall(activity, uri, promise, csv, (byte) 13));
                            t.start();
                            return;
                        }
                        promise.resolve(false);
                        return;
                    }
                }
                return;
            }
        }
    }
}
