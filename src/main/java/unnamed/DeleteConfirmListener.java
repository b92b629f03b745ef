/*
 * Handles a click in one of several dialogs, with type choosing which action runs and what target
 * and argument must be. Type 0 hands the click to a premium settings fragment. Type 1 starts a
 * coroutine on an engine health fragment's view lifecycle and dismisses the dialog. Type 2 deletes
 * a fuel row and rebuilds the two fuel lists. Type 3 stores the clicked list element, and any
 * other type deletes a speed camera row and reloads the camera list. The three constructor values
 * are final, so one instance always performs the same action.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 3 have their own case, and every other value falls
     * to the camera-deletion branch.
     */
    public final byte type;
    /**
     * The object acted on, cast by type to PremiumSettingsFragment, EngineHealthFragment,
     * FuelDetailFragment, ErrorHolder or RadarListFragment; a mismatch throws ClassCastException
     * on click.
     */
    public final Object target;
    /**
     * Depends on type: a FragmentActivity for 0 and 1, a TripFuelRecord for 2, a List for 3, and a
     * Map with an "IDX" entry otherwise.
     */
    public final Object argument;

    public DeleteConfirmListener(Object target, Object argument, byte kind) {
        this.type = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * which is the index the dialog reports; only type 0 passes it on and type 3 uses it as a list
     * index, which must be within the list's bounds.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        byte kind = this.type;
        Object gasolineAdapter = null;
        Object clickArgument = this.argument;
        Object owner = this.target;
        switch (kind) {
            case 0:
                PremiumSettingsFragment.handleDialogClick((PremiumSettingsFragment) owner, (FragmentActivity) clickArgument, dialogInterface, which);
                return;
            case 1:
                EngineHealthFragment engineHealthFragment = (EngineHealthFragment) owner;
                FragmentActivity requireActivity = (FragmentActivity) clickArgument;
                DateTimeFormatter dateTimeFormatter = EngineHealthFragment.dateTimeFormatter;
                LifecycleOwner viewLifecycleOwner = engineHealthFragment.getViewLifecycleOwner();
                // getClass() here serves only as a null check on the owner before the scope is
                // looked up.
                viewLifecycleOwner.getClass();
                LifecycleCoroutineScopeImpl lifecycleScope = LifecycleScopes.getLifecycleScope(viewLifecycleOwner);
                CoroutineDispatcher defaultDispatcher = Constants2.DEFAULT_STATE;
                // The block runs on IoDispatcher2 inside the view lifecycle scope, so it is
                // cancelled when the fragment's view lifecycle ends; the dialog is dismissed at
                // once without waiting for the block.
                CoroutineLauncher.launch(lifecycleScope, IoDispatcher2.INSTANCE, null, new FragmentLaunchBlock(engineHealthFragment, requireActivity, null, (byte) 0), 2);
                dialogInterface.dismiss();
                return;
            case 2:
                FuelDetailFragment fuelDetailFragment = (FuelDetailFragment) owner;
                long recordId = ((TripFuelRecord) clickArgument).id;
                fuelDetailFragment.getClass();
                // A helper is opened for this one delete and the database is closed right after,
                // so no connection stays open between clicks.
                SQLiteDatabase writableDatabase = new AppSqliteOpenHelper(fuelDetailFragment.getContext(), (byte) 0).getWritableDatabase();
                writableDatabase.delete("fuel", "_id = ?", new String[]{String.valueOf(recordId)});
                writableDatabase.close();
                long recordsDate = fuelDetailFragment.selectedDate;
                Context requireContext = fuelDetailFragment.requireContext();
                requireContext.getClass();
                // The lists are rebuilt from what is stored for selectedDate after the delete, not
                // edited in memory.
                ArrayList loadFuelRecords = FuelDetailFragment.loadFuelRecords(requireContext, recordsDate);
                // With no records left for the day, both adapters get an empty list and
                // computeConsumption is not called.
                if (loadFuelRecords.isEmpty()) {
                    AppComponents appComponents = fuelDetailFragment.binding;
                    if (appComponents == null) {
                        // An unset binding throws here instead of skipping the update.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // third holds the TripFuelAdapter list and second the TripFuelDetailAdapter
                    // list; a missing adapter or one of another type is skipped.
                    RecyclerView.Adapter adapter = ((RecyclerView) appComponents.third).getAdapter();
                    EmptyList emptyList = EmptyList.INSTANCE;
                    if (adapter != null) {
                        TripFuelAdapter tripFuelAdapter = adapter instanceof TripFuelAdapter ? (TripFuelAdapter) adapter : null;
                        if (tripFuelAdapter != null) {
                            tripFuelAdapter.items = emptyList;
                            tripFuelAdapter.notifyDataSetChanged();
                        }
                    }
                    AppComponents appComponents2 = fuelDetailFragment.binding;
                    if (appComponents2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView.Adapter adapter2 = ((RecyclerView) appComponents2.second).getAdapter();
                    if (adapter2 != null) {
                        TripFuelDetailAdapter tripFuelDetailAdapter = adapter2 instanceof TripFuelDetailAdapter ? (TripFuelDetailAdapter) adapter2 : null;
                        if (tripFuelDetailAdapter != null) {
                            tripFuelDetailAdapter.trips = emptyList;
                            tripFuelDetailAdapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Records are split by fuelType: a type in gasolineFuelTypes goes to the first
                // list, and a type in gasFuelTypes goes to the second. A type in both sets lands
                // in both lists, and a type in neither set is dropped. Example: A gasoline, B gas,
                // C gasoline gives [A, C] and [B].
                ArrayList arrayList = new ArrayList();
                for (Object gasolineRecord : loadFuelRecords) {
                    if (fuelDetailFragment.gasolineFuelTypes.contains(((FuelRecord2) gasolineRecord).fuelType)) {
                        arrayList.add(gasolineRecord);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object gasRecord : loadFuelRecords) {
                    if (fuelDetailFragment.gasFuelTypes.contains(((FuelRecord2) gasRecord).fuelType)) {
                        arrayList2.add(gasRecord);
                    }
                }
                // Each group is computed on its own, so one call never sees records of the other
                // group.
                List computeConsumption = fuelDetailFragment.computeConsumption(arrayList);
                List computeConsumption2 = fuelDetailFragment.computeConsumption(arrayList2);
                AppComponents appComponents3 = fuelDetailFragment.binding;
                if (appComponents3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter3 = ((RecyclerView) appComponents3.third).getAdapter();
                if (adapter3 instanceof TripFuelAdapter) {
                    gasolineAdapter = (TripFuelAdapter) adapter3;
                }
                TripFuelAdapter tripFuelAdapter2 = (TripFuelAdapter) gasolineAdapter;
                if (tripFuelAdapter2 != null) {
                    tripFuelAdapter2.items = computeConsumption;
                    tripFuelAdapter2.notifyDataSetChanged();
                }
                AppComponents appComponents4 = fuelDetailFragment.binding;
                if (appComponents4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter4 = ((RecyclerView) appComponents4.second).getAdapter();
                TripFuelDetailAdapter tripFuelDetailAdapter2 = (TripFuelDetailAdapter) (adapter4 instanceof TripFuelDetailAdapter ? adapter4 : null);
                if (tripFuelDetailAdapter2 != null) {
                    tripFuelDetailAdapter2.trips = computeConsumption2;
                    tripFuelDetailAdapter2.notifyDataSetChanged();
                }
                return;
            case 3:
                ((ErrorHolder) owner).value = ((List) clickArgument).get(which);
                return;
            default:
                RadarListFragment radarListFragment = (RadarListFragment) owner;
                // A missing IDX becomes an empty string because Android's SQLiteDatabase rejects a
                // null bind argument; the delete then matches only rows whose IDX is empty.
                String cameraIdx = (String) ((Map) clickArgument).get("IDX");
                if (cameraIdx == null) {
                    cameraIdx = "";
                }
                SQLiteOpenHelper sQLiteOpenHelper = radarListFragment.databaseHelper;
                if (sQLiteOpenHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("databaseHelper");
                    throw null;
                }
                SQLiteDatabase writableDatabase2 = sQLiteOpenHelper.getWritableDatabase();
                writableDatabase2.delete("speedcam_baseUser", "IDX = ?", new String[]{cameraIdx});
                writableDatabase2.close();
                // Cameras are reloaded after the delete has run and the database is closed, so the
                // list shows the stored state.
                ArrayList cameras = radarListFragment.getCameras();
                RecyclerView recyclerView = radarListFragment.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewCameras");
                    throw null;
                }
                RecyclerView.Adapter adapter5 = recyclerView.getAdapter();
                // The recycler view must already have a CameraListAdapter: a null adapter throws
                // NullPointerException here, and any other type throws ClassCastException on the
                // next line.
                adapter5.getClass();
                CameraListAdapter cameraListAdapter = (CameraListAdapter) adapter5;
                // The adapter's own list is refilled in place rather than replaced, so any other
                // holder of that list sees the new contents.
                ArrayList arrayList3 = cameraListAdapter.cameras;
                arrayList3.clear();
                arrayList3.addAll(cameras);
                cameraListAdapter.notifyDataSetChanged();
                return;
        }
    }
}
