package unnamed;

import welsafen.VestaGP.Main_Deimon_Activity;

/**
 * What a click or long click on an app button of Main_Deimon_Activity does with the button's index
 * (0-based). Settings slot 9 picks the pair of modes (1: 0/1, 2: 2/3, 3: 4/5): modes 0, 1, 3 and 4
 * launch the app of slot index + 1; modes 2 and 5 hand the index to the screen's launchApp, which
 * in screen mode 1 records the app for the picture-in-picture window.
 */
public final class ModeButtonListener implements ValueTransformer {
    public final byte mode;
    public final Main_Deimon_Activity activity;

    public ModeButtonListener(Main_Deimon_Activity activity, byte mode) {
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
