package c1

import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** The indent of the first line and of the rest, each a packed text size (see j5.b_2.C). */
fun q_2(firstLine: Long, restLine: Long) = TextIndent(textUnit(firstLine), textUnit(restLine))

private fun textUnit(packed: Long) = TextUnit(Float.fromBits(packed.toInt()), TextUnitType(packed and 0xff00000000L))
