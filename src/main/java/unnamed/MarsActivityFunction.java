/*
 * Turns an integer index into an app-launch action on the given Mars activity, with the byte mode
 * fixed at construction choosing how. Modes 0, 1, 3 and 4 launch through AppFacade.helper with
 * index + 1. Mode 2 and every other value pass the raw index to the activity's onAppButtonClick.
 * Each call returns the shared PlaceholderObject instance rather than a computed result.
 */
package unnamed;

import welsafen.VestaGP.Main_Mars_Activity;

public final class MarsActivityFunction implements ValueTransformer {
    public final byte mode;
    public final Main_Mars_Activity activity;

    public MarsActivityFunction(Main_Mars_Activity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final Object transform(Object obj) {
        byte mode = this.mode;
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        // The argument must be a non-null Integer. Any other type throws ClassCastException, and
        // unboxing null throws NullPointerException.
        int index = (Integer) obj;
        switch (mode) {
            case 0: {
                boolean mapActive = Main_Mars_Activity.mapActive;
                // The helper is given index + 1, so index 0 becomes 1, while onAppButtonClick in
                // modes 2 and default takes the index unchanged.
                AppFacade.helper.launchAppByIndex(this.activity, index + 1);
                return placeholderObject;
            }
            case 1: {
                boolean mapActive = Main_Mars_Activity.mapActive;
                AppFacade.helper.launchAppByIndex(this.activity, index + 1);
                return placeholderObject;
            }
            case 2: {
                boolean mapActive = Main_Mars_Activity.mapActive;
                this.activity.onAppButtonClick(index);
                return placeholderObject;
            }
            case 3: {
                boolean mapActive = Main_Mars_Activity.mapActive;
                AppFacade.helper.launchAppByIndex(this.activity, index + 1);
                return placeholderObject;
            }
            case 4: {
                boolean mapActive = Main_Mars_Activity.mapActive;
                AppFacade.helper.launchAppByIndex(this.activity, index + 1);
                return placeholderObject;
            }
            default: {
                boolean mapActive = Main_Mars_Activity.mapActive;
                this.activity.onAppButtonClick(index);
                return placeholderObject;
            }
        }
    }
}
