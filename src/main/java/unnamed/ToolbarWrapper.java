/*
 * Keeps a Toolbar in step with a set of display-option bits and the stored title, subtitle, logos,
 * navigation icon and custom view. setDisplayOptions compares the old and new bits and updates
 * only the toolbar parts whose bits changed. It hands the logo and the navigation description to
 * the two helpers, which read the options already stored.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWrapper implements ToolbarDecor {
    public Toolbar toolbar;
    public int displayOptions;
    public View customView;
    public Drawable defaultLogo;
    public Drawable logo;
    public Drawable navigationIcon;
    public boolean titleSet;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence navigationDescription;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
    public ToolbarMenu menu;
    public int navigationDescriptionRes;
    public Drawable defaultNavigationIcon;

    public final void setDisplayOptions(int displayOptions) {
        Drawable navigationIcon;

        Toolbar toolbar = this.toolbar;
        // XOR keeps only the changed bits, e.g. old 10 and new 6 give 12, so the navigation icon
        // (4) and the title (8) are updated while the logo and custom view are left alone.
        int flagsChanged = this.displayOptions ^ displayOptions;
        // Stored before the helpers run, because updateNavigationDescription and updateLogo read
        // this.displayOptions.
        this.displayOptions = displayOptions;

        if (flagsChanged != 0) {
            if ((flagsChanged & 4) != 0) {
                if ((displayOptions & 4) != 0) {
                    updateNavigationDescription();
                }
                if ((this.displayOptions & 4) != 0) {
                    navigationIcon = this.navigationIcon;
                    if (navigationIcon == null) {
                        // Falls back to the default icon when none was set; with bit 4 clear the
                        // icon is removed instead.
                        navigationIcon = this.defaultNavigationIcon;
                    }
                } else {
                    navigationIcon = null;
                }
                toolbar.setNavigationIcon(navigationIcon);
            }

            if ((flagsChanged & 3) != 0) {
                updateLogo();
            }

            if ((flagsChanged & 8) != 0) {
                if ((displayOptions & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }

            if ((flagsChanged & 16) != 0) {
                View customView = this.customView;
                if (customView != null) {
                    if ((displayOptions & 16) != 0) {
                        // When no custom view exists, a change to bit 16 does nothing.
                        toolbar.addView(customView);
                    } else {
                        toolbar.removeView(customView);
                    }
                }
            }
        }
    }

    public final void updateNavigationDescription() {

        if ((this.displayOptions & 4) != 0) {
            boolean textEmpty = TextUtils.isEmpty(this.navigationDescription);

            Toolbar toolbar = this.toolbar;
            if (textEmpty) {
                // An empty or null description falls back to the resource id.
                toolbar.setNavigationContentDescription(this.navigationDescriptionRes);
                return;
            }

            toolbar.setNavigationContentDescription(this.navigationDescription);

        }

    }

    public final void updateLogo() {
        Drawable logoDrawable;
        int options = this.displayOptions;
        if ((options & 2) == 0) {
            logoDrawable = null;
        } else {
            // Bit 2 decides whether a logo is shown at all. Bit 1 prefers the set logo, falling
            // back to defaultLogo when that logo is null or the bit is clear.
            logoDrawable = (options & 1) != 0 ? this.logo != null ? this.logo : this.defaultLogo : this.defaultLogo;
        }
        this.toolbar.setLogo(logoDrawable);
    }

}
