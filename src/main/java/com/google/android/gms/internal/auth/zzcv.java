/*
 * Flag type that parses its stored string as a long.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import androidx.fragment.app.s_2;

final class zzcv extends zzdc {
    public zzcv(zzcz source, String str, Long l, boolean z) {
        super(source, str, l, true, null);
    }

    @Override
    public final Object zza(Object obj) {
        try {
            // Text that Long.parseLong rejects, such as "12.5", is logged under the flag name from
            // zzc() and becomes null.
            return Long.valueOf(Long.parseLong((String) obj));
        } catch (NumberFormatException unused) {
            Log.e("PhenotypeFlag", s_2.o("Invalid long value for ", zzc(), ": ").append((String) obj).toString());
            return null;
        }
    }
}
