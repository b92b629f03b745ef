/*
 * A Runnable that builds one vertical tile per theme label inside the fragment binding's
 * container. Each tile holds a centered white title, a 900x300 preview image loaded on its own
 * thread, and a download button. Created views are written into the caller's arrays at the label's
 * index, so layouts, titles, previews and buttons must each be at least as long as labels. holder
 * is shared scratch storage that each view's layout params pass through before they are applied.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;

public final class TileBuilder
implements Runnable {
    public final String[] labels;
    public final LinearLayout[] layouts;
    public final FragmentActivity activity;
    public final ThemeDownloadFragment fragment;
    public final TextView[] titles;
    public final ErrorHolder holder;
    public final Typeface typeface;
    public final ImageView[] previews;
    public final Button[] buttons;

    public TileBuilder(String[] labels, LinearLayout[] layouts, FragmentActivity fragmentActivity, ThemeDownloadFragment themeDownloadFragment, TextView[] titles, ErrorHolder errorHolder, Typeface typeface, ImageView[] previews, Button[] buttons) {
        this.labels = labels;
        this.layouts = layouts;
        this.activity = fragmentActivity;
        this.fragment = themeDownloadFragment;
        this.titles = titles;
        this.holder = errorHolder;
        this.typeface = typeface;
        this.previews = previews;
        this.buttons = buttons;
    }

    @Override
    public final void run() {
        String[] stringArray = this.labels;
        int n = stringArray.length;
        // Index n2 links each tile's label, layout, title, preview and button, and is also handed
        // to PreviewLoader and ListItemClickListener.
        for (int n2 = 0; n2 < n; n2++) {
            FragmentActivity fragmentActivity = this.activity;
            LinearLayout[] layouts = this.layouts;
            layouts[n2] = new LinearLayout(fragmentActivity);
            layouts[n2].setOrientation(LinearLayout.VERTICAL);
            layouts[n2].setBaselineAligned(false);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; setMargins is in pixels, giving a 12 px
            // gap above each tile.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.setMargins(0, 12, 0, 0);
            ThemesDownloadBinding binding = this.fragment.binding;
            // Checked on every pass; if the binding is null, this tile's layout has been created
            // but never added.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            }
            binding.container.addView(layouts[n2], layoutParams);

            TextView[] titles = this.titles;
            titles[n2] = new TextView(fragmentActivity);
            titles[n2].setText(stringArray[n2]);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
            // Params are stored in holder.value and read back from it, so after run() holder holds
            // the last params set (the button's).
            this.holder.value = titleParams;
            titleParams.weight = 1.0f;
            // 17 is Gravity.CENTER, and -1 as a text colour is opaque white (0xFFFFFFFF).
            titles[n2].setGravity(17);
            titles[n2].setLayoutParams((ViewGroup.LayoutParams) this.holder.value);
            titles[n2].setTextColor(-1);
            titles[n2].setTypeface(this.typeface);
            layouts[n2].addView(titles[n2]);

            ImageView[] previews = this.previews;
            previews[n2] = new ImageView(fragmentActivity);
            // Fixed pixel size; weight 1 only applies along the vertical axis of the parent
            // layout.
            LinearLayout.LayoutParams previewParams = new LinearLayout.LayoutParams(900, 300);
            this.holder.value = previewParams;
            previewParams.weight = 1.0f;
            previews[n2].setLayoutParams((ViewGroup.LayoutParams) this.holder.value);
            // The preview name joins the server URL from resource setting459, the label, and "
            // preview.png".
            String previewName = HashUtils.concat(UpdateHelper2.serverUrl(fragmentActivity.getString(R.string.setting459)), stringArray[n2], " preview.png");
            // The loader gets the previews and layouts arrays and the index n2.
            PreviewLoader previewLoader = new PreviewLoader(previewName, fragmentActivity, previews, n2, layouts);
            // One thread is started per tile, so N labels start N loader threads.
            new ServiceTaskThread(previewLoader, (byte) 2).start();

            Button[] buttons = this.buttons;
            buttons[n2] = new Button(fragmentActivity);
            this.holder.value = new LinearLayout.LayoutParams(-2, -2);
            buttons[n2].setGravity(17);
            buttons[n2].setLayoutParams((ViewGroup.LayoutParams) this.holder.value);
            buttons[n2].setText("Скачать тему");
            buttons[n2].setBackgroundResource(R.drawable.tile_3d_background);
            buttons[n2].setTextColor(-1);
            // The click listener gets the full label array and this tile's index.
            buttons[n2].setOnClickListener(new ListItemClickListener(fragmentActivity, stringArray, n2, this.fragment));
            layouts[n2].addView(buttons[n2]);

            VestaHelpers helper = AppFacade.helper;
            // Text size of 20 converted to pixels for the activity's display.
            float textSizePx = LifecycleScopes.toPixels(20.0f, fragmentActivity);
            // styleTextViews takes an array, so the single title is wrapped in a one-element
            // array.
            TextView[] styledViews = new TextView[1];
            styledViews[0] = titles[n2];
            // getClass throws NullPointerException if AppFacade.helper is null, even though
            // styleTextViews is static.
            helper.getClass();
            VestaHelpers.styleTextViews(fragmentActivity, textSizePx, -1, styledViews);
        }
    }
}
