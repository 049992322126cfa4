package app.battery.db

import com.calvetec.batteryrepairlife.database.AppDatabase_Impl

/** The battery_percentage_drops DAO: the database and the row insert. */
class DatabaseHolder(val database: AppDatabase_Impl) {
    val second = EntityInsertAdapter(2)
    val db: AppDatabase_Impl get() = database
}
