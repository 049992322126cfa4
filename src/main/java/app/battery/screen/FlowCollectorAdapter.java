/*
 * Adapts a BatteryStatus to a Flow. collect wraps the downstream collector in a
 * FlowCollectorWrapper and lets the BatteryStatus drive that wrapper. $r8$classId picks the
 * wrapper's mode and is fixed at construction, so one adapter always uses the same mode.
 */
package app.battery.screen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import status.BatteryStatus;
import ui.FlowCollectorWrapper;

public final class FlowCollectorAdapter implements Flow {
    public final int $r8$classId;
    public final BatteryStatus flow;

    public FlowCollectorAdapter(BatteryStatus batteryStatus, int i) {
        this.$r8$classId = i;
        this.flow = batteryStatus;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int i = this.$r8$classId;
        BatteryStatus batteryStatus = this.flow;
        // Id 0 gives wrapper mode 3 and id 1 gives mode 4. Any other id, such as 2 or -1, falls to
        // mode 5.
        switch (i) {
            case 0:
                FlowCollectorWrapper flowCollectorWrapper = new FlowCollectorWrapper(collector, 3);
                Object objDerive2 = batteryStatus.collect(flowCollectorWrapper, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // COROUTINE_SUSPENDED is passed through so the caller suspends too. Any other
                // completion is reported as Unit, and the upstream's own return value is dropped.
                return objDerive2 != coroutineSingletons ? Unit.INSTANCE : objDerive2;
            case 1:
                FlowCollectorWrapper flowCollectorWrapper2 = new FlowCollectorWrapper(collector, 4);
                Object objCollect = batteryStatus.collect(flowCollectorWrapper2, continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect != coroutineSingletons2 ? Unit.INSTANCE : objCollect;
            default:
                FlowCollectorWrapper flowCollectorWrapper3 = new FlowCollectorWrapper(collector, 5);
                Object objCollect2 = batteryStatus.collect(flowCollectorWrapper3, continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect2 != coroutineSingletons3 ? Unit.INSTANCE : objCollect2;
        }
    }
}
