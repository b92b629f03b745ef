package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for the layout activity_can, the running CAN log of Main_CAN (and of the CAN trace
 * screen): a ScrollView holding the log TextView.
 */
public final class StyledAttributes {
    /** The inflated root, the view the caller places on screen. */
    public final ConstraintLayout root;
    public final ScrollView scrollView;
    /** The log text; callers append lines and scroll scrollView to its end. */
    public final TextView logText;

    public StyledAttributes(ConstraintLayout root, ScrollView scrollView, TextView logText) {
        this.root = root;
        this.scrollView = scrollView;
        this.logText = logText;
    }

    /**
     * Inflates activity_can with no parent. Returns null (after reporting the missing id through
     * ErrorLogger.fail) when a required view is absent.
     */
    public static StyledAttributes inflate(LayoutInflater inflater) {
        View root = inflater.inflate(welsafen.VestaGP.R.layout.activity_can, null, false);
        int id;
        ScrollView scrollView;
        TextView logText;
        if ((scrollView = (ScrollView) ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.scrollView)) == null
                || (logText = (TextView) ViewFinder.findChildViewById(root, id = welsafen.VestaGP.R.id.logText)) == null) {
            String resourceName = root.getResources().getResourceName(id);
            ErrorLogger.fail("Missing required view with ID: ".concat(resourceName));
            return null;
        }
        return new StyledAttributes((ConstraintLayout) root, scrollView, logText);
    }
}
