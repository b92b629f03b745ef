/*
 * Shows speed cameras stored in a local SQLite table as a list next to a map. onAttach stores the
 * host activity and rejects any host that is not the main menu screen. onCreateView initialises
 * the map library, builds a vertical list whose adapter is fed by getCameras, then configures the
 * map view and copies back its start state, the MapKit handle and the object collection. The
 * lifecycle callbacks share the mapStarted flag, so the map view is started once per visible
 * period and stopped on pause and when the view is destroyed; errors from the map library are
 * swallowed.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.mapview.MapView;

import java.util.ArrayList;
import java.util.Map;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;

public final class RadarListFragment extends Fragment {
    /**
     * True while mapView has been started and not yet stopped; it guards against starting or
     * stopping twice.
     */
    public boolean mapStarted;
    public MapView mapView;
    public RecyclerView recyclerView;
    public MapKit mapKit;
    public MapObjectCollection mapObjects;
    public PlacemarkMapObject placemark;
    public Point centerPoint;
    public FragmentActivity mActivity;
    public AppSqliteOpenHelper databaseHelper;

    /**
     * Reads every row of speedcam_baseUser and returns one map per row holding IDX, Longitude,
     * Latitude, Speed, Direction and Dir_type as strings. Rows whose IDX is "0" are skipped, and
     * when MainService.alertMode is not 2 the list comes back empty. databaseHelper must already
     * have been created by onCreateView.
     */
    public final ArrayList getCameras() {
        ArrayList<Map> list = new ArrayList<Map>();
        final AppSqliteOpenHelper databaseHelper = this.databaseHelper;
        if (databaseHelper != null) {
            final SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
            final Cursor query = readableDatabase.query("speedcam_baseUser", null, null, null, null, null, null);
            // An empty table makes moveToFirst return false, so the loop is skipped and an empty
            // list is returned.
            if (query.moveToFirst()) {
                do {
                    final String string = query.getString(query.getColumnIndexOrThrow("IDX"));
                    // The alert-mode check is repeated for each row, so every row is skipped when
                    // the mode is not 2.
                    if (!Intrinsics.areEqual(string, "0") && MainService.alertMode == 2) {
                        final Map mapOf = MapUtils.mapOf(new ValuePair[] {new ValuePair("IDX", string), new ValuePair("Longitude", query.getString(query.getColumnIndexOrThrow("Longitude"))), new ValuePair("Latitude", query.getString(query.getColumnIndexOrThrow("Latitude"))), new ValuePair("Speed", query.getString(query.getColumnIndexOrThrow("Speed"))), new ValuePair("Direction", query.getString(query.getColumnIndexOrThrow("Direction"))), new ValuePair("Dir_type", query.getString(query.getColumnIndexOrThrow("Dir_type")))});
                        list.add((Map)mapOf);
                    }
                } while (query.moveToNext());
            }
            query.close();
            readableDatabase.close();
            return list;
        }
        else {
            // Reached only when this is called before onCreateView created the helper; this branch
            // always throws.
            Intrinsics.throwUninitializedPropertyAccessException("databaseHelper");
            throw null;
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.mActivity = (FragmentActivity)context;
        // Any other kind of host is rejected with a runtime error that names the context.
        if (context instanceof Main_menu_2024) {
            return;
        }
        ErrorReporter.throwRuntimeMessage(ResourceUtils.concat(context, " must implement OnFragmentInteractionListener"));
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final VestaHelpers helper = AppFacade.helper;
        final FragmentActivity mActivity = this.mActivity;
        if (mActivity != null) {
            helper.getClass();
            // The map library is initialised before the layout holding the map view is inflated.
            VestaHelpers.initMapKit(mActivity);
            final View inflate = layoutInflater.inflate(R.layout.fragment_radar_list, viewGroup, false);
            final View viewById = inflate.findViewById(R.id.recyclerViewCameras);
            this.recyclerView = (RecyclerView)viewById;
            // A new helper is made each time the view is created, and getCameras reads through it.
            this.databaseHelper = new AppSqliteOpenHelper((Context)this.requireContext(), (byte)4);
            final RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                this.requireContext();
                // Orientation 1 is vertical, and false keeps the normal, unreversed item order.
                recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
                final RecyclerView recyclerView2 = this.recyclerView;
                if (recyclerView2 != null) {
                    recyclerView2.setHasFixedSize(true);
                    final ArrayList cameras = this.getCameras();
                    // Two callbacks of the same class, with modes 0 and 1, are handed to the
                    // adapter for its item actions.
                    final SectorMapCallback sectorMapCallback = new SectorMapCallback(this, (byte)0);
                    final SectorMapCallback sectorMapCallback2 = new SectorMapCallback(this, (byte)1);
                    final CameraListAdapter adapter = new CameraListAdapter(cameras, sectorMapCallback, sectorMapCallback2);
                    final RecyclerView recyclerView3 = this.recyclerView;
                    if (recyclerView3 != null) {
                        recyclerView3.setAdapter(adapter);
                        final MapView mapView = this.mapView = (MapView)inflate.findViewById(R.id.mapview);
                        // Cleared first, so a failed map setup leaves no collection from a
                        // previous view.
                        this.mapObjects = null;
                        // MapState carries the start flag into applyMapSettings and carries the
                        // resulting flag, MapKit and object collection back out.
                        final MapState mapState = new MapState();
                        mapState.started = this.mapStarted;
                        final boolean initialized = WeakCaches.initialized;
                        final FragmentActivity mActivity2 = this.mActivity;
                        if (mActivity2 != null) {
                            // Applies a zoom of 17 to the map view; the start state and the
                            // results come back through mapState.
                            MapViewUtils.applyMapSettings(mActivity2, mapView, mapState, 17.0f, null, null, false, null, null, false, "\u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0430YandexMap", 294896);
                            this.mapStarted = mapState.started;
                            this.mapKit = mapState.mapKit;
                            this.mapObjects = mapState.mainObjects;
                            return inflate;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerViewCameras");
                        throw null;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewCameras");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewCameras");
                throw null;
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            // Only a started map is stopped, and any error from the map library is ignored so the
            // view is still destroyed.
            if (this.mapStarted) {
                final MapView mapView = this.mapView;
                if (mapView != null) {
                    mapView.onStop();
                }
                final boolean initialized = WeakCaches.initialized;
                this.mapStarted = false;
            }
        }
        catch (final Throwable t) {
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // There is nothing to stop when the map was never started or has already been stopped.
        if (!this.mapStarted) {
            return;
        }
        try {
            final MapView mapView = this.mapView;
            if (mapView != null) {
                mapView.onStop();
            }
            final boolean initialized = WeakCaches.initialized;
        }
        catch (final Throwable t) {
            t.getMessage();
        }
        finally {
            // Cleared even if onStop throws, so the next onResume or onStart calls mapView.onStart again.
            this.mapStarted = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onStart and onResume both call startMap; the flag turns the second call into a no-op.
        startMap();
    }

    @Override
    public final void onStart() {
        super.onStart();
        startMap();
    }

    /**
     * Starts the map view once and, while WeakCaches.enabled is still false, the shared MapKit
     * instance, then records that. If mapView.onStart throws, mapStarted stays false and the next
     * call retries. A failure in MapKitFactory alone does not stop the map from being marked
     * started.
     */
    private void startMap() {
        if (this.mapStarted) {
            return;
        }
        try {
            final MapView mapView = this.mapView;
            if (mapView != null) {
                mapView.onStart();
            }
            final boolean initialized = WeakCaches.initialized;
            if (!WeakCaches.enabled) {
                try {
                    MapKitFactory.getInstance().onStart();
                    WeakCaches.enabled = true;
                }
                catch (final Throwable t) {
                    t.getMessage();
                }
            }
            this.mapStarted = true;
        }
        catch (final Throwable t2) {
            t2.getMessage();
        }
    }
}
