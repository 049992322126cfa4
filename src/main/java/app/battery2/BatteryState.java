/*
 * Immutable record of six integer battery readings: level, temperature, voltage, health, plug type
 * and charging status. Two states are equal only when all six fields match. hashCode folds the
 * same fields in the same order, so equal states always hash alike.
 */
package app.battery2;

public final class BatteryState {
    public final int chargingStatus;
    public final int health;
    public final int level;
    public final int pluggedType;
    public final int temperature;
    public final int voltage;

    public BatteryState(int level, int temperature, int voltage, int health, int pluggedType, int chargingStatus) {
        this.level = level;
        this.temperature = temperature;
        this.voltage = voltage;
        this.health = health;
        this.pluggedType = pluggedType;
        this.chargingStatus = chargingStatus;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof BatteryState other)) return false;
        if (level != other.level) return false;
        if (temperature != other.temperature) return false;
        if (voltage != other.voltage) return false;
        if (health != other.health) return false;
        if (pluggedType != other.pluggedType) return false;
        return chargingStatus == other.chargingStatus;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field. For example, level 1 with every
        // other field 0 gives 31^5 = 28629151. Large values wrap silently on int overflow.
        int result = level;
        result = result * 31 + temperature;
        result = result * 31 + voltage;
        result = result * 31 + health;
        result = result * 31 + pluggedType;
        result = result * 31 + chargingStatus;
        return result;
    }

    @Override
    public final String toString() {
        return "BatteryState(level=" + level + ", temperature=" + temperature + ", voltage=" + voltage 
                + ", health=" + health + ", pluggedType=" + pluggedType + ", chargingStatus=" + chargingStatus + ")";
    }
}
