/*
 * Runs one of several actions chosen by kind against the input passed to invoke. Branches 0, 1, 3
 * and 4 each write value into one column of row id 1 in battery_details or settings. Branch 2
 * reads the latest battery_percentage_drops rows into a list, branch 5 always throws, branch 6
 * draws a glowing ring arc, and the last branch scales a float taken from the input. Every
 * database branch casts the input to a_2, gets its statement from c0 and closes it in a finally
 * block, so the statement is released whether the branch returns or throws.
 */
package app.battery.db

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import entity.BatteryPercentageDrop
import app.battery.widget.pulseColor
import app.battery.widget.trackColor
import D2.a_2
import o0.F_2
import o0.H_2
import o0.I_2
import o0.q_2
import w7.C_2

// One callback class for several actions: [kind] picks the action, [value] is its integer argument.
class BatteryActions(
    val value: Int,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(
        input: Any?
    ): Any? {
        when (kind) {

            0 -> {
                // The cast throws ClassCastException before any statement exists when the input is
                // not an a_2, so the finally block does not run in that case.
                var statement = (input as a_2).c0("UPDATE battery_details SET chargingCycles = ? WHERE id = 1")
                try {
                    val _tmp = this.value
                    // The Int is widened to Long before being passed at index 1, and widening
                    // never changes the number, so 5 goes in as 5L.
                    val _tmp_1 = _tmp.toLong()
                    statement.d(1, _tmp_1)
                    statement.r()
                    return Unit
                } finally {

                    // The close runs after return Unit has been evaluated, and it also runs when
                    // either statement call throws.
                    statement.close()
                }
            }

            1 -> {
                // Same shape as branch 0, with batteryCapacity as the target column; the WHERE
                // clause restricts the write to the row whose id is 1.
                var statement = (input as a_2).c0("UPDATE battery_details SET batteryCapacity = ? WHERE id = 1")
                try {
                    val _tmp = this.value
                    val _tmp_1 = _tmp.toLong()
                    statement.d(1, _tmp_1)
                    statement.r()
                    return Unit
                } finally {

                    statement.close()
                }
            }

            2 -> {
                // Here value is the row limit, the only parameter: with value 10 at most ten rows
                // come back, newest timestamp first.
                var statement = (input as a_2).c0("SELECT * FROM battery_percentage_drops ORDER BY timestamp DESC LIMIT ?")
                try {
                    val _tmp = this.value
                    val _tmp_1 = _tmp.toLong()
                    statement.d(1, _tmp_1)
                    // Column positions are found by name through C_2.d once, before any row is
                    // read, and reused for every row.
                    var _columnIndexOfId = C_2.d(statement, "id")
                    var _columnIndexOfFromPercent = C_2.d(statement, "fromPercent")
                    var _columnIndexOfToPercent = C_2.d(statement, "toPercent")
                    var _columnIndexOfPercentageDrop = C_2.d(statement, "percentageDrop")
                    var _columnIndexOfTimestamp = C_2.d(statement, "timestamp")
                    var _columnIndexOfDurationMillis = C_2.d(statement, "durationMillis")
                    var _columnIndexOfStandbyMillis = C_2.d(statement, "standbyMillis")
                    var _columnIndexOfTemperature = C_2.d(statement, "temperature")
                    var _columnIndexOfVoltage = C_2.d(statement, "voltage")
                    var _result = ArrayList<BatteryPercentageDrop>()
                    while (true) {
                        // The loop stops the first time r returns false; with no matching rows the
                        // list stays empty and is returned empty, not null.
                        if (!statement.r()) {
                            break
                        }
                        var _item: BatteryPercentageDrop
                        val _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpFromPercent = statement.getLong(_columnIndexOfFromPercent)
                        // Percent, temperature and voltage columns are read as Long and narrowed
                        // with toInt, which keeps only the low 32 bits, so a stored value beyond
                        // the Int range would wrap.
                        var _tmp_2 = _tmpFromPercent.toInt()
                        val _tmpToPercent = statement.getLong(_columnIndexOfToPercent)
                        var _tmp_3 = _tmpToPercent.toInt()
                        val _tmpPercentageDrop = statement.getLong(_columnIndexOfPercentageDrop)
                        var _tmp_4 = _tmpPercentageDrop.toInt()
                        val _tmpTimestamp = statement.getLong(_columnIndexOfTimestamp)
                        val _tmpDurationMillis = statement.getLong(_columnIndexOfDurationMillis)
                        val _tmpStandbyMillis = statement.getLong(_columnIndexOfStandbyMillis)
                        val _tmpTemperature = statement.getLong(_columnIndexOfTemperature)
                        var _tmp_5 = _tmpTemperature.toInt()
                        val _tmpVoltage = statement.getLong(_columnIndexOfVoltage)
                        var _tmp_6 = _tmpVoltage.toInt()
                        _item = BatteryPercentageDrop(_tmpId, _tmp_2, _tmp_3, _tmp_4, _tmpTimestamp, _tmpDurationMillis, _tmpStandbyMillis, _tmp_5, _tmp_6)
                        _result.add(_item)
                    }
                    // Rows are appended in the order the query yields them, so index 0 holds the
                    // newest timestamp.
                    return _result
                } finally {

                    statement.close()
                }
            }

            3 -> {
                // Writes value into batteryStyle of the settings row with id 1; nothing is read
                // back.
                var statement = (input as a_2).c0("UPDATE settings SET batteryStyle = ? WHERE id = 1")
                try {
                    val _tmp = this.value
                    val _tmp_1 = _tmp.toLong()
                    statement.d(1, _tmp_1)
                    statement.r()
                    return Unit
                } finally {

                    statement.close()
                }
            }

            4 -> {
                // Same pattern for temperatureUnit, again only on the settings row with id 1.
                var statement = (input as a_2).c0("UPDATE settings SET temperatureUnit = ? WHERE id = 1")
                try {
                    val _tmp = this.value
                    val _tmp_1 = _tmp.toLong()
                    statement.d(1, _tmp_1)
                    statement.r()
                    return Unit
                } finally {

                    statement.close()
                }
            }

            5 -> {
                // A non-Int input fails this cast; otherwise the input is ignored and the branch
                // always throws, so value 7 gives the message ending "at index 7.".
                input as Int
                var s = "Collection doesn't contain element at index "
                var s2 = "."
                throw IndexOutOfBoundsException("$s$value$s2")
            }

            6 -> {
                val drawScope = input as q0.d_2
                // Ring radius and per-layer glow width scale with the canvas width.
                val initRadius = Float.fromBits((drawScope.j() shr 32).toInt()) * 0.295f
                // The high 32 bits of drawScope.j() hold a float; for 400f, initRadius is 118 and
                // strokeStep is 24.
                val strokeStep = Float.fromBits((drawScope.j() shr 32).toInt()) * 0.06f
                val width = Float.fromBits((drawScope.j() shr 32).toInt())
                // The low 32 bits give height, unpacked the same way as the high half.
                val height = Float.fromBits((drawScope.j() and 0xFFFFFFFFL).toInt())
                // arcSize re-packs width into the high half and height into the low half; topLeft
                // packs two zero floats whose raw bits are 0, so topLeft is 0L.
                val arcSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
                val topLeft = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                // The center is half of each dimension, so 400 by 300 gives (200, 150), and the
                // gradient radius is half the width, 200.
                val centerX = Float.fromBits((drawScope.j() shr 32).toInt()) / 2.0f
                val centerY = Float.fromBits((drawScope.j() and 0xFFFFFFFFL).toInt()) / 2.0f
                val gradientRadius = Float.fromBits((drawScope.j() shr 32).toInt()) / 2.0f
                val brush = F_2(
                    listOf(q_2(pulseColor), q_2(trackColor)),
                    (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL),
                    gradientRadius
                )
                // value is read as a percentage of a full turn: 75 gives 270 degrees, 0 gives 0,
                // and anything over 100 gives more than 360.
                val sweepAngle = value / 100.0f * 360.0f
                // Three blurred glow layers, widest first, drawn before the progress arc.
                var glowLayer = 3
                while (glowLayer > 0) {
                    val pen = H_2.g()
                    // Opacity rises as layers narrow: layers 3, 2 and 1 get alpha 0.1, 0.15 and
                    // 0.3.
                    val alpha = 0.3f / glowLayer
                    val radialGradient = RadialGradient(centerX, centerY, gradientRadius, intArrayOf(H_2.x(q_2.b(pulseColor, alpha)), H_2.x(q_2.b(trackColor, alpha))), null, Shader.TileMode.CLAMP)
                    // With strokeStep 24 the blur radii are 72, 48 and 24, and with initRadius 118
                    // the values passed to pen.B are 154, 142 and 130.
                    val blurRadius = strokeStep * glowLayer
                    pen.B(0.5f * blurRadius + initRadius)
                    val paint = pen.c as Paint
                    paint.setStyle(Paint.Style.STROKE)
                    paint.setStrokeCap(Paint.Cap.ROUND)
                    paint.setShader(radialGradient)
                    paint.setMaskFilter(BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL))
                    val canvas = drawScope.e0().i()
                    val left = Float.fromBits((topLeft shr 32).toInt())
                    val top = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
                    // Because topLeft is zero, the rectangle passed to canvas.n spans (0, 0) to
                    // (width, height).
                    val right = Float.fromBits((arcSize shr 32).toInt()) + Float.fromBits((topLeft shr 32).toInt())
                    val bottom = Float.fromBits((arcSize and 0xFFFFFFFFL).toInt()) + Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
                    canvas.n(left, top, right, bottom, sweepAngle, pen)
                    // Counting down from 3 draws the widest, faintest layer first, so narrower
                    // layers land on top of it.
                    glowLayer--
                }
                // The final arc uses the gradient brush with the same sweepAngle, topLeft and
                // arcSize, so it covers the same span as the glow layers.
                drawScope.N(brush, sweepAngle, topLeft, arcSize, q0.g_2(1, 0, initRadius, 0.0f, 26))
            }

            else -> {
                val layerScope = input as I_2
                // Scales the low-half float of layerScope.o by the share left under 100: a half
                // holding 200 with value 30 gives 200 × 70 / 100 = 140, value 100 gives 0, and
                // values above 100 give a negative result.
                layerScope.m(Float.fromBits((layerScope.o and 0xFFFFFFFFL).toInt()) * (100 - value) / 100.0f)
            }
        }
        // Only branch 6 and the last branch reach this line; every other branch returns or throws
        // inside its own block.
        return Unit
    }
}
