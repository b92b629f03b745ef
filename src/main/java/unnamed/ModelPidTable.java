/*
 * Provides static helpers for engine charts. It keeps per-model PID lists, reads settings from
 * MainService.pendingItems at positions 3, 6 and 7, and maps each ChartMode ordinal to a snapshot
 * value, a validity threshold and a position in PID or flag lists. lookupPid and isModeEnabled
 * work from the position that toPidIndex returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import welsafen.VestaGP.EngineHealthSnapshot;
import welsafen.VestaGP.MainService;

public abstract class ModelPidTable {
   public static final Map<String, List<Integer>> MODEL_PIDS;

   static {
      ValuePair[] pairs = new ValuePair[5];
      // These four model keys share identical 14-entry lists; H4M gets its own list below.
      pairs[0] = new ValuePair("21129", ListUtils.listOf(new Integer[]{7, 8, 11, 12, 13, 15, 16, 17, 21, 31, 32, 3, 21, 3}));
      pairs[1] = new ValuePair("11186", ListUtils.listOf(new Integer[]{7, 8, 11, 12, 13, 15, 16, 17, 21, 31, 32, 3, 21, 3}));
      pairs[2] = new ValuePair("21179", ListUtils.listOf(new Integer[]{7, 8, 11, 12, 13, 15, 16, 17, 21, 31, 32, 3, 21, 3}));
      pairs[3] = new ValuePair("21179 EVO", ListUtils.listOf(new Integer[]{7, 8, 11, 12, 13, 15, 16, 17, 21, 31, 32, 3, 21, 3}));
      Integer[] h4mPids = new Integer[14];
      h4mPids[0] = 4;
      h4mPids[1] = 3;
      h4mPids[2] = 10;
      h4mPids[3] = 6;
      h4mPids[4] = 14;
      h4mPids[5] = 2;
      h4mPids[6] = 11;
      h4mPids[7] = 16;
      h4mPids[8] = 40;
      h4mPids[9] = 23;
      h4mPids[10] = 24;
      h4mPids[11] = 37;
      h4mPids[12] = 40;
      h4mPids[13] = 37;
      pairs[4] = new ValuePair("H4M", ListUtils.listOf(h4mPids));
      MODEL_PIDS = MapUtils.mapOf(pairs);
   }

   /**
    * Reads slot 6; anything that is not a Boolean, including null, counts as false.
    */
   public static final boolean isLoggingEnabled() {
      Object setting = CollectionUtils.getOrNull(MainService.pendingItems, 6);
      Boolean flag;
      if (setting instanceof Boolean) {
         flag = (Boolean) setting;
      } else {
         flag = null;
      }

      boolean enabled;
      if (flag != null) {
         enabled = flag;
      } else {
         enabled = false;
      }

      return enabled;
   }

   /**
    * Reads slot 7 with the same rule: non-Boolean or null counts as false.
    */
   public static final boolean isSensorAlwaysOn() {
      Object setting = CollectionUtils.getOrNull(MainService.pendingItems, 7);
      Boolean flag;
      if (setting instanceof Boolean) {
         flag = (Boolean) setting;
      } else {
         flag = null;
      }

      boolean enabled;
      if (flag != null) {
         enabled = flag;
      } else {
         enabled = false;
      }

      return enabled;
   }

   /**
    * Passes the list through CollectionUtils.take with getRetryLimit(); with the default setting
    * that limit is 91, and a limit of 0 returns the list unchanged.
    */
   public static final <T> List<T> limitList(List<T> list) {
      int limit = getRetryLimit();
      List result;
      if (limit > 0) {
         result = CollectionUtils.take(list, limit);
      } else {
         result = list;
      }

      return result;
   }

   // Lower bound a reading must exceed to count as valid for the given mode.
   public static boolean isValidValue(float value, ChartMode mode) {
      switch (mode.ordinal()) {
         case 3:
         case 9:
            return value > -100.0F;
         case 7:
         case 10:
         case 13:
            return value > 0.0F;
         default:
            return value >= 0.0F;
      }
   }

   // Null until enough samples were collected, or when the O2 readings are not usable.
   public static Float getValue(EngineHealthSnapshot snapshot, ChartMode mode) {
      if (snapshot.idleSamplesCount >= 30
            && (mode != ChartMode.O2_BEFORE_CAT && mode != ChartMode.O2_BEFORE_CAT_AMP
               || snapshot.o2DataReliable && !isLoggingEnabled())) {
         switch (mode.ordinal()) {
            case 0: {
               float total = snapshot.avgRpm;
               if (total > 0.0F) {
                  // Returns the spread as a percentage of the mean; with avgRpm 800 and rpmStdDev
                  // 20, the result is 2.5. A mean of zero or less breaks out of the switch, so the
                  // method returns null.
                  return snapshot.rpmStdDev / total * 100.0F;
               }
               break;
            }
            case 1:
               return snapshot.avgAirFlow;
            case 2:
               return snapshot.avgIgnitionAngle;
            case 3:
               return snapshot.minKnockRetard;
            case 4:
               return snapshot.avgCycleFilling;
            case 5:
               return snapshot.avgInjectionTime;
            case 6:
               return snapshot.avgManifoldPressure;
            case 7:
               return snapshot.avgFuelTrimST;
            case 8:
               return snapshot.o2BeforeCatFreq;
            case 9:
               return snapshot.avgAdaptedAirDeviation;
            case 10:
               return snapshot.avgFuelTrimLT;
            case 11: {
               float total = snapshot.voltageIdleAvg;
               if (total > 0.0F) {
                  return snapshot.voltageIdleStdDev / total * 100.0F;
               }
               break;
            }
            case 12:
               return snapshot.o2BeforeCatAmp;
            case 13:
               return snapshot.voltageDecrease;
            case 14:
               return (float) snapshot.totalMisfires;
            default:
               // Only ordinals 0 to 14 are mapped; any other ordinal throws.
               throw new ErrorWrapper();
         }
      }
      return null;
   }

   /**
    * Returns -1 when the model is unknown or the index has no entry; lookupPid(0, "H4M") gives 4.
    */
   public static final int lookupPid(int index, String model) {
      int result = -1;
      List pids = (List)MODEL_PIDS.get(model);
      if (pids != null) {
         Integer pid = (Integer)CollectionUtils.getOrNull(pids, index);
         if (pid != null) {
            result = pid;
         }
      }

      return result;
   }

   /**
    * Maps ordinals to themselves except for ordinals 9, 10, 11 and 12, which map to 10, 11, 12 and
    * 9.
    */
   public static final int toPidIndex(ChartMode mode) {
      switch (mode.ordinal()) {
         case 0:
            return 0;
         case 1:
            return 1;
         case 2:
            return 2;
         case 3:
            return 3;
         case 4:
            return 4;
         case 5:
            return 5;
         case 6:
            return 6;
         case 7:
            return 7;
         case 8:
            return 8;
         case 9:
            return 10;
         case 10:
            return 11;
         case 11:
            return 12;
         case 12:
            return 9;
         case 13:
            return 13;
         case 14:
            return 14;
         default:
            throw new ErrorWrapper();
      }
   }

   /**
    * Reads slot 3 as an Integer and falls back to 90. A positive limit is returned plus one (90
    * gives 91), and zero or a negative limit gives 0.
    */
   public static int getRetryLimit() {
      Object setting = CollectionUtils.getOrNull(MainService.pendingItems, 3);
      Integer configured;
      if (setting instanceof Integer) {
         configured = (Integer) setting;
      } else {
         configured = null;
      }

      int limit;
      if (configured != null) {
         limit = configured;
      } else {
         limit = 90;
      }

      if (limit > 0) {
         return limit + 1;
      }
      return 0;
   }

   // Modes without an entry in the list count as enabled.
   public static boolean isModeEnabled(ChartMode mode, ArrayList flags) {
      int index = toPidIndex(mode);
      // An index past the end of the list yields TRUE; a stored element must be a non-null Boolean
      // for the cast and unboxing to succeed.
      return (Boolean) (index >= 0 && index < flags.size() ? flags.get(index) : Boolean.TRUE);
   }
}
