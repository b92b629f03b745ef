/*
 * Sends one of sixteen fixed command sets for the owning settings fragment, with commandId
 * choosing the set. invoke makes a fresh copy through create with the same owner and id and runs
 * its invokeSuspend at once. No branch suspends, so the work happens inside that call and the unit
 * value comes back. Each branch that sends calls owner.launchSendTask with the fragment's
 * activity, a count, three groups of two strings and a number, and true. Most strings are fixed;
 * the rest come from fragment fields or from typed numbers that are clamped and written as hex.
 */
package unnamed;

import android.widget.EditText;

import java.util.Arrays;
import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Arity 2 matches the scope and completion pair that invoke receives.
 */
public final class ProtocolCommandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invokeSuspend, create and invoke; any value outside 0 to 14 acts as
     * 15.
     */
    public final byte commandId;

    /**
     * The continuation goes to SuspendLambda; owner and id are the only state that create copies.
     */
    public ProtocolCommandCoroutine(VestaNgSettingsFragment vestaNgSettingsFragment, Continuation continuation, byte b) {
        super(2, continuation);
        this.commandId = b;
        this.owner = vestaNgSettingsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch returns this unit value, including the early exit when the input does not
        // parse.
        PlaceholderObject unit = PlaceholderObject.INSTANCE;
        switch (this.commandId) {
            case 0: {
                // Each branch first hands the incoming value to CoroutineUtils.throwOnFailure; if
                // that throws, nothing is sent.
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment = this.owner;
                // The second group's payload is a fixed prefix, the fragment's warningTimeout text
                // and a fixed suffix, read when this runs rather than when the coroutine was
                // created.
                vestaNgSettingsFragment.launchSendTask(vestaNgSettingsFragment.activity, 3, "0743", "0210030000000000", 100, "0743", TextUtils2.concat3("042E0115", vestaNgSettingsFragment.warningTimeout, "000000"), 200, "0743", "0211010000000000", 0, true);
                return unit;
            }
            case 1: {
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment2 = this.owner;
                // Count 2 goes with an empty third group: two empty strings and 0. Cases 1 and 2
                // differ only in the 01 or 00 pair after the 042E4BF prefix.
                vestaNgSettingsFragment2.launchSendTask(vestaNgSettingsFragment2.activity, 2, "0740", "0210030000000000", 800, "0740", "042E4BF001000000", 200, "", "", 0, true);
                return unit;
            }
            case 2: {
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment3 = this.owner;
                vestaNgSettingsFragment3.launchSendTask(vestaNgSettingsFragment3.activity, 2, "0740", "0210030000000000", 800, "0740", "042E4BF000000000", 200, "", "", 0, true);
                return unit;
            }
            case 3: {
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment4 = this.owner;
                // Cases 3 and 4 are the same 01 and 00 pair on the 042E0142 prefix; 8 and 9, 10
                // and 11, and 12 and 13 repeat this shape with other prefixes.
                vestaNgSettingsFragment4.launchSendTask(vestaNgSettingsFragment4.activity, 3, "0743", "0210030000000000", 100, "0743", "042E014201000000", 500, "0743", "0211010000000000", 0, true);
                return unit;
            }
            case 4: {
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment5 = this.owner;
                vestaNgSettingsFragment5.launchSendTask(vestaNgSettingsFragment5.activity, 3, "0743", "0210030000000000", 100, "0743", "042E014200000000", 500, "0743", "0211010000000000", 0, true);
                return unit;
            }
            case 5: {
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment6 = this.owner;
                DiagViews diagViews = vestaNgSettingsFragment6.binding;
                diagViews.getClass();
                // The cast assumes hexInput is an EditText; when NumberParser returns null the
                // branch ends without sending.
                Integer parseInt1 = NumberParser.parseInt(((EditText) diagViews.hexInput).getText().toString());
                if (parseInt1 == null) {
                    return unit;
                }
                // toHexString gives lowercase digits with no padding, and for a negative number it
                // gives the eight-digit two's-complement form.
                String hexString = Integer.toHexString(parseInt1.intValue());
                hexString.getClass();
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the case change independent of the device language.
                String upperCase = hexString.toUpperCase(locale);
                upperCase.getClass();
                // A single digit gets one leading zero. 10 gives a, then A, then 0A, so the
                // payload is 042E01400A000000. 255 gives FF unchanged, while 300 gives 12C and a
                // payload one digit longer.
                String concat3 = TextUtils2.concat3("042E0140", upperCase.length() < 2 ? "0" + upperCase : upperCase, "000000");
                vestaNgSettingsFragment6.launchSendTask(vestaNgSettingsFragment6.activity, 3, "0743", "0210030000000000", 100, "0743", concat3, 500, "0743", "0211010000000000", 0, true);
                return unit;
            }
            case 6: {
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment7 = this.owner;
                DiagViews diagViews2 = vestaNgSettingsFragment7.binding;
                diagViews2.getClass();
                Integer parseInt2 = NumberParser.parseInt(((EditText) diagViews2.yearInput).getText().toString());
                // 2007 stands in when the text does not parse; the range check below applies to
                // typed values too.
                int intValue = parseInt2 != null ? parseInt2.intValue() : 2007;
                // Missing or out-of-range years fall back to 2007
                if (!(1000 <= intValue && intValue < 2201)) {
                    intValue = 2007;
                }
                // %04X writes the year as four uppercase hex digits. 2007 gives 07D7 and the
                // payload 052E4B2407D70000, 2024 gives 07E8, and the top value 2200 gives 0898.
                String concat32 = TextUtils2.concat3("052E4B24", String.format("%04X", Arrays.copyOf(new Object[]{new Integer(intValue)}, 1)), "0000");
                // This branch uses 0740 as the first string of all three groups, with numbers 800,
                // 100 and 200 and its own third-group string.
                vestaNgSettingsFragment7.launchSendTask(vestaNgSettingsFragment7.activity, 3, "0740", "0210030000000000", 800, "0740", concat32, 100, "0740", "0210010000000000", 200, true);
                return unit;
            }
            case 7: {
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment8 = this.owner;
                DiagViews diagViews3 = vestaNgSettingsFragment8.binding;
                diagViews3.getClass();
                Integer parseInt3 = NumberParser.parseInt(((EditText) diagViews3.rangeInput).getText().toString());
                // 15000 stands in when the text does not parse.
                int intValue2 = parseInt3 != null ? parseInt3.intValue() : 15000;
                // Missing or out-of-range values fall back to 15000
                if (!(100 <= intValue2 && intValue2 < 15001)) {
                    intValue2 = 15000;
                }
                // Values from 100 to 15000 always fit in four hex digits: 100 gives 0064 and 15000
                // gives 3A98, so the payload is 052E01603A980000.
                String concat33 = TextUtils2.concat3("052E0160", String.format("%04X", Arrays.copyOf(new Object[]{new Integer(intValue2)}, 1)), "0000");
                vestaNgSettingsFragment8.launchSendTask(vestaNgSettingsFragment8.activity, 3, "0743", "0210030000000000", 100, "0743", concat33, 200, "0743", "0211010000000000", 0, true);
                return unit;
            }
            case 8: {
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment9 = this.owner;
                // Cases 8, 9 and 12 to 15 use 60 as the first group's number, where the other 0743
                // branches use 100.
                vestaNgSettingsFragment9.launchSendTask(vestaNgSettingsFragment9.activity, 3, "0743", "0210030000000000", 60, "0743", "042E010301000000", 200, "0743", "0211010000000000", 0, true);
                return unit;
            }
            case 9: {
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment10 = this.owner;
                vestaNgSettingsFragment10.launchSendTask(vestaNgSettingsFragment10.activity, 3, "0743", "0210030000000000", 60, "0743", "042E010300000000", 200, "0743", "0211010000000000", 0, true);
                return unit;
            }
            case 10: {
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment11 = this.owner;
                vestaNgSettingsFragment11.launchSendTask(vestaNgSettingsFragment11.activity, 3, "0743", "0210030000000000", 100, "0743", "042E014301000000", 500, "0743", "0211010000000000", 0, true);
                return unit;
            }
            case 11: {
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment12 = this.owner;
                vestaNgSettingsFragment12.launchSendTask(vestaNgSettingsFragment12.activity, 3, "0743", "0210030000000000", 100, "0743", "042E014300000000", 500, "0743", "0211010000000000", 0, true);
                return unit;
            }
            case 12: {
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment13 = this.owner;
                vestaNgSettingsFragment13.launchSendTask(vestaNgSettingsFragment13.activity, 3, "0743", "0210030000000000", 60, "0743", "042E010801000000", 200, "0743", "0211010000000000", 0, true);
                return unit;
            }
            case 13: {
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment14 = this.owner;
                vestaNgSettingsFragment14.launchSendTask(vestaNgSettingsFragment14.activity, 3, "0743", "0210030000000000", 60, "0743", "042E010800000000", 200, "0743", "0211010000000000", 0, true);
                return unit;
            }
            case 14: {
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment15 = this.owner;
                // The payload joins the prefix, the fragment's lcd, scale and array brightness
                // values in that order, and a closing 00, all read at run time.
                vestaNgSettingsFragment15.launchSendTask(vestaNgSettingsFragment15.activity, 3, "0743", "0210030000000000", 60, "0743", ViewHelpers.concatFive("062E0410", vestaNgSettingsFragment15.lcdBrightness, vestaNgSettingsFragment15.scaleBrightness, vestaNgSettingsFragment15.arrayBrightness, "00"), 200, "0743", "0211010000000000", 0, true);
                return unit;
            }
            // Reached by id 15 and any other id; its three values go in array, scale, lcd order,
            // the reverse of case 14.
            default: {
                CoroutineUtils.throwOnFailure(obj);
                VestaNgSettingsFragment vestaNgSettingsFragment16 = this.owner;
                vestaNgSettingsFragment16.launchSendTask(vestaNgSettingsFragment16.activity, 3, "0743", "0210030000000000", 60, "0743", ViewHelpers.concatFive("062E0412", vestaNgSettingsFragment16.defaultArrayValue, vestaNgSettingsFragment16.defaultScaleValue, vestaNgSettingsFragment16.defaultLcdValue, "00"), 200, "0743", "0211010000000000", 0, true);
                return unit;
            }
        }
    }

    /**
     * The fragment every branch reads from and sends through; create passes it to each new copy.
     */
    public final VestaNgSettingsFragment owner;

    /**
     * Ignores its first argument and returns a new instance with the same owner and the given
     * continuation. Ids above 14 or below 0 all map to 15, which also lands in invokeSuspend's
     * default branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.commandId;
        VestaNgSettingsFragment vestaNgSettingsFragment = this.owner;
        switch (i) {
            case 0:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 0);
            case 1:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 1);
            case 2:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 2);
            case 3:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 3);
            case 4:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 4);
            case 5:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 5);
            case 6:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 6);
            case 7:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 7);
            case 8:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 8);
            case 9:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 9);
            case 10:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 10);
            case 11:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 11);
            case 12:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 12);
            case 13:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 13);
            case 14:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 14);
            default:
                return new ProtocolCommandCoroutine(vestaNgSettingsFragment, continuation, (byte) 15);
        }
    }

    /**
     * The casts throw ClassCastException for a scope that is not a CoroutineScope or a completion
     * that is not a Continuation. Every branch then runs a fresh copy with unit and returns unit,
     * whatever invokeSuspend gave back.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        PlaceholderObject unit = PlaceholderObject.INSTANCE;
        switch (this.commandId) {
            case 0:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 9:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 10:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 11:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 12:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 13:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 14:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            default:
                ((ProtocolCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
        }
    }
}
