/*
 * Immutable value pairing a style id with two resource ints. All three fields take part in
 * equality and hashing, and the string form is assembled through helper formatters.
 */
package app.battery;

import app.background.LogFormatter;

import hashing.HashCombiner;

public final class BatteryStyle {
    public final int drawableRes;
    public final int id;
    public final int nameRes;

    public BatteryStyle(int id, int nameRes, int drawableRes) {
        this.id = id;
        this.nameRes = nameRes;
        this.drawableRes = drawableRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryStyle)) {
            return false;
        }
        BatteryStyle other = (BatteryStyle) obj;
        // Equality needs all three ints to match. Two styles with the same id but different
        // drawableRes values are therefore unequal.
        if (this.id == other.id && this.nameRes == other.nameRes && this.drawableRes == other.drawableRes) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id's hash, multiplied by 31, goes through HashCombiner.combine together with nameRes
        // and 31, and the drawableRes hash is added on top. The hash is built from exactly the
        // fields that equals compares.
        return Integer.hashCode(this.drawableRes) + HashCombiner.combine(this.nameRes, Integer.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        int i = this.id;
        int i2 = this.nameRes;
        // The text is built from the literal fragments and the three fields, in the order id,
        // nameRes, drawableRes.
        return LogFormatter.format(HashCombiner.describe("BatteryStyle(id=", i, ", nameRes=", i2, ", drawableRes="), this.drawableRes, ")");
    }
}
