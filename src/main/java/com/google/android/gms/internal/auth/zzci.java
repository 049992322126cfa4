/*
 * Two-level lookup: the Uri's string form selects an inner LookupMap, and the key's string form
 * selects a value in it.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

import maps.LookupMap;

public final class zzci {

    private final LookupMap zza;

    public zzci(LookupMap map) {
        this.zza = map;
    }

    public final String zza(Uri uri, String str, String str2, String key) {
        // A null Uri, or no inner map for it, yields null rather than an exception.
        if (uri == null) {
            return null;
        }
        LookupMap map = this.zza;
        String uriString = uri.toString();
        LookupMap flags = (LookupMap) map.get(uriString);
        if (flags == null) {
            return null;
        }
        String valueOf = String.valueOf(key);
        return (String) flags.get("".concat(valueOf));
    }
}
