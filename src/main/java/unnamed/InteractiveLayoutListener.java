/*
 * Lays out the interactive screen once its views have been measured. Mode 0 splits the left
 * column's height into four rows and gives the single-row frames one row each. The clock, music
 * and, by preference, doors frames get two rows. It then sets visibility from preferences and the
 * activity's flags, builds the analog clock layers and starts a coroutine. Any other mode stores
 * the card image's screen bounds on the activity, passes them to a background coroutine when the
 * card is placed and sized, and broadcasts a shadow-setting request. Each mode first unregisters
 * itself from its view's tree observer.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import welsafen.VestaGP.R;

import welsafen.VestaGP.Main_Interactive;

public final class InteractiveLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final byte mode;
   public final Main_Interactive activity;

   public InteractiveLayoutListener(Main_Interactive activity, byte mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onGlobalLayout() {
      switch (this.mode) {
         case 0:
            ViewTreeObserver viewTreeObserver = this.activity.getLeftSideLayout().getViewTreeObserver();
            if (viewTreeObserver != null) {
               // Unregistering first keeps the layout changes below from calling this listener
               // again.
               viewTreeObserver.removeOnGlobalLayoutListener(this);
            }

            int margin = (int)this.activity.getResources().getDimension(R.dimen._2sdp);
            long startTime = System.currentTimeMillis();
            int height;
            int totalMargin;
            // Wait until the side layout has a usable height, for at most two seconds
            do {
               // Java division truncates toward zero, so polling continues only while height is at
               // least four below totalMargin. For example, margin 4 gives totalMargin 16, and
               // height 0 gives -16 / 4 = -4, so the loop reads again.
               height = this.activity.getLeftSideLayout().getHeight();
               totalMargin = margin << 2;
            } while ((height - totalMargin) / 4 < 0 && System.currentTimeMillis() - startTime <= 2000L);

            // The height is read again here rather than taken from the loop. For example, height
            // 500, margin 4 and a 1sdp of 2 px give (500 - 16) / 4 + 2 = 123 px per row.
            int rowHeight = (this.activity.getLeftSideLayout().getHeight() - totalMargin) / 4 + (int)this.activity.getResources().getDimension(R.dimen._1sdp);
            // Every frame sized here gets the 110sdp column width and a top margin of one margin
            // value.
            ViewGroup.MarginLayoutParams rowParams = new LinearLayout.LayoutParams((int)this.activity.getResources().getDimension(R.dimen._110sdp), rowHeight);
            rowParams.setMargins(0, margin, 0, 0);
            // All six frames receive the same LayoutParams instance.
            FrameLayout[] rowFrames = new FrameLayout[]{this.activity.getFrameLayoutCameraSpeedLeft3(), this.activity.getFrameLayoutEngineErrorLeft2(), this.activity.linearLayoutLeft4, this.activity.getDoorsField(), this.activity.linearLayoutRight3, this.activity.linearLayoutRight4};
            for (int index = 0; index < 6; index++) {
               rowFrames[index].setLayoutParams(rowParams);
            }

            // This is twice the row height, 246 px in the example above.
            ViewGroup.MarginLayoutParams doubleRowParams = new LinearLayout.LayoutParams((int)this.activity.getResources().getDimension(R.dimen._110sdp), rowHeight << 1);
            doubleRowParams.setMargins(0, margin, 0, 0);
            FrameLayout[] tallFrames = new FrameLayout[]{this.activity.getWeatherClockField(), this.activity.getMusicField()};
            for (int index = 0; index < 2; index++) {
               tallFrames[index].setLayoutParams(doubleRowParams);
            }

            Boolean defaultTrue = Boolean.TRUE;
            // This runs after the loop, so with the preference on (its default) the doors field's
            // single-row size is replaced by the double one.
            if (PreferenceStore.getPreference(this.activity, "checkBoxDoorAuto2x", defaultTrue).booleanValue()) {
               this.activity.getDoorsField().setLayoutParams(doubleRowParams);
            }

            // -1 is MATCH_PARENT, so both side columns fill the parent's height at 110sdp width
            // with zero margins.
            ViewGroup.MarginLayoutParams sideParams = new LinearLayout.LayoutParams((int)this.activity.getResources().getDimension(R.dimen._110sdp), -1);
            sideParams.setMargins(0, 0, 0, 0);
            this.activity.getLeftSideLayout().setLayoutParams(sideParams);
            View rightSide = this.activity.linearLayoutRightSide;
            rightSide.setLayoutParams(sideParams);
            Boolean defaultFalse = Boolean.FALSE;
            // The assignment inside the condition stores the preference on the activity even when
            // doorsOnAutoImage (doors drawn on the car image) keeps the frame gone.
            if ((this.activity.doorsFieldPinned = PreferenceStore.getPreference(this.activity, "checkBoxShowDoorAuto", defaultFalse).booleanValue()) && !this.activity.doorsOnAutoImage) {
               this.activity.getDoorsField().setVisibility(View.VISIBLE);
            } else {
               this.activity.getDoorsField().setVisibility(View.GONE);
            }

            // showMusicField and showClockField are read as they stand when this layout pass runs.
            if (!this.activity.showMusicField) {
               this.activity.getMusicField().setVisibility(View.GONE);
            } else {
               this.activity.getMusicField().setVisibility(View.VISIBLE);
            }

            if (!this.activity.showClockField) {
               this.activity.getWeatherClockField().setVisibility(View.GONE);
            } else {
               this.activity.getWeatherClockField().setVisibility(View.VISIBLE);
               // The digital clock preference defaults to false, so without it the analog layers
               // are built.
               if (PreferenceStore.getPreference(this.activity.getApplicationContext(), "checkBoxShowDigitalClock", defaultFalse).booleanValue()) {
                  this.activity.digitalClockMode = true;
                  View clockLayers = this.activity.clockFrame;
                  if (clockLayers != null) {
                     clockLayers.setVisibility(View.GONE);
                  }

                  View digitalClock = this.activity.digitalClock;
                  digitalClock.setVisibility(View.VISIBLE);
               } else {
                  this.activity.digitalClockMode = false;
                  View digitalClock = this.activity.digitalClock;
                  digitalClock.setVisibility(View.GONE);
                  View clockLayers = this.activity.clockFrame;
                  if (clockLayers != null) {
                     clockLayers.setVisibility(View.VISIBLE);
                  }

                  // The clock frame is emptied before the layers are added, so each pass starts
                  // from no children.
                  ViewGroup clockLayerGroup = this.activity.clockFrame;
                  if (clockLayerGroup != null) {
                     clockLayerGroup.removeAllViews();
                  }

                  // Layers are added in index order 0 to 2. Layer 3 is added only when the
                  // preference read below is true, which is its default.
                  this.activity.addClockLayer(0, "Image IA");
                  this.activity.addClockLayer(1, "hour_window");
                  this.activity.addClockLayer(2, "min_window");
                  if (PreferenceStore.getPreference(this.activity, "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b", defaultTrue).booleanValue()) {
                     this.activity.addClockLayer(3, "sec_window");
                  }
               }
            }

            // These four frames were sized above but always end hidden here. Of the six row
            // frames, only the speed camera frame and the doors field can stay visible.
            FrameLayout[] hiddenFrames = new FrameLayout[]{this.activity.getFrameLayoutEngineErrorLeft2(), this.activity.linearLayoutLeft4, this.activity.linearLayoutRight3, this.activity.linearLayoutRight4};
            for (int index = 0; index < 4; index++) {
               hiddenFrames[index].setVisibility(View.GONE);
            }

            // This starts last, after all sizes and visibility are set, on the activity's
            // lifecycle scope.
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this.activity), null, null, new InteractiveCoroutine(this.activity, null, (byte)6), 3);
            return;
         default:
            // Unlike mode 0, this removes the listener from the card image's observer, and the
            // call is unconditional.
            this.activity.getImageViewFrameCard().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            int[] locationOnScreen = new int[2];
            this.activity.getImageViewFrameCard().getLocationOnScreen(locationOnScreen);
            Main_Interactive host = this.activity;
            int screenX = locationOnScreen[0];
            byte inset = 3;
            // The card's left and top edges are stored with a 3 px inset, in ia_second_pos and
            // ia_third_pos.
            host.ia_second_pos = screenX + inset;
            this.activity.ia_third_pos = locationOnScreen[1] + inset;
            Main_Interactive target = this.activity;
            byte border = 6;
            // The right and bottom edges subtract twice the inset. For a card at (100, 50) sized
            // 200 x 120, the four edges are 103, 53, 297 and 167, and the inner size is 194 x 114.
            target.ia_fourth_pos = target.ia_second_pos + target.getImageViewFrameCard().getWidth() - border;
            this.activity.ia_fifth_pos = this.activity.ia_third_pos + this.activity.getImageViewFrameCard().getHeight() - border;
            this.activity.innerWidth = this.activity.getImageViewFrameCard().getWidth() - border;
            this.activity.innerHeight = this.activity.getImageViewFrameCard().getHeight() - border;
            // Bounds are sent only when both screen coordinates are nonzero and the card has a
            // positive size. A card at the screen's left or top edge is skipped, though the fields
            // above are already updated.
            if (locationOnScreen[0] != 0 && locationOnScreen[1] != 0 && this.activity.getImageViewFrameCard().getWidth() > 0 && this.activity.getImageViewFrameCard().getHeight() > 0) {
               String bounds = this.activity.ia_second_pos + " " + this.activity.ia_third_pos + " " + this.activity.ia_fourth_pos + " " + this.activity.ia_fifth_pos + " " + this.activity.innerWidth + " " + this.activity.innerHeight;
               LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(this.activity);
               // The bounds string is space separated, for example "103 53 297 167 194 114", and
               // is handled on IoDispatcher2.
               CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE, null, new PipUiCoroutine(this.activity, bounds, null, (byte)10), 2);
            }

            // This broadcast is sent whether or not the bounds were forwarded.
            Intent intent = new Intent("timer_UI_main");
            intent.putExtra("timer_UI_main", "setting_shadow");
            this.activity.sendBroadcast(intent);
      }
   }
}
