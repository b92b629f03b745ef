/*
 * Turns an index into an app launch: transform unboxes the input, asks VestaHelpers to launch the
 * app at that index plus one on the screen, and returns PlaceholderObject.INSTANCE. The kind code
 * picks one of six branches, but each makes the same call, so kind does not change what happens.
 */
package unnamed;

import welsafen.VestaGP.Main_Double_Screen;

public final class ScreenCounterFunction implements ValueTransformer {
    public final byte kind;
    public final Main_Double_Screen screen;

    public ScreenCounterFunction(Main_Double_Screen main_Double_Screen, byte kindCode) {
        this.kind = kindCode;
        this.screen = main_Double_Screen;
    }

    @Override
    public final Object transform(Object input) {
        byte kindCode = this.kind;
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        Main_Double_Screen main_Double_Screen = this.screen;
        // The input must be an Integer: null fails with NullPointerException on unboxing, and any
        // other type with ClassCastException, before any branch runs.
        int intValue = (Integer) input;
        switch (kindCode) {
            case 0:
                int i = Main_Double_Screen.displayMode;
                VestaHelpers vestaHelpers = AppFacade.helper;
                vestaHelpers.getClass();
                // The index is shifted by one, so input 0 launches entry 1 and input 4 launches
                // entry 5.
                VestaHelpers.launchAppByIndex(main_Double_Screen, intValue + 1);
                // The placeholder is the only value returned; callers get nothing back from the
                // launch itself.
                return placeholderObject;
            case 1:
                int i2 = Main_Double_Screen.displayMode;
                VestaHelpers vestaHelpers2 = AppFacade.helper;
                vestaHelpers2.getClass();
                VestaHelpers.launchAppByIndex(main_Double_Screen, intValue + 1);
                return placeholderObject;
            case 2:
                int i3 = Main_Double_Screen.displayMode;
                VestaHelpers vestaHelpers3 = AppFacade.helper;
                vestaHelpers3.getClass();
                VestaHelpers.launchAppByIndex(main_Double_Screen, intValue + 1);
                return placeholderObject;
            case 3:
                int i4 = Main_Double_Screen.displayMode;
                VestaHelpers vestaHelpers4 = AppFacade.helper;
                vestaHelpers4.getClass();
                VestaHelpers.launchAppByIndex(main_Double_Screen, intValue + 1);
                return placeholderObject;
            case 4:
                int i5 = Main_Double_Screen.displayMode;
                VestaHelpers vestaHelpers5 = AppFacade.helper;
                vestaHelpers5.getClass();
                VestaHelpers.launchAppByIndex(main_Double_Screen, intValue + 1);
                return placeholderObject;
            default:
                int i6 = Main_Double_Screen.displayMode;
                VestaHelpers vestaHelpers6 = AppFacade.helper;
                vestaHelpers6.getClass();
                VestaHelpers.launchAppByIndex(main_Double_Screen, intValue + 1);
                return placeholderObject;
        }
    }
}
