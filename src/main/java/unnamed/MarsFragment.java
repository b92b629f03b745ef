/*
 * Fragment showing the activity_main_mars layout. onAttach keeps the host as a FragmentActivity.
 * onCreateView runs after that, passes the same activity to the helper's initMapKit before
 * inflating the layout, and gives the menu icon a DispatchClickListener with action 9.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;

public final class MarsFragment extends Fragment {
   public FragmentActivity activity;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The cast throws ClassCastException if the host context is not a FragmentActivity.
      this.activity = (FragmentActivity)context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
      VestaHelpers helper = AppFacade.helper;
      FragmentActivity act = this.activity;
      helper.getClass();
      VestaHelpers.initMapKit(act);
      // Passing false means the container only supplies layout parameters; the fragment machinery
      // attaches the returned view.
      View rootView = inflater.inflate(R.layout.activity_main_mars, container, false);
      ((ImageView)rootView.findViewById(R.id.iconMenu)).setOnClickListener(new DispatchClickListener(this, (byte) 9));
      return rootView;
   }
}
