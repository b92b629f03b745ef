/*
 * Three ordered levels, with ordinals 0 (GOOD) to 2 (CRITICAL).
 */
package unnamed;

public enum HealthLevel {
	GOOD,
	WARNING,
	CRITICAL;
}
