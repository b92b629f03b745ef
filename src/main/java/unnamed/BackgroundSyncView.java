/*
 * A view whose only job is to react to configuration changes. It reads the container's background
 * color and stores it in the owner ColorState whenever that color differs from the stored one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundSyncView extends View
{
    public final ColorState owner;
    public final ViewGroup container;
    
    public BackgroundSyncView(final ColorState owner, final Context context, final ViewGroup container) {
        super(context);
        this.owner = owner;
        this.container = container;
    }
    
    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        final ColorState owner = this.owner;
        final ArrayList groups = owner.groups;
        final Drawable background = this.container.getBackground();
        int color;
        // A background that is not a ColorDrawable, including no background at all, counts as
        // color 0.
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable)background).getColor();
        }
        else {
            color = 0;
        }
        // Only a changed color is stored and the groups walked, last group first. An unchanged
        // color makes the call do nothing.
        if (owner.backgroundColor != color) {
            owner.backgroundColor = color;
            for (int n = groups.size() - 1; n >= 0; n--) {
                final ArrayList items = ((ItemGroup)groups.get(n)).items;
                final int n2 = items.size() - 1;
                if (n2 >= 0) {
                    throw TextUtils2.makeClassCastException(n2, items);
                }
            }
        }
    }
}
