/*
 * Restores a range of values from their stored forms, picking the job by the integer kind given at
 * construction. invoke casts its single argument to the type that kind expects and returns the
 * rebuilt value: Compose text objects from saved lists, one-row entity reads from database tables,
 * serializer lookups, and setup for JSON element names. Many text kinds pass nested items to the
 * function stored in the c field of an R0.F_2 member and cast what comes back, so nested
 * structures are rebuilt in the same pass. An argument of the wrong type makes the cast throw
 * ClassCastException, and a required item that is null makes a !! throw NullPointerException.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package app.serial

import android.util.Log
import entity.AppSettings
import entity.BatteryDetails
import entity.DailyBatteryStats
import entity.ScreenSession
import java.util.Locale
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlin.reflect.KClass

class ValueDecoder(val kind: Int) : ha.c_2 {

    /**
     * Always produces kind 0; the owner serializer is not stored or read.
     */
    constructor(owner: KSerializer<*>) : this(0)

    override fun invoke(argument: Any?): Any? {
        when (kind) {
        0 -> {
            // Clears the builder's b field to an empty list; no other state is touched.
            val builder = argument as Ha.a_2
            builder.b = emptyList()
            return Unit
        }
        1 -> {
            val input = argument as KClass<*>
            // Tries W6.g_2.i0 first and falls back to Fa.g_2 only when Ja.b0_2.g accepts the
            // class; if both fail, the method returns null at once.
            val serializer = W6.g_2.i0(input) ?: if (Ja.b0_2.g(input)) {
                Fa.g_2(input)
            } else {
                return null
            }
            return serializer
        }
        2 -> {
            val input = argument as KClass<*>
            // Uses the same two-step lookup as kind 1, but the found serializer is passed to
            // T2.t_2.F before it is returned, and a failed lookup yields null.
            val serializer = W6.g_2.i0(input) ?: if (Ja.b0_2.g(input)) {
                Fa.g_2(input)
            } else {
                null
            }
            return if (serializer != null) T2.t_2.F(serializer) else null
        }
        3 -> {
            val builder = argument as Ha.a_2
            // Adds five named entries to the builder, one per JSON element type, in this order;
            // each pairs a name with Ka.q_2 applied to a B2.a_2 value.
            Ha.a_2.a(builder, "JsonPrimitive", Ka.q_2(B2.a_2(4)))
            Ha.a_2.a(builder, "JsonNull", Ka.q_2(B2.a_2(5)))
            Ha.a_2.a(builder, "JsonLiteral", Ka.q_2(B2.a_2(6)))
            Ha.a_2.a(builder, "JsonObject", Ka.q_2(B2.a_2(7)))
            Ha.a_2.a(builder, "JsonArray", Ka.q_2(B2.a_2(8)))
            return Unit
        }
        4 -> {
            val it = argument as Map.Entry<*, *>
            val key = it.key as String
            val value = it.value as JsonElement
            // Joins one map entry into "key:value": La.M_2.a writes the key into the builder, then
            // the value is appended through its toString.
            return buildString {
                La.M_2.a(this, key)
                append(':')
                append(value)
            }
        }
        5, 6 -> {
            // Reads at most one row, the row whose id is 1; when no such row exists r() is false
            // and null is returned.
            val cursor = (argument as D2.a_2).c0("SELECT * FROM battery_details WHERE id = 1")
            try {
                val statement = cursor
                // Each value returned here for a column name is used as the index in the getters
                // below, so all lookups happen before the row is stepped.
                val id = w7.C_2.d(statement, "id")
                val chargingCycles = w7.C_2.d(statement, "chargingCycles")
                val batteryCapacity = w7.C_2.d(statement, "batteryCapacity")
                val technology = w7.C_2.d(statement, "technology")
                val avg7dActive = w7.C_2.d(statement, "avg7dActiveTimeMillis")
                val avg7dStandby = w7.C_2.d(statement, "avg7dStandbyTimeMillis")
                val avg7dScreenOn = w7.C_2.d(statement, "avg7dScreenOnTimeMillis")
                return if (statement.r()) {
                    // Integer columns are read as Long and narrowed with toInt, which keeps only
                    // the low 32 bits; technology is the only nullable column and maps to null
                    // when SQL NULL.
                    BatteryDetails(
                        statement.getLong(id).toInt(),
                        statement.getLong(chargingCycles).toInt(),
                        statement.getLong(batteryCapacity).toInt(),
                        if (statement.isNull(technology)) null else statement.Q(technology),
                        statement.getLong(avg7dActive),
                        statement.getLong(avg7dStandby),
                        statement.getLong(avg7dScreenOn)
                    )
                } else null
            } finally {
                // Closing in finally releases the cursor on every path, including an early return
                // or a thrown read.
                cursor.close()
            }
        }
        7 -> {
            // Returns the row with the smallest date, compared as stored (text compares by
            // characters), or null when the table is empty.
            val cursor = (argument as D2.a_2).c0("SELECT * FROM daily_battery_stats ORDER BY date ASC LIMIT 1")
            try {
                val statement = cursor
                val id = w7.C_2.d(statement, "id")
                val date = w7.C_2.d(statement, "date")
                val totalDrain = w7.C_2.d(statement, "totalDrain")
                val totalActiveTime = w7.C_2.d(statement, "totalActiveTimeMillis")
                val totalStandbyTime = w7.C_2.d(statement, "totalStandbyTimeMillis")
                val screenOnTime = w7.C_2.d(statement, "screenOnTimeMillis")
                val chargingSessionCount = w7.C_2.d(statement, "chargingSessionCount")
                val totalChargeGained = w7.C_2.d(statement, "totalChargeGained")
                val maxTemperature = w7.C_2.d(statement, "maxTemperature")
                val avgTemperature = w7.C_2.d(statement, "avgTemperature")
                return if (statement.r()) {
                    // id and the three time totals keep their Long width; drain, session count,
                    // charge gained and both temperatures are narrowed to Int.
                    DailyBatteryStats(
                        statement.getLong(id),
                        if (statement.isNull(date)) null else statement.Q(date),
                        statement.getLong(totalDrain).toInt(),
                        statement.getLong(totalActiveTime),
                        statement.getLong(totalStandbyTime),
                        statement.getLong(screenOnTime),
                        statement.getLong(chargingSessionCount).toInt(),
                        statement.getLong(totalChargeGained).toInt(),
                        statement.getLong(maxTemperature).toInt(),
                        statement.getLong(avgTemperature).toInt()
                    )
                } else null
            } finally {
                cursor.close()
            }
        }
        8 -> {
            // Picks the newest session whose endTime is 0, comparing by startTime; null when no
            // row has endTime 0.
            val cursor = (argument as D2.a_2).c0(
                "\n        SELECT * FROM screen_sessions\n        WHERE endTime = 0\n        ORDER BY startTime DESC\n        LIMIT 1\n    "
            )
            try {
                val statement = cursor
                val id = w7.C_2.d(statement, "id")
                val startTime = w7.C_2.d(statement, "startTime")
                val endTime = w7.C_2.d(statement, "endTime")
                val durationMillis = w7.C_2.d(statement, "durationMillis")
                val isScreenOn = w7.C_2.d(statement, "isScreenOn")
                return if (statement.r()) {
                    // isScreenOn is stored as an integer: 0 becomes false and any other value, for
                    // example 1 or 2, becomes true.
                    ScreenSession(
                        statement.getLong(id),
                        statement.getLong(startTime),
                        statement.getLong(endTime),
                        statement.getLong(durationMillis),
                        statement.getLong(isScreenOn).toInt() != 0
                    )
                } else null
            } finally {
                cursor.close()
            }
        }
        9, 10 -> {
            // Reads the single settings row with id 1, or returns null when it is absent.
            val cursor = (argument as D2.a_2).c0("SELECT * FROM settings WHERE id = 1")
            try {
                val statement = cursor
                val id = w7.C_2.d(statement, "id")
                val chargingAlarmEnabled = w7.C_2.d(statement, "chargingAlarmEnabled")
                val chargingAlarmValue = w7.C_2.d(statement, "chargingAlarmValue")
                val batteryLowAlarmEnabled = w7.C_2.d(statement, "batteryLowAlarmEnabled")
                val batteryLowAlarmValue = w7.C_2.d(statement, "batteryLowAlarmValue")
                val temperatureAlarmEnabled = w7.C_2.d(statement, "temperatureAlarmEnabled")
                val temperatureAlarmValue = w7.C_2.d(statement, "temperatureAlarmValue")
                val temperatureUnit = w7.C_2.d(statement, "temperatureUnit")
                val batteryStyle = w7.C_2.d(statement, "batteryStyle")
                return if (statement.r()) {
                    // Flag columns become true for any nonzero value; the three alarm values are
                    // read as Double and narrowed to Float, so for example 80.0 becomes 80.0f.
                    AppSettings(
                        statement.getLong(id).toInt(),
                        statement.getLong(chargingAlarmEnabled).toInt() != 0,
                        statement.getDouble(chargingAlarmValue).toFloat(),
                        statement.getLong(batteryLowAlarmEnabled).toInt() != 0,
                        statement.getDouble(batteryLowAlarmValue).toFloat(),
                        statement.getLong(temperatureAlarmEnabled).toInt() != 0,
                        statement.getDouble(temperatureAlarmValue).toFloat(),
                        statement.getLong(temperatureUnit).toInt(),
                        statement.getLong(batteryStyle).toInt()
                    )
                } else null
            } finally {
                cursor.close()
            }
        }
        11 -> {
            val it = argument as Any
            // Returns false only for ParagraphStyle instances and true for every other item.
            return it !is ParagraphStyle
        }
        12 -> {
            val output = argument as R0.t_2
            // Starts a builder with "[", the b field and ", ", then hands it with the c field and
            // ')' to B.h_2.o, whose result is returned.
            return B.h_2.o(StringBuilder("[").append(output.b).append(", "), output.c, ')')
        }
        13 -> {
            val input = argument as List<*>
            // The function stored in R0.F_2.h.c is invoked for each present item, and its result
            // is cast to SpanStyle.
            val restore = R0.F_2.h.c as ha.c_2
            // a stored false or null means the style is absent
            val firstItem = input[0]
            val first = if (firstItem == false || firstItem == null) null else restore.invoke(firstItem) as SpanStyle?
            val secondItem = input[1]
            val second = if (secondItem == false || secondItem == null) null else restore.invoke(secondItem) as SpanStyle?
            val thirdItem = input[2]
            val third = if (thirdItem == false || thirdItem == null) null else restore.invoke(thirdItem) as SpanStyle?
            val fourthItem = input[3]
            val fourth = if (fourthItem == false || fourthItem == null) null else restore.invoke(fourthItem) as SpanStyle?
            return TextLinkStyles(first, second, third, fourth)
        }
        14 -> {
            val input = argument as List<*>
            // Position 1 holds the annotations and position 0 the text; false or null annotations
            // become null.
            val annotationsItem = input[1]
            val saver = R0.F_2.a
            @Suppress("UNCHECKED_CAST")
            val annotations = if (annotationsItem == false || annotationsItem == null) null
                else (saver.c as ha.c_2).invoke(annotationsItem) as List<Nothing>?
            val textItem = input[0]
            val text = if (textItem != null) textItem as String else null
            // The text must be present: a null at position 0 throws here.
            return R0.i_2(annotations, text!!)
        }
        15 -> {
            val input = argument as Int
            // Wraps the Int directly in c1.l_2 with no range check in this code.
            return c1.l_2(input)
        }
        16 -> {
            val input = argument as List<*>
            // Accepts any Number, so a stored Int such as 1 becomes 1.0f as readily as a stored
            // Float.
            val x = (input[0] as Number).toFloat()
            val y = (input[1] as Number).toFloat()
            return TextGeometricTransform(x, y)
        }
        17 -> {
            val input = argument as List<*>
            val restore = R0.F_2.q.c
            val firstItem = input[0]
            // Both items go through the function in R0.F_2.q.c, and the a field of each result is
            // kept; a null item, or a null result, throws at the !!.
            val firstUnit = if (firstItem != null) restore.invoke(firstItem) as d1.o_2? else null
            val first = firstUnit!!.a
            val secondItem = input[1]
            val secondUnit = if (secondItem != null) restore.invoke(secondItem) as d1.o_2? else null
            val second = secondUnit!!.a
            return c1.q_2(first, second)
        }
        18 -> {
            val input = argument as Int
            // FontWeight only accepts weights from 1 to 1000, so a stored value outside that range
            // throws IllegalArgumentException.
            return FontWeight(input)
        }
        19 -> {
            val value = argument as Float
            // Wraps the stored Float as the shift multiplier without conversion.
            return BaselineShift(value)
        }
        20 -> {
            val input = argument as List<*>
            val original = (input[0] as Int?)!!
            val exclusive = (input[1] as Int?)!!
            // Both ints are required; they are combined by R0.G_2.b and the result is wrapped in
            // R0.O_2.
            return R0.O_2(R0.G_2.b(original, exclusive))
        }
        21 -> {
            val input = argument as List<*>
            val colorItem = input[0]
            // false at position 0 selects the constant o0.q_2.g, while an Int is converted by
            // o0.H_2.c; null leaves color null and the !! below throws.
            val color = if (colorItem != null) {
                if (colorItem == false) {
                    o0.q_2(o0.q_2.g)
                } else {
                    o0.q_2(o0.H_2.c(colorItem as Int))
                }
            } else null
            val colorValue = color!!.a
            val offsetItem = input[1]
            // The offset at position 1 is rebuilt by the function in R0.F_2.r.c, and blurRadius at
            // position 2 must be a non-null Float.
            val offset = if (offsetItem != null) R0.F_2.r.c.invoke(offsetItem) as n0.a_2? else null
            val offsetValue = offset!!.a
            val blurRadius = (input[2] as Float?)!!
            return o0.K_2(colorValue, offsetValue, blurRadius)
        }
        22 -> {
            val input = argument
            // false stands for the unspecified value
            if (input == false) {
                return d1.o_2(d1.o_2.c)
            }
            // Otherwise the list holds the number at position 0 and its d1.p_2 type at position 1;
            // j5.b_2.C combines the type's a field with the number.
            val value = ((input as List<*>)[0] as Float?)!!
            val type = (input[1] as d1.p_2?)!!
            return d1.o_2(j5.b_2.C(type.a, value))
        }
        23 -> {
            val input = argument as List<*>
            val url = (input[0] as String?)!!
            val stylesItem = input[1]
            val saver = R0.F_2.i
            // Same absent-value rule as kind 13: false or null gives null styles, while the url
            // itself must be non-null.
            val styles = if (stylesItem == false || stylesItem == null) null
                else (saver.c as ha.c_2).invoke(stylesItem) as TextLinkStyles?
            return LinkAnnotation.Url(url, styles)
        }
        24 -> {
            val input = argument
            // false stands for the unspecified offset
            if (input == false) return n0.a_2(9205357640488583168L)
            // Otherwise the list must hold two non-null Floats, x then y.
            val list = input as List<*>
            val x = (list[0] as Float?)!!
            val y = (list[1] as Float?)!!
            // both floats' raw bits packed into one long, x in the high half
            val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            return n0.a_2(packed)
        }
        25 -> {
            val input = argument as List<*>
            val elements = ArrayList<Y0.a_2>(input.size)
            for (i in 0 until input.size) {
                val item = input[i]
                val saver = R0.F_2.t
                // Each item is rebuilt by the function in R0.F_2.t.c in list order; a false or
                // null item becomes null and the !! throws, so a saved list may contain no gaps.
                val locale = if (item == false || item == null) null
                    else (saver.c as ha.c_2).invoke(item) as Y0.a_2?
                elements.add(locale!!)
            }
            return LocaleList(elements)
        }
        26 -> {
            val input = argument as List<*>
            // Same rule as kind 25, but the result is a plain list of restored AnnotatedString.Range values.
            val elements = ArrayList<Any>(input.size)
            for (i in 0 until input.size) {
                val item = input[i]
                val saver = R0.F_2.b
                // Each item goes through the function in R0.F_2.b.c, and list order is kept.
                val range = if (item == false || item == null) null
                    else (saver.c as ha.c_2).invoke(item) as AnnotatedString.Range<*>?
                elements.add(range!!)
            }
            return elements
        }
        27 -> {
            val input = argument as String
            // forLanguageTag drops the first ill-formed subtag and everything after it, so "en_US"
            // resolves to "und" and is logged, while "en-US" keeps both parts.
            val locale = Locale.forLanguageTag(input)
            if (locale.toLanguageTag() == "und") {
                Log.e("Locale", "The language tag $input is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
            }
            // An undetermined locale is still returned after the log line; the bad tag causes no
            // exception.
            return Y0.a_2(locale)
        }
        28 -> {
            val input = argument as List<*>
            // All three positions must be non-null, but only the a fields of the first two reach
            // c1.i_2.
            val alignment = (input[0] as c1.f_2?)!!.a
            val trim = (input[1] as c1.h_2?)!!.a
            (input[2] as c1.g_2?)!!
            return c1.i_2(alignment, trim)
        }
        else -> {
            // Every other kind, including negative ones, lands here and reads a five-item list:
            // type, body, start, end and tag, with the body at position 1.
            val input = argument as List<*>
            val type = (input[0] as R0.k?)!!
            val start = (input[2] as Int?)!!
            val end = (input[3] as Int?)!!
            val tag = (input[4] as String?)!!
            // The type decides which member of R0.F_2 restores the body; a false or null body
            // becomes null and then throws at the !!, so every range needs a body.
            return when (type) {
                R0.k.Paragraph -> {
                    val item = input[1]
                    val saver = R0.F_2.g
                    val body = if (!(item == false || item == null)) {
                        (saver.c as ha.c_2).invoke(item) as ParagraphStyle?
                    } else null
                    // The range keeps the stored start and end unchanged, for example 0 and 5 for
                    // the first five characters, with the tag attached.
                    AnnotatedString.Range(body!!, start, end, tag)
                }
                R0.k.Span -> {
                    val item = input[1]
                    val saver = R0.F_2.h
                    val body = if (!(item == false || item == null)) {
                        (saver.c as ha.c_2).invoke(item) as SpanStyle?
                    } else null
                    AnnotatedString.Range(body!!, start, end, tag)
                }
                R0.k.VerbatimTts -> {
                    val item = input[1]
                    val saver = R0.F_2.c
                    val body = if (!(item == false || item == null)) {
                        (saver.c as ha.c_2).invoke(item) as VerbatimTtsAnnotation?
                    } else null
                    AnnotatedString.Range(body!!, start, end, tag)
                }
                R0.k.Url -> {
                    val item = input[1]
                    val saver = R0.F_2.d
                    val body = if (!(item == false || item == null)) {
                        (saver.c as ha.c_2).invoke(item) as UrlAnnotation?
                    } else null
                    AnnotatedString.Range(body!!, start, end, tag)
                }
                R0.k.Link -> {
                    val item = input[1]
                    val saver = R0.F_2.e
                    val body = if (!(item == false || item == null)) {
                        (saver.c as ha.c_2).invoke(item) as LinkAnnotation.Url?
                    } else null
                    AnnotatedString.Range(body!!, start, end, tag)
                }
                R0.k.Clickable -> {
                    val item = input[1]
                    val saver = R0.F_2.f
                    val body = if (!(item == false || item == null)) {
                        (saver.c as ha.c_2).invoke(item) as LinkAnnotation.Clickable?
                    } else null
                    AnnotatedString.Range(body!!, start, end, tag)
                }
                // A String body is stored raw, not through a saver.
                R0.k.String -> {
                    val item = input[1]
                    var body: String? = null
                    if (item != null) {
                        // A non-String item here throws ClassCastException, and a null item throws
                        // at the !! below.
                        body = item as String
                    }
                    AnnotatedString.Range(body!!, start, end, tag)
                }
                else -> throw A5.o_2(6)
            }
        }
        }
    }
}
