/*
 * Creates the secure session preference store and recovers when the encrypted store is broken. On
 * a GeneralSecurityException from the factory, it reports the error, removes the master key from
 * AndroidKeyStore and deletes the "secure_session_keystore" file. It then builds the preferences
 * again, so anything stored before is lost.
 */
package com.squareup.cardreaders;

import android.app.Application;
import android.content.SharedPreferences;

import com.squareup.owners.Team;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import kotlin.jvm.functions.Function0;

import unnamed.PreferencesStore;
import unnamed.MetronLogger;

public final class SecureSessionKeystoreFactory {
    public final Application application;
    public final MetronLogger errorReporter;
    public final Function0 preferencesFactory;

    public SecureSessionKeystoreFactory(Application application, MetronLogger loggingProperties) {
        this.application = application;
        this.errorReporter = loggingProperties;
        this.preferencesFactory = new SecureSessionKeystoreFactorySharedPreferenceWrapperFactory(this);
    }

    public final PreferencesStore createSecurePreferences() {
        SharedPreferences sharedPreferences;
        Function0 factory = preferencesFactory;
        try {
            // The factory may throw GeneralSecurityException without declaring it; this keeps the catch legal.
            if (false) {
                throw (GeneralSecurityException) null;
            }
            Object created = factory.invoke();
            sharedPreferences = (SharedPreferences) created;
        } catch (GeneralSecurityException e) {
            errorReporter.reportWithMessage(e, Team.CONNECTED_DEVICES,
                    "Failed to create EncryptedSharedPreferences. Deleting master key and preference file.");
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // An AndroidKeyStore must be loaded, here with null parameters, before entries can
                // be deleted.
                keyStore.load(null);
                keyStore.deleteEntry("_androidx_security_master_key_");
            } catch (Exception deleteError) {
                errorReporter.reportWithMessage(deleteError, Team.CONNECTED_DEVICES, "Failed to delete master key from AndroidKeyStore");
            }
            this.application.deleteSharedPreferences("secure_session_keystore");
            // The retry sits outside any try, so a second GeneralSecurityException propagates to
            // the caller.
            Object recreated = factory.invoke();
            sharedPreferences = (SharedPreferences) recreated;
        }
        return new PreferencesStore(sharedPreferences);
    }
}
