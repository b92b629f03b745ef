/*
 * Maps a millisecond time to a level from startTime, attackTime, releaseStartTime, releaseTime and
 * sustainLevel; a negative releaseStartTime keeps it in the attack phase.
 */
package unnamed;

public final class Envelope {

    public int releaseTime;
    public long releaseStartTime;
    public float volume;
    public float sustainLevel;
    public short attackTime;
    public short decayTime;
    public long startTime;
    public long endTime;

    /**
     * Attack 100 ms, 50 ms after start: 0.5 * 0.5 = 0.25, capped at 0.5; release with sustain 0.3,
     * 100 of 200 ms in: 0.7 + 0.5 * 0.3 = 0.85.
     */
    public final float amplitudeAt(long timeInMs) {
        if (timeInMs < startTime) return 0f;
        if (releaseStartTime < 0 || timeInMs < releaseStartTime) {
            var attackRatio = (float) (timeInMs - startTime) / (float) this.attackTime;
            return kotlin.ranges.RangesKt.coerceIn(attackRatio, 0f, 1f) * 0.5f;
        } else {
            var releaseRatio = (float) (timeInMs - releaseStartTime) / (float) this.releaseTime;
            float startLevel = 1f - sustainLevel;
            return startLevel + kotlin.ranges.RangesKt.coerceIn(releaseRatio, 0f, 1f) * sustainLevel;
        }
    }
}
