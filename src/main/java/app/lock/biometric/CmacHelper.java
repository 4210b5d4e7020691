/*
 * Holds three untyped public fields whose meaning depends on which constructor filled them. The
 * byte[] constructor sets up AES-CMAC, which a() reads to compute a tag of up to 16 bytes. Other
 * constructors fill the fields from a Context, Lottie masks, a j0_2, an ae0 or three arbitrary
 * objects. build() and get() cast the fields back to the types they expect, so each method only
 * works on an instance filled to match.
 */
package app.lock.biometric;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.android.gms.internal.ads.ae0;
import com.google.android.gms.internal.ads.fq;
import com.google.android.gms.internal.ads.j12;
import com.google.android.gms.internal.ads.j52;
import com.google.android.gms.internal.ads.k_2;
import com.google.android.gms.internal.ads.pf0;
import com.google.android.gms.internal.ads.q71;
import com.google.android.gms.internal.ads.qn0;
import com.google.android.gms.internal.ads.r52;
import com.google.android.gms.internal.ads.ve0;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import lb.j0_2;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

public final class CmacHelper implements j12, qn0, com.google.android.datatransport.runtime.dagger.internal.Factory {

    public Object first;

    public Object second;

    public Object third;

    @Override
    public final void c_4(Object o) {
        q71 value = (q71) o;
    }

    public CmacHelper(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public CmacHelper(ae0 third) {
        this.third = third;
    }

    /**
     * Only this constructor leaves the fields in the shape a() casts them to: first a SecretKey,
     * second and third byte arrays.
     */
    public CmacHelper(byte[] key) throws GeneralSecurityException {
        r52.a(key.length);
        first = new SecretKeySpec(key, "AES");
        if (!pf0.y(1)) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        Cipher cipher = (Cipher) j52.e.a("AES/ECB/NoPadding");
        cipher.init(1, (SecretKey) first);
        // Derives the two CMAC subkeys from the encrypted zero block.
        byte[] subKey1 = k_2.E(cipher.doFinal(new byte[16]));
        second = subKey1;
        third = k_2.E(subKey1);
    }

    public CmacHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        first = context;
        second = "";
        third = "";
    }

    /**
     * Fills first with one path animation and second with one opacity animation per mask, in mask
     * order, so index i of each list belongs to masks.get(i). Third keeps the original list.
     */
    public CmacHelper(List masks) {
        this.third = masks;
        first = new ArrayList<>(masks.size());
        second = new ArrayList<>(masks.size());
        for (int i = 0; i < masks.size(); i++) {
            ((List) first).add(((com.airbnb.lottie.model.content.Mask) masks.get(i)).getMaskPath().createAnimation());
            com.airbnb.lottie.model.animatable.AnimatableIntegerValue opacity = ((com.airbnb.lottie.model.content.Mask) masks.get(i)).getOpacity();
            ((List) second).add(opacity.createAnimation());
        }
    }

    public CmacHelper(j0_2 first) {
        this.first = first;
        second = new HashSet<>();
        third = new ArrayList<>();
    }

    /**
     * Reads first as the Context, second as the String and third as the ae0. A field of any other
     * type makes the cast throw ClassCastException.
     */
    public final ve0 build() {
        b0.a_2.V(Context.class, (Context) this.first);
        return new ve0((ae0) this.third, (Context) this.first, (String) this.second);
    }

    @Override
    public final byte[] a(int outputLength, byte[] data) {
        try {
            if (outputLength > 16) {
                throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
            }
            if (!pf0.y(1)) {
                throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
            }
            Cipher cipher = (Cipher) j52.e.a("AES/ECB/NoPadding");
            cipher.init(1, (SecretKey) this.first);
            int length = data.length;
            // Empty input still counts as one block. 20 bytes give ceil(1.25) = 2 blocks with a
            // 4-byte partial last block, 32 bytes give 2 full blocks, and 0 bytes give 1 block
            // that is all padding.
            int blockCount = Math.max(1, (int) Math.ceil(length / 16.0d));
            byte[] lastBlock;
            if (blockCount * 16 == length) {
                // A complete last block, starting at byte (blockCount-1)*16, is combined with the
                // first subkey held in second.
                lastBlock = fq.A((blockCount - 1) * 16, 0, 16, data, (byte[]) this.second);
            } else {
                // An incomplete last block is padded with 0x80 and zeros before mixing in the second subkey.
                byte[] partial = Arrays.copyOfRange(data, (blockCount - 1) * 16, length);
                int partialLength = partial.length;
                if (partialLength >= 16) {
                    throw new IllegalArgumentException("x must be smaller than a block.");
                }
                byte[] padded = Arrays.copyOf(partial, 16);
                padded[partialLength] = -128;
                lastBlock = fq.z(padded, (byte[]) this.third);
            }
            byte[] state = new byte[16];
            // Every block but the last is combined with the running state and encrypted, starting
            // from an all-zero state. The last block is handled after the loop.
            for (int block = 0; block < blockCount - 1; block++) {
                state = cipher.doFinal(fq.A(0, block * 16, 16, state, data));
            }
            // The full 16-byte result is cut to outputLength, so a shorter tag is a prefix of a
            // longer one.
            return Arrays.copyOf(cipher.doFinal(fq.z(lastBlock, state)), outputLength);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Expects first, second and third to be Providers of a Context, a String and an Integer, read
     * in that order. A null Integer fails on unboxing.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((javax.inject.Provider) this.first).get();
        String name = (String) ((javax.inject.Provider) this.second).get();
        int intValue = (Integer) ((javax.inject.Provider) this.third).get();
        return SchemaManager_Factory.newInstance(context, name, intValue);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
