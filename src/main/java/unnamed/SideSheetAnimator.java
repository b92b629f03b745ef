package unnamed;

/**
 * The state-settling tracker of material's SideSheetBehavior (a library-private class) as UiTask
 * kind 11 reads it: the sheet's behaviour, the state the sheet is settling to, and whether the
 * settling step is posted.
 */
public final class SideSheetAnimator {
    public Object sheetBehavior;
    public int targetState;
    public boolean running;
}
