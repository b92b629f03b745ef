/*
 * Turns an Integer position from a callback into an app launch on the Fobos activity. transform
 * unboxes the argument, passes position plus one to VestaHelpers.launchAppByIndex with the
 * activity as context, and returns Kotlin's Unit. In every action branch, including both
 * displayMode paths, the launch index is computed the same way.
 */
package unnamed;

import kotlin.Unit;
import welsafen.VestaGP.Main_Fobos_Activity;

public final class ActivityTaskFunction implements ValueTransformer {

    public final byte action;
    public final Main_Fobos_Activity activity;

    public ActivityTaskFunction(Main_Fobos_Activity main_fobos_activity, byte b) {

        this.action = b;
        this.activity = main_fobos_activity;
    }

    /**
     * Returns Unit.INSTANCE so Kotlin callers typed to a Unit result get the shared singleton.
     */
    @Override
    public final Object transform(Object obj) {

        Unit unit = Unit.INSTANCE;
        Main_Fobos_Activity main_fobos_activity = this.activity;
        // The argument must be a non-null Integer. null throws NullPointerException and any other
        // type throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (this.action) {
            case 0: {
                int stable = Main_Fobos_Activity.defaultZero;
                AppFacade.helper.getClass();
                // The launch index is one-based: position 0 launches index 1, and position 4
                // launches index 5.
                VestaHelpers.launchAppByIndex(main_fobos_activity, intValue + 1);
                return unit;
            }
            case 1: {
                int stable = Main_Fobos_Activity.defaultZero;
                AppFacade.helper.getClass();
                VestaHelpers.launchAppByIndex(main_fobos_activity, intValue + 1);
                return unit;
            }
            case 2: {
                int stable = Main_Fobos_Activity.defaultZero;
                // displayMode 1 and every other mode reach the same launch call with the same
                // index.
                if (main_fobos_activity.displayMode == 1) {
                    AppFacade.helper.getClass();
                    VestaHelpers.launchAppByIndex(main_fobos_activity, intValue + 1);
                } else {
                    AppFacade.helper.getClass();
                    VestaHelpers.launchAppByIndex(main_fobos_activity, intValue + 1);
                }
                return unit;
            }
            case 3: {
                int stable = Main_Fobos_Activity.defaultZero;
                AppFacade.helper.getClass();
                VestaHelpers.launchAppByIndex(main_fobos_activity, intValue + 1);
                return unit;
            }
            case 4: {
                int stable = Main_Fobos_Activity.defaultZero;
                AppFacade.helper.getClass();
                VestaHelpers.launchAppByIndex(main_fobos_activity, intValue + 1);
                return unit;
            }
            default: {
                int stable = Main_Fobos_Activity.defaultZero;
                if (main_fobos_activity.displayMode == 1) {
                    AppFacade.helper.getClass();
                    VestaHelpers.launchAppByIndex(main_fobos_activity, intValue + 1);
                } else {
                    AppFacade.helper.getClass();
                    VestaHelpers.launchAppByIndex(main_fobos_activity, intValue + 1);
                }
                return unit;
            }
        }
    }
}
