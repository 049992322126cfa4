/*
 * Holds what is needed to build system job requests: a component that points at SystemJobService,
 * a RequestHelper and a force-update flag, together with a WorkManager-prefixed log tag.
 */
package jobs;

import app.work.data.RequestHelper;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;
    public final boolean forceUpdate;
    public final RequestHelper requestHelper;

    public SystemJobInfoConverter(Context context, RequestHelper requestHelper, boolean forceUpdate) {
        this.requestHelper = requestHelper;
        // Using the application context ties the component to the app's package, whichever Context
        // the caller passes in.
        Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
        this.forceUpdate = forceUpdate;
    }
}
