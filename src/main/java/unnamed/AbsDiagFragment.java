/*
 * Shows a diagnostic table for the ABS unit, built from a comma-separated ABS.txt in the app's
 * storage folder, and fills in row values from the unit's answers. onCreateView reads the file
 * into the static rows table and pads each request in column 2 into a frame. It then builds one UI
 * row per line after the first. When the file is absent, the button row stays visible so
 * downloadAbsFile can fetch the file on a worker thread. The static onAnswer evaluates each
 * matching row's formula into the static rowWeights, which outlive view re-creation, while
 * onResume registers a receiver for the "timer_UI_main" broadcast and onPause unregisters it.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import org.mvel2.MVEL;
import welsafen.VestaGP.Form_diag_ABS$onResume$1;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * The static table is shared by onAnswer and the view code, and it matches the file only after
 * onCreateView has run. Before that it holds the 63 empty rows from the static initializer, so
 * onAnswer finds no match because every request column is "".
 */
public final class AbsDiagFragment extends Fragment {

    // ── статические поля (переживают пересоздание вьюхи) ──────────────────────

    public static final String[] columnLabels = { "A", "B", "C", "D", "E", "F", "G", "H" };

    // 63 строки × 8 колонок, заполненных пустыми строками
    public static String[][] rows;

    /**
     * Fills every cell with "" so that code reading any column before a file is loaded gets an
     * empty string and never null.
     */
    private static void initRows() {
        String[][] arr = new String[63][8];
        for (String[] row : arr)
            for (int i = 0; i < 8; i++) row[i] = "";
        rows = arr;
    }

    /**
     * Holds the evaluated value of each row, indexed like rows. An entry stays null until onAnswer
     * evaluates a formula for it, and onCreateView replaces the array with one sized to the file.
     */
    public static Float[] rowWeights = new Float[63];
    public static boolean isActive = false;
    /**
     * Number of lines in ABS.txt, or 1 when the file is missing; onCreateView uses it to size the
     * per-row view arrays.
     */
    public static int itemCount = 0;
    public static int pendingCount = 0;

    static {
        initRows();
    }

    // ── instance-поля ─────────────────────────────────────────────────────────

    public final float padding = 20.0f;

    /**
     * Host activity captured in onAttach and used as the Context for views, notifications and
     * receiver registration.
     */
    public FragmentActivity activity;
    public LinearLayout mainLayout;
    public LinearLayout buttonLayout;
    public Button selectButton;

    /**
     * A new instance is created on every onResume, so onPause unregisters the most recent one.
     */
    public Form_diag_ABS$onResume$1 broadcastMainUi; // анонимный BroadcastReceiver
    public boolean paused;

    /**
     * These arrays start with 63 slots. onCreateView replaces all five with arrays sized to the
     * file, and index 0 is left empty because the first line gets no UI row.
     */
    public TextView[] nameViews = new TextView[63];
    public CheckBox[] checkBoxes = new CheckBox[63];
    public TextView[] valueViews = new TextView[63];
    public TextView[] rangeViews = new TextView[63];
    public LinearLayout[] rowLayouts = new LinearLayout[63];

    /**
     * Handler on the main looper, created on the first onResume and kept afterwards.
     */
    public Handler mainHandler;

    // ── downloadAbsFile ───────────────────────────────────────────────────────
    public void downloadAbsFile(String dest) {
        // Runs blocking network and file I/O, so it must not be called on the main thread, where
        // Android throws NetworkOnMainThreadException.
        try {
            // Copies the remote file into dest/ABS.txt in 1024-byte chunks. An IOException is
            // rethrown unchecked through sneakyThrow.
            // The address is a setting (system property "vestaxr.abs.url"), by default this machine.
            URLConnection urlconnection = new URL(System.getProperty("vestaxr.abs.url", "http://127.0.0.1:8765/abs.txt")).openConnection();
            InputStream inputStream = null;
            try {
                inputStream = new BufferedInputStream(urlconnection.getInputStream());
            } catch (FileNotFoundException e) {
                // For HTTP, URLConnection.getInputStream throws FileNotFoundException when the
                // server answers 404, so a missing remote file shows the error notification.
                SpeedCameraHelper.showNotification(true, activity, "Ошибка копирования", R.drawable.error64);
                // Rethrown so the caller reports the failure even when an older ABS.txt exists.
                throw e;
            }

            File dir = new File(dest);
            // The result of mkdirs is not checked: if the folder cannot be made, the
            // FileOutputStream below throws, and the IOException leaves through sneakyThrow. An
            // existing ABS.txt is truncated when that stream opens.
            dir.mkdirs();
            File f = new File(dir, "ABS.txt");
            // Both streams are closed by try-with-resources even when a read or write throws.
            try (InputStream in = inputStream;
                 OutputStream out = new BufferedOutputStream(new FileOutputStream(f))) {
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, and each pass writes only the len bytes
                // actually read, so a short last chunk is copied exactly.
                while ((len = inputStream.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                out.close();
                inputStream.close();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * An answer of the ABS unit (0760: 62 + identifier + value bytes, from
     * HideSettingFragment.onEcuReply): every row whose request (column 2, "03 22 identifier") reads
     * that identifier gets the value of its formula in rowWeights. Column 3 is read as an MVEL
     * expression over the answer's value bytes, unsigned, named A to H by columnLabels (A the first
     * byte after the identifier; a byte the answer lacks is 0). A formula in braces, "{...}", is a
     * bit row: the expression inside gives 1 when it is true or not 0, else 0. A formula may hold
     * only A to H, numbers, operators and parentheses. A row whose formula fails or holds anything
     * else is left as it was.
     */
    public static void onAnswer(String did, String valueHex) {
        // Example: valueHex "1A2B" gives A = 26, B = 43 and C to H = 0. An odd trailing hex digit
        // is ignored, and a pair that is not hex makes parseInt throw before any row is touched,
        // since this loop is outside the try.
        Map<String, Object> bytes = new HashMap<>();
        for (int k = 0; k < columnLabels.length; k++) {
            bytes.put(columnLabels[k], 2 * k + 2 <= valueHex.length() ? Integer.parseInt(valueHex.substring(2 * k, 2 * k + 2), 16) : 0);
        }
        // Row 0 is skipped because the first file line gets no UI row. A matching row with fewer
        // than four columns throws ArrayIndexOutOfBoundsException, which the catch below turns
        // into a skip.
        String[][] table = rows;
        for (int i = 1; i < table.length; i++) {
            try {
                // Only the column is upper-cased, so did must arrive as upper-case hex to match.
                if (!table[i][2].toUpperCase().startsWith("0322" + did)) {
                    continue;
                }
                // A brace anywhere marks a bit row, and all braces are then stripped, so "{A&2}"
                // evaluates A&2.
                boolean bit = table[i][3].contains("{");
                String formula = bit ? table[i][3].replace("{", "").replace("}", "") : table[i][3];
                // Only arithmetic over A to H reaches MVEL: with no other name, call or string in
                // it, a formula from the file cannot run Java.
                if (!formula.matches("[A-HxX0-9.+\\-*/%&|^~!<>=?:()\\s]*")) {
                    continue;
                }
                // Example: with A = 26 and B = 43, "A*256+B" gives 6699. The bit row "{A&2}" gives
                // 2, which is stored as 1, while "{A&4}" gives 0.
                Object result = MVEL.eval(formula, bytes);
                if (bit) {
                    result = Boolean.TRUE.equals(result) || result instanceof Number && ((Number) result).doubleValue() != 0 ? 1 : 0;
                }
                // A result that is not a Number, such as a Boolean from a plain comparison in a
                // non-bit row, makes this cast throw, and the row keeps its old value.
                rowWeights[i] = ((Number) result).floatValue();
            } catch (RuntimeException ignored) {
            }
        }
    }

    // ── onAttach ──────────────────────────────────────────────────────────────

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity; any other Context throws
        // ClassCastException here.
        activity = (FragmentActivity) context;
    }

    // ── onCreateView ──────────────────────────────────────────────────────────

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diag_abs, container, false);

        if (!DiagActions.isVestaFamily()) {
            // finishAndRemoveTask only asks the activity to finish, so the rest of the view is
            // still built.
            activity.finishAndRemoveTask();
        }

        selectButton = view.findViewById(R.id.button_select);
        // Pressing "select" downloads ABS.txt into the storage folder on a worker thread.
        selectButton.setOnTouchListener((button, event) -> {
            // Only ACTION_DOWN starts a download, so one press starts one thread. Returning false
            // leaves the event unconsumed for the button's own handling.
            if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                String dest = SpeedCameraHelper.getStoragePath(activity).toString();
                new ServiceTaskThread(new ActionTask(this, dest, (byte) 2), (byte) 2).start();
            }
            return false;
        });

        mainLayout = view.findViewById(R.id.linearLayout_main);
        buttonLayout = view.findViewById(R.id.linearLayout_butt);
        TextView textView = view.findViewById(R.id.textView1);

        android.view.ContextThemeWrapper myContext = new android.view.ContextThemeWrapper(activity, R.style.MyCheckBoxDiag);
        Typeface typeface = getResources().getFont(com.miririx.R.font.permiansanstypefacebold);

        // Same folder and name that downloadAbsFile writes to when it is given this storage path,
        // as the select button does.
        String fileName = SpeedCameraHelper.getStoragePath(activity).append("/ABS.txt").toString();
        File file = new File(fileName);

        // ── инициализация размеров массивов ────────────────────────────────
        int size = 1;
        // size stays 1 when the file is missing, so the tables below hold one empty row.
        try {
            size = FilesKt.readLines(file, Charsets.UTF_8).size();
            itemCount = size;
        } catch (Exception e) {
            // readLines бросает FileNotFoundException, не объявляя его
            if (!(e instanceof FileNotFoundException)) {
                throw e;
            }
            itemCount = 1;
        }
        // nameViews uses size and the other arrays use itemCount; both equal the line count, or 1
        // when the file is missing.
        nameViews = new TextView[size];
        checkBoxes = new CheckBox[itemCount];
        valueViews = new TextView[itemCount];
        rangeViews = new TextView[itemCount];
        rowLayouts = new LinearLayout[itemCount];

        // Each file line later replaces its whole row with the split result, whose length is
        // whatever StringHelpers.split returns, not necessarily 8.
        String[][] newRows = new String[size][8];
        for (String[] row : newRows)
            for (int i = 0; i < 8; i++) row[i] = "";
        rows = newRows;

        // Fresh weights start as null, so values from a previously loaded file are dropped.
        Float[] newWeights = new Float[size];
        for (int i = 0; i < size; i++) newWeights[i] = null;
        rowWeights = newWeights;
        // ───────────────────────────────────────────────────────────────────

        if (file.exists()) {
            // The download button row is hidden once ABS.txt exists. With no file it stays visible
            // and no table is built.
            buttonLayout.setVisibility(View.GONE);
            ArrayList<String> lines = new ArrayList<>();
            FileInputStream stream;
            try {
                stream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw sneakyThrow(e);
            }
            // Kotlin's forEachLine closes the reader, and with it the FileInputStream, when
            // reading ends.
            TextStreamsKt.forEachLine(new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8)), line -> {
                lines.add(line);
                return Unit.INSTANCE;
            });

            // Парсинг строк из ABS.txt
            int n = lines.size();
            for (int i = 0; i < n; i++) {
                String tmpstr = lines.get(i);
                Collection<?> tmplist = (Collection<?>) StringHelpers.split(tmpstr, new String[] { "," }, 6);
                rows[i] = tmplist.toArray(new String[0]);
            }

            // Дополняем строки до полной длины
            for (int i = 0; i < lines.size(); i++) {
                // Each line needs at least three comma fields here.
                String str = rows[i][2];
                int charCount = (str.length() / 2);
                // Example: "22F190" gives charCount = 3 and treatCount = 17 − 3 − 6 = 8. The
                // column becomes the length characters, then the 6 request characters, then 8
                // zeros.
                int treatCount = 17 - charCount - str.length();
                String lengthHex = StringHelpers.padStart(2, Integer.toHexString(charCount));
                // A request of 12 or more characters makes treatCount negative (12 gives 17 − 6 −
                // 12 = −1), and the exception ends onCreateView.
                if (treatCount < 0) {
                    throw new IllegalArgumentException(
                            "Count 'n' must be non-negative, but was " + treatCount + ".");
                }
                String zeros;
                if (treatCount == 0) {
                    zeros = "";
                } else if (treatCount == 1) {
                    zeros = "0";
                } else {
                    char[] chars = new char[treatCount];
                    for (int k = 0; k < treatCount; k++) {
                        chars[k] = '0';
                    }
                    zeros = new String(chars);
                }
                rows[i][2] = lengthHex + str + zeros;
            }
            // Polling starts only when the gearbox label is "CVT", the broadcast and auto-mode
            // flags are set, and item 20 of VestaXR.weatherItems is on. Objects.equals keeps a
            // null label from throwing.
            if (Objects.equals(MainService.gearboxLabel, "CVT")) {
                if (MainService.broadcastEnabled && MainService.autoMode) {
                    if (((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                        DiagActions.startPolling(activity);
                    }
                }
            }

            // ── создание строк интерфейса ──────────────────────────────────
            int rowCount = rows.length;
            // The loop starts at 1, so the file's first line is not shown; onAnswer skips it as
            // well.
            for (int row = 1; row < rowCount; row++) {
                try {
                    // Создаём контейнер строки
                    rowLayouts[row] = new LinearLayout(activity);
                    rowLayouts[row].setOrientation(LinearLayout.HORIZONTAL);
                    rowLayouts[row].setBaselineAligned(false);

                    LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // setMargins takes pixels: 8 above each row and 30 on its right.
                    rowParams.setMargins(0, 8, 30, 0);
                    mainLayout.addView(rowLayouts[row], rowParams);

                    // Чекбокс
                    checkBoxes[row] = new CheckBox(myContext);
                    LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Weight 0 keeps the check box, value and range at their own widths, while the
                    // name, with weight 1, takes the space left.
                    checkBoxParams.weight = 0.0f;
                    checkBoxes[row].setLayoutParams(checkBoxParams);
                    rowLayouts[row].addView(checkBoxes[row]);

                    // Название параметра
                    nameViews[row] = new TextView(activity);
                    nameViews[row].setText(rows[row][0]);
                    nameViews[row].setTextColor(Color.WHITE);
                    nameViews[row].setTypeface(typeface);
                    LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    nameParams.weight = 1.0f;
                    nameViews[row].setLayoutParams(nameParams);
                    rowLayouts[row].addView(nameViews[row]);

                    // Текущее значение
                    valueViews[row] = new TextView(activity);
                    valueViews[row].setText("0");
                    valueViews[row].setTextColor(Color.WHITE);
                    valueViews[row].setTypeface(typeface);
                    // The value and range columns use fixed sdp widths so they line up from row to
                    // row.
                    int minWidth = (int) getResources().getDimension(com.intuit.sdp.R.dimen._50sdp);
                    LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(
                            minWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    valueParams.weight = 0.0f;
                    valueViews[row].setGravity(Gravity.CENTER);
                    valueViews[row].setLayoutParams(valueParams);
                    rowLayouts[row].addView(valueViews[row]);

                    // Диапазон значений
                    rangeViews[row] = new TextView(activity);
                    // Each line needs seven columns here: columns 4 and 5 are joined by a dash,
                    // with column 6 in parentheses.
                    rangeViews[row].setText(
                            String.format("%s - %s (%s)", rows[row][4], rows[row][5], rows[row][6]));
                    rangeViews[row].setTextColor(Color.WHITE);
                    rangeViews[row].setTypeface(typeface);
                    int rangeWidth = (int) getResources().getDimension(R.dimen._100sdp);
                    LinearLayout.LayoutParams rangeParams = new LinearLayout.LayoutParams(
                            rangeWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    rangeParams.weight = 0.0f;
                    rangeViews[row].setGravity(Gravity.CENTER);
                    rangeViews[row].setLayoutParams(rangeParams);
                    rowLayouts[row].addView(rangeViews[row]);

                    // Стилизация TextView строки
                    VestaHelpers.styleTextViews(activity,
                            LifecycleScopes.dpToPx(padding, activity),
                            Color.WHITE,
                            new TextView[] { nameViews[row], rangeViews[row], valueViews[row] });
                } catch (NullPointerException e) {
                    valueViews[row].toString();
                }
            }
            // ─────────────────────────────────────────────────────────────

            VestaHelpers.waitForIgnitionAndLine(activity);

            // Called with true here and with false in onPause, both times with MainService.lock.
            ResourceUtils.showMessage(activity, MainService.lock, activity, true, "M5wT8z");

            // Launches UsbReconnectCoroutine, bound to this fragment, in a scope on the main
            // dispatcher.
            CoroutineLauncher.launch(DialogUtils.scopeFor(MainDispatcherHolder.MAIN_DISPATCHER), null, null,
                    new UsbReconnectCoroutine(this, null, (byte) 0),
                    3);
        }
        return view;
    }

    // ── onPause ───────────────────────────────────────────────────────────────

    @Override
    public void onPause() {
        super.onPause();
        // The flags are set before unregistering, so they change even when unregistering throws.
        paused = true;
        ResourceUtils.showMessage(activity, MainService.lock, activity, false, "X3nQ7w");
        isActive = false;
        try {
            // Throwable is swallowed because unregisterReceiver throws IllegalArgumentException
            // for a receiver that is not registered.
            activity.unregisterReceiver(broadcastMainUi);
        } catch (Throwable ignored) {
        }
    }

    // ── onResume ──────────────────────────────────────────────────────────────

    @Override
    public void onResume() {
        super.onResume();
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());

        IntentFilter intentFilter = new IntentFilter("timer_UI_main");
        broadcastMainUi = new Form_diag_ABS$onResume$1(this);
        // On API 33 and later the receiver is registered with RECEIVER_NOT_EXPORTED, so only
        // broadcasts from this app reach it; older versions have no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(broadcastMainUi, intentFilter,
                    android.content.Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(broadcastMainUi, intentFilter);
        }
    }

    // Пробрасывает проверяемое исключение без объявления throws
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so no throws clause is needed, while the
        // erased cast lets the original checked exception propagate unchanged. Callers write throw
        // sneakyThrow(e) so the compiler sees that path end.
        throw (T) thrown;
    }

}
