/*
 * Writes one on/off alarm flag into the settings row with id 1. The column is chosen by operation:
 * 0 is the charging alarm, 1 the temperature alarm, and any other value the battery-low alarm.
 * invoke runs a single UPDATE on the given connection and closes the statement.
 */
package app.battery.db;

import T9.B_2;

public final class AlarmSettingUpdate implements ha.c_2 {
    // Selects which alarm setting invoke updates
    public final int operation;
    /**
     * Written as 1 when true and 0 when false, because the column receives an integer.
     */
    public final boolean enabled;

    /**
     * Arguments come as enabled, then operation, the reverse of the field order.
     */
    public AlarmSettingUpdate(boolean enabled, int operation) {
        this.operation = operation;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object database) {
        switch (operation) {
            case 0:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    D2.c_2 _stmt = connection.c0("UPDATE settings SET chargingAlarmEnabled = ? WHERE id = 1");
                    long value = this.enabled ? 1 : 0;
                    // The close sits in finally, so the statement is released even when the write
                    // throws; if no row has id 1, the UPDATE changes nothing.
                    try {
                        _stmt.d(1, value);
                        _stmt.r();
                    } finally {
                        _stmt.close();
                    }
                    return B_2.a;
                }
            case 1:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    D2.c_2 _stmt = connection.c0("UPDATE settings SET temperatureAlarmEnabled = ? WHERE id = 1");
                    long value = this.enabled ? 1 : 0;
                    try {
                        _stmt.d(1, value);
                        _stmt.r();
                    } finally {
                        _stmt.close();
                    }
                    return B_2.a;
                }
            // Every operation other than 0 or 1 lands here, so 2 and -1 both update
            // batteryLowAlarmEnabled.
            default:
                {
                    D2.a_2 connection = (D2.a_2) database;
                    D2.c_2 _stmt = connection.c0("UPDATE settings SET batteryLowAlarmEnabled = ? WHERE id = 1");
                    long value = this.enabled ? 1 : 0;
                    try {
                        _stmt.d(1, value);
                        _stmt.r();
                    } finally {
                        _stmt.close();
                    }
                    return B_2.a;
                }
        }
    }
}
