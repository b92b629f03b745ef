/*
 * Two-argument function whose behavior is chosen by the mode byte, with the target cast to a
 * different type in each mode. Modes 0 and 2 take a pair of epoch-millisecond bounds, format both
 * as day.month.year hour:minute in the default locale, and show totals or statistics for that
 * period on a calendar fragment. Mode 1 is one fold step over coroutine context elements, checking
 * that a flow emission comes from the collector's own job. Mode 3 and every mode above it search a
 * char sequence from a start index for the first delimiter, returning an index/length pair or
 * null.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;

import welsafen.VestaGP.MainService;

public final class DispatchFunction2 implements Function2 {
    public final byte mode;
    public final Object target;

    public DispatchFunction2(Object owner, byte modeCode) {
        this.mode = modeCode;
        this.target = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.mode;
        // Modes 0 and 2 do their work through side effects and return this shared instance as
        // their result.
        PlaceholderObject unit = PlaceholderObject.INSTANCE;
        Object target = this.target;
        switch (b) {
            case 0:
                FuelCalendarFragment fuelFragment = (FuelCalendarFragment) target;
                long fmt = (Long) p1;
                long fmt2 = (Long) p2;

                FragmentActivity activity2 = fuelFragment.activity;
                // The getClass() calls on values in this method only make a null value throw
                // NullPointerException at that point.
                activity2.getClass();
                FuelTotals totals = fuelFragment.getPeriodTotals(activity2, fmt, fmt2);

                String start = new SimpleDateFormat(
                        "dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(fmt));
                start.getClass();

                String end = new SimpleDateFormat(
                        "dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(fmt2));
                end.getClass();

                // The period label joins the formatted start and end with an en dash, and both
                // ends share the same pattern and locale.
                String period = TextUtils2.concat(start, " – ", end);

                Context context1 = fuelFragment.requireContext();
                context1.getClass();
                // Average consumption is computed twice over the same range: once for the fixed
                // fuel-type literal and once for MainService.fuelLabel, and both results go into
                // the dialog together with the totals.
                String benzinAvg = fuelFragment.getAverageConsumption(
                        context1, fmt, fmt2, "Бензин");

                Context context2 = fuelFragment.requireContext();
                context2.getClass();

                fuelFragment.showStatisticsDialog(totals, period, benzinAvg,
                        fuelFragment.getAverageConsumption(context2, fmt, fmt2, MainService.fuelLabel));
                return unit;

            case 1:
                // p1 is the running count and p2 the context element being visited; each element's
                // key is looked up in the collector's context held in holder.holder.
                CoroutineHolder holder = (CoroutineHolder) target;
                int count = (Integer)p1;
                kotlin.coroutines.CoroutineContext.Element c = (kotlin.coroutines.CoroutineContext.Element)p2;

                kotlin.coroutines.CoroutineContext.Key key = c.getKey();
                kotlin.coroutines.CoroutineContext.Element element = holder.holder.get(key);

                // For the Job key, identical instances are not required; the emitting job must be
                // the collector's job itself or reach it through a chain of ScopeCoroutine
                // parents.
                if (key == kotlinx.coroutines.Job.Key) {
                    kotlinx.coroutines.Job collectJob = (kotlinx.coroutines.Job)element;
                    kotlinx.coroutines.Job emissionJob = (kotlinx.coroutines.Job)c;

                    // Walk up the parents until the collector's job or a job that is no coroutine frame
                    kotlinx.coroutines.Job el = emissionJob;
                    // The walk stops at the collector's job, at the first job that is not a
                    // ScopeCoroutine, or at null when a scope has no parent; a stop anywhere but
                    // the collector's job throws below.
                    while (el != null) {
                        if (el == collectJob || !(el instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            break;
                        }
                        kotlinx.coroutines.internal.ScopeCoroutine frame = (kotlinx.coroutines.internal.ScopeCoroutine) el;
                        // The parent is read through the job's public parent property.
                        kotlinx.coroutines.Job parentHandle = frame.getParent();
                        if (parentHandle != null) {
                            el = parentHandle;
                            continue;
                        }
                        el = null;
                    }
                    if (el != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + el + ", expected child of " + collectJob + ".\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // When the collector has no job, the check passes only if the walk ended at
                    // null, and the count is then left unchanged.
                    if (collectJob != null) return count + 1;
                    return count;

                } else if (c != element) return Integer.MIN_VALUE;

                return count+1;

            case 2:
                StatisticsCalendarFragment statsFragment = (StatisticsCalendarFragment) target;
                long fmt3 = (Long) p1;
                long fmt4 = (Long) p2;

                FragmentActivity activity3 = statsFragment.activity;
                activity3.getClass();
                // Statistics come from a static query on the fragment's activity and are shown
                // with the same range label format as mode 0.
                PeriodStats stats = StatisticsCalendarFragment.queryPeriodStats(activity3, fmt3, fmt4);

                String start2 = new SimpleDateFormat(
                        "dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(fmt3));
                start2.getClass();

                String end2 = new SimpleDateFormat(
                        "dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(fmt4));
                end2.getClass();

                statsFragment.showPeriodStats(stats, start2 + " – " + end2);

                FragmentActivity activity4 = statsFragment.activity;
                activity4.getClass();
                // The export text is built for the same range after the statistics are shown and
                // kept on the fragment in pendingText.
                statsFragment.pendingText = statsFragment.buildExportText(activity4, fmt3, fmt4);
                return unit;

            case 3:
                // Here the target holds the delimiter characters, so every match has length 1;
                // e.g. a delimiter found at index 7 gives the pair (7, 1).
                char[] chars = (char[]) target;
                CharSequence charSequence = (CharSequence) p1;
                int startIndex = (Integer) p2;
                charSequence.getClass();
                // A negative index means none of the characters occurs from startIndex on, and
                // null is returned.
                int indexOfAny = StringUtils.indexOfAny(charSequence, chars, startIndex, false);
                if (indexOfAny >= 0) {
                    return new ValuePair(indexOfAny, 1);
                }
                return null;


            default:
                // The target is a list of delimiter strings: exactly one delimiter takes a direct
                // substring search, and any other count tries every delimiter at each position in
                // turn.
                List list = (List)target;
                CharSequence charSequence2 = (CharSequence) p1;
                int startIndex2 = (Integer) p2;
                charSequence2.getClass();

                ValuePair pair;
                Collection collection = (Collection) list;

                pair = null;
                if (collection.size() == 1) {
                    Iterable iterable = (Iterable) collection;
                    Object singleOrNull;
                    if (iterable instanceof List) {
                        List list2 = (List) iterable;
                        int size = list2.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            ThrowHelper.failArgument("List has more than one element.");
                            return pair;
                        }
                        singleOrNull = list2.get(0);
                    } else {
                        Iterator iterator = iterable.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        singleOrNull = iterator.next();
                        if (iterator.hasNext()) {
                            ThrowHelper.failArgument("Collection has more than one element.");
                            return pair;
                        }
                    }

                    String singleDelimiter = (String) singleOrNull;
                    // The pair holds the found index and the delimiter's length, e.g. delimiter
                    // "--" found at index 5 gives (5, 2).
                    int indexOfString = StringUtils.indexOfString(charSequence2, singleDelimiter, startIndex2, false, 4);
                    if (indexOfString >= 0) {
                        return new ValuePair(indexOfString, singleDelimiter.length());
                    }
                    return null;
                }

                // Negative start indices are clamped to 0, and the closed range runs up to the
                // sequence length itself, so the position just past the last character is tried as
                // well.
                int startIndex4 = startIndex2 < 0 ? 0 : startIndex2;
                IntProgression indices = IntProgression.Companion.fromClosedRange(startIndex4, charSequence2.length(), 1);

                int step = indices.getStep();
                int last = indices.getLast();
                // Strings are compared with String.regionMatches directly; any other char sequence
                // goes through StringUtils.regionMatches with the same offsets and length.
                boolean isString = charSequence2 instanceof String;
                if (isString) {
                    // Looping only starts when the progression is non-empty; with step 1 that
                    // means the clamped start is not past last.
                    if ((step > 0 && startIndex4 <= last) || (step < 0 && last <= startIndex4)) {
                        while (true) {
                            // Delimiters are tried in list order at each position, so when several
                            // match at the same position the earliest in the list wins, e.g. ["a",
                            // "ab"] searched in "abc" from 0 matches "a".
                            Iterator delimiters = ((Iterable) collection).iterator();
                            Object found = null;
                            while (true) {
                                if (!delimiters.hasNext()) {
                                    break;
                                }

                                Object item = delimiters.next();
                                String candidate = (String) item;
                                if (candidate.regionMatches(0, (String) charSequence2, startIndex4, candidate.length())) {
                                    found = item;
                                    break;
                                }
                            }

                            String match = (String) found;
                            if (match != null) {
                                pair = new ValuePair(startIndex4, match);
                                break;
                            }
                            // Comparing with last before adding the step ends the scan exactly at
                            // last instead of stepping past it.
                            if (startIndex4 == last) {
                                break;
                            } else {
                                startIndex4 += step;
                            }
                        }
                    }
                } else {
                    if ((step > 0 && startIndex4 <= last) || (step < 0 && last <= startIndex4)) {
                        while (true) {
                            Iterator delimiters = ((Iterable) collection).iterator();
                            Object found = null;
                            while (true) {
                                if (!delimiters.hasNext()) {
                                    break;
                                }

                                Object item = delimiters.next();
                                String candidate = (String) item;
                                if (StringUtils.regionMatches(candidate, 0, charSequence2, startIndex4, candidate.length(), false)) {
                                    found = item;
                                    break;
                                }
                            }

                            String match = (String) found;
                            if (match != null) {
                                pair = new ValuePair(startIndex4, match);
                                break;
                            }
                            if (startIndex4 == last) {
                                break;
                            } else {
                                startIndex4 += step;
                            }
                        }
                    }
                }

                // During the scan the pair holds the matched string; here it becomes (index,
                // length of that string).
                if (pair != null) {
                    return new ValuePair(pair.first, ((String) pair.second).length());
                }
                return null;
        }
    }
}
