package unnamed;

import androidx.core.content.ContextCompat;

/**
 * The app's name for androidx.core.content.ContextCompat: getColor, getDrawable,
 * getColorStateList, checkSelfPermission and startForegroundService are ContextCompat's own
 * static members, reached through this subclass (PermissionHelper extends it the way
 * ActivityCompat extends ContextCompat).
 */
public class ContextColors extends ContextCompat {

    protected ContextColors() {
    }
}
