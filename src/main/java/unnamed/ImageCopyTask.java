package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Downloads a theme's images into mapRootDir/<folder>/, weather images first. Progress and the
 * final status go through MainService.lock.
 */
public final class ImageCopyTask implements ValueSupplier {
    public final ThemeDownloadFragment copyState;
    public final String[] folderNames;
    public final int index;
    public final FragmentActivity activity;

    public ImageCopyTask(FragmentActivity activity, String[] folderNames, int index, ThemeDownloadFragment copyState) {
        this.activity = activity;
        this.folderNames = folderNames;
        this.index = index;
        this.copyState = copyState;
    }

    @Override
    public final Object getValue() {
        // index must be valid for folderNames. The same entry names the URL suffix, the folder and
        // every message.
        MainService.lock.showNotification(true, this.activity, "Загрузка " + this.folderNames[this.index] + ". Подождите", R.drawable.wait64);
        this.copyState.hasError = false;
        String copy_url = StringConcat.join(UpdateHelper2.serverUrl(this.activity.getString(R.string.setting460)), this.folderNames[this.index], "/");
        String pathToMapStore = MainService.mapRootDir + '/' + this.folderNames[this.index] + '/';
        File file = new File(pathToMapStore);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Old files are deleted so nothing from an earlier download remains. A non-empty
        // subdirectory is not removed, and delete results are ignored.
        File file2 = new File(pathToMapStore);
        if (file2.exists() && file2.isDirectory()) {
            File[] listFiles = file2.listFiles();
            if (listFiles != null) {
                for (File d : listFiles) {
                    d.delete();
                }
            }
        }
        // copyCounter2 counts the names processed. copyCounter carries the fixed value posted
        // alongside it to ProgressUpdateTask.
        CopyCounter copyCounter = new CopyCounter();
        copyCounter.count = 60;
        CopyCounter copyCounter2 = new CopyCounter();
        long time = 0;
        for (String weatherImage : this.copyState.weatherImageNames) {
            try {
                copyCounter2.count++;
                // time starts at 0, so the first item always posts progress. After that, at most
                // one post goes out per 5 seconds, through the root view.
                if (System.currentTimeMillis() - time >= 5000) {
                    this.copyState.binding.rootView.post(new ProgressUpdateTask(this.activity, copyCounter2, copyCounter, (byte) 0));
                    time = System.currentTimeMillis();
                }
                ThemeDownloadFragment themeDownloadFragment = this.copyState;
                themeDownloadFragment.downloadFile(copy_url, pathToMapStore, weatherImage, true);
                if (themeDownloadFragment.binding.pngSwitch.isChecked()) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeFile(pathToMapStore + weatherImage);
                        // A file that cannot be decoded throws here and is swallowed. It stays as
                        // downloaded and does not set hasError.
                        Objects.requireNonNull(bitmap);
                        AppFacade.helper.getClass();
                        VestaHelpers.saveBitmapWithFormat(this.activity, bitmap, pathToMapStore + weatherImage, true, null, "PNG");
                    } catch (NullPointerException ignored) {
                    }
                }
            } catch (Throwable th) {
                // Any failure on one weather image is logged and sets hasError, which ends the
                // loop after this item.
                VestaHelpers helper = AppFacade.helper;
                long currentTimeMillis = System.currentTimeMillis();
                VestaHelpers.logDebugMessage(this.activity, "Погодная тема", TextUtils2.concat("Throwable ", Log.getStackTraceString(th)), currentTimeMillis);
                this.copyState.hasError = true;
            }
            if (this.copyState.hasError) break;
        }
        if (this.copyState.hasError) {
            this.copyState.hasError = false;
            copyCounter2.count = 0;
            copyCounter.count = 36;
            for (String conditionImage : this.copyState.conditionImageNames) {
                copyCounter2.count++;
                if (System.currentTimeMillis() - time >= 5000) {
                    this.copyState.binding.rootView.post(new ProgressUpdateTask(this.activity, copyCounter2, copyCounter, (byte) 1));
                    time = System.currentTimeMillis();
                }
                this.copyState.downloadFile(copy_url, pathToMapStore, conditionImage, true);
                if (this.copyState.binding.pngSwitch.isChecked()) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeFile(pathToMapStore + conditionImage);
                        Objects.requireNonNull(bitmap);
                        AppFacade.helper.getClass();
                        VestaHelpers.saveBitmapWithFormat(this.activity, bitmap, pathToMapStore + conditionImage, true, null, "PNG");
                    } catch (NullPointerException ignored) {
                    }
                }

                if (this.copyState.hasError) {
                    break;
                }
            }
        }
        // The final message depends on hasError as the last loop that ran left it.
        if (!this.copyState.hasError) {
            MainService.lock.showNotification(true, activity, "Загрузка " + this.folderNames[this.index] + " окончена", R.drawable.yes64);
        } else {
            MainService.lock.showNotification(true, activity, "Ошибка загрузки " + this.folderNames[this.index] + "\nСмотрите журнал", R.drawable.error64);
        }
        return PlaceholderObject.INSTANCE;
    }
}
