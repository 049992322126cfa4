package D2

import androidx.sqlite.SQLiteConnection

/**
 * A connection to the app database, as the app's driver hands it to Room.
 */
interface a_2 : SQLiteConnection
