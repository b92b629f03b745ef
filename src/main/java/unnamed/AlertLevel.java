/*
 * Three alert levels, with ordinals CRITICAL 0, WARNING 1 and INFO 2.
 */
package unnamed;

public enum AlertLevel {
   CRITICAL,
   WARNING,
   INFO;
}
