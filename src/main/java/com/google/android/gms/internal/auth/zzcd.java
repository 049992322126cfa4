/*
 * Immutable value pairing a non-null Context with an optional zzdj, with equality, hashing and a
 * FlagsContext{...} string built from both.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

import hashing.HashCombiner;

final class zzcd extends zzda {

    private final Context zza;

    private final zzdj zzb;

    /**
     * A null context fails at construction, while a null zzdj is allowed and handled by equals,
     * hashCode and toString.
     */
    public zzcd(Context context, zzdj overrides) {
        if (context != null) {
            this.zza = context;
            this.zzb = overrides;
            return;
        }
        throw new NullPointerException("Null context");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any zzda and compares through its accessors, so another implementation holding
        // equal values also counts as equal; zzdj is compared null-safely.
        if (obj instanceof zzda) {
            zzda other = (zzda) obj;
            if (this.zza.equals(other.zza())) {
                zzdj overrides = this.zzb;
                zzdj otherOverrides = other.zzb();
                if (overrides == null ? otherOverrides == null : overrides.equals(otherOverrides)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = this.zza.hashCode();
        zzdj overrides = this.zzb;
        if (overrides == null) {
            i = 0;
        } else {
            i = overrides.hashCode();
        }
        // Mixes both hashes with the constant 1000003, wrapping on int overflow; a null zzdj
        // contributes 0.
        return ((hashCode ^ 1000003) * 1000003) ^ i;
    }

    @Override
    public final String toString() {
        String contextString = this.zza.toString();
        // String.valueOf prints a null zzdj as "null" instead of throwing.
        String overridesString = String.valueOf(this.zzb);
        return HashCombiner.concat("FlagsContext{context=", contextString, ", hermeticFileOverrides=", overridesString, "}");
    }

    @Override
    public final Context zza() {
        return this.zza;
    }

    @Override
    public final zzdj zzb() {
        return this.zzb;
    }
}
