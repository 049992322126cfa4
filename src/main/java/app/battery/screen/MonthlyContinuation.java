/*
 * Frame for ChargingStatsRepo.getMonthViewData2. Its long, two Lists, Calendar, two
 * SimpleDateFormats and LinkedHashMap fields keep that method's working objects while it is
 * suspended, so a resume goes on with the same calendar, formatters and map.
 */
package app.battery.screen;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MonthlyContinuation extends ContinuationImpl {
    public long J$0;
    public List L$0;
    public List L$1;
    public Calendar L$2;
    public SimpleDateFormat L$3;
    public SimpleDateFormat L$4;
    public int label;
    public final ChargingStatsRepo this$0;
    public Object result;
    public LinkedHashMap L$5;

    public MonthlyContinuation(ChargingStatsRepo chargingStatsRepo, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = chargingStatsRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so getMonthViewData2 can read the value it resumed with.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getMonthViewData2(this);
    }
}
