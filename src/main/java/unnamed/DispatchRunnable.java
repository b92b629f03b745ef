package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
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

/**
 * One Runnable for several unrelated jobs, picked by switchingField. The three Object fields are
 * cast to different types in each case, so the constructor arguments must be in the order that
 * case expects. Values other than 0–5 fall through to the visibility update after the switch,
 * which expects TextView, TextView, Context.
 */
public final class DispatchRunnable implements Runnable {
    public final Object thirdArg;
    public final byte switchingField;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchRunnable(Object obj, Object obj2, Object obj3, byte b) {
        this.switchingField = b;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final void run() {
        int i;
        byte b = this.switchingField;
        // i is the loop index for cases 2 and 3. It starts at zero because each run takes only one
        // case.
        i = 0;
        // If the future in case 3 fails or is interrupted, listeners still get true for
        // reschedule.
        boolean needsReschedule = true;
        switch (b) {
            case 0:
                WorkDatabase workDatabase = (WorkDatabase) this.firstArg;
                String str = (String) this.secondArg;
                SessionHolder sessionHolder = (SessionHolder) this.thirdArg;
                SpecDao specDao = workDatabase.w();
                specDao.getClass();
                // Cancels each work id returned by the tag query for str, one at a time. An empty
                // result cancels nothing.
                for (String str2 : (List<String>) ChannelFactory.performQuery(specDao.database, true, false, new TagQuery(str, (byte) 10))) {
                    TimeConverter.cancelWorkById(sessionHolder, str2);
                }
                return;
            case 1:
                AppHost appHost = (AppHost) this.firstArg;
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback channelFactory = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) this.secondArg;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.thirdArg;
                try {
                    // Any throwable, including the missing-provider case, goes to the catch below.
                    // There the channel factory is told and the pool is shut down.
                    ProviderHolder config = Intrinsics.createDefaultConfig(appHost.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    ExecutorConfig executorConfig = (ExecutorConfig) config.metadataLoader;
                    // The pool is set under the loader's lock before load is called.
                    synchronized (executorConfig.lock) {
                        executorConfig.executor = threadPoolExecutor;
                    }
                    ((ResultCallback) config.metadataLoader).load(new ShutdownExecutorObserver(channelFactory, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    channelFactory.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 2:
                SparePartsFragment sparePartsFragment = (SparePartsFragment) this.firstArg;
                String[] strArr = {(String) this.secondArg};
                String str3 = (String) this.thirdArg;
                ArrayList arrayList = sparePartsFragment.parts;
                try {
                    MainService.showNotification(true, sparePartsFragment.getContext(), null, "Обращение к онлайн каталогу. Подождите", R.drawable.vestaxr128);
                    sparePartsFragment.getActivity();
                    new CatalogFetchTask().execute(strArr);
                    long currentTimeMillis = System.currentTimeMillis();
                    // Wait for the fetch to finish, giving up after 10 seconds
                    while (!SparePartsFragment.isFirstLoad) {
                        if (System.currentTimeMillis() - currentTimeMillis > 10000) {
                            // Setting the flag is what ends the loop once 10000 ms have passed.
                            // Processing then goes on with whatever partCategories holds.
                            SparePartsFragment.isFirstLoad = true;
                        }
                    }
                    Context context = sparePartsFragment.getContext();
                    SQLiteOpenHelper appSqliteOpenHelper = new AppSqliteOpenHelper(context, (byte) 1);
                    SQLiteDatabase writableDatabase = appSqliteOpenHelper.getWritableDatabase();
                    // One ContentValues is reused for every row. Each pass overwrites all five
                    // keys, so no value carries over between rows.
                    ContentValues contentValues = new ContentValues();
                    sparePartsFragment.activity.runOnUiThread(new SparePartsRunnable(sparePartsFragment, (byte) 0));
                    arrayList.clear();
                    String[] strArr2 = SparePartsFragment.partCategories;
                    if (strArr2 != null) {
                        int length = strArr2.length;
                        while (i < length) {
                            // Each entry is "description n brand n part", e.g. "Filter n Bosch n
                            // 0451" gives description "Filter", brand "Bosch" and part "0451". An
                            // entry with fewer than three fields ends the run through the catch.
                            // Rows inserted before it stay.
                            String[] split = strArr2[i].split(" n ");
                            contentValues.put("catalog_name", str3);
                            contentValues.put("brand", split[1]);
                            contentValues.put("part_number", split[2]);
                            contentValues.put("description", split[0]);
                            // Each row gets its own wall-clock time in milliseconds.
                            contentValues.put("date_rec", Long.valueOf(System.currentTimeMillis()));
                            writableDatabase.insert("spare_parts_base", null, contentValues);
                            System.currentTimeMillis();
                            arrayList.add(new PartItem(split[1], split[2], split[0]));
                            i++;
                        }
                    } else {
                        MainService.showNotification(true, sparePartsFragment.getContext(), null, "Ошибка связи. Попробуйте позднее", R.drawable.error64);
                    }
                    writableDatabase.close();
                    appSqliteOpenHelper.close();
                    // The refresh is posted only when the list has an adapter.
                    if (sparePartsFragment.recyclerView.getAdapter() != null) {
                        sparePartsFragment.activity.runOnUiThread(new SparePartsRunnable(sparePartsFragment, (byte) 1));
                    }
                    return;
                } catch (ArrayIndexOutOfBoundsException unused) {
                    return;
                }
            case 3:
                TaskRegistry taskRegistry = (TaskRegistry) this.firstArg;
                FutureHandle futureHandle = (FutureHandle) this.secondArg;
                WorkerHolder workerHolder = (WorkerHolder) this.thirdArg;
                taskRegistry.getClass();
                try {
                    // The future's Boolean decides whether listeners are told to reschedule.
                    needsReschedule = (Boolean) futureHandle.future.get();
                } catch (InterruptedException | ExecutionException unused2) {
                }
                synchronized (taskRegistry.lock) {
                    WorkId workId = Intrinsics.toWorkId(workerHolder.work);
                    String str4 = workId.value;
                    // The holder is removed only if the registry still maps the id to this holder,
                    // so a newer worker under the same id stays.
                    if (taskRegistry.getWorker(str4) == workerHolder) {
                        taskRegistry.removeWorker(str4);
                    }
                    androidx.work.Logger.get().getClass();
                    ArrayList arrayList2 = taskRegistry.listeners;
                    int size = arrayList2.size();
                    // Listeners are called under the registry lock, in list order.
                    while (i < size) {
                        Object obj = arrayList2.get(i);
                        i++;
                        ((WorkExecutionListener) obj).onExecuted(workId, needsReschedule);
                    }
                }
                return;
            case 4:
                ThemeDownloadFragment themeDownloadFragment = (ThemeDownloadFragment) this.firstArg;
                CopyCounter copyCounter = (CopyCounter) this.secondArg;
                List list = (List) this.thirdArg;
                SpeedCameraHelper speedCameraHelper = MainService.lock;
                FragmentActivity fragmentActivity = themeDownloadFragment.activity;
                fragmentActivity.getClass();
                // Progress text with copied count and total, e.g. 3 and 10 give "Файл 3 из 10".
                StringBuilder sb = new StringBuilder("Идёт копирование. Файл ");
                sb.append(copyCounter.count);
                sb.append(" из ");
                sb.append(list.size());
                speedCameraHelper.getClass();
                SpeedCameraHelper.showNotification(true, fragmentActivity, sb.toString(), R.drawable.wait64);
                return;
            case 5:
                ConstructorConstructor constructorConstructor = (ConstructorConstructor) this.firstArg;
                WorkItem workItem = (WorkItem) this.secondArg;
                StyledAttributes styledAttributes = (StyledAttributes) this.thirdArg;
                // Starts a worker for workItem unless its spec is gone, it is already running, or
                // its generation is stale.
                TaskRegistry taskRegistry2 = (TaskRegistry) constructorConstructor.registry;
                taskRegistry2.getClass();
                WorkId workId = workItem.workId;
                String workSpecId = workId.value;
                ArrayList tags = new ArrayList();
                ConnectionSession database = taskRegistry2.workDatabase;
                WorkLookup postCallback = new WorkLookup(taskRegistry2, tags, workSpecId);
                WorkSpec workSpec = (WorkSpec) database.runInTransaction((java.util.concurrent.Callable) new DiagPollTask(postCallback, (byte) 18));
                // No spec in the database: the id is reported as executed and nothing starts.
                if (workSpec == null) {
                    androidx.work.Logger logger = androidx.work.Logger.get();
                    workId.toString();
                    logger.getClass();
                    taskRegistry2.notifyExecuted(workId);
                    return;
                }
                Object obj2 = taskRegistry2.lock;
                synchronized (obj2) {
                    boolean z2 = false;
                    // Java monitors are reentrant, so taking the same lock again here does not
                    // block.
                    synchronized (obj2) {
                        if (taskRegistry2.getWorker(workSpecId) != null) {
                            z2 = true;
                        }
                    }
                    if (z2) {
                        Set set = (Set) taskRegistry2.workItems.get(workSpecId);
                        // The set has at least one item whenever a worker exists, because both are
                        // stored together below. Same generation joins the running worker; another
                        // generation is reported as executed.
                        if (((WorkItem) set.iterator().next()).workId.generation == workId.generation) {
                            set.add(workItem);
                            androidx.work.Logger logger = androidx.work.Logger.get();
                            workId.toString();
                            logger.getClass();
                        } else {
                            taskRegistry2.notifyExecuted(workId);
                        }
                        return;
                    } else if (workSpec.t != workId.generation) {
                        taskRegistry2.notifyExecuted(workId);
                        return;
                    } else {
                        Context context2 = taskRegistry2.context;
                        AppComponents appComponents = taskRegistry2.configuration;
                        FlatBufferBuffer flatBufferBuffer = taskRegistry2.taskExecutor;
                        CalendarStyleHolder calendarStyleHolder = new CalendarStyleHolder(context2, appComponents, flatBufferBuffer, taskRegistry2, taskRegistry2.workDatabase, workSpec, tags);
                        if (styledAttributes != null) {
                            calendarStyleHolder.rangePaint = styledAttributes;
                        }
                        WorkerHolder workerHolder2 = new WorkerHolder(calendarStyleHolder);
                        CoroutineDispatcherBase coroutineDispatcherBase = (CoroutineDispatcherBase) workerHolder2.task.root;
                        CoroutineContext2 job = TimeConverter.createJob();
                        coroutineDispatcherBase.getClass();
                        CoroutineContext4 coroutineContext = CollectionUnwrap.combine(coroutineDispatcherBase, job);
                        SafeCallRunner safeCallRunner = new SafeCallRunner(workerHolder2, null, (byte) 1);
                        StartMode startMode = StartMode.DEFAULT;
                        coroutineContext.getClass();
                        // Completion is handled by case 3 of this class on the main-thread
                        // executor, which reports the result and unregisters the worker.
                        FutureHandle resultFuture = CollectionUnwrap.launchFuture(new StartCallbackResolver(coroutineContext, startMode, safeCallRunner, (byte) 0));
                        DispatchRunnable dispatchRunnable = new DispatchRunnable(taskRegistry2, resultFuture, workerHolder2, (byte) 3);
                        MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) flatBufferBuffer.executor;
                        resultFuture.future.addListener(dispatchRunnable, mainThreadExecutor);
                        // Worker and item set are registered together under the lock, which keeps
                        // the non-empty set that the generation check above relies on.
                        taskRegistry2.workers.put(workSpecId, workerHolder2);
                        HashSet hashSet = new HashSet();
                        hashSet.add(workItem);
                        taskRegistry2.workItems.put(workSpecId, hashSet);
                    }
                    androidx.work.Logger logger = androidx.work.Logger.get();
                    workId.toString();
                    logger.getClass();
                    return;
                }
            default:
                break;
        }
        TextView textView = (TextView) this.firstArg;
        TextView textView2 = (TextView) this.secondArg;
        Context context3 = (Context) this.thirdArg;
        // 0 is View.VISIBLE and 8 is View.GONE.
        textView.setVisibility(CoroutineLauncher.visible ? 0 : 8);
        AppFacade.helper.getClass();
        textView2.setVisibility(VestaHelpers.shouldHide(context3) ? 8 : 0);
    }
}
