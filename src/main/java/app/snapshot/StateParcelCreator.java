/*
 * A single Parcelable creator serving many types, chosen by classId. Id 0 reads a FontSet list, 1
 * returns a shared instance, 4 reads a P2.n_2 plus three extra fields, and each other id up to 11
 * constructs its type straight from the parcel. Any other id, including a negative one, falls to
 * q1.e_2. newArray and both createFromParcel methods use the same id mapping, so changes must be
 * made to all three.
 */
package app.snapshot;

import Z.f_2;
import Z.i_2;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.u0_2;

import o.S0_2;

public final class StateParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int classId;

    /**
     * Reads a count, then that many values using the given loader, falling back to this class's
     * loader when the loader is null. A count of 0 returns an empty FontSet without building
     * anything. A count of 2 reads two values into the builder and wraps the built result.
     */
    public static FontSet readList(Parcel parcel, ClassLoader classLoader) {
        int readInt;
        if (classLoader == null) {
            classLoader = StateParcelCreator.class.getClassLoader();
        }
        readInt = parcel.readInt();
        if (readInt == 0) {
            return new FontSet();
        }
        f_2 newBuilder = i_2.c.g();
        for (int i = 0; i < readInt; i++) {
            newBuilder.add(parcel.readValue(classLoader));
        }
        return new FontSet(newBuilder.e());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Each id must name the same type that createFromParcel builds for it, or arrays will not
        // hold the restored objects.
        switch (this.classId) {
            case 0:
                return new FontSet[i];
            case 1:
                return new L1.b_2[i];
            case 2:
                return new N2.h_2[i];
            case 3:
                return new O4.d_2[i];
            case 4:
                return new P2.n_2[i];
            case 5:
                return new P4.b_2[i];
            case 6:
                return new X4.a_2[i];
            case 7:
                return new androidx.fragment.app.C_2[i];
            case 8:
                return new u0_2[i];
            case 9:
                return new e5.c_2[i];
            case 10:
                return new g5.z_2[i];
            case 11:
                return new S0_2[i];
            default:
                return new q1.e_2[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0:
                return readList(parcel, null);
            case 1:
                // The stored parcelable is read and then discarded. Any non-null value is
                // rejected, and the shared static instance is returned instead of a new object.
                if (parcel.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return L1.b_2.c;
            case 2:
                return new N2.h_2(parcel, null);
            case 3:
                return new O4.d_2(parcel, null);
            case 4:
                // The reads must follow the writer's order: the constructor consumes its part
                // first, then two ints go into b and c and a parcelable goes into d.
                P2.n_2 savedBundleState = new P2.n_2(parcel, null);
                savedBundleState.b = parcel.readInt();
                savedBundleState.c = parcel.readInt();
                savedBundleState.d = parcel.readParcelable(null);
                return savedBundleState;
            case 5:
                return new P4.b_2(parcel, null);
            case 6:
                return new X4.a_2(parcel, null);
            case 7:
                return new androidx.fragment.app.C_2(parcel, null);
            case 8:
                return new u0_2(parcel, null);
            case 9:
                return new e5.c_2(parcel, null);
            case 10:
                return new g5.z_2(parcel, null);
            case 11:
                return new S0_2(parcel, null);
            default:
                return new q1.e_2(parcel, null);
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.classId) {
            case 0:
                return readList(parcel, classLoader);
            case 1:
                if (parcel.readParcelable(classLoader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return L1.b_2.c;
            case 2:
                return new N2.h_2(parcel, classLoader);
            case 3:
                return new O4.d_2(parcel, classLoader);
            case 4:
                P2.n_2 savedBundleState = new P2.n_2(parcel, classLoader);
                savedBundleState.b = parcel.readInt();
                savedBundleState.c = parcel.readInt();
                savedBundleState.d = parcel.readParcelable(classLoader);
                return savedBundleState;
            case 5:
                return new P4.b_2(parcel, classLoader);
            case 6:
                return new X4.a_2(parcel, classLoader);
            case 7:
                return new androidx.fragment.app.C_2(parcel, classLoader);
            case 8:
                return new u0_2(parcel, classLoader);
            case 9:
                return new e5.c_2(parcel, classLoader);
            case 10:
                return new g5.z_2(parcel, classLoader);
            case 11:
                return new S0_2(parcel, classLoader);
            default:
                return new q1.e_2(parcel, classLoader);
        }
    }

    /**
     * classId is fixed when the creator is constructed and selects the type for every later call.
     */
    public StateParcelCreator(int i) {
        this.classId = i;
    }
}
