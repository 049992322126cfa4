/*
 * Defines the app database's table layout and checks it: one method runs CREATE TABLE and CREATE
 * INDEX statements for seven tables plus room_master_table, another drops those seven tables, and
 * y rebuilds the expected layout of each table to compare with what B0_2.c reads back from the
 * database. The table, column and index names, SQL types and NOT NULL flags in the DDL strings
 * must agree one for one with the expectations in y, or validation reports a mismatch. The hash
 * written into room_master_table is the same string passed as the second argument to the
 * superclass constructor. The callback v turns on foreign keys and then hands the database to the
 * AppDatabase_Impl held in the field.
 */
package app.schema;

import S1.f_2;

import com.calvetec.batteryrepairlife.database.AppDatabase_Impl;

import j5.b_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import t2.w_2;

import w1.k;

import w7.B0_2;

import z2.g_2;
import z2.h_2;
import z2.i_2;

import D2.a_2;

// Creates, drops and validates the tables of the app database.
public final class BatterySchemaCallback extends f_2 {
    /**
     * Set once by the constructor and used only in v, where the opened database is passed to its o
     * method after foreign keys are switched on.
     */
    public final AppDatabase_Impl database;

    public BatterySchemaCallback(AppDatabase_Impl appDatabase_Impl) {
        // The second argument is the same string that a inserts into room_master_table as
        // identity_hash, so a change to one without the other leaves them out of step; the other
        // two arguments are passed through unchanged.
        super(1, "6e682f5e9ad21032d993af83ed1c1a49", "be4d175a68fa2edaf88cafe66e9b8037");
        this.database = appDatabase_Impl;
    }

    @Override // S1.f_2
    public final void a(a_2 batteryDatabase) {
        // Each statement goes to b_2.m in order, and every CREATE uses IF NOT EXISTS, so a table
        // or index that is already there does not make its statement fail. settings and
        // battery_details declare id through a table-level PRIMARY KEY without AUTOINCREMENT,
        // while the five tables below use inline INTEGER PRIMARY KEY AUTOINCREMENT.
        b_2.m(batteryDatabase, "CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER NOT NULL, `chargingAlarmEnabled` INTEGER NOT NULL, `chargingAlarmValue` REAL NOT NULL, `batteryLowAlarmEnabled` INTEGER NOT NULL, `batteryLowAlarmValue` REAL NOT NULL, `temperatureAlarmEnabled` INTEGER NOT NULL, `temperatureAlarmValue` REAL NOT NULL, `temperatureUnit` INTEGER NOT NULL, `batteryStyle` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        b_2.m(batteryDatabase, "CREATE TABLE IF NOT EXISTS `battery_details` (`id` INTEGER NOT NULL, `chargingCycles` INTEGER NOT NULL, `batteryCapacity` INTEGER NOT NULL, `technology` TEXT NOT NULL, `avg7dActiveTimeMillis` INTEGER NOT NULL, `avg7dStandbyTimeMillis` INTEGER NOT NULL, `avg7dScreenOnTimeMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        b_2.m(batteryDatabase, "CREATE TABLE IF NOT EXISTS `battery_percentage_drops` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fromPercent` INTEGER NOT NULL, `toPercent` INTEGER NOT NULL, `percentageDrop` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `durationMillis` INTEGER NOT NULL, `standbyMillis` INTEGER NOT NULL, `temperature` INTEGER NOT NULL, `voltage` INTEGER NOT NULL)");
        // Three single-column indexes on the drops table; each name must match the corresponding
        // index entry built in y, or validation of battery_percentage_drops fails.
        b_2.m(batteryDatabase, "CREATE INDEX IF NOT EXISTS `index_battery_percentage_drops_timestamp` ON `battery_percentage_drops` (`timestamp`)");
        b_2.m(batteryDatabase, "CREATE INDEX IF NOT EXISTS `index_battery_percentage_drops_fromPercent` ON `battery_percentage_drops` (`fromPercent`)");
        b_2.m(batteryDatabase, "CREATE INDEX IF NOT EXISTS `index_battery_percentage_drops_toPercent` ON `battery_percentage_drops` (`toPercent`)");
        b_2.m(batteryDatabase, "CREATE TABLE IF NOT EXISTS `battery_percentage_gains` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fromPercent` INTEGER NOT NULL, `toPercent` INTEGER NOT NULL, `percentageGain` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `durationMillis` INTEGER NOT NULL, `temperature` INTEGER NOT NULL, `voltage` INTEGER NOT NULL)");
        b_2.m(batteryDatabase, "CREATE INDEX IF NOT EXISTS `index_battery_percentage_gains_timestamp` ON `battery_percentage_gains` (`timestamp`)");
        b_2.m(batteryDatabase, "CREATE INDEX IF NOT EXISTS `index_battery_percentage_gains_fromPercent` ON `battery_percentage_gains` (`fromPercent`)");
        b_2.m(batteryDatabase, "CREATE INDEX IF NOT EXISTS `index_battery_percentage_gains_toPercent` ON `battery_percentage_gains` (`toPercent`)");
        b_2.m(batteryDatabase, "CREATE TABLE IF NOT EXISTS `app_usage_per_drop` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dropId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `foregroundTimeMillis` INTEGER NOT NULL, `backgroundTimeMillis` INTEGER NOT NULL, `categoryMultiplier` REAL NOT NULL, `batteryScore` REAL NOT NULL, `percentageShare` REAL NOT NULL, FOREIGN KEY(`dropId`) REFERENCES `battery_percentage_drops`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        b_2.m(batteryDatabase, "CREATE INDEX IF NOT EXISTS `index_app_usage_per_drop_dropId` ON `app_usage_per_drop` (`dropId`)");
        b_2.m(batteryDatabase, "CREATE INDEX IF NOT EXISTS `index_app_usage_per_drop_packageName` ON `app_usage_per_drop` (`packageName`)");
        b_2.m(batteryDatabase, "CREATE TABLE IF NOT EXISTS `daily_battery_stats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `totalDrain` INTEGER NOT NULL, `totalActiveTimeMillis` INTEGER NOT NULL, `totalStandbyTimeMillis` INTEGER NOT NULL, `screenOnTimeMillis` INTEGER NOT NULL, `chargingSessionCount` INTEGER NOT NULL, `totalChargeGained` INTEGER NOT NULL, `maxTemperature` INTEGER NOT NULL, `avgTemperature` INTEGER NOT NULL)");
        b_2.m(batteryDatabase, "CREATE INDEX IF NOT EXISTS `index_daily_battery_stats_date` ON `daily_battery_stats` (`date`)");
        b_2.m(batteryDatabase, "CREATE TABLE IF NOT EXISTS `screen_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `durationMillis` INTEGER NOT NULL, `isScreenOn` INTEGER NOT NULL)");
        b_2.m(batteryDatabase, "CREATE INDEX IF NOT EXISTS `index_screen_sessions_startTime` ON `screen_sessions` (`startTime`)");
        // room_master_table is the only table here without backticks or NOT NULL, and c does not
        // drop it.
        b_2.m(batteryDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps one row: running this again overwrites
        // identity_hash instead of adding a second row.
        b_2.m(batteryDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e682f5e9ad21032d993af83ed1c1a49')");
    }

    /**
     * Drops exactly the seven tables that a creates; their indexes are dropped with them, and
     * room_master_table is left in place. battery_percentage_drops is dropped before
     * app_usage_per_drop, which references it.
     */
    @Override // S1.f_2
    public final void c(a_2 batteryDatabase) {
        b_2.m(batteryDatabase, "DROP TABLE IF EXISTS `settings`");
        b_2.m(batteryDatabase, "DROP TABLE IF EXISTS `battery_details`");
        b_2.m(batteryDatabase, "DROP TABLE IF EXISTS `battery_percentage_drops`");
        b_2.m(batteryDatabase, "DROP TABLE IF EXISTS `battery_percentage_gains`");
        b_2.m(batteryDatabase, "DROP TABLE IF EXISTS `app_usage_per_drop`");
        b_2.m(batteryDatabase, "DROP TABLE IF EXISTS `daily_battery_stats`");
        b_2.m(batteryDatabase, "DROP TABLE IF EXISTS `screen_sessions`");
    }

    /**
     * Empty override; nothing runs at this callback.
     */
    @Override // S1.f_2
    public final void u(a_2 batteryDatabase) {
    }

    @Override // S1.f_2
    public final void v(a_2 batteryDatabase) {
        // Foreign-key enforcement in SQLite is per connection and off unless set, so this must run
        // on every connection before the cascade in app_usage_per_drop can take effect; only after
        // it is the database passed on to the field's o method.
        b_2.m(batteryDatabase, "PRAGMA foreign_keys = ON");
        this.database.o(batteryDatabase);
    }

    /**
     * Empty override; nothing runs at this callback.
     */
    @Override // S1.f_2
    public final void w(a_2 batteryDatabase) {
    }

    @Override // S1.f_2
    public final void x(a_2 batteryDatabase) {
        // The only action here is handing the database to k.e.
        k.e(batteryDatabase);
    }

    /**
     * Checks the seven tables in the same order a creates them and returns at the first mismatch,
     * so later tables are not read. For example, if settings on disk lacked batteryStyle, the
     * first comparison fails and the result is false with a message naming settings and holding
     * the Expected and Found forms; battery_details and the rest are never inspected. A true
     * result with a null message comes only from the last branch, after all seven comparisons
     * agree.
     */
    @Override // S1.f_2
    public final w_2 y(a_2 batteryDatabase) {
        // Each HashMap capacity equals the number of columns put into it (nine here); with the
        // default 0.75 load factor, a capacity of 9 gives a 16-slot table with threshold 12, so
        // the nine puts never resize it.
        HashMap hashMap = new HashMap(9);
        // The first argument is 1 only for id, the column the DDL declares as primary key, and 0
        // for every other column. The type string and the true flag mirror INTEGER NOT NULL in the
        // settings CREATE statement.
        hashMap.put("id", new z2.f_2(1, "id", "INTEGER", null, true, 1));
        hashMap.put("chargingAlarmEnabled", new z2.f_2(0, "chargingAlarmEnabled", "INTEGER", null, true, 1));
        hashMap.put("chargingAlarmValue", new z2.f_2(0, "chargingAlarmValue", "REAL", null, true, 1));
        hashMap.put("batteryLowAlarmEnabled", new z2.f_2(0, "batteryLowAlarmEnabled", "INTEGER", null, true, 1));
        hashMap.put("batteryLowAlarmValue", new z2.f_2(0, "batteryLowAlarmValue", "REAL", null, true, 1));
        hashMap.put("temperatureAlarmEnabled", new z2.f_2(0, "temperatureAlarmEnabled", "INTEGER", null, true, 1));
        hashMap.put("temperatureAlarmValue", new z2.f_2(0, "temperatureAlarmValue", "REAL", null, true, 1));
        hashMap.put("temperatureUnit", new z2.f_2(0, "temperatureUnit", "INTEGER", null, true, 1));
        hashMap.put("batteryStyle", new z2.f_2(0, "batteryStyle", "INTEGER", null, true, 1));
        // Both sets stay empty because the settings DDL declares no foreign key and no index. They
        // fill the third and fourth constructor slots of i_2, which the drops table uses for its
        // index entries and app_usage_per_drop for its foreign key.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        i_2 batteryStatus = new i_2("settings", hashMap, hashSet, hashSet2);
        // Reads the table as it exists in the database; equals decides the outcome, and both sides
        // are embedded in the failure message through string concatenation.
        i_2 foundSettings = B0_2.c(batteryDatabase, "settings");
        if (!batteryStatus.equals(foundSettings)) {
            // The message text names the table and an entity class, then prints the Expected and
            // Found values on separate lines for diagnosis.
            return new w_2(false, "settings(com.calvetec.batteryrepairlife.database.entity.Settings).\n Expected:\n" + batteryStatus + "\n Found:\n" + foundSettings);
        }
        HashMap hashMap2 = new HashMap(7);
        hashMap2.put("id", new z2.f_2(1, "id", "INTEGER", null, true, 1));
        hashMap2.put("chargingCycles", new z2.f_2(0, "chargingCycles", "INTEGER", null, true, 1));
        hashMap2.put("batteryCapacity", new z2.f_2(0, "batteryCapacity", "INTEGER", null, true, 1));
        hashMap2.put("technology", new z2.f_2(0, "technology", "TEXT", null, true, 1));
        hashMap2.put("avg7dActiveTimeMillis", new z2.f_2(0, "avg7dActiveTimeMillis", "INTEGER", null, true, 1));
        hashMap2.put("avg7dStandbyTimeMillis", new z2.f_2(0, "avg7dStandbyTimeMillis", "INTEGER", null, true, 1));
        hashMap2.put("avg7dScreenOnTimeMillis", new z2.f_2(0, "avg7dScreenOnTimeMillis", "INTEGER", null, true, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        i_2 batteryStatus2 = new i_2("battery_details", hashMap2, hashSet3, hashSet4);
        i_2 foundDetails = B0_2.c(batteryDatabase, "battery_details");
        if (!batteryStatus2.equals(foundDetails)) {
            return new w_2(false, "battery_details(com.calvetec.batteryrepairlife.database.entity.BatteryDetails).\n Expected:\n" + batteryStatus2 + "\n Found:\n" + foundDetails);
        }
        HashMap hashMap3 = new HashMap(9);
        hashMap3.put("id", new z2.f_2(1, "id", "INTEGER", null, true, 1));
        hashMap3.put("fromPercent", new z2.f_2(0, "fromPercent", "INTEGER", null, true, 1));
        hashMap3.put("toPercent", new z2.f_2(0, "toPercent", "INTEGER", null, true, 1));
        hashMap3.put("percentageDrop", new z2.f_2(0, "percentageDrop", "INTEGER", null, true, 1));
        hashMap3.put("timestamp", new z2.f_2(0, "timestamp", "INTEGER", null, true, 1));
        hashMap3.put("durationMillis", new z2.f_2(0, "durationMillis", "INTEGER", null, true, 1));
        hashMap3.put("standbyMillis", new z2.f_2(0, "standbyMillis", "INTEGER", null, true, 1));
        hashMap3.put("temperature", new z2.f_2(0, "temperature", "INTEGER", null, true, 1));
        hashMap3.put("voltage", new z2.f_2(0, "voltage", "INTEGER", null, true, 1));
        HashSet hashSet5 = new HashSet(0);
        // Three index entries, one per CREATE INDEX for this table; false and the single ASC entry
        // mirror the non-unique, single-column indexes in the DDL.
        HashSet hashSet6 = new HashSet(3);
        hashSet6.add(new h_2("index_battery_percentage_drops_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        hashSet6.add(new h_2("index_battery_percentage_drops_fromPercent", false, Arrays.asList("fromPercent"), Arrays.asList("ASC")));
        hashSet6.add(new h_2("index_battery_percentage_drops_toPercent", false, Arrays.asList("toPercent"), Arrays.asList("ASC")));
        i_2 batteryStatus3 = new i_2("battery_percentage_drops", hashMap3, hashSet5, hashSet6);
        i_2 foundDrops = B0_2.c(batteryDatabase, "battery_percentage_drops");
        if (!batteryStatus3.equals(foundDrops)) {
            return new w_2(false, "battery_percentage_drops(com.calvetec.batteryrepairlife.database.entity.BatteryPercentageDrop).\n Expected:\n" + batteryStatus3 + "\n Found:\n" + foundDrops);
        }
        HashMap hashMap4 = new HashMap(8);
        hashMap4.put("id", new z2.f_2(1, "id", "INTEGER", null, true, 1));
        hashMap4.put("fromPercent", new z2.f_2(0, "fromPercent", "INTEGER", null, true, 1));
        hashMap4.put("toPercent", new z2.f_2(0, "toPercent", "INTEGER", null, true, 1));
        hashMap4.put("percentageGain", new z2.f_2(0, "percentageGain", "INTEGER", null, true, 1));
        hashMap4.put("timestamp", new z2.f_2(0, "timestamp", "INTEGER", null, true, 1));
        hashMap4.put("durationMillis", new z2.f_2(0, "durationMillis", "INTEGER", null, true, 1));
        hashMap4.put("temperature", new z2.f_2(0, "temperature", "INTEGER", null, true, 1));
        hashMap4.put("voltage", new z2.f_2(0, "voltage", "INTEGER", null, true, 1));
        HashSet hashSet7 = new HashSet(0);
        // Mirrors the three indexes created on battery_percentage_gains; the gains table has no
        // standbyMillis column, so its map holds eight columns where the drops map holds nine.
        HashSet hashSet8 = new HashSet(3);
        hashSet8.add(new h_2("index_battery_percentage_gains_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        hashSet8.add(new h_2("index_battery_percentage_gains_fromPercent", false, Arrays.asList("fromPercent"), Arrays.asList("ASC")));
        hashSet8.add(new h_2("index_battery_percentage_gains_toPercent", false, Arrays.asList("toPercent"), Arrays.asList("ASC")));
        i_2 batteryStatus4 = new i_2("battery_percentage_gains", hashMap4, hashSet7, hashSet8);
        i_2 foundGains = B0_2.c(batteryDatabase, "battery_percentage_gains");
        if (!batteryStatus4.equals(foundGains)) {
            return new w_2(false, "battery_percentage_gains(com.calvetec.batteryrepairlife.database.entity.BatteryPercentageGain).\n Expected:\n" + batteryStatus4 + "\n Found:\n" + foundGains);
        }
        HashMap hashMap5 = new HashMap(9);
        hashMap5.put("id", new z2.f_2(1, "id", "INTEGER", null, true, 1));
        hashMap5.put("dropId", new z2.f_2(0, "dropId", "INTEGER", null, true, 1));
        hashMap5.put("packageName", new z2.f_2(0, "packageName", "TEXT", null, true, 1));
        hashMap5.put("appName", new z2.f_2(0, "appName", "TEXT", null, true, 1));
        hashMap5.put("foregroundTimeMillis", new z2.f_2(0, "foregroundTimeMillis", "INTEGER", null, true, 1));
        hashMap5.put("backgroundTimeMillis", new z2.f_2(0, "backgroundTimeMillis", "INTEGER", null, true, 1));
        hashMap5.put("categoryMultiplier", new z2.f_2(0, "categoryMultiplier", "REAL", null, true, 1));
        hashMap5.put("batteryScore", new z2.f_2(0, "batteryScore", "REAL", null, true, 1));
        hashMap5.put("percentageShare", new z2.f_2(0, "percentageShare", "REAL", null, true, 1));
        // The only non-empty foreign-key set in this method, since app_usage_per_drop is the only
        // table whose DDL has a FOREIGN KEY clause.
        HashSet hashSet9 = new HashSet(1);
        // The referenced table, the strings CASCADE and NO ACTION, and the dropId-to-id column
        // lists mirror the FOREIGN KEY clause of the app_usage_per_drop DDL; changing that clause
        // without changing this entry makes the check fail.
        hashSet9.add(new g_2("battery_percentage_drops", "CASCADE", "NO ACTION", Arrays.asList("dropId"), Arrays.asList("id")));
        HashSet hashSet10 = new HashSet(2);
        // Entries for the two indexes, on dropId and on packageName, created for
        // app_usage_per_drop.
        hashSet10.add(new h_2("index_app_usage_per_drop_dropId", false, Arrays.asList("dropId"), Arrays.asList("ASC")));
        hashSet10.add(new h_2("index_app_usage_per_drop_packageName", false, Arrays.asList("packageName"), Arrays.asList("ASC")));
        i_2 batteryStatus5 = new i_2("app_usage_per_drop", hashMap5, hashSet9, hashSet10);
        i_2 foundAppUsage = B0_2.c(batteryDatabase, "app_usage_per_drop");
        if (!batteryStatus5.equals(foundAppUsage)) {
            return new w_2(false, "app_usage_per_drop(com.calvetec.batteryrepairlife.database.entity.AppUsagePerDrop).\n Expected:\n" + batteryStatus5 + "\n Found:\n" + foundAppUsage);
        }
        HashMap hashMap6 = new HashMap(10);
        hashMap6.put("id", new z2.f_2(1, "id", "INTEGER", null, true, 1));
        // date is the only TEXT column in daily_battery_stats and the only one indexed, matching
        // index_daily_battery_stats_date in a.
        hashMap6.put("date", new z2.f_2(0, "date", "TEXT", null, true, 1));
        hashMap6.put("totalDrain", new z2.f_2(0, "totalDrain", "INTEGER", null, true, 1));
        hashMap6.put("totalActiveTimeMillis", new z2.f_2(0, "totalActiveTimeMillis", "INTEGER", null, true, 1));
        hashMap6.put("totalStandbyTimeMillis", new z2.f_2(0, "totalStandbyTimeMillis", "INTEGER", null, true, 1));
        hashMap6.put("screenOnTimeMillis", new z2.f_2(0, "screenOnTimeMillis", "INTEGER", null, true, 1));
        hashMap6.put("chargingSessionCount", new z2.f_2(0, "chargingSessionCount", "INTEGER", null, true, 1));
        hashMap6.put("totalChargeGained", new z2.f_2(0, "totalChargeGained", "INTEGER", null, true, 1));
        hashMap6.put("maxTemperature", new z2.f_2(0, "maxTemperature", "INTEGER", null, true, 1));
        hashMap6.put("avgTemperature", new z2.f_2(0, "avgTemperature", "INTEGER", null, true, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(1);
        hashSet12.add(new h_2("index_daily_battery_stats_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
        i_2 batteryStatus6 = new i_2("daily_battery_stats", hashMap6, hashSet11, hashSet12);
        i_2 foundDailyStats = B0_2.c(batteryDatabase, "daily_battery_stats");
        if (!batteryStatus6.equals(foundDailyStats)) {
            return new w_2(false, "daily_battery_stats(com.calvetec.batteryrepairlife.database.entity.DailyBatteryStats).\n Expected:\n" + batteryStatus6 + "\n Found:\n" + foundDailyStats);
        }
        HashMap hashMap7 = new HashMap(5);
        hashMap7.put("id", new z2.f_2(1, "id", "INTEGER", null, true, 1));
        hashMap7.put("startTime", new z2.f_2(0, "startTime", "INTEGER", null, true, 1));
        hashMap7.put("endTime", new z2.f_2(0, "endTime", "INTEGER", null, true, 1));
        hashMap7.put("durationMillis", new z2.f_2(0, "durationMillis", "INTEGER", null, true, 1));
        hashMap7.put("isScreenOn", new z2.f_2(0, "isScreenOn", "INTEGER", null, true, 1));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(1);
        hashSet14.add(new h_2("index_screen_sessions_startTime", false, Arrays.asList("startTime"), Arrays.asList("ASC")));
        i_2 batteryStatus7 = new i_2("screen_sessions", hashMap7, hashSet13, hashSet14);
        i_2 foundSessions = B0_2.c(batteryDatabase, "screen_sessions");
        // The test is the reverse of the earlier ones: because this is the last table, a match
        // means all seven agreed, so the success result is returned here and the failure falls
        // through below.
        if (batteryStatus7.equals(foundSessions)) {
            return new w_2(true, null);
        }
        // Reached only when screen_sessions differs after the other six tables matched.
        return new w_2(false, "screen_sessions(com.calvetec.batteryrepairlife.database.entity.ScreenSession).\n Expected:\n" + batteryStatus7 + "\n Found:\n" + foundSessions);
    }
}
