/*
 * Supplies a composition local for a ViewModelStoreOwner and a lookup that reads it through the
 * current composer. When the local holds null, the lookup uses the ViewTreeViewModelStoreOwner of
 * the composition's local View instead.
 */
package app.viewmodel;

import V.G_2;
import V.m_2;
import V.t_2;
import builders.ElementBuilder;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class ViewModelStoreOwnerKt {
    public static final G_2 LocalViewModelStoreOwner;

    static {
        ElementBuilder elementBuilder = new ElementBuilder(25);
        LocalViewModelStoreOwner = new G_2(elementBuilder);
    }

    public static ViewModelStoreOwner currentViewModelStoreOwner(m_2 composer) {
        t_2 impl = (t_2) composer;
        // The owner can be null on either path, because the fallback lookup also returns null when
        // no owner is attached to the view.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) impl.j(LocalViewModelStoreOwner);
        if (owner == null) {
            // fall back to the owner attached to the current view
            impl.Y(1260197609);
            owner = ViewTreeViewModelStoreOwner.get((View) impl.j(AndroidCompositionLocals_androidKt.getLocalView()));
        } else {
            impl.Y(1260196493);
        }
        impl.q(false);
        return owner;
    }
}
