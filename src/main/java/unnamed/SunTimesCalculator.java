/*
 * Computes sunrise and sunset in epoch milliseconds for a latitude, longitude and time with a
 * simplified solar-position model. The results are stored in instance fields with a night flag.
 * Callers read sunrise, sunset and isPolar after each calculateSunTimes call, and a static
 * instance field is provided for sharing.
 */
package unnamed;

public final class SunTimesCalculator {
    public static SunTimesCalculator instance;
    public long sunset;
    public long sunrise;
    // true when the sun is below the horizon at the given time
    public boolean isPolar;

    /**
     * When the sun neither rises nor sets that day, both times are -1 and isPolar shows which case
     * applies: true for all-day dark, false for all-day light.
     */
    public final void calculateSunTimes(double latitude, double longitude, long date) {
        // days since 2000-01-01 12:00 UTC
        float d = (date - 946728000000L) / 8.64e7f;
        // solar mean anomaly
        float M = 0.01720197f * d + 6.24006f;
        double meanAnomaly = M;
        // ecliptic longitude
        double C = Math.sin(meanAnomaly) * 0.03341960161924362 + meanAnomaly
                + Math.sin(2.0f * M) * 0.00034906598739326
                + Math.sin(M * 3.0f) * 5.236000106378924e-06
                + 1.796593063 + 3.141592653589793;
        double lw = -longitude / 360.0;
        // lw is the longitude as a fraction of a day with its sign flipped, so longitude 90 gives
        // -0.25; rounding picks the whole-day transit nearest to date.
        double jdnoon = Math.round(d - 0.0009f - lw) + 0.0009f + lw;
        // solar transit in days since the epoch
        double ds_m_tr = jdnoon + Math.sin(meanAnomaly) * 0.0053 + Math.sin(2.0 * C) * -0.0069;
        double dec = Math.asin(Math.sin(C) * 0.3979486262630266);
        // Converts degrees to radians.
        double latRad = latitude * 0.01745329238474369;
        double cosHourAngle = (-0.10452846616578243 - Math.sin(dec) * Math.sin(latRad)) / (Math.cos(dec) * Math.cos(latRad));
        // A value at or above 1 means the sun stays below the threshold all day; at or below -1 it
        // stays above it.
        if (cosHourAngle >= 1.0) {
            this.isPolar = true;
            sunset = -1L;
            sunrise = -1L;
            return;
        }
        if (cosHourAngle <= -1.0) {
            this.isPolar = false;
            sunset = -1L;
            sunrise = -1L;
            return;
        }
        // w is half the day length as a fraction of a day: acos giving π/2 yields w 0.25, so
        // sunrise and sunset fall 6 hours either side of transit.
        double w = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        sunset = Math.round((ds_m_tr + w) * 8.64e7) + 946728000000L;
        long round = Math.round((ds_m_tr - w) * 8.64e7) + 946728000000L;
        sunrise = round;
        // isPolar is false only when date lies strictly between sunrise and sunset; at exactly
        // sunrise or sunset it is true.
        if (round < date && sunset > date) {
            this.isPolar = false;
        } else {
            this.isPolar = true;
        }
    }
}
