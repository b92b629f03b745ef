/*
 * Declares a trip statistics source as a CancellableJob adding no members.
 */
package unnamed;

public interface TripStatsSource extends CancellableJob {
}
