/*
 * Handles two buttons on the theme download screen, chosen by the byte passed in: kind 0 saves the
 * debug toggle, and any other kind opens a confirmation dialog for copying sound files from a
 * flash drive into the app's files folder. The dialog's download button hands off to a
 * DialogClickHandler built with code 19.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class DialogClickListener4 implements View.OnClickListener {
    public final ThemeDownloadFragment host;
    public final byte field;

    public DialogClickListener4(ThemeDownloadFragment host, byte field) {
        this.field = field;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (field) {
            case SAVE_FLAG:
                // The static flag on MainService is updated first, then the same value is written
                // to preferences under the key taken from the string resource.
                MainService.debugFlag = host.binding.debugFlagToggle.isChecked();
                PreferenceStore.putPreference(host.activity, ResourceUtils.getString(host.activity, R.string.setting849), MainService.debugFlag);
                break;
            default:
                AlertDialogBuilder builder = new AlertDialogBuilder(Objects.requireNonNull(host.activity), R.style.AlertDialog);
                AlertDialogParams params = (AlertDialogParams) builder.params;
                params.title = "Загрузка звуков с флешки";
                Context context = BackupFiles.appContext;
                String currentPackage = "com.example.app";
                String packageName;
                // With no app context or no package name the fallback package is used, so the
                // source path becomes Android/data/com.example.app/files.
                if (context == null || (packageName = context.getPackageName()) == null) {
                    packageName = "com.example.app";
                }
                String sourcePath = TextUtils2.concat("Android/data/", packageName, "/files");
                Context appContext = BackupFiles.appContext;
                if (appContext != null) {
                    String appPackage = appContext.getPackageName();
                    if (appPackage != null) {
                        currentPackage = appPackage;
                    }
                }
                // Both paths come from the same context, so for package a.b the message names
                // Android/data/a.b/files/Sound both as the folder expected at the drive root and
                // as the target folder in app storage.
                params.message = TextUtils2.concat(
                        "На флешке в корне должна быть папка \"",
                        sourcePath,
                        "/Sound\".\nВсе файлы будут скопированы в папку приложения\n",
                        TextUtils2.concat("Android/data/", currentPackage, "/files"),
                        "/Sound\n(существующие файлы будут перезаписаны).\nПродолжить?");
                builder.setPositiveButton("Скачать", new DialogClickHandler(host, (byte) 19));
                // The cancel button is given no click listener.
                builder.setNegativeButton(R.string.setting339, null);
                builder.show();
                break;
        }
    }

    private static final byte SAVE_FLAG = 0;
}
