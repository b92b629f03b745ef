/*
 * Animates a background color on one of three screens, chosen by mode: 1 targets the PiP activity,
 * 0 a CarDashboardFragment3, and any other value the vertical PiP activity. On each animation
 * frame the current Integer color is painted onto the screen's background view, saved in that
 * screen's color field, and painted onto nine tile frames. The frame card image is then tinted
 * black or white from a stored inversion preference combined with the inverted flag. The target
 * must have the type its mode expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.Main_Grigorev_PiP_Activity;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert;
import welsafen.VestaGP.R;

public final class ThemeColorAnimator implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Values 0, 1 or anything else; this picks both the cast applied to target and which views get
     * painted.
     */
    public final byte mode;
    public final Object target;
    /**
     * Swaps the black-or-white choice made for the frame card tint.
     */
    public final boolean inverted;

    public ThemeColorAnimator(Object target, boolean inverted, byte mode) {
        this.mode = mode;
        this.target = target;
        this.inverted = inverted;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {

        switch (mode) {
            case 1: {

                boolean inverted = this.inverted;
                Object target = this.target;
                
                Main_Grigorev_PiP_Activity activity = (Main_Grigorev_PiP_Activity) target;
                int defaultIndex = Main_Grigorev_PiP_Activity.defaultIndex;
                animator.getClass();
                View backgroundView = activity.backLayout;
                backgroundView.getClass();
                // The animated value is read and null-checked three times. Each cast to Integer
                // throws ClassCastException if the animator is not producing Integer colors.
                Object value = (Object)animator.getAnimatedValue();
                value.getClass();
						
                backgroundView.setBackgroundColor((Integer)value);
                value = (Object)animator.getAnimatedValue();
                value.getClass();
                // The activity keeps the latest animated color in backgroundColor, the tiles' color.
                activity.backgroundColor = (Integer)value;
                value = (Object)animator.getAnimatedValue();
                value.getClass();
						
                int color = (Integer)value;
                // A null slot throws NullPointerException from getClass, which the catch swallows,
                // so that slot is skipped and the loop goes on to the rest.
                FrameLayout[] frames = new FrameLayout[]{activity.layoutSlot1, activity.layoutSlot3, activity.layoutSlot4, activity.layoutSlot6, activity.layoutSlot11, activity.layoutSlot13, activity.layoutSlot17, activity.layoutSlot18, activity.layoutSlot47};
               

                                for(int i=0; i<9; i++){
                                    try {
                                        frames[i].getClass();
                                        frames[i].setBackgroundColor(color);
                                    }catch (NullPointerException ignored){}
                                }

                // The preference defaults to false when unset. With it on, inverted gives white
                // and not inverted gives black; with it off the choice is swapped, e.g. off and
                // inverted gives black.
                if (((Boolean)PreferenceStore.getPreference(activity, "Цветовая инверсия рамки карты Сидоренко", false)).booleanValue()) {
                    if (inverted) {
                        activity.getFrameCardView().setColorFilter(ContextColors.getColor(activity, com.miririx.R.color.white_grigoriev));
                    } else {
                        activity.getFrameCardView().setColorFilter(ContextColors.getColor(activity, R.color.black));
                    }
                } else if (inverted) {
                    activity.getFrameCardView().setColorFilter(ContextColors.getColor(activity, R.color.black));
                } else {
                    activity.getFrameCardView().setColorFilter(ContextColors.getColor(activity, com.miririx.R.color.white_grigoriev));
                }
				     
                break;
            }
            case 0: {

                boolean inverted = this.inverted;
                Object target = this.target;
                // Same sequence as mode 1, but the color goes to the fragment's backFrame and
                // colorOverride.
                CarDashboardFragment3 fragment = (CarDashboardFragment3) target;
                animator.getClass();
                
				View backFrame = fragment.backFrame;
				backFrame.getClass();
				
				Object value = (Object)animator.getAnimatedValue();
				value.getClass();
				
				backFrame.setBackgroundColor((Integer)value);
				value = (Object)animator.getAnimatedValue();
				value.getClass();
				
				fragment.colorOverride = (Integer)value;
				value = (Object)animator.getAnimatedValue();
				value.getClass();
				
				int color = (Integer)value;
                // Nine frames here as well, matching the loop bound of 9; a longer array would
                // leave its extra entries unpainted.
                FrameLayout[] frames = new FrameLayout[]{fragment.frame17, fragment.frame18, fragment.frameAlt, fragment.frame13, fragment.layoutAlarm, fragment.frame3, fragment.frame4, fragment.layoutTrafficA, fragment.layoutTrafficB};
                
				for(int i=0; i<9; i++){
					try {
						frames[i].getClass();
						frames[i].setBackgroundColor(color);
					}catch (NullPointerException ignored){}
				}
				
				
				// The preference is read through the fragment's activity, which must be non-null,
				// or getClass throws NullPointerException.
				FragmentActivity activity = fragment.activity;
				activity.getClass();
				
				ImageView icon = fragment.frameCardIcon;
				FragmentActivity iconActivity;
				if (((Boolean)PreferenceStore.getPreference(activity, "Цветовая инверсия рамки карты Сидоренко", false)).booleanValue()) {
					if (inverted) {
						icon.getClass();
						iconActivity = fragment.activity;
						ResourceUtils.setIconTint(iconActivity, iconActivity, com.miririx.R.color.white_grigoriev, icon);
						// This break leaves the switch at once and skips the tint below; without
						// it the black tint would overwrite the white one.
						break;
					}

					icon.getClass();
					iconActivity = fragment.activity;
					ResourceUtils.setIconTint(iconActivity, iconActivity, R.color.black, icon);
				} else {
					if (inverted) {
						icon.getClass();
						iconActivity = fragment.activity;
						ResourceUtils.setIconTint(iconActivity, iconActivity, R.color.black, icon);
						// Likewise leaves the switch, so the white tint below is not applied over
						// black.
						break;
					}

					icon.getClass();
					iconActivity = fragment.activity;
					ResourceUtils.setIconTint(iconActivity, iconActivity, com.miririx.R.color.white_grigoriev, icon);
				}
				
                break;
            }
            default:{
				
                boolean inverted = this.inverted;
                Object target = this.target;
                
                // Any mode other than 0 and 1 treats the target as the vertical activity; its
                // color is kept in panelBackgroundColor.
                Main_Grigorev_PiP_Activity_vert activityVert = (Main_Grigorev_PiP_Activity_vert) target;
                int initialIndex = Main_Grigorev_PiP_Activity_vert.initialIndex;
				
                animator.getClass();
                
                
				View backgroundLayout = activityVert.backgroundLayout;
				backgroundLayout.getClass();
				Object value = (Object)animator.getAnimatedValue();
				value.getClass();
				
				backgroundLayout.setBackgroundColor((Integer)value);
				value = (Object)animator.getAnimatedValue();
				value.getClass();
				
				activityVert.panelBackgroundColor = (Integer)value;
				value = (Object)animator.getAnimatedValue();
				value.getClass();
				
				int color = (Integer)value;
				
                FrameLayout[] frames = new FrameLayout[]{activityVert.totalFuelFrame, activityVert.coolantFrame, activityVert.gearboxTempFrame, activityVert.tripFrame, activityVert.fuelFrame, activityVert.gasFrame, activityVert.voltageFrame, activityVert.tile6Frame, activityVert.tile47Frame};
                
				for(int i=0; i<9; i++){
					try {
						frames[i].getClass();
						frames[i].setBackgroundColor(color);
					}catch (NullPointerException ignored){}
				}
				
				
				boolean invertFrame = ((Boolean)PreferenceStore.getPreference(activityVert, "Цветовая инверсия рамки карты Сидоренко", false)).booleanValue();
				ImageView frameCardImage = activityVert.foregroundLayout;
				// Black when exactly one of the preference and inverted is set, matching the
				// nested choices of the other two modes, e.g. preference on and inverted off gives
				// black.
				if (invertFrame ? !inverted : inverted) {
					ViewHelpers.setTintFromColor(frameCardImage, activityVert, R.color.black);
				} else {
					ViewHelpers.setTintFromColor(frameCardImage, activityVert, com.miririx.R.color.white_grigoriev);
				}
            }
		}

    }
}
