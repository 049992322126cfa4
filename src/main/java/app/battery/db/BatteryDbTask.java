/*
 * Runs one of eleven statements against the battery tables, picked by operation, with cutoffTime
 * as the first placeholder value. Cases 0, 5, 6, 7 and 9 read a per-package usage summary or a
 * single aggregate over records at or after the cutoff. Cases 1 to 3 store the value as a
 * seven-day average in the battery_details row with id 1. Cases 4, 8 and the default delete
 * records older than the cutoff. Each case creates its own statement and closes it in finally,
 * even when binding or reading throws.
 */
package app.battery.db;

import T9.B_2;

import java.util.ArrayList;

public final class BatteryDbTask implements ha.c_2 {
    // Selects which statement invoke runs
    public final int operation;
    // First bound parameter: a cutoff timestamp, or the new average for the battery_details updates
    public final long cutoffTime;

    /**
     * Arguments come as value first, then operation; both fields are final, so one object always
     * repeats the same statement.
     */
    public BatteryDbTask(long cutoffTime, int operation) {
        this.operation = operation;
        this.cutoffTime = cutoffTime;
    }

    @Override
    public final Object invoke(Object database) {
        switch (operation) {
            case 0:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    // Only usage rows whose dropId points at a drop at or after the cutoff count;
                    // they are summed per package and sorted by total share, largest first. If no
                    // drop qualifies, there are no groups and the returned list is empty.
                    D2.c_2 _stmt = connection.c0("\n        SELECT\n            packageName,\n            appName,\n            SUM(foregroundTimeMillis) as totalForegroundTime,\n            SUM(backgroundTimeMillis) as totalBackgroundTime,\n            SUM(percentageShare) as totalPercentage\n        FROM app_usage_per_drop\n        WHERE dropId IN (\n            SELECT id FROM battery_percentage_drops WHERE timestamp >= ?\n        )\n        GROUP BY packageName\n        ORDER BY totalPercentage DESC\n    ");
                    long cutoff = this.cutoffTime;
                    ArrayList results;
                    try {
                        _stmt.d(1, cutoff);
                        results = new ArrayList();
                        while (_stmt.r()) {
                            // The two name columns are checked for NULL and become Java null,
                            // while the sums are read as numbers; the share total is read as a
                            // double and narrowed to float.
                            results.add(new AggregatedAppUsage(_stmt.isNull(0) ? null : _stmt.Q(0), _stmt.isNull(1) ? null : _stmt.Q(1), _stmt.getLong(2), _stmt.getLong(3), (float) _stmt.getDouble(4)));
                        }
                    } finally {
                        _stmt.close();
                    }
                    return results;
                }
            case 1:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    // Cases 1 to 3 differ only in the column written, and all of them touch just
                    // the row with id 1.
                    D2.c_2 _stmt = connection.c0("UPDATE battery_details SET avg7dActiveTimeMillis = ? WHERE id = 1");
                    long value = this.cutoffTime;
                    try {
                        _stmt.d(1, value);
                        _stmt.r();
                    } finally {
                        _stmt.close();
                    }
                    return B_2.a;
                }
            case 2:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    D2.c_2 _stmt = connection.c0("UPDATE battery_details SET avg7dStandbyTimeMillis = ? WHERE id = 1");
                    long value = this.cutoffTime;
                    try {
                        _stmt.d(1, value);
                        _stmt.r();
                    } finally {
                        _stmt.close();
                    }
                    return B_2.a;
                }
            case 3:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    D2.c_2 _stmt = connection.c0("UPDATE battery_details SET avg7dScreenOnTimeMillis = ? WHERE id = 1");
                    long value = this.cutoffTime;
                    try {
                        _stmt.d(1, value);
                        _stmt.r();
                    } finally {
                        _stmt.close();
                    }
                    return B_2.a;
                }
            case 4:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    // Strict less-than keeps a drop whose timestamp equals the cutoff, the same
                    // boundary the >= reads use. A purge and a later read with one cutoff
                    // therefore agree on which rows exist.
                    D2.c_2 _stmt = connection.c0("DELETE FROM battery_percentage_drops WHERE timestamp < ?");
                    long cutoff = this.cutoffTime;
                    try {
                        _stmt.d(1, cutoff);
                        _stmt.r();
                    } finally {
                        _stmt.close();
                    }
                    return B_2.a;
                }
            case 5:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    D2.c_2 _stmt = connection.c0("SELECT SUM(percentageDrop) FROM battery_percentage_drops WHERE timestamp >= ?");
                    long cutoff = this.cutoffTime;
                    try {
                        _stmt.d(1, cutoff);
                        // SUM over no matching rows yields SQL NULL, so this returns null rather
                        // than 0 when no drop is recorded since the cutoff. Otherwise the long
                        // total is narrowed to int.
                        return _stmt.r() && !_stmt.isNull(0) ? Integer.valueOf((int) _stmt.getLong(0)) : null;
                    } finally {
                        _stmt.close();
                    }
                }
            case 6:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    // MAX also gives NULL when nothing matches, so a null result means no drop
                    // since the cutoff.
                    D2.c_2 _stmt = connection.c0("SELECT MAX(temperature) FROM battery_percentage_drops WHERE timestamp >= ?");
                    long cutoff = this.cutoffTime;
                    try {
                        _stmt.d(1, cutoff);
                        return _stmt.r() && !_stmt.isNull(0) ? Integer.valueOf((int) _stmt.getLong(0)) : null;
                    } finally {
                        _stmt.close();
                    }
                }
            case 7:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    // The second placeholder is fixed at 10, so this counts drops that ended at 10
                    // percent or lower. COUNT(*) is never NULL, so zero matches return 0, not
                    // null.
                    D2.c_2 _stmt = connection.c0("SELECT COUNT(*) FROM battery_percentage_drops WHERE timestamp >= ? AND toPercent <= ?");
                    long cutoff = this.cutoffTime;
                    try {
                        _stmt.d(1, cutoff);
                        _stmt.d(2, 10);
                        return _stmt.r() && !_stmt.isNull(0) ? Integer.valueOf((int) _stmt.getLong(0)) : null;
                    } finally {
                        _stmt.close();
                    }
                }
            case 8:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    D2.c_2 _stmt = connection.c0("DELETE FROM battery_percentage_gains WHERE timestamp < ?");
                    long cutoff = this.cutoffTime;
                    try {
                        _stmt.d(1, cutoff);
                        _stmt.r();
                    } finally {
                        _stmt.close();
                    }
                    return B_2.a;
                }
            case 9:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    // With bounds 20 and 80, a gain starting at 15 or 85 is counted. One starting
                    // at 20, 50 or 80 is not, because both comparisons are strict.
                    D2.c_2 _stmt = connection.c0("\n        SELECT COUNT(*)\n        FROM battery_percentage_gains\n        WHERE timestamp >= ?\n        AND (fromPercent < ? OR fromPercent > ?)\n    ");
                    long cutoff = this.cutoffTime;
                    try {
                        _stmt.d(1, cutoff);
                        _stmt.d(2, 20);
                        _stmt.d(3, 80);
                        return _stmt.r() && !_stmt.isNull(0) ? Integer.valueOf((int) _stmt.getLong(0)) : null;
                    } finally {
                        _stmt.close();
                    }
                }
            // Operation 10, any larger value and any negative value reach this delete. It filters
            // screen sessions by startTime rather than by timestamp.
            default:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    D2.c_2 _stmt = connection.c0("DELETE FROM screen_sessions WHERE startTime < ?");
                    long cutoff = this.cutoffTime;
                    try {
                        _stmt.d(1, cutoff);
                        _stmt.r();
                    } finally {
                        _stmt.close();
                    }
                    return B_2.a;
                }
        }
    }
}
