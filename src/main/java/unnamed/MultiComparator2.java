/*
 * One Comparator class whose kind picks among many unrelated orderings, from int pairs and views
 * to files, chart entries, JSON records, list holders and tiles. Each case casts both arguments to
 * the type it expects, so mixing types for a kind throws ClassCastException. Some cases swap the
 * arguments to sort descending, and some compute the result by subtracting ints.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.Entry;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import org.json.JSONObject;

import welsafen.VestaGP.R;

public final class MultiComparator2 implements Comparator {
   // selects which ordering compare() applies
   public final byte kind;

   public MultiComparator2(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      byte kind = this.kind;
      int result = -1;
      int greater = 1;
      switch(kind) {
      case 0:
         int[] firstPair = (int[])first;
         int[] secondPair = (int[])second;
         // Ascending by the first element only; pairs that share index 0 compare equal whatever
         // follows.
         return firstPair[0] - secondPair[0];
      case 1:
         View firstView = (View)first;
         View secondView = (View)second;
         float firstZ = firstView.getZ();
         float secondZ = secondView.getZ();
         // Higher elevation sorts first; equal Z and NaN both fall through to 0.
         if (firstZ > secondZ) {
            return -1;
         }

         if (firstZ < secondZ) {
            return 1;
         }

         return 0;
      case 2:
         Insert firstInsert = (Insert)first;
         Insert secondInsert = (Insert)second;
         return firstInsert.position - secondInsert.position;
      case 3:
         // Arguments are swapped, so items sort by sortKey descending.
         return CoroutineUtils.compareValues(((AnalysisItem)second).sortKey, ((AnalysisItem)first).sortKey);
      case 4:
         // Engine parameters ascend by sortKey.
         return CoroutineUtils.compareValues(((EngineParam)first).sortKey, ((EngineParam)second).sortKey);
      case 5:
         // Critical groups sort first. If first is critical and second is not,
         // compareValues(false, true) is negative, so first leads; any two non-critical groups, or
         // two critical ones, compare equal.
         IssueSeverity secondSeverity = ((GroupedIssue)second).maxSeverity;
         IssueSeverity critical = IssueSeverity.CRITICAL;
         boolean secondCritical;
         if (secondSeverity == critical) {
            secondCritical = true;
         } else {
            secondCritical = false;
         }

         boolean firstCritical;
         if (((GroupedIssue)first).maxSeverity == critical) {
            firstCritical = true;
         } else {
            firstCritical = false;
         }

         return CoroutineUtils.compareValues(secondCritical, firstCritical);
      case 6:
         // Swapped arguments put the most recently modified file first.
         return CoroutineUtils.compareValues(((File)second).lastModified(), ((File)first).lastModified());
      case 7:
         // Fuel records ascend by date.
         return CoroutineUtils.compareValues(((FuelRecord2)first).date, ((FuelRecord2)second).date);
      case 8:
         // Cases 8 and 9 are identical: chart entries ascend by x.
         return CoroutineUtils.compareValues(((Entry)first).getX(), ((Entry)second).getX());
      case 9:
         return CoroutineUtils.compareValues(((Entry)first).getX(), ((Entry)second).getX());
      case 10:
         // Newest date first; optLong yields 0 when "date" is absent, so such records sort after
         // positive dates.
         return CoroutineUtils.compareValues(((JSONObject)second).optLong("date"), ((JSONObject)first).optLong("date"));
      case 11:
         ListItemHolder firstHolder = (ListItemHolder)first;
         ListItemHolder secondHolder = (ListItemHolder)second;
         // Holders with a view sort before holders without one. Within the same group, immediate
         // holders come first, then higher velocity, then smaller distance. For example, with
         // equal immediate flags and velocities 5 and 3, the result is 3 - 5 = -2, so the faster
         // holder leads.
         RecyclerView firstRecycler = firstHolder.view;
         boolean firstMissing;
         if (firstRecycler == null) {
            firstMissing = true;
         } else {
            firstMissing = false;
         }

         RecyclerView secondRecycler = secondHolder.view;
         boolean secondMissing;
         if (secondRecycler == null) {
            secondMissing = true;
         } else {
            secondMissing = false;
         }

         if (firstMissing != secondMissing) {
            if (firstRecycler != null) {
               // Here only first has a view, so it sorts first; the reverse case drops to return
               // greater.
               return result;
            }
         } else {
            boolean firstImmediate = firstHolder.immediate;
            if (firstImmediate == secondHolder.immediate) {
               result = secondHolder.velocity - firstHolder.velocity;
               if (result != 0) {
                  return result;
               } else {
                  result = firstHolder.distance - secondHolder.distance;
                  if (result != 0) {
                     return result;
                  }
               }

               return 0;
            }

            // Immediate flags differ here, so the immediate holder goes first.
            if (firstImmediate) {
               return result;
            }
         }

         return greater;
      case 12:
         // ConstraintLayout solver variables in id order (the goal row's sort).
         androidx.constraintlayout.core.SolverVariable firstVariable = (androidx.constraintlayout.core.SolverVariable)first;
         androidx.constraintlayout.core.SolverVariable secondVariable = (androidx.constraintlayout.core.SolverVariable)second;
         return firstVariable.id - secondVariable.id;
      case 13:
         // Cases 13 and 14 match: map entries ascend by their Integer key.
         Integer firstKey = (Integer)((Map.Entry)first).getKey();
         Integer secondKey = (Integer)((Map.Entry)second).getKey();
         return CoroutineUtils.compareValues(firstKey, secondKey);
      case 14:
         Integer firstEntryKey = (Integer)((Map.Entry)first).getKey();
         Integer secondEntryKey = (Integer)((Map.Entry)second).getKey();
         return CoroutineUtils.compareValues(firstEntryKey, secondEntryKey);
      case 15:
         int firstOrder;
         // Red tiles rank 1, orange 2 and all others 3, so red sorts first. The second switch
         // starts at 1 from greater, which the red case keeps.
         switch(((ListItem)first).backgroundRes) {
         case R.drawable.tile_3d_background_orange:
            firstOrder = 2;
            break;
         case R.drawable.tile_3d_background_red:
            firstOrder = 1;
            break;
         default:
            firstOrder = 3;
         }

         Integer firstBoxed = firstOrder;
         int secondOrder = greater;
         switch(((ListItem)second).backgroundRes) {
         case R.drawable.tile_3d_background_orange:
            secondOrder = 2;
            break;
         case R.drawable.tile_3d_background_red:
            break;
         default:
            secondOrder = 3;
         }

         return CoroutineUtils.compareValues(firstBoxed, secondOrder);
      case 16:
         // Mirrored a library sortedBy { index } over an internal type, not used by the app.
         throw new UnsupportedOperationException("library internal, not used by the app");
      case 17:
         // Mirrored a library sortedBy { rank } over an internal type, not used by the app.
         throw new UnsupportedOperationException("library internal, not used by the app");
      default:
         // Views ascend by their top edge.
         return ((View)first).getTop() - ((View)second).getTop();
      }
   }
}
