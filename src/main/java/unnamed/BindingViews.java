/*
 * Holds references to the views of three different inflated layouts in one shape, so later code
 * can read the same seven fields whichever layout was used. Each constructor takes its layout's
 * views with their concrete types and stores them in fields typed as the broader common parents.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BindingViews {
    
    public final ViewGroup container;
    public final Button button;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final LinearLayout linearLayout;
    public final View textView;
    
    /**
     * Shape with a LinearLayout root, where container holds a RecyclerView and textView and
     * thirdView are both TextViews.
     */
    public BindingViews(LinearLayout linearLayout, Button button, Button firstView, CheckBox secondView, RecyclerView container, TextView textView, TextView thirdView) {
        this.linearLayout = linearLayout;
        this.button = button;
        this.firstView = firstView;
        this.secondView = secondView;
        this.container = container;
        this.textView = textView;
        this.thirdView = thirdView;
    }
    
    /**
     * Shape where container is the FrameLayout root and thirdView may be any View.
     */
    public BindingViews(FrameLayout container, Button button, Button firstView, CheckBox secondView, View thirdView, LinearLayout linearLayout, TextView textView) {
        this.container = container;
        this.button = button;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }
    
    /**
     * Shape whose FrameLayout root, layout, is not stored; container holds the RecyclerView and
     * textView holds a FrameLayout.
     */
    public BindingViews(FrameLayout layout, ImageButton firstView, Button button, FloatingActionButton secondView, FrameLayout textView, ImageView thirdView, LinearLayout linearLayout, RecyclerView container) {
        this.firstView = firstView;
        this.button = button;
        this.secondView = secondView;
        this.textView = textView;
        this.thirdView = thirdView;
        this.linearLayout = linearLayout;
        this.container = container;
    }
    
}
