/*
 * When run, compares oldList with newList using a Myers-style search and hands the result to the
 * dispatcher's factory executor. run keeps a stack of sub-ranges of the edit grid. It searches
 * each range from both ends for a run where the forward and backward paths meet, records that run,
 * and pushes the parts before and after it. The forward and backward arrays are shared by all
 * ranges and indexed by diagonal k plus mid. When the stack empties, the runs are sorted and
 * wrapped in a DiffResult with the callback and both arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class DiffTask implements Runnable {
   public final ArrayList oldList;
   public final ListenerRegistry dispatcher;
   public final int flags;
   public final ArrayList newList;

   @Override
   public final void run() {
      ObfuscatedHolder callback = new ObfuscatedHolder(this);
      int oldSize = this.oldList.size();
      int newSize = this.newList.size();
      ArrayList diagonals = new ArrayList();
      ArrayList stack = new ArrayList();
      Rect2 initial = new Rect2();
      initial.top = 0;
      initial.bottom = oldSize;
      initial.left = 0;
      initial.right = newSize;
      stack.add(initial);
      // The size covers diagonals -D..D for the largest possible D and is made odd so that mid
      // sits in the centre: with 3 old and 4 new items, max = 8 / 2 * 2 + 1 = 9 and mid = 4,
      // giving slots for k from -4 to 4.
      int max = (oldSize + newSize + 1) / 2 * 2 + 1;
      int[] forward = new int[max];
      int mid = max / 2;
      int[] backward = new int[max];
      ArrayList rangePool = new ArrayList();

      while (!stack.isEmpty()) {
         Rect2 range = (Rect2)stack.remove(stack.size() - 1);
         on snake;
         findSnake: {
            // A range that is empty in either direction has no run to find, so it ends with a null
            // snake and its Rect2 goes back to rangePool.
            if (range.getHeight() >= 1 && range.getWidth() >= 1) {
               int height = range.getHeight();
               // The two paths meet within half the total edit length, so d stays below
               // ceil((width + height) / 2); for height 3 and width 4 that is 4.
               int maxD = (range.getWidth() + height + 1) / 2;
               forward[1 + mid] = range.top;
               backward[1 + mid] = range.bottom;
               // When height minus width is odd, the paths can only meet on a forward step, and
               // when it is even, only on a backward step, so each pass tests for overlap only in
               // its own parity case.
               for (int d = 0; d < maxD; d++) {
                  // forward search from the start of the range
                  int checkBackward = Math.abs(range.getHeight() - range.getWidth()) % 2 == 1 ? 1 : 0;
                  int delta = range.getHeight() - range.getWidth();
                  int lower = -d;
                  int k = lower;
                  while (true) {
                     if (k > d) {
                        snake = null;
                        break;
                     }
                     int startX;
                     int x;
                     // Continues from diagonal k-1 with x advanced by one, unless k is the lowest
                     // diagonal or the k+1 neighbour reached further; in those cases it continues
                     // from k+1 at the same x, so only y moves.
                     if (k != lower && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                        startX = forward[k - 1 + mid];
                        x = startX + 1;
                     } else {
                        startX = forward[k + 1 + mid];
                        x = startX;
                     }
                     // y is derived so that (x - top) - (y - left) equals k.
                     int y = x - range.top + range.left - k;
                     int startY;
                     // (startX, startY) is the point before the single non-diagonal step, so the
                     // recorded run includes that step; at d = 0 there is no step.
                     if (d != 0 && x == startX) {
                        startY = y - 1;
                     } else {
                        startY = y;
                     }
                     // Slides along the diagonal while callback.s accepts (x, y), staying inside
                     // the range.
                     while (x < range.bottom && y < range.right && callback.s(x, y)) {
                        ++x;
                        ++y;
                     }
                     forward[k + mid] = x;
                     if (checkBackward != 0) {
                        int backwardK = delta - k;
                        // The backward path on the mirrored diagonal delta - k, searched in the
                        // previous round, has already reached an x at or before this forward x, so
                        // the two paths have crossed and this run is taken.
                        if (backwardK >= lower + 1 && backwardK <= d - 1 && backward[backwardK + mid] <= x) {
                           snake = new on();
                           snake.startX = startX;
                           snake.startY = startY;
                           snake.endX = x;
                           snake.endY = y;
                           snake.reversed = false;
                           break;
                        }
                     }
                     k += 2;
                  }

                  if (snake != null) {
                     break findSnake;
                  }

                  // backward search from the end of the range
                  int checkForward = (range.getHeight() - range.getWidth()) % 2 == 0 ? 1 : 0;
                  int backwardDelta = range.getHeight() - range.getWidth();
                  int backK = lower;
                  while (true) {
                     if (backK > d) {
                        snake = null;
                        break;
                     }
                     int endX;
                     int x;
                     if (backK != lower && (backK == d || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                        endX = backward[backK - 1 + mid];
                        x = endX - 1;
                     } else {
                        endX = backward[backK + 1 + mid];
                        x = endX;
                     }
                     // Backward diagonals are measured from the bottom-right corner: (bottom - x)
                     // - (right - endY) equals backK.
                     int endY = range.right - (range.bottom - x - backK);
                     int y;
                     // When the step kept x, and so moved y, the end is pushed one further in y so
                     // that the recorded run includes that step.
                     if (d != 0 && x == endX) {
                        y = endY;
                        endY++;
                     } else {
                        y = endY;
                     }
                     while (x > range.top && y > range.left && callback.s(x - 1, y - 1)) {
                        --x;
                        --y;
                     }
                     backward[backK + mid] = x;
                     if (checkForward != 0) {
                        int forwardK = backwardDelta - backK;
                        // Mirrors the forward overlap test, with bounds lower..d because the
                        // forward pass for this d has already run.
                        if (forwardK >= lower && forwardK <= d && forward[forwardK + mid] >= x) {
                           snake = new on();
                           snake.startX = x;
                           snake.startY = y;
                           snake.endX = endX;
                           snake.endY = endY;
                           snake.reversed = true;
                           break;
                        }
                     }
                     backK += 2;
                  }

                  if (snake != null) {
                     break findSnake;
                  }
               }
            }
            // Reached for an empty range, or when no overlap was found for any d below maxD.
            snake = null;
         }

         if (snake != null) {
            if (snake.size() > 0) {
               int yDiff = snake.endY - snake.startY;
               int xDiff = snake.endX - snake.startX;
               Insert diagonal;
               // When the run holds one non-diagonal step, the stored diagonal skips it. A forward
               // run whose step is in y starts at startY + 1, and one whose step is in x starts at
               // startX + 1. A reversed run has its step at the end, so it keeps its start.
               if (yDiff != xDiff) {
                  if (snake.reversed) {
                     diagonal = new Insert(snake.startX, snake.startY, snake.size());
                  } else if (yDiff > xDiff) {
                     diagonal = new Insert(snake.startX, snake.startY + 1, snake.size());
                  } else {
                     diagonal = new Insert(snake.startX + 1, snake.startY, snake.size());
                  }
               } else {
                  diagonal = new Insert(snake.startX, snake.startY, xDiff);
               }

               diagonals.add(diagonal);
            }

            // Rect2 objects from ranges that yielded no snake are reused here to save allocations.
            Rect2 head;
            if (rangePool.isEmpty()) {
               head = new Rect2();
            } else {
               head = (Rect2)rangePool.remove(rangePool.size() - 1);
            }

            // The part before the run becomes a new range, and the current range object is reused
            // for the part after it; both go on the stack to be split further.
            head.top = range.top;
            head.left = range.left;
            head.bottom = snake.startX;
            head.right = snake.startY;
            stack.add(head);
            range.bottom = range.bottom;
            range.right = range.right;
            range.top = snake.endX;
            range.left = snake.endY;
            stack.add(range);
         } else {
            rangePool.add(range);
         }
      }

      // Runs are found out of order, so they are sorted with CoroutineUtils.diagonalComparator
      // before the result is built.
      Collections.sort(diagonals, CoroutineUtils.diagonalComparator);
      DiffResult result = new DiffResult(callback, diagonals, forward, backward);
      // The result goes to dispatcher.factory.execute inside an Action of kind 4, together with
      // this task.
      this.dispatcher.factory.execute(new Action(this, result, (byte) 4));
   }

   public DiffTask(ListenerRegistry listenerRegistry, ArrayList oldList, ArrayList newList, int flags) {
      this.dispatcher = listenerRegistry;
      this.oldList = oldList;
      this.newList = newList;
      this.flags = flags;
   }
}
