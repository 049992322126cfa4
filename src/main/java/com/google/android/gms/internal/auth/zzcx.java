/*
 * Flag type that parses its stored string as a double.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import androidx.fragment.app.s_2;

final class zzcx extends zzdc {
    public zzcx(zzcz source, String str, Double d, boolean z) {
        super(source, str, d, true, null);
    }

    @Override
    public final Object zza(Object obj) {
        try {
            // Double.parseDouble accepts forms such as "1e3" and "NaN". Anything it rejects is
            // logged with the flag name from zzc() and yields null.
            return Double.valueOf(Double.parseDouble((String) obj));
        } catch (NumberFormatException unused) {
            Log.e("PhenotypeFlag", s_2.o("Invalid double value for ", zzc(), ": ").append((String) obj).toString());
            return null;
        }
    }
}
