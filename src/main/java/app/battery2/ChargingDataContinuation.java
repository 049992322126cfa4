package app.battery2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of DailyStatsAggregator.cleanupDetailedData, including the last result
 * and a start time kept across suspension. On resumption it stores the result, sets the sign bit
 * of stateBits, and passes itself back to cleanupDetailedData.
 */
public final class ChargingDataContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public long startTime;
    public final DailyStatsAggregator owner;

    public ChargingDataContinuation(DailyStatsAggregator owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed before re-entering the suspend function
        this.stateBits |= Integer.MIN_VALUE;
        return owner.cleanupDetailedData(this);
    }
}
