/*
 * Immutable charging sample of current in mA, voltage in mV and power in watts, with value
 * equality over all three fields. watts is stored as given rather than computed from the other
 * two, and it is compared with Double.compare so that NaN values match.
 */
package app.battery2;

public final class ChargingData {
    public final int currentMa;
    public final int voltageMv;
    public final double watts;

    public ChargingData(int currentMa, int voltageMv, double watts) {
        this.currentMa = currentMa;
        this.voltageMv = voltageMv;
        this.watts = watts;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ChargingData other)) return false;
        if (currentMa != other.currentMa) return false;
        if (voltageMv != other.voltageMv) return false;
        return Double.compare(watts, other.watts) == 0;
    }

    @Override
    public final int hashCode() {
        var result = Integer.hashCode(currentMa);
        result = 31 * result + Integer.hashCode(voltageMv);
        result = 31 * result + Double.hashCode(watts);
        return result;
    }

    @Override
    public final String toString() {
        return "ChargingData(currentMa=" + currentMa + ", voltageMv=" + voltageMv + ", watts=" + watts + ")";
    }
}
