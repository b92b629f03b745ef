/*
 * Singleton that builds an AES SecretKeySpec from a 32-byte array computed in a loop, with a
 * lazily held copy kept in a synchronized delegate.
 */
package welsafen.VestaGP;

import javax.crypto.spec.SecretKeySpec;

import unnamed.ActionSupplier;
import unnamed.SynchronizedLazy;

public final class StringObfuscator {
    public static final StringObfuscator INSTANCE = new StringObfuscator();
    private static final SynchronizedLazy keyBytes$delegate = new SynchronizedLazy(new ActionSupplier((byte) 29));

    private StringObfuscator() {
    }

    public static SecretKeySpec createKeySpec() {
        // Each call builds a new key spec through the builder rather than returning the lazily
        // stored one.
        return keyBytes_delegate$lambda$0();
    }

    private final SecretKeySpec getKeyBytes() {
        return (SecretKeySpec) keyBytes$delegate.getValue();
    }

    private static final SecretKeySpec keyBytes_delegate$lambda$0() {
        // Both arrays are 32 bytes long, giving a 256-bit AES key.
        byte[] key = new byte[32];
        byte[] seed = new byte[32];
        // Each key byte mixes two seed bytes with a position-dependent value.
        for (int i = 0; i < 32; i++) {
            // The index (i + 11) % 32 wraps around, so it stays inside 0..31.
            key[i] = (byte) ((seed[i] ^ ((i * 7) + 13)) ^ seed[(i + 11) % 32]);
        }
        return new SecretKeySpec(key, "AES");
    }
}
