/*
 * Fragment that only shows the main_clear layout and requires a FragmentActivity host.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;

public final class MainClearFragment extends Fragment {
   @Override
   public final void onAttach(Context context) {
      context.getClass();
      super.onAttach(context);
      // The host has to be a FragmentActivity
      FragmentActivity activity = (FragmentActivity)context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      inflater.getClass();
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself. The container is still passed so that the view gets its layout parameters.
      View view = inflater.inflate(R.layout.main_clear, container, false);
      view.getClass();
      return view;
   }
}
