/*
 * Counts charge gains recorded at or after since whose toPercent is at least minPercent. With
 * minPercent 80, a gain ending at 80 counts and one ending at 79 does not. COUNT(*) always yields
 * one row, so zero matches return 0.
 */
package app.battery.db;

public final class GainCountQuery implements ha.c_2 {
    public final long since;
    public final int minPercent;

    public GainCountQuery(long since, int minPercent) {
        this.since = since;
        this.minPercent = minPercent;
    }

    @Override
    public final Object invoke(Object database) {
        D2.a_2 connection = (D2.a_2) database;
        D2.c_2 _stmt = connection.c0("SELECT COUNT(*) FROM battery_percentage_gains WHERE timestamp >= ? AND toPercent >= ?");
        long since = this.since;
        int minPercent = this.minPercent;
        try {
            _stmt.d(1, since);
            _stmt.d(2, minPercent);
            return _stmt.r() && !_stmt.isNull(0) ? Integer.valueOf((int) _stmt.getLong(0)) : null;
        } finally {
            _stmt.close();
        }
    }
}
