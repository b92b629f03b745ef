/*
 * Runs a coroutine body that either copies the app's backup folder to a USB flash drive or copies
 * it back from the drive, chosen by the mode byte: 0 exports and any other value imports. Each
 * direction tries ways in a fixed order: plain file I/O on each mount root of the drive, then a
 * Storage Access Framework copy, then shell commands run through su. The first way that succeeds
 * returns its BackupResult. Every step appends to one OperationLog, and its built text goes into
 * each returned BackupResult, whether it succeeded or failed. Exceptions are logged with their
 * stack trace and turned into a failed result rather than thrown to the caller.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the context, listener and mode. create copies them into a new instance bound to a fresh
 * continuation, and invoke runs that copy's invokeSuspend, so each launch gets its own instance.
 */
public final class UsbBackupWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 is treated specially (export). create turns every other value into 1, and 1 also
     * imports, so for example mode 5 behaves exactly like 1.
     */
    public final byte mode;
    public final Context context;
    /**
     * Passed on to the export progress listener and to both SAF helpers. The direct-read and root
     * paths of the import do not report to it.
     */
    public final UsbTransferCallback listener;

    public UsbBackupWorker(Context context, UsbTransferCallback listener, Continuation continuation, byte transferMode) {
        // Arity 2 matches the two arguments of Function2 that invoke receives: the scope and the
        // completion continuation.
        super(2, continuation);
        this.mode = transferMode;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new UsbBackupWorker(this.context, this.listener, continuation, (byte) 0);
            default:
                return new UsbBackupWorker(this.context, this.listener, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) completion;
        // Both branches are identical. The scope argument must be a CoroutineScope or the cast
        // fails, and invokeSuspend receives Unit as its resume value.
        switch (this.mode) {
            case 0:
                return ((UsbBackupWorker) create((CoroutineScope) scope, continuation)).invokeSuspend(unit);
            default:
                return ((UsbBackupWorker) create((CoroutineScope) scope, continuation)).invokeSuspend(unit);
        }
    }

    // Wraps a value in single quotes for sh, escaping quotes inside it.
    private static String shellQuote(String value) {
        // Example: it's becomes 'it'\''s'. The inner quote closes the quoted string, adds an
        // escaped quote, then reopens it, so sh sees the literal it's.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /**
     * obj is the value the coroutine resumed with. throwOnFailure rethrows if it carries a
     * failure, before any file work starts.
     */
    private final Object exportBackup(Object obj) {
        List<File> allFiles;
        File[] files;
        CoroutineUtils.throwOnFailure(obj);
        Context context = this.context;
        OperationLog operationLog = new OperationLog(context);
        try {
            // A null volume means no drive was found, so the export stops before it reads the
            // source folder.
            UsbFlash flashVolume = BackupFiles.findFlashVolume();
            if (flashVolume == null) {
                operationLog.append("Экспорт прерван: флешка не найдена");
                return new BackupResult(false, 0, 0L, "USB-флешка не найдена.\nПодключите флешку и попробуйте снова.", operationLog.build());
            }
            // The source folder is the app's external files directory, or the internal files
            // directory when the external one is unavailable.
            File externalFilesDir = context.getExternalFilesDir(Environment.getExternalStorageState());
            String absolutePath;
            if (externalFilesDir == null || (absolutePath = externalFilesDir.getAbsolutePath()) == null) {
                absolutePath = context.getFilesDir().toString();
            }
            File dir = new File(absolutePath);
            // Aborts when the path is not a directory, cannot be listed, or lists nothing. A
            // folder that holds only subdirectories passes this check but gives an empty allFiles
            // below.
            if (!dir.isDirectory() || (files = dir.listFiles()) == null || files.length == 0) {
                operationLog.append("Экспорт прерван: исходная папка пуста: " + dir.getAbsolutePath());
                return new BackupResult(false, 0, 0L, "Папка с копиями пуста или не найдена:\n" + dir.getAbsolutePath(), operationLog.build());
            }
            // Only top-level regular files go into allFiles. That list feeds the log, the
            // empty-file check, and the SAF and root copies, while the direct write below copies
            // from dir through copyTree.
            File[] listFiles = dir.listFiles();
            if (listFiles != null) {
                ArrayList arrayList = new ArrayList();
                for (File file2 : listFiles) {
                    if (file2.isFile()) {
                        arrayList.add(file2);
                    }
                }
                allFiles = arrayList;
            } else {
                allFiles = EmptyList.INSTANCE;
            }
            operationLog.append("Исходные файлы (" + allFiles.size() + "): " + kotlin.collections.CollectionsKt.joinToString(allFiles, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1<File, CharSequence>) File::getName));
            List<File> list = allFiles;
            boolean isCollection = list instanceof Collection;
            int emptyFileCount = 0;
            // Count source files that are 0 bytes long.
            if (!isCollection || !((Collection) list).isEmpty()) {
                Iterator<File> it = list.iterator();
                int emptyCount = 0;
                while (it.hasNext()) {
                    // Because of the overflow check, the counter cannot silently wrap to a
                    // negative value after the maximum int.
                    if (it.next().length() == 0 && (emptyCount = emptyCount + 1) < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                emptyFileCount = emptyCount;
            }
            // Aborts only when every file is 0 bytes. For example, 3 empty files out of 3 stops
            // here, while 1 out of 3 only logs the warning below and the export continues. An
            // empty list skips this check.
            if (!list.isEmpty() && emptyFileCount == list.size()) {
                int size = list.size();
                String abortMessage = "Экспорт прерван: ВСЕ " + size + " файлов в " + dir.getAbsolutePath() + " имеют 0 байт";
                operationLog.append(abortMessage);
                return new BackupResult(false, 0, 0L, "Все файлы в папке приложения пустые (0 байт):\n" + dir.getAbsolutePath() + "\nСначала проверьте сохранение баз (кнопка «Сохранить»).", operationLog.build());
            }
            if (emptyFileCount > 0) {
                operationLog.append("⚠ Пустых (0 байт) исходных файлов: " + emptyFileCount + " из " + list.size());
            }
            // Mount roots are tried in order. The first one whose copy passes size verification
            // returns, and every failure just moves on to the next root.
            for (File file3 : flashVolume.getMountRoots()) {
                try {
                    operationLog.append("── Прямая запись: " + file3.getAbsolutePath());
                    // This inner catch records any Throwable from one root and continues the loop.
                    // The outer catch below is reached only by an Exception outside it, and that
                    // ends the whole export with a failed result.
                    try {
                        // Skips a destination that is the source folder or lies inside it. Copying
                        // a folder into itself could overwrite the very files being read.
                        if (BackupFiles.isInside(file3, dir)) {
                            operationLog.append("Назначение совпадает с источником или лежит внутри него — пропускаем, иначе файлы обнулятся: " + file3.getAbsolutePath());
                        } else if (!file3.exists() && !file3.mkdirs()) {
                            operationLog.append("mkdirs = false (нет прав на создание папки)");
                        } else if (!BackupFiles.canReallyWrite2(file3)) {
                            operationLog.append("Тестовая запись не удалась — пропускаем");
                        } else {
                            CopyCounter copyCounter = new CopyCounter();
                            ByteCounter byteCounter = new ByteCounter();
                            // The counters handed to the progress listener are read after copyTree
                            // returns, and they decide whether this root is verified or skipped.
                            BackupFiles.copyTree(dir, file3, false, false, new CopyProgressListener(copyCounter, byteCounter, this.listener));
                            if (copyCounter.count > 0) {
                                // The returned SizeCheck gives a mismatch count and a sample of
                                // entries for the log. Any mismatch rejects this root even though
                                // files were copied, and the loop goes on to the next root.
                                SizeCheck collectFileEntries = BackupFiles.collectFileEntries(dir, file3, false, 28);
                                int mismatchCount = collectFileEntries.mismatches;
                                int copiedCount = copyCounter.count;
                                if (mismatchCount > 0) {
                                    operationLog.append("⚠ Скопировано " + copiedCount + " файлов, но размеры не совпали у " + mismatchCount + ": " + kotlin.collections.CollectionsKt.joinToString(collectFileEntries.sample, "; ", "", "", -1, "...", null) + " — способ отклонён");
                                } else {
                                    operationLog.append("✅ Прямая запись успешна: " + copiedCount + " файлов (размеры совпали)");
                                    return new BackupResult(byteCounter.count, copyCounter.count, operationLog.build());
                                }
                            } else {
                                operationLog.append("Файлы не скопированы (filesCount=0)");
                            }
                        }
                    } catch (Throwable th) {
                        operationLog.append("Ошибка прямой записи: " + th.getClass().getSimpleName() + ": " + th.getMessage());
                    }
                } catch (Exception e) {
                    VestaHelpers logger = AppFacade.helper;
                    VestaHelpers.logDebugMessage(context, "BackupManager ", TextConcat.concatLogText("Export error: ", Log.getStackTraceString(e), logger), System.currentTimeMillis());
                    operationLog.append("Непредвиденная ошибка: " + e.getClass().getSimpleName() + ": " + e.getMessage());
                    return new BackupResult(false, 0, 0L, TextConcat.concatStrings("Ошибка экспорта: ", e.getMessage()), operationLog.build());
                }
            }
            operationLog.append("── Способ SAF (DocumentsContract)");
            // SAF receives only the top-level file list. A null or unsuccessful result falls
            // through to the root way.
            BackupResult copyToSafTree = BackupFiles.copyToSafTree(context, flashVolume, allFiles, operationLog, this.listener);
            if (copyToSafTree != null && copyToSafTree.success) {
                return copyToSafTree;
            }
            operationLog.append("── Способ root (su)");
            if (BackupFiles.detectRoot()) {
                for (File file4 : flashVolume.getMountRoots()) {
                    String p;
                    String p2;
                    // Uses canonical paths so that links cannot hide overlap, and falls back to
                    // the absolute path if resolving one throws.
                    try {
                        p = file4.getCanonicalPath();
                    } catch (Throwable unused) {
                        p = file4.getAbsolutePath();
                    }
                    try {
                        p2 = dir.getCanonicalPath();
                    } catch (Throwable unused2) {
                        p2 = dir.getAbsolutePath();
                    }
                    // The separator suffix stops a sibling with a shared prefix from counting as
                    // inside. With source /a/b, the path /a/bc is accepted, while /a/b and /a/b/x
                    // are skipped.
                    if (!p.equals(p2) && !p.startsWith(p2 + File.separator)) {
                        ArrayList arrayList2 = new ArrayList();
                        // Builds one su script: mkdir -p for the root, then one cp -f per source
                        // file. Every file lands directly in the mount root under its own name.
                        arrayList2.add("mkdir -p " + shellQuote(file4.getAbsolutePath()));
                        for (File file5 : allFiles) {
                            arrayList2.add("cp -f " + shellQuote(file5.getAbsolutePath()) + " " + shellQuote(new File(file4, file5.getName()).getAbsolutePath()));
                        }
                        // A failing script ends this attempt, because files already on the drive
                        // could pass the size check below without being written now.
                        if (!BackupFiles.runSuCommand(kotlin.collections.CollectionsKt.joinToString(arrayList2, "\n", "", "", -1, "...", null))) {
                            operationLog.append("⚠ root script завершился с ошибкой: " + file4.getAbsolutePath());
                            continue;
                        }
                        // Success is judged from the files themselves. A file counts only if it
                        // exists on the drive with the same length as its source.
                        long copiedBytes = 0;
                        int copiedFiles = 0;
                        for (File file6 : allFiles) {
                            File file7 = new File(file4, file6.getName());
                            if (file7.exists() && file7.length() == file6.length()) {
                                copiedFiles++;
                                copiedBytes += file6.length();
                                new StringBuilder("Скопирован (root): ").append(file6.getName());
                            } else {
                                operationLog.append("⚠ root cp: размер не совпал у " + file6.getName() + ": исходник " + file6.length() + " байт, на назначении " + (file7.exists() ? file7.length() + " байт" : "файл отсутствует"));
                            }
                        }
                        // Partial success still returns. For example, 4 matching files out of 5
                        // gives a successful result with 4 files and their bytes, and the
                        // mismatched one stays in the log.
                        if (copiedFiles > 0) {
                            operationLog.append("✅ Root-запись успешна: " + copiedFiles + " файлов (размеры совпали)");
                            return new BackupResult(copiedBytes, copiedFiles, operationLog.build());
                        }
                        operationLog.append("Root-запись: в " + file4.getAbsolutePath() + " ни один файл не скопирован с совпадением размера");
                    } else {
                        operationLog.append("root: назначение совпадает с источником — пропускаем: " + file4.getAbsolutePath());
                    }
                }
            } else {
                operationLog.append("Root (su) недоступен");
            }
            operationLog.append("❌ Все способы записи исчерпаны");
            // Reached only after every mount root, SAF and root have all failed to produce a
            // verified copy.
            return new BackupResult(false, 0, 0L, "Не удалось записать на флешку (все способы: File API, raw, SAF, root).", operationLog.build());
        } catch (Exception e2) {
            Context context2 = this.context;
            VestaHelpers logger2 = AppFacade.helper;
            VestaHelpers.logDebugMessage(context2, "BackupManager ", TextConcat.concatLogText("Export error: ", Log.getStackTraceString(e2), logger2), System.currentTimeMillis());
            operationLog.append("Непредвиденная ошибка: " + e2.getClass().getSimpleName() + ": " + e2.getMessage());
            return new BackupResult(false, 0, 0L, TextConcat.concatStrings("Ошибка экспорта: ", e2.getMessage()), operationLog.build());
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Mode 0 runs the export. Every other mode runs the import inline below, which reverses
        // the direction: top-level files go from the drive into the app folder.
        switch (this.mode) {
            case 0:
                return exportBackup(obj);
            default:
                CoroutineUtils.throwOnFailure(obj);
                Context context = this.context;
                OperationLog operationLog = new OperationLog(context);
                try {
                    UsbFlash findFlashVolume = BackupFiles.findFlashVolume();
                    if (findFlashVolume == null) {
                        operationLog.append("Импорт прерван: флешка не найдена");
                        return new BackupResult(false, 0, 0L, "USB-флешка не найдена.", operationLog.build());
                    }
                    File externalFilesDir = context.getExternalFilesDir(Environment.getExternalStorageState());
                    String absolutePath;
                    if (externalFilesDir == null || (absolutePath = externalFilesDir.getAbsolutePath()) == null) {
                        absolutePath = context.getFilesDir().toString();
                    }
                    File file2 = new File(absolutePath);
                    // The destination is created if it is missing. The mkdirs result is not
                    // checked, so any problem shows up later as per-file copy errors.
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    for (File file3 : findFlashVolume.getMountRoots()) {
                        try {
                            operationLog.append("── Прямое чтение: " + file3.getAbsolutePath());
                            if (!file3.isDirectory()) {
                                operationLog.append("Папки нет или это не каталог");
                            } else {
                                // Lists each mount root itself, not a subfolder, and keeps only
                                // regular files.
                                File[] listFiles = file3.listFiles();
                                List arrayList = null;
                                if (listFiles != null) {
                                    arrayList = new ArrayList();
                                    for (File file4 : listFiles) {
                                        if (file4.isFile()) {
                                            arrayList.add(file4);
                                        }
                                    }
                                }
                                if (arrayList == null) {
                                    arrayList = EmptyList.INSTANCE;
                                }
                                if (arrayList.isEmpty()) {
                                    operationLog.append("Папка пуста");
                                } else {
                                    Iterator it = arrayList.iterator();
                                    int restoredFiles = 0;
                                    long restoredBytes = 0;
                                    while (it.hasNext()) {
                                        File file5 = (File) it.next();
                                        new StringBuilder("Восстанавливается: ").append(file5.getName());
                                        try {
                                            // Overwrites an existing file of the same name using
                                            // an 8192-byte buffer. A file that fails is logged and
                                            // skipped, and the rest are still copied.
                                            kotlin.io.FilesKt.copyTo(file5, new File(file2, file5.getName()), true, 8192);
                                            restoredFiles++;
                                            restoredBytes += file5.length();
                                        } catch (Throwable th) {
                                            operationLog.append("Ошибка чтения " + file5.getName() + ": " + th.getMessage());
                                        }
                                    }
                                    // The first root that restores at least one file wins. Unlike
                                    // the export, there is no size verification here.
                                    if (restoredFiles > 0) {
                                        operationLog.append("✅ Прямое чтение успешно: " + restoredFiles + " файлов");
                                        return new BackupResult(restoredBytes, restoredFiles, operationLog.build());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            VestaHelpers logger = AppFacade.helper;
                            VestaHelpers.logDebugMessage(context, "BackupManager ", TextConcat.concatLogText("Import error: ", Log.getStackTraceString(e), logger), System.currentTimeMillis());
                            operationLog.append("Непредвиденная ошибка: " + e.getClass().getSimpleName() + ": " + e.getMessage());
                            return new BackupResult(false, 0, 0L, TextConcat.concatStrings("Ошибка импорта: ", e.getMessage()), operationLog.build());
                        }
                    }
                    operationLog.append("── Способ SAF (DocumentsContract)");
                    // SAF restores straight into the app folder. Only a non-null, successful
                    // result returns; otherwise the root way is tried.
                    BackupResult restoreFromSaf = BackupFiles.restoreFromSaf(context, findFlashVolume, file2, operationLog, this.listener);
                    if (restoreFromSaf != null && restoreFromSaf.success) {
                        return restoreFromSaf;
                    }
                    operationLog.append("── Способ root (su)");
                    if (BackupFiles.detectRoot()) {
                        // The staging folder in the cache is deleted and recreated once per
                        // import, so files left from an earlier run are not restored.
                        File file6 = new File(context.getCacheDir(), "usb_mounted_tmp");
                        kotlin.io.FilesKt.deleteRecursively(file6);
                        file6.mkdirs();
                        // Staging is not cleared between roots. The listing after a later root
                        // therefore also contains files staged from earlier roots.
                        for (File file7 : findFlashVolume.getMountRoots()) {
                            operationLog.append("su cp из " + file7.getAbsolutePath() + " → " + file6.getAbsolutePath());
                            BackupFiles.runSuCommand("mkdir -p " + shellQuote(file6.getAbsolutePath()) + " && cp -f " + shellQuote(file7.getAbsolutePath()) + "/* " + shellQuote(file6.getAbsolutePath() + "/") + " 2>/dev/null; chmod -R 777 " + shellQuote(file6.getAbsolutePath()) + "; true");
                            File[] listFiles2 = file6.listFiles();
                            List arrayList2 = null;
                            if (listFiles2 != null) {
                                arrayList2 = new ArrayList();
                                for (File file8 : listFiles2) {
                                    if (file8.isFile()) {
                                        arrayList2.add(file8);
                                    }
                                }
                            }
                            if (arrayList2 == null) {
                                arrayList2 = EmptyList.INSTANCE;
                            }
                            // An empty staging folder means nothing could be read from this root,
                            // so the next root is tried.
                            if (arrayList2.isEmpty()) {
                                operationLog.append("Временная папка пуста после su cp");
                            } else {
                                Iterator it2 = arrayList2.iterator();
                                long rootRestoredBytes = 0;
                                int rootRestoredFiles = 0;
                                while (it2.hasNext()) {
                                    File file9 = (File) it2.next();
                                    new StringBuilder("Восстанавливается: ").append(file9.getName());
                                    try {
                                        // Files are copied from staging into the app folder with
                                        // overwrite. Bytes are counted from the staged copy's
                                        // length.
                                        kotlin.io.FilesKt.copyTo(file9, new File(file2, file9.getName()), true, 8192);
                                        rootRestoredFiles++;
                                        rootRestoredBytes += file9.length();
                                    } catch (Throwable th2) {
                                        operationLog.append("Ошибка копирования " + file9.getName() + ": " + th2.getMessage());
                                    }
                                }
                                if (rootRestoredFiles > 0) {
                                    operationLog.append("✅ Root-чтение успешно: " + rootRestoredFiles + " файлов");
                                    return new BackupResult(rootRestoredBytes, rootRestoredFiles, operationLog.build());
                                }
                            }
                        }
                    } else {
                        operationLog.append("Root (su) недоступен");
                    }
                    operationLog.append("❌ Все способы чтения исчерпаны");
                    // The failure message names the first mount root's path, or the word mounted
                    // when the volume reports no roots.
                    File file = (File) kotlin.collections.CollectionsKt.firstOrNull(findFlashVolume.getMountRoots());
                    String mountPath;
                    if (file == null || (mountPath = file.getAbsolutePath()) == null) {
                        mountPath = "mounted";
                    }
                    return new BackupResult(false, 0, 0L, "Папка 'mounted' на флешке пуста или недоступна:\n" + mountPath, operationLog.build());
                } catch (Exception e2) {
                    Context context2 = this.context;
                    VestaHelpers logger2 = AppFacade.helper;
                    VestaHelpers.logDebugMessage(context2, "BackupManager ", TextConcat.concatLogText("Import error: ", Log.getStackTraceString(e2), logger2), System.currentTimeMillis());
                    operationLog.append("Непредвиденная ошибка: " + e2.getClass().getSimpleName() + ": " + e2.getMessage());
                    return new BackupResult(false, 0, 0L, TextConcat.concatStrings("Ошибка импорта: ", e2.getMessage()), operationLog.build());
                }
        }
    }
}
