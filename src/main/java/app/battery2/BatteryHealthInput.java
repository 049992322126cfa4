/*
 * Immutable value holding the inputs to BatteryHealthCalculator.evaluate: current and historical
 * discharge rates, average temperature and days of tracking. equals and hashCode use all four
 * fields, so two inputs are equal only when every field matches.
 */
package app.battery2;

public final class BatteryHealthInput {
    public final int averageTemperature;
    public final double currentDischargeRate;
    public final int daysOfTracking;
    public final double historicalDischargeRate;

    public BatteryHealthInput(double currentDischargeRate, double historicalDischargeRate, int averageTemperature, int daysOfTracking) {
        this.currentDischargeRate = currentDischargeRate;
        this.historicalDischargeRate = historicalDischargeRate;
        this.averageTemperature = averageTemperature;
        this.daysOfTracking = daysOfTracking;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof BatteryHealthInput other)) return false;
        // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different. This matches
        // Double.hashCode, so equal inputs always hash alike.
        if (Double.compare(currentDischargeRate, other.currentDischargeRate) != 0) return false;
        if (Double.compare(historicalDischargeRate, other.historicalDischargeRate) != 0) return false;
        if (averageTemperature != other.averageTemperature) return false;
        return daysOfTracking == other.daysOfTracking;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order, with each earlier result multiplied by 31 before
        // the next field is added.
        var result = Double.hashCode(currentDischargeRate);
        result = 31 * result + Double.hashCode(historicalDischargeRate);
        result = 31 * result + averageTemperature;
        result = 31 * result + daysOfTracking;
        return result;
    }

    @Override
    public final String toString() {
        // The temperature is printed under the label avgTemperature, which differs from the field
        // name.
        return "BatteryHealthInput(currentDischargeRate=" + currentDischargeRate
                + ", historicalDischargeRate=" + historicalDischargeRate
                + ", avgTemperature=" + averageTemperature
                + ", daysOfTracking=" + daysOfTracking + ")";
    }
}
