/*
 * Builds and drives a settings screen for three input ports. It loads three user-chosen images
 * from app storage, fills trigger and style spinners and inverse checkboxes from
 * MainService.messageQueue and stored preferences, and shows whether port 1 is enabled. onAttach
 * stores the host activity, and onCreateView looks up every view, builds IoPortsBinding and wires
 * listener objects told apart by small byte tags. onActivityResult writes a picked picture to
 * imageIN1/2/3.png under the storage path and shows it. A broadcast receiver lives from onResume
 * to onPause, and onPause also saves setting lists through PreferenceStore; activity, binding and
 * settings must be filled by onAttach and onCreateView before other methods use them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.felhr.usbserial.UsbSerialDevice;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.Setting_IO_ports$onResume$1;

public final class IoPortsFragment extends Fragment implements View.OnClickListener {
    /**
     * Host activity stored in onAttach; it is the Context for preferences, adapters, storage
     * paths, toasts and receiver registration, so onAttach must have run before onCreateView and
     * onResume use it.
     */
    public FragmentActivity activity;
    /**
     * View holder built near the end of onCreateView and cleared in onDetach; any method that
     * reads it, such as updateUsbState, throws NullPointerException outside that window.
     */
    public IoPortsBinding binding;
    /**
     * Fields of the setting638 preference, assigned in onCreateView; element 0 chooses which style
     * panel is visible. Read it through getSettings so that use before assignment fails loudly.
     */
    public List settings;
    /**
     * Receiver registered in onResume and unregistered and nulled in onPause; its null state is
     * what tells onResume to register a new one.
     */
    public Setting_IO_ports$onResume$1 usbReceiver;

    /**
     * Reflects port 1 state from MainService.wifiEnabled: false gives the yes_usb icon and the
     * first label, true gives no_usb and the other label. The end of onCreateView makes the same
     * choice, so change both together.
     */
    public final void updateUsbState() {
        if (!MainService.wifiEnabled) {
            binding.imgPort1.setImageResource(R.drawable.yes_usb);
            binding.buttonChangePort1.setText("Выключить порт");
        } else {
            binding.imgPort1.setImageResource(R.drawable.no_usb);
            binding.buttonChangePort1.setText("Включить порт");
        }
    }

    /**
     * Opens a system chooser for any image type; the result returns to onActivityResult with the
     * same requestCode, where only 1, 2 and 3 are handled, mapped to imageIN1, imageIN2 and
     * imageIN3.
     */
    public final void pickImage(int requestCode) {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        // setAction replaces the PICK action given to the constructor, so the intent actually sent
        // is GET_CONTENT.
        intent.setAction("android.intent.action.GET_CONTENT");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestCode);
    }

    /**
     * Returns the list once onCreateView has assigned it; before that Checks.throwUninitialized is
     * called with the name "tempS", and the throw null after it ensures the method never returns
     * normally.
     */
    public final List getSettings() {
        List list = settings;
        if (list != null) {
            return list;
        }
        Checks.throwUninitialized("tempS");
        throw null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 3 targets imageIN3.png and imageIn3, 2 targets imageIN2.png and imageIn2,
        // and 1 targets imageIN1.png and imageIn1. A resultCode other than -1
        // (Activity.RESULT_OK), or any other request code, returns with no change.
        if (requestCode != 1) {
            if (requestCode != 2) {
                if (requestCode == 3 && resultCode == -1) {
                    try {
                        // The URI comes from the returned intent's data; if the intent is null,
                        // getData throws inside the try and the user sees the failure toast
                        // instead of a crash.
                        Bitmap loadBitmapFromUri = AppFacade.helper.loadBitmapFromUri(activity, Uri.parse(String.valueOf(intent.getData())));
                        // This path matches the one onCreateView reads for imageIn3, so the saved
                        // picture is shown again the next time the view is created.
                        String stringBuilder = MainService.lock.getStoragePath(activity).append("/imageIN3.png").toString();
                        VestaHelpers.saveBitmapAsJpeg(activity, loadBitmapFromUri, stringBuilder, true, binding.imageIn3);
                        return;
                    } catch (Throwable th2) {
                        Toast.makeText(activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            } else if (resultCode == -1) {
                try {
                    Bitmap loadBitmapFromUri2 = AppFacade.helper.loadBitmapFromUri(activity, Uri.parse(String.valueOf(intent.getData())));
                    String stringBuilder2 = MainService.lock.getStoragePath(activity).append("/imageIN2.png").toString();
                    VestaHelpers.saveBitmapAsJpeg(activity, loadBitmapFromUri2, stringBuilder2, true, binding.imageIn2);
                    return;
                } catch (Throwable th3) {
                    Toast.makeText(activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                return;
            }
        } else if (resultCode == -1) {
            try {
                Bitmap loadBitmapFromUri3 = AppFacade.helper.loadBitmapFromUri(activity, Uri.parse(String.valueOf(intent.getData())));
                String stringBuilder3 = MainService.lock.getStoragePath(activity).append("/imageIN1.png").toString();
                VestaHelpers.saveBitmapAsJpeg(activity, loadBitmapFromUri3, stringBuilder3, true, binding.imageIn1);
                return;
            } catch (Throwable th4) {
                Toast.makeText(activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            return;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs before the type check, so a context that is not a FragmentActivity fails
        // here with ClassCastException and never reaches the message below.
        activity = (FragmentActivity) context;
        // Only a Main_menu_2024 host is accepted; any other host makes
        // CollectionFactory.throwRuntimeMessage receive the context's text plus the suffix.
        if (context instanceof Main_menu_2024) {
            Main_menu_2024 mainMenu = (Main_menu_2024) context;
        } else {
            CollectionFactory.throwRuntimeMessage(ResourceUtils.withSuffix(context, " must implement OnFragmentInteractionListener"));
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates through the fragment's own getLayoutInflater with a null parent and
        // attachToRoot false, not through the inflater and container passed in, so the result is
        // the layout's top view, later cast to ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.fragment_io_ports, null, false);
        int id;
        // Every view of the layout must be present; a missing one is reported by its resource name
        missingId: {
            id = R.id._name_port_2;
            if ((EditText) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id._name_port_3;
            if ((EditText) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.button_change_port_1;
            Button buttonChangePort1 = (Button) ViewFinder.findChildViewById(view, id);
            if (buttonChangePort1 == null) {
                break missingId;
            }
            id = R.id.button_change_port_2;
            if ((Button) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.button_change_port_3;
            if ((Button) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.changeImageIN1;
            Button changeImageIn1 = (Button) ViewFinder.findChildViewById(view, id);
            if (changeImageIn1 == null) {
                break missingId;
            }
            id = R.id.changeImageIN2;
            Button changeImageIn2 = (Button) ViewFinder.findChildViewById(view, id);
            if (changeImageIn2 == null) {
                break missingId;
            }
            id = R.id.changeImageIN3;
            Button changeImageIn3 = (Button) ViewFinder.findChildViewById(view, id);
            if (changeImageIn3 == null) {
                break missingId;
            }
            id = R.id.checkBoxInversePort1;
            CheckBox checkBoxInversePort1 = (CheckBox) ViewFinder.findChildViewById(view, id);
            if (checkBoxInversePort1 == null) {
                break missingId;
            }
            id = R.id.checkBoxInversePort2;
            CheckBox checkBoxInversePort2 = (CheckBox) ViewFinder.findChildViewById(view, id);
            if (checkBoxInversePort2 == null) {
                break missingId;
            }
            id = R.id.checkBoxInversePort3;
            CheckBox checkBoxInversePort3 = (CheckBox) ViewFinder.findChildViewById(view, id);
            if (checkBoxInversePort3 == null) {
                break missingId;
            }
            id = R.id.checkBoxUsePort1;
            CheckBox checkBoxUsePort1 = (CheckBox) ViewFinder.findChildViewById(view, id);
            if (checkBoxUsePort1 == null) {
                break missingId;
            }
            id = R.id.imageIN1;
            ImageView imageIn1 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imageIn1 == null) {
                break missingId;
            }
            id = R.id.imageIN2;
            ImageView imageIn2 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imageIn2 == null) {
                break missingId;
            }
            id = R.id.imageIN3;
            ImageView imageIn3 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imageIn3 == null) {
                break missingId;
            }
            id = R.id.img_port_1;
            ImageView imgPort1 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgPort1 == null) {
                break missingId;
            }
            id = R.id.img_port_2;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.img_port_3;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.linearLayout_00;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.linearLayoutContact1;
            LinearLayout linearLayoutContact1 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (linearLayoutContact1 == null) {
                break missingId;
            }
            id = R.id.linearLayoutContact2;
            LinearLayout linearLayoutContact2 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (linearLayoutContact2 == null) {
                break missingId;
            }
            id = R.id.linearLayoutContact3;
            LinearLayout linearLayoutContact3 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (linearLayoutContact3 == null) {
                break missingId;
            }
            id = R.id.linearLayoutContactTrigger1;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.linearLayoutContactTrigger2;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.linearLayoutContactTrigger3;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.name_port_1;
            EditText namePort1 = (EditText) ViewFinder.findChildViewById(view, id);
            if (namePort1 == null) {
                break missingId;
            }
            id = R.id.port1Linear;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.port1LinearInfo;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.port1LinearMain;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.port2Linear;
            LinearLayout port2Linear = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (port2Linear == null) {
                break missingId;
            }
            id = R.id.port3Linear;
            LinearLayout port3Linear = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (port3Linear == null) {
                break missingId;
            }
            id = R.id.settingPort1001;
            LinearLayout settingPort1001 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (settingPort1001 == null) {
                break missingId;
            }
            id = R.id.settingPort1002;
            LinearLayout settingPort1002 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (settingPort1002 == null) {
                break missingId;
            }
            id = R.id.spinner_1_style;
            Spinner spinnerStyle1 = (Spinner) ViewFinder.findChildViewById(view, id);
            if (spinnerStyle1 == null) {
                break missingId;
            }
            id = R.id.spinnerTrigger1;
            Spinner spinnerTrigger1 = (Spinner) ViewFinder.findChildViewById(view, id);
            if (spinnerTrigger1 == null) {
                break missingId;
            }
            id = R.id.spinnerTrigger2;
            Spinner spinnerTrigger2 = (Spinner) ViewFinder.findChildViewById(view, id);
            if (spinnerTrigger2 == null) {
                break missingId;
            }
            id = R.id.spinnerTrigger3;
            Spinner spinnerTrigger3 = (Spinner) ViewFinder.findChildViewById(view, id);
            if (spinnerTrigger3 == null) {
                break missingId;
            }
            id = R.id.tempOff1001;
            EditText tempOff1001 = (EditText) ViewFinder.findChildViewById(view, id);
            if (tempOff1001 == null) {
                break missingId;
            }
            id = R.id.tempOn1001;
            EditText tempOn1001 = (EditText) ViewFinder.findChildViewById(view, id);
            if (tempOn1001 == null) {
                break missingId;
            }
            id = R.id.viewContact2;
            View viewContact2 = ViewFinder.findChildViewById(view, id);
            if (viewContact2 == null) {
                break missingId;
            }
            id = R.id.viewContact3;
            View viewContact3 = ViewFinder.findChildViewById(view, id);
            if (viewContact3 == null) {
                break missingId;
            }
            id = R.id.viewContact4;
            View viewContact4 = ViewFinder.findChildViewById(view, id);
            if (viewContact4 == null) {
                break missingId;
            }
            // Reached only after every lookup succeeded; the root must be a ConstraintLayout or
            // this cast throws.
            ConstraintLayout root = (ConstraintLayout) view;
            // Arguments are positional, so their order must match the IoPortsBinding constructor;
            // reordering the lookups above is harmless, reordering this list is not.
            this.binding = new IoPortsBinding(root, buttonChangePort1, changeImageIn1, changeImageIn2, changeImageIn3,
                    checkBoxInversePort1, checkBoxInversePort2, checkBoxInversePort3, checkBoxUsePort1,
                    imageIn1, imageIn2, imageIn3, imgPort1, linearLayoutContact1, linearLayoutContact2,
                    linearLayoutContact3, namePort1, port2Linear, port3Linear, settingPort1001, settingPort1002,
                    spinnerStyle1, spinnerTrigger1, spinnerTrigger2, spinnerTrigger3, tempOff1001, tempOn1001,
                    viewContact2, viewContact3, viewContact4);
            // Contact rows are hidden (View.GONE) when currentCanbusType matches setting569.
            // They are shown (View.VISIBLE) when it matches setting570 or setting927. Any other
            // value leaves the visibility from the layout.
            String currentCanbusType = UsbSerialDevice.типКанбасаТекущий;
            // setting569 is tested first, so a type that matched both checks would hide the rows.
            if (ResourceUtils.isSettingMatch(activity, R.string.setting569, currentCanbusType)) {
                binding.contactLayout1.setVisibility(View.GONE);
                binding.contactLayout2.setVisibility(View.GONE);
                binding.contactLayout3.setVisibility(View.GONE);
                binding.viewContact2.setVisibility(View.GONE);
                binding.viewContact3.setVisibility(View.GONE);
                binding.viewContact4.setVisibility(View.GONE);
            } else if (ResourceUtils.isSettingMatch(activity, R.string.setting570, currentCanbusType) || ResourceUtils.isSettingMatch(activity, R.string.setting927, currentCanbusType)) {
                binding.contactLayout1.setVisibility(View.VISIBLE);
                binding.contactLayout2.setVisibility(View.VISIBLE);
                binding.contactLayout3.setVisibility(View.VISIBLE);
                binding.viewContact2.setVisibility(View.VISIBLE);
                binding.viewContact3.setVisibility(View.VISIBLE);
                binding.viewContact4.setVisibility(View.VISIBLE);
            }
            // Each image loads in its own try with an empty catch, so a failure leaves that view
            // as the layout set it and the other two still load; with no file, the vestaxr128
            // drawable is shown.
            try {
                String stringBuilder = MainService.lock.getStoragePath(activity).append("/").append("imageIN1.png").toString();
                File file = new File(stringBuilder);
                if (file.exists()) {
                    // BitmapFactory.decodeFile returns null for a file it cannot decode, which
                    // leaves imageIn1 empty rather than showing the default drawable.
                    Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
                    binding.imageIn1.setImageBitmap(decodeFile);
                } else {
                    binding.imageIn1.setImageResource(R.drawable.vestaxr128);
                }
            } catch (Throwable th) {
            }
            try {
                String stringBuilder2 = MainService.lock.getStoragePath(activity).append("/").append("imageIN2.png").toString();
                File file2 = new File(stringBuilder2);
                if (file2.exists()) {
                    Bitmap decodeFile2 = BitmapFactory.decodeFile(file2.getAbsolutePath());
                    binding.imageIn2.setImageBitmap(decodeFile2);
                } else {
                    binding.imageIn2.setImageResource(R.drawable.vestaxr128);
                }
            } catch (Throwable th2) {
            }
            try {
                String stringBuilder3 = MainService.lock.getStoragePath(activity).append("/").append("imageIN3.png").toString();
                File file3 = new File(stringBuilder3);
                if (file3.exists()) {
                    Bitmap decodeFile3 = BitmapFactory.decodeFile(file3.getAbsolutePath());
                    binding.imageIn3.setImageBitmap(decodeFile3);
                } else {
                    binding.imageIn3.setImageResource(R.drawable.vestaxr128);
                }
            } catch (Throwable th3) {
            }
            // Byte tags 0, 1 and 2 for the three image buttons, and 3 for the port button further
            // down, are what PortTouchListener receives to tell them apart.
            binding.buttonChangeImage1.setOnTouchListener(new PortTouchListener(this, (byte) 0));
            binding.buttonChangeImage2.setOnTouchListener(new PortTouchListener(this, (byte) 1));
            binding.buttonChangeImage3.setOnTouchListener(new PortTouchListener(this, (byte) 2));
            // Both style panels start hidden; the settings check below turns at most one back on.
            binding.settingPort1001.setVisibility(View.GONE);
            binding.settingPort1002.setVisibility(View.GONE);
            // Entry order matters: position 0 is the 1001 style and position 1 the 1002 style,
            // matching setSelection(0) and setSelection(1) further down.
            ArrayList arrayList = new ArrayList();
            arrayList.add("1001 Температура двигателя");
            arrayList.add("1002 Запуск двигателя");
            FragmentActivity fragmentActivity = activity;
            ArrayAdapter arrayAdapter = new ArrayAdapter(fragmentActivity, android.R.layout.simple_spinner_dropdown_item, arrayList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerStyle1.setAdapter(arrayAdapter);
            binding.spinnerStyle1.setOnItemSelectedListener(new SpinnerSelectListener(this, (byte) 1));
            // Eight entries, positions 0 to 7. All three trigger spinners share this one list
            // through separate adapters, and the stored trigger positions index into it.
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add("1001 Иконка");
            arrayList2.add("1002 Дверь левая передняя");
            arrayList2.add("1003 Дверь левая задняя");
            arrayList2.add("1004 Дверь правая передняя");
            arrayList2.add("1005 Дверь правая задняя");
            arrayList2.add("1006 Капот");
            arrayList2.add("1007 Багажник");
            arrayList2.add("1008 Включение ГБО");
            FragmentActivity fragmentActivity2 = activity;
            ArrayAdapter arrayAdapter2 = new ArrayAdapter(fragmentActivity2, android.R.layout.simple_spinner_dropdown_item, arrayList2);
            arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerTrigger1.setAdapter(arrayAdapter2);
            // SpinnerItemListener gets no fragment reference, only the tag 0, 1 or 2 for the three
            // trigger spinners.
            binding.spinnerTrigger1.setOnItemSelectedListener(new SpinnerItemListener((byte) 0));
            FragmentActivity fragmentActivity3 = activity;
            ArrayAdapter arrayAdapter3 = new ArrayAdapter(fragmentActivity3, android.R.layout.simple_spinner_dropdown_item, arrayList2);
            arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerTrigger2.setAdapter(arrayAdapter3);
            binding.spinnerTrigger2.setOnItemSelectedListener(new SpinnerItemListener((byte) 1));
            FragmentActivity fragmentActivity4 = activity;
            ArrayAdapter arrayAdapter4 = new ArrayAdapter(fragmentActivity4, android.R.layout.simple_spinner_dropdown_item, arrayList2);
            arrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerTrigger3.setAdapter(arrayAdapter4);
            binding.spinnerTrigger3.setOnItemSelectedListener(new SpinnerItemListener((byte) 2));
            // Stored values come from MainService.messageQueue slots 15 to 17 (trigger positions)
            // and 18 to 20 (inverse flags), unboxed by casting, so a null or wrongly typed slot
            // throws here. The item listeners are already attached, so they may also be told of
            // these initial selections.
            binding.spinnerTrigger1.setSelection((Integer) MainService.messageQueue.get(15));
            binding.spinnerTrigger2.setSelection((Integer) MainService.messageQueue.get(16));
            binding.spinnerTrigger3.setSelection((Integer) MainService.messageQueue.get(17));
            binding.checkBoxInverse1.setChecked((Boolean) MainService.messageQueue.get(18));
            // setChecked runs before the click listener is attached, and an OnClickListener does
            // not fire on setChecked anyway, so restoring the flag is not treated as a user click.
            binding.checkBoxInverse1.setOnClickListener(new SettingsClickListener4(this, (byte) 0));
            binding.checkBoxInverse2.setChecked((Boolean) MainService.messageQueue.get(19));
            binding.checkBoxInverse2.setOnClickListener(new SettingsClickListener4(this, (byte) 1));
            binding.checkBoxInverse3.setChecked((Boolean) MainService.messageQueue.get(20));
            binding.checkBoxInverse3.setOnClickListener(new SettingsClickListener4(this, (byte) 2));
            FragmentActivity fragmentActivity5 = activity;
            FragmentActivity fragmentActivity6 = activity;
            // Reads the preference keyed by the setting638 string resource, with default
            // "1001,98,88", and passes it to splitWithLimit with separator "," and limit 6.
            this.settings = StringUtils.splitWithLimit(PreferenceStore.getPreference(fragmentActivity5, fragmentActivity6.getString(R.string.setting638), "1001,98,88"), new String[]{","}, 6);
            String styleCode = (String) getSettings().get(0);
            // "1001" shows the 1001 panel and selects style position 0, and "1002" shows the 1002
            // panel and position 1. Any other code leaves both panels hidden and the spinner at
            // its initial position. With the default string, the first field is 1001, so the 1001
            // branch runs.
            if (Checks.areEqual(styleCode, "1001")) {
                binding.settingPort1001.setVisibility(View.VISIBLE);
                binding.settingPort1002.setVisibility(View.GONE);
                binding.spinnerStyle1.setSelection(0);
            } else if (Checks.areEqual(styleCode, "1002")) {
                binding.settingPort1001.setVisibility(View.GONE);
                binding.settingPort1002.setVisibility(View.VISIBLE);
                binding.spinnerStyle1.setSelection(1);
            }
            // Watchers tagged 0 and 1 go on the on and off temperature fields; this method does
            // not fill those fields from settings.
            binding.tempOn1001.addTextChangedListener(new PortTextWatcher(this, (byte) 0));
            binding.tempOff1001.addTextChangedListener(new PortTextWatcher(this, (byte) 1));
            // Only port 1 is offered here; the port 2 and port 3 rows are always hidden, whatever
            // the layout says.
            binding.port2Linear.setVisibility(View.GONE);
            binding.port3Linear.setVisibility(View.GONE);
            binding.buttonChangePort1.setOnTouchListener(new PortTouchListener(this, (byte) 3));
            // The checkbox mirrors MainService.ruleEnabled; its click listener takes tag 3, after
            // tags 0 to 2 used by the inverse checkboxes.
            binding.checkBoxUsePort1.setChecked(MainService.ruleEnabled);
            binding.checkBoxUsePort1.setOnClickListener(new SettingsClickListener4(this, (byte) 3));
            TextView textView = binding.namePort1;
            FragmentActivity fragmentActivity7 = activity;
            // The saved name is set before its watcher is added, so loading it does not trigger
            // the watcher tagged 2.
            textView.setText(PreferenceStore.getPreference(fragmentActivity7, "name_port_1", ""));
            binding.namePort1.addTextChangedListener(new PortTextWatcher(this, (byte) 2));
            // Same mapping as updateUsbState: a true wifiEnabled shows no_usb and the other label.
            if (MainService.wifiEnabled) {
                binding.imgPort1.setImageResource(R.drawable.no_usb);
                binding.buttonChangePort1.setText("Включить порт");
            } else {
                binding.imgPort1.setImageResource(R.drawable.yes_usb);
                binding.buttonChangePort1.setText("Выключить порт");
            }
            return root;
        }
        // A missing view throws NullPointerException naming it, as generated bindings do.
        ThrowHelper.failNull("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The binding is released here rather than when the view is destroyed, so it keeps its
        // views until detach, and later access to it throws.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentActivity fragmentActivity = activity;
        // Settings lists are saved on every pause, before the receiver is removed.
        PreferenceStore.saveSettingLists(fragmentActivity);
        // The catch-all absorbs what unregisterReceiver throws for a receiver that was never
        // registered (IllegalArgumentException) or for a null field.
        try {
            FragmentActivity fragmentActivity2 = activity;
            Setting_IO_ports$onResume$1 receiver = usbReceiver;
            fragmentActivity2.unregisterReceiver(receiver);
        } catch (Throwable e) {
        }
        // Clearing the field is what lets the next onResume register a fresh receiver.
        usbReceiver = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The null guard keeps a second onResume without an onPause between them from registering
        // twice.
        if (usbReceiver == null) {
            // Filter for the action "timer_UI_main"; the new receiver is given a reference to this
            // fragment.
            IntentFilter filter = TextUtils2.createActionFilter("timer_UI_main");
            this.usbReceiver = new Setting_IO_ports$onResume$1(this);
            // From API 33 the registerReceiver overload that takes a flags argument is used; older
            // versions use the two-argument form, which has none.
            if (Build.VERSION.SDK_INT >= 33) {
                FragmentActivity fragmentActivity = activity;
                fragmentActivity.registerReceiver(usbReceiver, filter, 2);
                return;
            }
            FragmentActivity fragmentActivity2 = activity;
            fragmentActivity2.registerReceiver(usbReceiver, filter);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            // This only checks the host type. A null activity passes the cast, and a failed cast
            // is rethrown as a ClassCastException naming the activity.
            Main_menu_2024 main_menu_2024 = (Main_menu_2024) getActivity();
        } catch (ClassCastException e) {
            ThrowHelper.failCastMessage(ResourceUtils.activityWithSuffix(getActivity(), " must implement OnFragmentInteractionListener"));
        }
    }
}
