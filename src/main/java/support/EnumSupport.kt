package support

import enums.EnumEntryList
import kotlin.enums.EnumEntries

/** Entries of a Java enum, backed by its values() array. */
object EnumSupport {
    @JvmStatic
    fun <E : Enum<E>> entriesOf(values: Array<E>): EnumEntries<E> = EnumEntryList(values)
}
