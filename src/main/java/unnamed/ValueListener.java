/*
 * Callback contract for status, mode and level changes, with levels carrying a detected value.
 */
package unnamed;

public interface ValueListener {
  void onStatusChanged2(int status);
  
  void onModeChanged2(int mode);
  
  void onLevelChanged(int level, float detectedLevel);
}
