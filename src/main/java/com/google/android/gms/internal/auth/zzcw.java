/*
 * Flag type that turns its stored string into a Boolean using the zzcb.zzc and zzcb.zzd patterns.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import androidx.fragment.app.s_2;

final class zzcw extends zzdc {
    public zzcw(zzcz source, String str, Boolean bool, boolean z) {
        super(source, str, bool, true, null);
    }

    @Override
    public final Object zza(Object obj) {
        // The whole string must match. zzc is tried before zzd, so a string matching both becomes
        // TRUE, and one matching neither is logged and gives null.
        if (zzcb.zzc.matcher((CharSequence) obj).matches()) {
            return Boolean.TRUE;
        }
        if (zzcb.zzd.matcher((CharSequence) obj).matches()) {
            return Boolean.FALSE;
        }
        Log.e("PhenotypeFlag", s_2.o("Invalid boolean value for ", zzc(), ": ").append((String) obj).toString());
        return null;
    }
}
