/*
 * Handles clicks on the backup and restore buttons of a WorkSystemFragment; the event byte fixed
 * at construction picks one of six flows. Each flow first asks BackupFiles.findFlashVolume for a
 * USB volume and shows a "USB not found" alert and stops when it returns null. Otherwise it builds
 * a confirmation dialog or a folder picker, and the real work runs later in the listener attached
 * to a button (BackupListener, SaveListener, CopyToDriveCoroutine, DialogClickListener2). The save
 * flows take the app folder from MainService.currentStatus when it is non-empty and from the
 * MainService.lock storage path otherwise. The default flow lists backup files on the volume's
 * mount roots, first directly and then through su.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

public final class BackupClickListener implements View.OnClickListener {
    /**
     * Selects the flow in onClick: 0 confirms copying the flash app-data folder into the app, 1
     * confirms saving the whole app folder, 2 and 3 open folder pickers for copying to and from
     * the flash, 4 confirms saving backups, and any other value confirms a restore.
     */
    public final byte event;
    public final WorkSystemFragment fragment;

    public BackupClickListener(WorkSystemFragment fragment, byte event) {
        this.event = event;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch(this.event)
        {
            case 0:
            {
                // Looked up again on every click rather than cached, so a stick plugged in after
                // the fragment opened is still found.
                UsbFlash flash = BackupFiles.findFlashVolume();
                
                FragmentActivity activity = fragment.activity;

                // A null volume ends the click with a plain OK alert; no listener is attached, so
                // nothing else runs.
                if (flash == null)
                {
                    AlertDialogBuilder b = new AlertDialogBuilder(activity, R.style.AlertDialog);
                    b.setTitle("USB не найден");
                    b.setMessage("Подключите USB-флешку к магнитоле и попробуйте снова.\n\nФлешка должна быть отформатирована в FAT32 или exFAT.");
                    b.setPositiveButton("OK", null);
                    b.show();

                    return;
                }

                // The null branch above passes the activity unchecked, while this path fails fast
                // if the fragment has no activity.
                AlertDialogBuilder b = new AlertDialogBuilder(Objects.requireNonNull(activity), R.style.AlertDialog);
                b.setTitle("Загрузка папки приложения");
                b.setIcon(R.drawable.ic_baseline_repeat_24);
                b.setMessage("На флешке в корне должна быть папка \"" + BackupFiles.getAppDataPath() + "\".\n" +
                        "Все файлы (включая вложенные папки) будут скопированы\n" +
                        "в папку приложения " + BackupFiles.getAppDataPath() + "\n" +
                        "(существующие файлы будут перезаписаны).\nПродолжить?");
                // BackupListener mode 1 does the copy from the flash; case 4 reuses the same class
                // with mode 0 for saving, so the byte is what separates the two directions.
                b.setPositiveButton("Скачать", new BackupListener(fragment, flash, (byte) 1));
                // The cancel button has no listener, so cancelling only closes the dialog.
                b.setNegativeButton(R.string.setting339, null);

                // The dialog is created, not shown, so its window flags can be set before it
                // appears.
                AlertDialog ad = b.create();
                
                // Keep the dialog window from taking focus
                try {
                    Window w = ad.getWindow();
                    // When getWindow returns null the NullPointerException is swallowed and the
                    // dialog is shown with default focus behaviour.
                    Objects.requireNonNull(w).setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                } catch (NullPointerException e){
                }

                ad.show();
                
                // Every confirmation branch follows the same order: show the dialog, then pass it
                // to DialogUtils.showDialog with the fragment's activity.
                DialogUtils.showDialog(Objects.requireNonNull(fragment.activity), ad);

                break;
            }
            case 1:
            {
                UsbFlash flash = BackupFiles.findFlashVolume();

                if (flash == null)
                {
                    FragmentActivity activity = fragment.activity;

                    AlertDialogBuilder b = new AlertDialogBuilder(activity, R.style.AlertDialog);
                    b.setTitle("USB не найден");
                    b.setMessage("Подключите USB-флешку к магнитоле и попробуйте снова.\n\nФлешка должна быть отформатирована в FAT32 или exFAT.");
                    b.setPositiveButton("OK", null);
                    b.show();

                    return;
                }

                String storageFolder;
                // An empty currentStatus means no override; for example "" falls through to the
                // lock's storage path, while any non-empty value is used as the folder path as is.
                if(MainService.currentStatus.length() > 0)
                {
                    storageFolder = MainService.currentStatus;
                }
                else
                {
                    storageFolder = MainService.lock.getStoragePath(Objects.requireNonNull(fragment.activity)).toString();
                    Objects.requireNonNull(storageFolder);
                }

                // Only wraps the path; whether the folder exists is not checked before the
                // confirmation is shown.
                File selectedFolder = new File(storageFolder);

                AlertDialogBuilder b = new AlertDialogBuilder(Objects.requireNonNull(fragment.activity), R.style.AlertDialog);
                b.setTitle("Сохранение папки на флешку");
                b.setIcon(R.drawable.ic_baseline_repeat_24);
                b.setMessage("Вся папка приложения\n" + selectedFolder.getAbsolutePath()
                        + " будет скопирована на флешку "
                        + flash.root.getAbsolutePath() + " в папку " + BackupFiles.getAppDataPath() + ".\n\n" +
                        "⚠️ ВАЖНО: перед копированием достаньте флешку из магнитолы и вставьте её заново. Копирование начнётся автоматически после того, как флешку снова подключат.\n\n" + "Продолжить?");
                // SaveListener gets both the volume and the folder, and the copy starts only when
                // this button is pressed.
                b.setPositiveButton("Сохранить", new SaveListener(fragment, flash, selectedFolder, (byte) 1));
                // The same DialogClickListener3 mode 2 handles the negative button in case 4 and
                // in the restore dialog.
                b.setNegativeButton(R.string.setting668, new DialogClickListener3((byte) 2));
                b.setCancelable(true);

                AlertDialog ad = b.create();
                try {
                    Window w = ad.getWindow();
                    Objects.requireNonNull(w).setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                } catch (NullPointerException e){
                }

                ad.show();

                DialogUtils.showDialog(Objects.requireNonNull(fragment.activity), ad);

                break;
            }
            case 2:
            {
                UsbFlash flash2 = BackupFiles.findFlashVolume();
                if (flash2 == null)
                {
                    AlertDialogBuilder b2 = new AlertDialogBuilder(fragment.activity, R.style.AlertDialog);
                    b2.setTitle("USB не найден");
                    b2.setMessage("Подключите или переткните USB-флешку к магнитоле и попробуйте снова.\n\nФлешка должна быть отформатирована в FAT32 или exFAT.");
                    b2.setPositiveButton("OK", null);
                    // Cases 2 and 3 hand the builder to DialogUtils.showDialogNoCancel instead of
                    // calling show on it as cases 0, 1 and 4 do.
                    DialogUtils.showDialogNoCancel(Objects.requireNonNull(fragment.activity), b2);

                    return;
                }

                String storageFolder;
                if(MainService.currentStatus.length() > 0)
                {
                    storageFolder = MainService.currentStatus;
                }
                else
                {
                    storageFolder = MainService.lock.getStoragePath(Objects.requireNonNull(fragment.activity)).toString();
                    Objects.requireNonNull(storageFolder);
                }

                File selectedFolder = new File(storageFolder);
                List<String> items = new ArrayList<>();
                // listFiles returns null when the path is not a readable directory; items then
                // stays the empty list and the notification below is shown.
                File[] files = selectedFolder.listFiles();
                // Keeps only subdirectory names, not full paths; a folder holding "maps", "db" and
                // "log.txt" gives ["maps", "db"] in whatever order listFiles returned.
                if(files != null) items = CollectionUtils.copyList(CollectionsKt.map(CollectionsKt.filter(ArraysKt.asIterable(files),
                        file3 -> file3.isDirectory()), file4 -> file4.getName()));

                if(items.isEmpty())
                {
                    // Reported as a notification from the lock rather than a dialog, unlike the
                    // empty case in the copy-from-flash flow.
                    MainService.lock.showNotification(true, fragment.activity, "В папке приложения нет вложенных папок", R.drawable.error64);
                }
                else
                {
                    // Falls back to "welsafen.VestaGP" for the path text when there is no context
                    // or package name. This only affects the message, not where files are read.
                    String appName = BackupFiles.appContext != null && BackupFiles.appContext.getPackageName() != null ? BackupFiles.appContext.getPackageName() : "welsafen.VestaGP";
                    String msg = "Отметьте папки, которые скопировать на флешку из " + "Android/data/" + appName + "/files";
                    // CopyToDriveCoroutine mode 0 receives the local source folder; case 3 passes
                    // the flash volume with mode 1 instead, and both leave the third argument
                    // null.
                    fragment.showFolderPickerDialog("Копирование на флешку", msg, items, new CopyToDriveCoroutine(fragment, selectedFolder,
                            null, (byte) 0));
                }

                break;
            }
            case 3:
            {
                UsbFlash flash2 = BackupFiles.findFlashVolume();
                if (flash2 == null)
                {
                    AlertDialogBuilder b2 = new AlertDialogBuilder(fragment.activity, R.style.AlertDialog);
                    b2.setTitle("USB не найден");
                    b2.setMessage("Подключите или переткните USB-флешку к магнитоле и попробуйте снова\n\nФлешка должна быть отформатирована в FAT32 или exFAT.");
                    b2.setPositiveButton("OK", null);
                    DialogUtils.showDialogNoCancel(Objects.requireNonNull(fragment.activity), b2);

                    return;
                }

                // The folder is resolved under the flash root, so the app-data path is treated as
                // relative to the stick.
                File storageDir = new File(flash2.root, BackupFiles.getAppDataPath());
                List<String> folderNames = new ArrayList<>();
                File[] files = storageDir.listFiles();
                if(files != null) folderNames = CollectionUtils.copyList(CollectionsKt.map(CollectionsKt.filter(ArraysKt.asIterable(files),
                        file1 -> file1.isDirectory()), file2 -> file2.getName()));

                // Covers both an unreadable folder (null from listFiles) and a folder with only
                // plain files.
                if (folderNames.isEmpty())
                {
                    AlertDialogBuilder b2 = new AlertDialogBuilder(fragment.activity, R.style.AlertDialog);
                    b2.setTitle("Папок нет");
                    String appName = BackupFiles.appContext != null && BackupFiles.appContext.getPackageName() != null ? BackupFiles.appContext.getPackageName() : "welsafen.VestaGP";
                    b2.setMessage("На флешке (" + flash2.root.getAbsolutePath() + ") в папке " + ("Android/data/" + appName + "/files") + " нет вложенных папок.");
                    b2.setPositiveButton("OK", null);
                    DialogUtils.showDialogNoCancel(Objects.requireNonNull(fragment.activity), b2);

                    return;
                }

                // Computed again because the earlier appName is scoped to the empty-folder block.
                String appName = BackupFiles.appContext != null && BackupFiles.appContext.getPackageName() != null ? BackupFiles.appContext.getPackageName() : "welsafen.VestaGP";
                String msg = "Отметьте папки, которые скопировать из папки флешки: " + ("Android/data/" + appName + "/files") + " в папку приложения";
                fragment.showFolderPickerDialog("Копирование с флешки", msg, folderNames, new CopyToDriveCoroutine(fragment, flash2, null, (byte) 1));

                break;
            }
            case 4:
            {
                UsbFlash flash3 = BackupFiles.findFlashVolume();
                
                FragmentActivity activity = fragment.activity;

                if (flash3 == null)
                {
                    AlertDialogBuilder builder4 = new AlertDialogBuilder(activity, R.style.AlertDialog);
                    builder4.setTitle("USB не найден");
                    builder4.setMessage("Подключите (или переткните) USB-флешку к магнитоле и попробуйте снова.\n\nФлешка должна быть отформатирована в FAT32 или exFAT.");
                    builder4.setPositiveButton("OK", null);
                    builder4.show();

                    return;
                }

                AlertDialogBuilder builder4 = new AlertDialogBuilder(Objects.requireNonNull(activity), R.style.AlertDialog);
                builder4.setTitle("Сохранение на флешку");
                builder4.setIcon(R.drawable.ic_baseline_repeat_24);
                // The target shown is the app-data path plus "/mounted", the same folder the
                // restore flow names in its messages.
                builder4.setMessage("Резервные копии будут сохранены на флешку:\n" + flash3.root.getAbsolutePath()
                        + "\n" + "в папку " + (BackupFiles.getAppDataPath() + "/mounted") + ".\n\n" +
                        "⚠️ ВАЖНО: перед копированием достаньте флешку из магнитолы и вставьте её заново. Копирование начнётся автоматически после того, как флешку снова подключат.\n\n" + "Продолжить?");
                // Mode 0 of BackupListener performs the save; a volume change between this dialog
                // and the click is not checked here.
                builder4.setPositiveButton("Сохранить", new BackupListener(fragment, flash3, (byte) 0));
                builder4.setNegativeButton(R.string.setting339, new DialogClickListener3((byte) 2));
                builder4.setCancelable(true);

                AlertDialog ad4 = builder4.create();
                try {
                    Window w = ad4.getWindow();
                    Objects.requireNonNull(w).setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                } catch (NullPointerException e){
                }

                ad4.show();
                
                DialogUtils.showDialog(Objects.requireNonNull(fragment.activity), ad4);

                break;
            }
            default:
            {
                // The restore flow: find backup files, then ask for confirmation before the
                // restore listener runs.
                UsbFlash flash4 = BackupFiles.findFlashVolume();
                
                if (flash4 != null)
                {
                    // Starts empty so that if both passes find nothing, the empty-folder dialog
                    // below is shown.
                    List<File> backupFiles = new ArrayList<>();
                    // The labelled block lets the first pass skip the su pass entirely as soon as
                    // a direct listing succeeds.
                    useExec:
                    {
                        // Mount roots are tried in order, and the first root holding at least one
                        // regular file wins; later roots are not examined.
                        Iterator<File> roots = flash4.getMountRoots().iterator();

                        while(roots.hasNext()) {
                            File mountRoot = roots.next();
                            File dir = mountRoot;
                            File[] listFiles = dir.listFiles();
                            List<File> files = null;
                            // A null listing (no read access) and a listing with no regular files
                            // are treated the same: move on to the next root.
                            if (listFiles != null) {
                                files = new ArrayList<>();
                                for (File file : listFiles) {
                                    // Only regular files count as backups; subdirectories on the
                                    // root are ignored.
                                    if (file.isFile()) {
                                        files.add(file);
                                    }
                                }
                            }

                            if (files != null && !files.isEmpty()) {
                                backupFiles = files;
                                break useExec;
                            }
                        }
                        // Nothing readable directly: list the mount roots through su
                        if (BackupFiles.detectRoot())
                        {
                            final ListIterator rootsIterator = flash4.getMountRoots().listIterator(0);
                            while (rootsIterator.hasNext()) {
                                File mountRoot = (File) rootsIterator.next();
                                Objects.requireNonNull(mountRoot);

                                List<File> found = new ArrayList<>();
                                Process process = null;
                                try {
                                    // A separate su shell is started for each mount root and torn
                                    // down in the finally block.
                                    process = Runtime.getRuntime().exec("su");
                                    OutputStream outputStream = process.getOutputStream();

                                    try {
                                        // -1 prints one name per line and -p appends a slash to
                                        // directories; the trailing exit ends the shell so the
                                        // read below reaches end of stream.
                                        String command = "ls -1p \"" + mountRoot.getAbsolutePath() + "\"\nexit\n";
                                        byte[] bytes = command.getBytes(Charsets.UTF_8);
                                        bytes = Objects.requireNonNull(bytes);
                                        outputStream.write(bytes);
                                    } catch (Throwable throwable) {
                                        // The stream is closed with the original error kept, and
                                        // the rethrow lands in the outer catch, which empties the
                                        // result for this root.
                                        TimeConverter.closeSuppressed(outputStream, throwable);
                                        throw throwable;
                                    }

                                    // Closing stdin after the command is written signals the shell
                                    // that no more input is coming.
                                    outputStream.close();
                                    List<String> output = new ArrayList<>();
                                    Reader reader2 = new InputStreamReader(Objects.requireNonNull(process.getInputStream()), Charsets.UTF_8);
                                    // Output is read to the end before waiting for exit. Every
                                    // line is collected before filtering.
                                    TimeConverter.forEachLine(new BufferedReader(reader2, 8192), line -> {
                                        output.add(line);
                                        return null;
                                    });
                                    // A non-zero exit code discards everything read, leaving found
                                    // empty so the next root is tried.
                                    int exitCode = process.waitFor();

                                    if (exitCode == 0) {
                                        for (String line : output) {
                                            // Trimming removes surrounding whitespace, so a line
                                            // of spaces becomes empty and is dropped by the check
                                            // below.
                                            String name = String.valueOf(StringUtils.trim(line));
                                            // Drops blank lines, anything containing a slash (-p
                                            // marks directories with one), and
                                            // lines starting with "ls:", which is how ls prefixes
                                            // its error messages. Example: "ls: /mnt/x: Permission
                                            // denied" is skipped.
                                            if (name.length() > 0 && !StringUtils.contains(name, "/", false) && !name.startsWith("ls:")) {
                                                // Names are resolved against the mount root; root
                                                // /mnt/usb and line "backup.db" give
                                                // /mnt/usb/backup.db.
                                                found.add(new File(mountRoot, name));
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                    // Any failure, such as su being missing, an I/O error or an
                                    // interrupted wait, yields no files for this root instead of
                                    // ending the click.
                                    found = new ArrayList<>();
                                } finally {
                                    // Runs on success and failure alike, so no su process is left
                                    // running after each root.
                                    if (process != null) {
                                        try {
                                            process.getErrorStream().close();
                                        } catch (Exception ignored) {
                                        }
                                        process.destroy();
                                    }
                                }

                                // The first root whose su listing produced names wins, as in the
                                // direct pass.
                                if (!found.isEmpty()) {
                                    backupFiles = found;
                                    break;
                                }
                            }
                        }
                    }

                    // Reached when both passes found nothing, including when root was not
                    // available for the second one.
                    if (backupFiles.isEmpty())
                    {
                        AlertDialogBuilder builder2 = new AlertDialogBuilder(fragment.activity, R.style.AlertDialog);
                        builder2.setTitle("Папка пуста");
                        String appName = BackupFiles.appContext != null && BackupFiles.appContext.getPackageName() != null ? BackupFiles.appContext.getPackageName() : "welsafen.VestaGP";
                        builder2.setMessage("На флешке (" + flash4.root.getAbsolutePath() + ") в папке " + ("Android/data/" + appName + "/files/mounted") + " нет файлов копий.");
                        builder2.setPositiveButton("OK", null);
                        builder2.show();

                        return;
                    }

                    AlertDialogBuilder builder2 = new AlertDialogBuilder(Objects.requireNonNull(fragment.activity), R.style.AlertDialog);
                    builder2.setTitle("Восстановление с флешки");
                    builder2.setIcon(R.drawable.ic_baseline_repeat_24);

                    // The count is the number of files found on the winning root; three files give
                    // "Найдено файлов: 3".
                    int backupCount = backupFiles.size();
                    String appName = BackupFiles.appContext != null && BackupFiles.appContext.getPackageName() != null ? BackupFiles.appContext.getPackageName() : "welsafen.VestaGP";

                    String message = "Найдено файлов: " + backupCount + ".\n"
                            + "Будет выполнено восстановление баз данных из папки " + ("Android/data/" + appName + "/files") + "/mounted" + " на флешке:\n"
                            + flash4.root.getAbsolutePath() + "\n" + "Программа будет перезагружена. Продолжить?";

                    builder2.setMessage(message);
                    // The restore action sits on the neutral button with DialogClickListener2 mode
                    // 1; there is no positive button in this dialog.
                    builder2.setNeutralButton(R.string.setting348, new DialogClickListener2(fragment, (byte) 1));
                    builder2.setNegativeButton(R.string.setting339, new DialogClickListener3((byte) 2));
                    builder2.setCancelable(true);

                    AlertDialog ad2 = builder2.create();
                    try {
                        Window w = ad2.getWindow();
                        Objects.requireNonNull(w).setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    } catch (NullPointerException e){
                    }
                    ad2.show();

                    DialogUtils.showDialog(Objects.requireNonNull(fragment.activity), ad2);
                }
                else
                {
                    // No volume: the alert tells the user where the backup files are expected,
                    // then the click ends.
                    AlertDialogBuilder builder = new AlertDialogBuilder(fragment.activity, R.style.AlertDialog);
                    builder.setTitle("USB не найден");
                    builder.setMessage("Подключите USB-флешку с резервными копиями.\n\nФайлы должны лежать на флешке в папке " + (BackupFiles.getAppDataPath() + "/mounted"));
                    builder.setPositiveButton("OK", null);
                    builder.show();

                    return;
                }

                break;
            }
        }
    }
}
