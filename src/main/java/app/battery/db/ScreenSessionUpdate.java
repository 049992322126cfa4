/*
 * Finishes a screen session by writing its end time and duration into the screen_sessions row
 * whose id equals sessionId, leaving other columns unchanged. The three values fill the
 * placeholders in the order endTime, durationMillis, id. An id with no matching row updates
 * nothing.
 */
package app.battery.db;

import T9.B_2;

public final class ScreenSessionUpdate implements ha.c_2 {
    public final long endTime;
    public final long durationMillis;
    public final long sessionId;

    public ScreenSessionUpdate(long endTime, long durationMillis, long sessionId) {
        this.endTime = endTime;
        this.durationMillis = durationMillis;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object database) {
        D2.a_2 connection = (D2.a_2) database;
        D2.c_2 _stmt = connection.c0("\n        UPDATE screen_sessions\n        SET endTime = ?, durationMillis = ?\n        WHERE id = ?\n    ");
        long endTime = this.endTime;
        long durationMillis = this.durationMillis;
        long sessionId = this.sessionId;
        try {
            _stmt.d(1, endTime);
            _stmt.d(2, durationMillis);
            _stmt.d(3, sessionId);
            _stmt.r();
        } finally {
            _stmt.close();
        }
        return B_2.a;
    }
}
