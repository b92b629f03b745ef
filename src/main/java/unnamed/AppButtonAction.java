package unnamed;

import welsafen.VestaGP.Main_Grigorev_PiP_Activity;

/**
 * What a click or long click on an app button of the Grigorev screen does with the button's index
 * (0-based). The pair of modes is chosen by setting552 (1: 0/1, 2: 2/3, 3: 4/5): modes 0, 1, 3 and
 * 4 launch the app of slot index + 1; modes 2 and 5 hand the index to the screen's launchApp,
 * which opens the slot's app in the picture-in-picture window or asks for one.
 */
public final class AppButtonAction implements ValueTransformer {
    public final byte mode;
    public final Main_Grigorev_PiP_Activity activity;

    public AppButtonAction(Main_Grigorev_PiP_Activity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object transform(Object input) {
        // input must be a non-null Integer. Unboxing null throws NullPointerException.
        int index = (Integer) input;
        switch (this.mode) {
            case 2:
            case 5:
                this.activity.launchApp(index);
                break;
            default:
                VestaHelpers.launchAppByIndex(this.activity, index + 1);
                break;
        }
        return PlaceholderObject.INSTANCE;
    }
}
