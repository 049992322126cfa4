/*
 * Flag type whose stored string is Base64 text; it is decoded to bytes, which are passed to
 * zzhr.zzk to build the value.
 */
package com.google.android.gms.internal.auth;

import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.s_2;

import java.io.IOException;

final class zzcy extends zzdc {
    final zzhu zza;

    public zzcy(zzcz source, String str, Object obj, boolean z, zzhu codec, byte[] bArr) {
        super(source, "getTokenRefactor__blocked_packages", obj, true, null);
        this.zza = codec;
    }

    @Override
    public final Object zza(Object obj) {
        try {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException. That exception
            // and IOException are both logged with the flag name and give null.
            return zzhr.zzk(Base64.decode((String) obj, 3));
        } catch (IOException | IllegalArgumentException e) {
            Log.e("PhenotypeFlag", s_2.o("Invalid byte[] value for ", zzc(), ": ").append((String) obj).toString());
            return null;
        }
    }
}
