/*
 * Finds or creates the AES key stored under alias torrolin.session.v1 in the Android Keystore. The
 * constructor opens and loads the keystore. getOrCreateSecretKey returns an existing secret key
 * entry or generates a new key for encrypt and decrypt use with GCM, no padding and randomized
 * encryption.
 */
package com.torrolin.protect.data.local;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.jvm.internal.Intrinsics;

public final class SessionKeyVault {
    private static final KeyStoreCompanion Companion = new KeyStoreCompanion();
    public final KeyStore keyStore;

    public SessionKeyVault() {
        try {
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before any lookup; AndroidKeyStore takes null here since
            // it uses no stream or password.
            instance.load(null);
            this.keyStore = instance;
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged; the throw lets the compiler
            // accept that keyStore is either assigned or the constructor exits.
            throw sneakyThrow(thrown);
        }
    }
    
    public final SecretKey getOrCreateSecretKey()
            throws KeyStoreException,
            NoSuchProviderException,
            NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, 
            UnrecoverableEntryException {

        KeyStore.Entry entry =
                this.keyStore.getEntry("torrolin.session.v1", null);
        KeyStore.SecretKeyEntry secretEntry = null;
        // An entry of another type is treated like a missing one and falls through to key
        // generation.
        if (entry instanceof KeyStore.SecretKeyEntry) {
            secretEntry = (KeyStore.SecretKeyEntry) entry;
        }
        if (secretEntry != null) {
            return secretEntry.getSecretKey();
        }

        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        KeyGenParameterSpec spec =
                new KeyGenParameterSpec.Builder(
                                "torrolin.session.v1",
                                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes("GCM")
                        .setEncryptionPaddings("NoPadding")
                        .setRandomizedEncryptionRequired(true)
                        .build();
        keyGenerator.init(spec);
        SecretKey generated = keyGenerator.generateKey();
        Intrinsics.checkNotNullExpressionValue(generated, "generateKey(...)");
        return generated;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original exception object is thrown
        // as is.
        throw (T) thrown;
    }
}
