package materialattrs

import com.calvetec.batteryrepairlife.R

/** Attribute sets read from styles. */
object Styleable {
    /** A calendar item style: insets left, right, top, bottom, then fill colour, shape appearance and overlay, stroke colour and width, text colour. */
    @JvmField
    val CALENDAR_ITEM: IntArray = R.styleable.CalendarItem
}
