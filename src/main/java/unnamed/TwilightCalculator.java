/*
 * Computes sunrise and sunset near a given instant for a latitude and longitude, using a
 * closed-form solar-position approximation. Results go into mutable fields that callers read after
 * calling calculate. The static instance field lets one object be reused.
 */
package unnamed;

public final class TwilightCalculator
{
    public static TwilightCalculator instance;
    public long sunset;
    public long sunrise;
    public int state;
    
    /**
     * Fills sunset, sunrise and state for the given place and instant. Times are epoch
     * millis, and -1 means there is no crossing.
     */
    public final void calculate(final double latitude, final double longitude, final long time) {
        // Measures days elapsed since a fixed reference instant. The same offset is added back to
        // sunrise and sunset.
        final float daysSince2000 = (time - 946728000000L) / 86400000.0f;
        final float meanAnomaly = 0.01720197f * daysSince2000 + 6.24006f;
        final double anomaly = meanAnomaly;
        final double eclipticLongitude = Math.sin(anomaly) * 0.03341960161924362 + anomaly + Math.sin(2.0f * meanAnomaly) * 0.00034906598739326 + Math.sin(meanAnomaly * 3.0f) * 5.236000106378924E-6 + 1.796593063 + 3.141592653589793;
        final double longitudeFraction = -longitude / 360.0;
        // Rounds to a whole day count so that transit lands near the given time at this longitude.
        final double transitBase = Math.round(daysSince2000 - 9.0E-4f - longitudeFraction) + 9.0E-4f + longitudeFraction;
        final double transit = transitBase + Math.sin(anomaly) * 0.0053 + Math.sin(eclipticLongitude * 2.0) * -0.0069;
        final double sinLongitude = Math.sin(eclipticLongitude);
        final double asin = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        final double latitudeRadians = latitude * 0.01745329238474369;
        // This is the cosine of the hour angle. Values outside -1..1 have no real angle, so there
        // is no crossing.
        final double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(latitudeRadians) * Math.sin(asin)) / (Math.cos(asin) * Math.cos(latitudeRadians));
        // At or above 1, both times become -1 and state becomes 1.
        if (cosHourAngle >= 1.0) {
            this.state = 1;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        // At or below -1, both times become -1 and state becomes 0.
        if (cosHourAngle <= -1.0) {
            this.state = 0;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        // Divides by 2π to give the hour angle as a fraction of a day. For example, acos(0) = π/2
        // gives 0.25, so sunrise and sunset sit six hours either side of transit.
        final float hourAngle = (float)(Math.acos(cosHourAngle) / 6.283185307179586);
        // Converts days to millis at 8.64E7 per day, then adds the reference offset back.
        this.sunset = Math.round((transit + hourAngle) * 8.64E7) + 946728000000L;
        final long round = Math.round(86400000.0 * (transit - hourAngle));
        final long sunrise = round + 946728000000L;
        this.sunrise = sunrise;
        // state is 0 only when time lies strictly between sunrise and sunset.
        if (sunrise < time && this.sunset > time) {
            this.state = 0;
        }
        else {
            this.state = 1;
        }
    }
}
