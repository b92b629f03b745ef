package unnamed;

/**
 * Screen 8 of MainActivity_032021: the minimal dashboard (MinimalDashboardFragment: layout
 * main_minimal, its buttons, tick receiver and premium check) under the name selectFragment uses.
 * Like screen 5 it stays only while the premium check passes and the saved screen matches;
 * otherwise it falls back to screen 2 as MinimalDashboardFragment.onResume does.
 */
public final class MainFragment extends MinimalDashboardFragment {
}
