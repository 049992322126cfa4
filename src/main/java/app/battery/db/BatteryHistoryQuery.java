/*
 * Loads battery history between fromTime and toTime. Operation 0 returns drop records and 1
 * returns gain records, each in ascending timestamp order; any other value returns the summed
 * duration of screen-off sessions. The record cases gather every column index once, before
 * stepping through rows, then build one entity per row. Every branch closes its statement in
 * finally, also when reading throws.
 */
package app.battery.db;

import entity.BatteryPercentageDrop;
import entity.BatteryPercentageGain;
import w7.C_2;

import java.util.ArrayList;

public final class BatteryHistoryQuery implements ha.c_2 {
    // Selects which statement invoke runs
    public final int operation;
    public final long fromTime;
    public final long toTime;

    /**
     * No ordering check is made; if fromTime is not below toTime, the record cases match nothing
     * and return an empty list.
     */
    public BatteryHistoryQuery(long fromTime, long toTime, int operation) {
        this.operation = operation;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    @Override
    public final Object invoke(Object database) {
        switch (operation) {
            case 0:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    // Rows whose timestamp equals toTime are excluded, so adjacent windows such as
                    // 0 to 100 and 100 to 200 never return the same record twice.
                    D2.c_2 _stmt = connection.c0("SELECT * FROM battery_percentage_drops WHERE timestamp >= ? AND timestamp < ? ORDER BY timestamp ASC");
                    long from = this.fromTime;
                    long to = this.toTime;
                    ArrayList results;
                    try {
                        _stmt.d(1, from);
                        _stmt.d(2, to);
                        // Indexes are gathered once, before the loop, and reused for every row
                        // instead of being looked up per row.
                        int idIndex = C_2.d(_stmt, "id");
                        int fromPercentIndex = C_2.d(_stmt, "fromPercent");
                        int toPercentIndex = C_2.d(_stmt, "toPercent");
                        int percentageDropIndex = C_2.d(_stmt, "percentageDrop");
                        int timestampIndex = C_2.d(_stmt, "timestamp");
                        int durationIndex = C_2.d(_stmt, "durationMillis");
                        int standbyIndex = C_2.d(_stmt, "standbyMillis");
                        int temperatureIndex = C_2.d(_stmt, "temperature");
                        int voltageIndex = C_2.d(_stmt, "voltage");
                        results = new ArrayList();
                        while (_stmt.r()) {
                            // Percentages, temperature and voltage are read as long and narrowed
                            // to int, while id, timestamp and the durations stay long. The
                            // argument order must match the BatteryPercentageDrop constructor.
                            results.add(new BatteryPercentageDrop(_stmt.getLong(idIndex), (int) _stmt.getLong(fromPercentIndex), (int) _stmt.getLong(toPercentIndex), (int) _stmt.getLong(percentageDropIndex), _stmt.getLong(timestampIndex), _stmt.getLong(durationIndex), _stmt.getLong(standbyIndex), (int) _stmt.getLong(temperatureIndex), (int) _stmt.getLong(voltageIndex)));
                        }
                    } finally {
                        _stmt.close();
                    }
                    return results;
                }
            case 1:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    D2.c_2 _stmt = connection.c0("SELECT * FROM battery_percentage_gains WHERE timestamp >= ? AND timestamp < ? ORDER BY timestamp ASC");
                    long from = this.fromTime;
                    long to = this.toTime;
                    ArrayList results;
                    try {
                        _stmt.d(1, from);
                        _stmt.d(2, to);
                        int idIndex = C_2.d(_stmt, "id");
                        int fromPercentIndex = C_2.d(_stmt, "fromPercent");
                        int toPercentIndex = C_2.d(_stmt, "toPercent");
                        int percentageGainIndex = C_2.d(_stmt, "percentageGain");
                        int timestampIndex = C_2.d(_stmt, "timestamp");
                        int durationIndex = C_2.d(_stmt, "durationMillis");
                        int temperatureIndex = C_2.d(_stmt, "temperature");
                        int voltageIndex = C_2.d(_stmt, "voltage");
                        results = new ArrayList();
                        while (_stmt.r()) {
                            // Gains have no standbyMillis column, so this constructor takes one
                            // argument fewer than the drop record.
                            results.add(new BatteryPercentageGain(_stmt.getLong(idIndex), (int) _stmt.getLong(fromPercentIndex), (int) _stmt.getLong(toPercentIndex), (int) _stmt.getLong(percentageGainIndex), _stmt.getLong(timestampIndex), _stmt.getLong(durationIndex), (int) _stmt.getLong(temperatureIndex), (int) _stmt.getLong(voltageIndex)));
                        }
                    } finally {
                        _stmt.close();
                    }
                    return results;
                }
            default:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    // Only sessions lying wholly inside the range count. One starting before
                    // fromTime or ending after toTime is left out, and rows with endTime 0 or
                    // below are skipped. COALESCE turns an empty sum into 0, so the null branch
                    // below only applies if no row comes back.
                    D2.c_2 _stmt = connection.c0("\n        SELECT COALESCE(SUM(durationMillis), 0)\n        FROM screen_sessions\n        WHERE isScreenOn = 0\n        AND startTime >= ?\n        AND endTime <= ?\n        AND endTime > 0\n    ");
                    long from = this.fromTime;
                    long to = this.toTime;
                    try {
                        _stmt.d(1, from);
                        _stmt.d(2, to);
                        return _stmt.r() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
                    } finally {
                        _stmt.close();
                    }
                }
        }
    }
}
