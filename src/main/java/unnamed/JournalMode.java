/*
 * Three journal mode constants: AUTOMATIC, TRUNCATE and WRITE_AHEAD_LOGGING, with no other
 * members.
 */
package unnamed;

public enum JournalMode {
	AUTOMATIC,
	TRUNCATE,
	WRITE_AHEAD_LOGGING,}
