/*
 * Grades battery health from discharge rates measured in milliseconds per 1% of charge, where a
 * higher value means slower drain. evaluate chooses a path by days of tracking. Under 7 days it
 * returns a fixed baseline result. Under 14 days, or when there is no positive historical rate, it
 * grades the current rate alone. Otherwise it combines a rate grade with a temperature-adjusted
 * decline grade and reports the worse of the two, with a trend and a confidence.
 */
package app.battery2;

import app.dispatch.IllegalProviderException;

public final class BatteryHealthCalculator {
    /**
     * 900000 ms is 15 min per 1% and 360000 ms is 6 min. For example 600000 ms gives NORMAL, and
     * any rate under 6 minutes gives BAD, including zero and negative rates.
     */
    public static BatteryHealthLevel levelForDischargeRate(double d) {
        if (d >= 900000.0d) {
            return BatteryHealthLevel.GOOD;
        }
        if (d >= 360000.0d) {
            return BatteryHealthLevel.NORMAL;
        }
        return BatteryHealthLevel.BAD;
    }

    public static BatteryHealthResult evaluate(BatteryHealthInput batteryHealthInput) {
        double currentRate = batteryHealthInput.currentDischargeRate;
        int days = batteryHealthInput.daysOfTracking;
        // The baseline result always has confidence 0.3, STABLE trend and zero historical rate and
        // decline, whatever the current rate is.
        if (days < 7) {
            return new BatteryHealthResult(BatteryHealthLevel.NORMAL, BatteryTrend.STABLE, 0.3f,
                    "Collecting baseline data (" + days + "/7 days)", batteryHealthInput.currentDischargeRate,
                    0.0d, 0.0d);
        }
        if (days < 14) {
            BatteryHealthLevel level = levelForDischargeRate(currentRate);
            return new BatteryHealthResult(level, BatteryTrend.STABLE, 0.6f,
                    "Based on current discharge rate (" + formatMinutesPerPercent(currentRate) + ")",
                    batteryHealthInput.currentDischargeRate, 0.0d, 0.0d);
        }
        double historicalRate = batteryHealthInput.historicalDischargeRate;
        double noDecline = 0.0d;
        // A zero or negative historical rate means there is nothing to compare against, so the
        // result is the same rate-only result as for 7 to 13 days.
        if (historicalRate <= 0.0d) {
            BatteryHealthLevel level = levelForDischargeRate(currentRate);
            return new BatteryHealthResult(level, BatteryTrend.STABLE, 0.6f,
                    "Based on current discharge rate (" + formatMinutesPerPercent(currentRate) + ")",
                    batteryHealthInput.currentDischargeRate, 0.0d, 0.0d);
        }
        // The decline is the percentage drop from the historical rate. For example, historical
        // 900000 and current 720000 gives 20. It is negative when the current rate is higher,
        // meaning slower drain.
        double decline = !(historicalRate <= 0.0d) ? (historicalRate - currentRate) / historicalRate * 100.0d : noDecline;
        // Temperature thresholds are 350 and 400. A 20% decline at 400 becomes 10, and the same
        // decline at 360 becomes 15.
        int temperature = batteryHealthInput.averageTemperature;
        // heat is allowed to account for part of the decline
        double adjustedDecline = decline - (temperature >= 400 ? 10 : temperature >= 350 ? 5 : 0);
        BatteryHealthLevel rateLevel = levelForDischargeRate(currentRate);
        BatteryHealthLevel declineLevel;
        // Under 10 is GOOD, from 10 to under 25 is NORMAL, and 25 or more is BAD. An adjusted
        // decline of exactly 10 is NORMAL.
        if (adjustedDecline < 10.0d) {
            declineLevel = BatteryHealthLevel.GOOD;
        } else if (adjustedDecline < 25.0d) {
            declineLevel = BatteryHealthLevel.NORMAL;
        } else {
            declineLevel = BatteryHealthLevel.BAD;
        }
        // Constants are declared GOOD, NORMAL, BAD, so a higher ordinal is worse. A GOOD rate with
        // a BAD decline gives BAD.
        BatteryHealthLevel worstLevel = rateLevel.ordinal() > declineLevel.ordinal() ? rateLevel : declineLevel;
        BatteryTrend trend;
        // Values within ±5 of zero count as STABLE. For example, -8 is IMPROVING and 5 is still
        // STABLE.
        if (adjustedDecline < -5.0d) {
            trend = BatteryTrend.IMPROVING;
        } else if (adjustedDecline > 5.0d) {
            trend = BatteryTrend.DECLINING;
        } else {
            trend = BatteryTrend.STABLE;
        }
        // Reaching this point needs at least 14 days, so 14 to 29 days gives 0.8 and 30 or more
        // gives 1.0.
        float confidence = days < 30 ? 0.8f : 1.0f;
        String formattedRate = formatMinutesPerPercent(currentRate);
        String message;
        String prefix;
        // When both grades agree the message describes the trend. The DECLINING text truncates the
        // absolute adjusted decline, so 12.7 prints as 12%.
        if (rateLevel == declineLevel) {
            switch (trend) {
                case IMPROVING:
                    prefix = "Battery health is stable with improving discharge rate (";
                    message = prefix + formattedRate + ")";
                    break;
                case STABLE:
                    prefix = "Battery health is stable with consistent discharge rate (";
                    message = prefix + formattedRate + ")";
                    break;
                case DECLINING:
                    message = "Battery showing degradation (" + (int) Math.abs(adjustedDecline) + "% decline, " + formattedRate + ")";
                    break;
                default:
                    throw new IllegalProviderException(6);
            }
        } else {
            // This picks the same level as worstLevel, so the wording always matches the reported
            // level.
            BatteryHealthLevel shownLevel = rateLevel.ordinal() <= declineLevel.ordinal() ? declineLevel : rateLevel;
            switch (shownLevel) {
                case BAD:
                    prefix = "Battery performance below acceptable threshold (";
                    break;
                case NORMAL:
                    prefix = "Battery showing moderate performance (";
                    break;
                case GOOD:
                    prefix = "Battery performing well (";
                    break;
                default:
                    throw new IllegalProviderException(6);
            }
            message = prefix + formattedRate + ")";
        }
        // The result carries the temperature-adjusted decline, not the raw one.
        return new BatteryHealthResult(worstLevel, trend, confidence, message, batteryHealthInput.currentDischargeRate,
                batteryHealthInput.historicalDischargeRate, adjustedDecline);
    }

    /**
     * Truncates toward zero. For example, 450000 ms gives "7 min/1%" and anything under 60000
     * gives "0 min/1%".
     */
    public static String formatMinutesPerPercent(double d) {
        StringBuilder sb = new StringBuilder();
        sb.append((int) (d / 60000.0d));
        sb.append(" min/1%");
        return sb.toString();
    }
}
