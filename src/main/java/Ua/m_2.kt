package Ua

import app.battery.BatteryStyle

/** A click handler: kind 1 hands the style's id to the picker's handler. */
class m_2(val kind: Int, val handler: Any?, val value: Any?) : ha.a_2 {
    override fun invoke(): Any? = (handler as ha.c_2)((value as BatteryStyle).id)
}
