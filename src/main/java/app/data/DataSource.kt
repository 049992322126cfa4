package app.data

import android.content.Context
import app.sqlite.SourceConfig

/**
 * Where stored data comes from: a database in the app's context, named by its prefix.
 */
class DataSource(val context: Context, val config: SourceConfig, val namePrefix: String)
