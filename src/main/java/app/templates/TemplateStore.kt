package app.templates

import app.data.DataSource
import app.errors.ErrorCollector
import app.logging.ParsingLogger
import app.provider.LazyProvider

/**
 * The templates read from a data source, parsed through the provided parser.
 */
class TemplateStore(
    val source: DataSource,
    val logger: ParsingLogger,
    val errors: ErrorCollector,
    val parser: LazyProvider,
)
