/*
 * Lists spare parts from the local spare_parts_base table in a RecyclerView, and turns to an
 * online catalogue when a category has no stored rows. onCreateView wires the search field, nine
 * touch-handled buttons and the list, then loads the air-filter category through searchParts.
 * searchParts refills the shared parts list, which the MultiTypeAdapter reads, either by an exact
 * catalog_name or by a LIKE match on part number or brand. With no local rows for a category, it
 * picks a catalogue page from MainService.carModel and related fields and passes it to fetchUrl,
 * which runs a DispatchRunnable on a new thread; for rear pads it first asks the user with a
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miririx.OtherFunctionPack;

import java.util.ArrayList;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

public class SparePartsFragment extends Fragment implements View.OnClickListener {
    /** Set by CatalogFetchTask's thread while DispatchRunnable's spins on it: volatile, so the spin sees it. */
    public static volatile boolean isFirstLoad;
    public static String[] partCategories;
    /**
     * Filled by searchParts and shared with the adapter built in onCreateView, so it is cleared in
     * place and never replaced.
     */
    public final ArrayList<PartItem> parts = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public MultiTypeAdapter adapter;
    /**
     * Set in onAttach and passed to the adapter in onCreateView, so onAttach must run before the
     * view is created.
     */
    public FragmentActivity activity;

    public EditText searchInput;
    public CardView mapCard;
    public Button btnSearchPart,btnSearchBase,btnAirFilter,btnOilFilter,btnSaloonFilter, btnBrakePads,
            btnBrakePadsRear,btnLamp,btnOnlineCatalog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs before the Main_menu_2024 check, so a host that is not a FragmentActivity
        // throws ClassCastException here.
        activity = (FragmentActivity) context;
        // Any host other than Main_menu_2024 is passed to ThrowHelper.failNotListener.
        if (context instanceof Main_menu_2024) {
            Main_menu_2024 main_menu_2024 = (Main_menu_2024) context;
        } else ThrowHelper.failNotListener(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String param1 = getArguments().getString("param1");
            String param2 = getArguments().getString("param2");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_spare_parts, container, false);
        mapCard = view.findViewById(R.id.mapview_card);

        searchInput = view.findViewById(R.id.edittext_find_part);
        searchInput.addTextChangedListener(new SwitchableTextWatcher((byte) 0));

        btnSearchPart = view.findViewById(R.id.button_search_part);
        // Each button gets this fragment and its own index, from 0 here up to 8 for the online
        // catalogue button.
        btnSearchPart.setOnTouchListener(new TouchHighlightListener(this, (byte) 0));

        btnSearchBase = view.findViewById(R.id.button_search_base);
        btnSearchBase.setOnTouchListener(new TouchHighlightListener(this, (byte) 1));

        btnAirFilter = view.findViewById(R.id.button_air_filter);
        btnAirFilter.setOnTouchListener(new TouchHighlightListener(this, (byte) 2));

        btnOilFilter = view.findViewById(R.id.button_oil_filter);
        btnOilFilter.setOnTouchListener(new TouchHighlightListener(this, (byte) 3));

        btnSaloonFilter = view.findViewById(R.id.button_saloon_filter);
        btnSaloonFilter.setOnTouchListener(new TouchHighlightListener(this, (byte) 4));

        btnBrakePads = view.findViewById(R.id.button_brake_pads);
        btnBrakePads.setOnTouchListener(new TouchHighlightListener(this, (byte) 5));

        btnBrakePadsRear = view.findViewById(R.id.button_brake_pads_rear);
        btnBrakePadsRear.setOnTouchListener(new TouchHighlightListener(this, (byte) 6));

        btnLamp = view.findViewById(R.id.button_lamp);
        btnLamp.setOnTouchListener(new TouchHighlightListener(this, (byte) 7));

        btnOnlineCatalog = view.findViewById(R.id.button_online_catalog);
        btnOnlineCatalog.setOnTouchListener(new TouchHighlightListener(this, (byte) 8));

        recyclerView = view.findViewById(R.id.list_task);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter holds the same list object that searchParts clears and refills.
        adapter = new MultiTypeAdapter(activity, parts);
        recyclerView.setItemAnimator(new CustomItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new FuelRecyclerListener(getActivity(), recyclerView, new UtilsCallBack((byte) 0)));

        // The first load uses category mode, so an air-filter category with no local rows goes
        // straight to the online lookup; it must come after mapCard and recyclerView are set,
        // since searchParts uses both.
        searchParts("Воздушные фильтра", "", false);

        return  view;
    }


    /**
     * With criteriaType false, key must equal catalog_name exactly and searchCriteria is ignored;
     * with true, searchCriteria is upper-cased and matched anywhere in part_number or brand, e.g.
     * "oc90" gives "%OC90%" for both placeholders, and key is only used by the empty-result
     * branch, which search mode skips.
     */
    public final void searchParts(String key, String searchCriteria, boolean criteriaType){
        mapCard.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        String selection;
        String[] selectionArgs = null;
        if (!criteriaType) {
            // key is written into the SQL text itself, so category mode passes no selectionArgs.
            selection = "(catalog_name = '" + key + "')";
        } else {
            selection = "(part_number " + "like ? OR " +
                    "brand " + "like ?)";
            String pattern = "%" + searchCriteria.toUpperCase() + "%";
            selectionArgs = new String[]{pattern, pattern};
        }

        // Views and backing list are both cleared before the query, so an empty lookup leaves the
        // list empty.
        recyclerView.removeAllViews();
        parts.clear();

        // A new helper and database are opened on each search and closed at the end of it.
        AppSqliteOpenHelper dbHelper = new AppSqliteOpenHelper(getContext(), (byte) 1);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Cursor c = db.query("spare_parts_base", null, selection, selectionArgs, null, null, null);
        // The count notification appears on every search before any row is read, with zero
        // included.
        MainService.showNotification(true, getContext(), getActivity(),
                "Записей всего " + c.getCount(), R.drawable.yes64);
        if (c.moveToFirst()) {
            do {
                String id = c.getString(c.getColumnIndex("_id"));
                String catalog_name = c.getString(c.getColumnIndex("catalog_name"));
                String brand = c.getString(c.getColumnIndex("brand"));
                String part_number = c.getString(c.getColumnIndex("part_number"));
                String description = c.getString(c.getColumnIndex("description"));

                long date_rec = c.getLong(c.getColumnIndex("date_rec"));
                // Of the columns read, only brand, part_number and description go into the
                // PartItem.
                parts.add(new PartItem(brand, part_number, description));
            } while (c.moveToNext());
        } else if (!criteriaType) {
                // Nothing stored locally for this category: look up the model's part online
                switch (key) {
                    // A key that matches none of these cases gets neither a fetch nor a
                    // notification.
                    case "Воздушные фильтра":
                            switch (MainService.carModel) {
                                case "Vesta":
                                case "VestaSW":
                                case "XRAY":
                                    fetchUrl(catalogPage("/goods/165460509r/renault/id110208119"), key);
                                    break;
                                case "Granta":
                                    // Only Granta looks at gearboxLabel: a label equal to "АКПП"
                                    // takes the first page, any other the second.
                                    if (MainService.gearboxLabel.equals("АКПП")) {
                                        fetchUrl(catalogPage("/goods/21902110901100/avtovaz/id106377533"), key);
                                    } else {
                                        fetchUrl(catalogPage("/goods/1457429061/bosch/id209311"), key);
                                    }
                                    break;
                                // Models not listed get the same page as Vesta.
                                default:
                                    fetchUrl(catalogPage("/goods/165460509r/renault/id110208119"), key);
                                    break;
                            }
                        break;
                    case "Масляные фильтра":
                        String link = "";
                        switch (MainService.carModel) {
                            case "Vesta":
                            case "VestaSW":
                            case "XRAY":
                            case "Granta":
                            default:
                                // Every model reaches this branch, so deviceSerial alone decides:
                                // "H4M" takes the first page, any other value the second.
                                if (MainService.deviceSerial.equals("H4M"))
                                    link = catalogPage("/goods/152085758r/nissan/id56052354");
                                else link = catalogPage("/goods/21080101200508/avtovaz/id53073331");
                                break;
                        }
                        fetchUrl(link, key);
                        break;
                    case "Салонные фильтра":
                            switch (MainService.carModel) {
                                case "Vesta":
                                case "VestaSW":
                                case "XRAY":
                                // default shares the Vesta page, so every model but Granta gets
                                // it.
                                default:
                                    fetchUrl(catalogPage("/goods/272773016r/avtovaz/id112934623"), key);
                                    break;
                                case "Granta":
                                    fetchUrl(catalogPage("/goods/11180812201082/avtovaz/id51920974"), key);
                                    break;
                            }
                        break;

                    case "Тормозные колодки front":
                            switch (MainService.carModel) {
                                case "Vesta":
                                case "VestaSW":
                                case "XRAY":
                                    fetchUrl(catalogPage("/goods/410608481r/renault/id32016783"), key);
                                    break;
                                case "Granta":
                                    fetchUrl(catalogPage("/goods/21100350180082/avtovaz/id51920195"), key);
                                    break;
                                default:
                                    fetchUrl(catalogPage("/goods/410608481r/renault/id32016783"), key);
                                    break;
                            }
                        break;
                    case "Тормозные колодки rear":
                            switch (MainService.carModel) {
                                case "Vesta":
                                case "VestaSW":
                                case "XRAY":
                                // As for cabin filters, every model but Granta reaches the dialog.
                                default:
                                    // Ask whether the rear brakes are disc or drum
                                    Context context = getContext();
                                    final FragmentActivity activity = getActivity();
                                    AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.AlertDialog);
                                    AlertDialogParams p = (AlertDialogParams) builder.params;
                                    p.title = "Запрос информации";
                                    p.message = "Выберите тип задних колодок";
                                    // The builder gets null listeners; the buttons get their
                                    // handlers after show().
                                    builder.setPositiveButton("Дисковые", (android.content.DialogInterface.OnClickListener) null);
                                    builder.setNegativeButton("Барабанные", (android.content.DialogInterface.OnClickListener) null);
                                    AlertDialog dialog = builder.create();
                                    // getButton only returns the buttons once the dialog is shown,
                                    // so show() must come before the listener setup below.
                                    dialog.show();
                                    DialogUtils.applyStyle(context, dialog);

                                    // Setting the button's own OnClickListener replaces the
                                    // dialog's default handling, so a press does not close the
                                    // dialog by itself; each DialogButtonListener gets the key and
                                    // the dialog, with 1 for the disc button and 0 for the drum
                                    // button.
                                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogButtonListener(this, key, dialog, (byte) 1));
                                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogButtonListener(this, key, dialog, (byte) 0));


                                    break;
                                case "Granta":
                                    fetchUrl(catalogPage("/goods/21080350209001/avtovaz/id53074005"), key);
                                    break;

                            }

                    break;
                }

        } else
                MainService.showNotification(true, getContext(), getActivity(),
                        "Ничего не найдено", R.drawable.error64);
        // Cursor, database and helper close in reverse order of opening; this runs after the fetch
        // and dialog branches too, since fetchUrl returns as soon as its thread starts and the
        // dialog does not block.
        c.close();
        db.close();
        dbHelper.close();

    }

    // Starts a background task for the url and part key when internet access is available
    public final void fetchUrl(String url, String key) {
        // When the flag is false nothing happens: no task is started and none is kept for later.
        if (OtherFunctionPack.наличиеДоступаИнтернет) {
            // Each call starts its own thread, handing this fragment, the url, the key and the
            // byte 2 to DispatchRunnable.
            DispatchRunnable runnable = new DispatchRunnable(this, url, key, (byte) 2);
            new Thread(runnable).start();
        }
    }

    /**
     * Address of a page of the online catalogue: the catalogue is a setting (system property
     * "vestaxr.parts.url"), by default /parts on the server of "vestaxr.server.url".
     */
    public static String catalogPage(String path) {
        // Java evaluates the default argument first, so UpdateHelper2.serverUrl runs even when the
        // property is set.
        return System.getProperty("vestaxr.parts.url", UpdateHelper2.serverUrl("/parts")) + path;
    }

    @Override
    public void onClick(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        // Check which radio button was clicked
        view.getId();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Only a host that is not a Main_menu_2024 throws here, and that goes to
            // ThrowHelper.failCast; a null activity casts without error.
            Main_menu_2024 mainActivity = (Main_menu_2024) getActivity();
        } catch (ClassCastException e) {
            ThrowHelper.failCast(getActivity());
        }
    }

}
