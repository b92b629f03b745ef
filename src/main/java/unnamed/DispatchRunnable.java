/*
 * Runs one of several unrelated jobs, chosen by the case byte given at construction, on three
 * untyped arguments that run() casts to the types that case needs. Cases 0 and 5 cancel or start
 * WorkManager work. Case 1 sets up EmojiCompat on a given pool. Case 2 fetches the spare-parts
 * catalog, stores it in SQLite and refreshes the fragment's list. Case 4 shows a copy-progress
 * notification, case 3 always throws, and any other byte sets the visibility of two text views.
 * Arguments of the wrong type for the chosen case fail with ClassCastException.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class DispatchRunnable implements Runnable {
    /**
     * Each case in run() decides what these slots hold, so callers must match the order and types
     * that case casts to.
     */
    public final Object thirdArg;
    public final byte switchingField;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The case byte comes last but picks the branch; obj, obj2 and obj3 fill firstArg, secondArg
     * and thirdArg in that order.
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, byte caseId) {
        this.switchingField = caseId;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final void run() {
        int i;
        byte caseId = this.switchingField;
        i = 0;
        boolean needsReschedule = true;
        switch (caseId) {
            case 0:
                WorkDatabase workDatabase = (WorkDatabase) this.firstArg;
                String tag = (String) this.secondArg;
                androidx.work.impl.WorkManagerImpl sessionHolder = (androidx.work.impl.WorkManagerImpl) this.thirdArg;
                androidx.work.impl.model.WorkSpecDao specDao = workDatabase.workSpecDao();
                // getClass() is called only to fail fast with NullPointerException if the DAO is
                // null.
                specDao.getClass();
                // Cancels each work id returned by the tag query for tag, one at a time. An empty
                // result cancels nothing.
                for (String workId : specDao.getUnfinishedWorkWithTag(tag)) {
                    // UUID.fromString throws on an id that is not a UUID, which ends the loop and
                    // leaves later ids uncanceled.
                    sessionHolder.cancelWorkById(java.util.UUID.fromString(workId));
                }
                return;
            case 1:
                AppHost appHost = (AppHost) this.firstArg;
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback channelFactory = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) this.secondArg;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.thirdArg;
                try {
                    androidx.emoji2.text.FontRequestEmojiCompatConfig config = androidx.emoji2.text.DefaultEmojiCompatConfig.create(appHost.context);
                    if (config == null) {
                        // Throwing inside the try sends a missing provider to the catch, so it is
                        // reported like any other load failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The pool is set on the config before it loads.
                    config.setLoadingExecutor(threadPoolExecutor);
                    // EmojiCompatInitializer's background loader: the config's metadata loader is
                    // protected in EmojiCompat.Config, so EmojiCompat's public init runs it.
                    androidx.emoji2.text.EmojiCompat.init(config);
                    return;
                } catch (Throwable th) {
                    // On failure the callback is told first and then the pool is shut down; on
                    // success the pool is left running.
                    channelFactory.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 2:
                SparePartsFragment sparePartsFragment = (SparePartsFragment) this.firstArg;
                String[] strArr = {(String) this.secondArg};
                String str3 = (String) this.thirdArg;
                ArrayList arrayList = sparePartsFragment.parts;
                SQLiteOpenHelper appSqliteOpenHelper = null;
                SQLiteDatabase writableDatabase = null;
                try {
                    MainService.showNotification(true, sparePartsFragment.getContext(), null, "Обращение к онлайн каталогу. Подождите", R.drawable.vestaxr128);
                    sparePartsFragment.getActivity();
                    // The fetch result is not returned here. The code reads it back from the
                    // static SparePartsFragment.partCategories, and waits on the static
                    // isFirstLoad flag.
                    new CatalogFetchTask().execute(strArr);
                    long currentTimeMillis = System.currentTimeMillis();
                    // Wait for the fetch to finish, giving up after 10 seconds
                    while (!SparePartsFragment.isFirstLoad) {
                        if (System.currentTimeMillis() - currentTimeMillis > 10000) {
                            SparePartsFragment.isFirstLoad = true;
                        }
                    }
                    Context context = sparePartsFragment.getContext();
                    appSqliteOpenHelper = new AppSqliteOpenHelper(context, (byte) 1);
                    writableDatabase = appSqliteOpenHelper.getWritableDatabase();
                    // One ContentValues is reused for every row; each pass overwrites all five
                    // keys, so nothing carries over from the previous part.
                    ContentValues contentValues = new ContentValues();
                    sparePartsFragment.activity.runOnUiThread(new SparePartsRunnable(sparePartsFragment, (byte) 0));
                    final ArrayList loadedParts = new ArrayList();
                    String[] strArr2 = SparePartsFragment.partCategories;
                    if (strArr2 != null) {
                        int length = strArr2.length;
                        while (i < length) {
                            // Each entry holds description, brand and part number joined by " n ".
                            // For example, "Oil filter n BrandX n 12345" gives description "Oil
                            // filter", brand "BrandX" and number "12345". An entry with fewer than
                            // three fields throws ArrayIndexOutOfBoundsException, which is caught
                            // below after the earlier rows were already inserted.
                            String[] split = strArr2[i].split(" n ");
                            contentValues.put("catalog_name", str3);
                            contentValues.put("brand", split[1]);
                            contentValues.put("part_number", split[2]);
                            contentValues.put("description", split[0]);
                            contentValues.put("date_rec", Long.valueOf(System.currentTimeMillis()));
                            writableDatabase.insert("spare_parts_base", null, contentValues);
                            System.currentTimeMillis();
                            loadedParts.add(new PartItem(split[1], split[2], split[0]));
                            i++;
                        }
                    } else {
                        MainService.showNotification(true, sparePartsFragment.getContext(), null, "Ошибка связи. Попробуйте позднее", R.drawable.error64);
                    }
                    writableDatabase.close();
                    appSqliteOpenHelper.close();
                    // Parts are collected in a local list and swapped into the fragment's shared
                    // list only on the UI thread.
                    sparePartsFragment.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            arrayList.clear();
                            arrayList.addAll(loadedParts);
                        }
                    });
                    // The adapter check runs on this worker thread, and the refresh is posted only
                    // when the list already has an adapter.
                    if (sparePartsFragment.recyclerView.getAdapter() != null) {
                        sparePartsFragment.activity.runOnUiThread(new SparePartsRunnable(sparePartsFragment, (byte) 1));
                    }
                    return;
                } catch (ArrayIndexOutOfBoundsException unused) {
                    // A malformed entry ends the case here, leaving the fragment's list unchanged.
                    // A non-null database means the helper exists too, so both are closed.
                    if (writableDatabase != null) {
                        writableDatabase.close();
                        appSqliteOpenHelper.close();
                    }
                    return;
                }
            case 3:
                // Mirrored WorkManager Processor.startWork's completion listener (its onExecuted is private).
                throw new UnsupportedOperationException("WorkManager internal, not used by the app");
            case 4:
                ThemeDownloadFragment themeDownloadFragment = (ThemeDownloadFragment) this.firstArg;
                CopyCounter copyCounter = (CopyCounter) this.secondArg;
                List list = (List) this.thirdArg;
                SpeedCameraHelper speedCameraHelper = MainService.lock;
                FragmentActivity fragmentActivity = themeDownloadFragment.activity;
                fragmentActivity.getClass();
                // The text reads file N of M, with N from copyCounter.count and M from the list
                // size; count 3 with 10 files gives "... 3 из 10".
                StringBuilder sb = new StringBuilder("Идёт копирование. Файл ");
                sb.append(copyCounter.count);
                sb.append(" из ");
                sb.append(list.size());
                speedCameraHelper.getClass();
                SpeedCameraHelper.showNotification(true, fragmentActivity, sb.toString(), R.drawable.wait64);
                return;
            case 5:
                androidx.work.impl.WorkLauncherImpl constructorConstructor = (androidx.work.impl.WorkLauncherImpl) this.firstArg;
                androidx.work.impl.StartStopToken workItem = (androidx.work.impl.StartStopToken) this.secondArg;
                androidx.work.WorkerParameters.RuntimeExtras styledAttributes = (androidx.work.WorkerParameters.RuntimeExtras) this.thirdArg;
                // Starts a worker for workItem unless its spec is gone, it is already running, or
                // its generation is stale: WorkManager's launcher runs its processor's startWork.
                constructorConstructor.getProcessor().startWork(workItem, styledAttributes);
                return;
            default:
                break;
        }
        // Every case byte other than 0 to 5 reaches here, so the arguments must be two TextViews
        // and a Context.
        TextView textView = (TextView) this.firstArg;
        TextView textView2 = (TextView) this.secondArg;
        Context context3 = (Context) this.thirdArg;
        textView.setVisibility(CoroutineLauncher.visible ? View.VISIBLE : View.GONE);
        AppFacade.helper.getClass();
        // The second view is hidden when shouldHide returns true for the context. AppFacade.helper
        // is only null-checked, since shouldHide is called statically.
        textView2.setVisibility(VestaHelpers.shouldHide(context3) ? View.GONE : View.VISIBLE);
    }
}
