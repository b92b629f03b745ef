/*
 * Runs one of fourteen numbered actions as a Kotlin suspend lambda, chosen by the action byte
 * fixed at construction. create copies the context and action into a fresh instance bound to a new
 * continuation. invoke calls create and then runs invokeSuspend on that copy at once, and
 * invokeSuspend does its work in a single step with no suspension point. Most actions show a
 * notification, open a dialog, or restart or reset something, and return the unit object. Actions
 * 4 and 5 build text from log files on device storage and hand that text back as the result.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the branch in create, invoke and invokeSuspend. Values outside 0 to 12, negative ones
    * included, all act as 13.
    */
   public final byte action;
   /**
    * Used for resources, notifications and storage paths, and passed unchanged to each copy made
    * by create.
    */
   public final Context context;

   public ActionCoroutine(Context context, Continuation completion, byte action) {
      super(2, completion);
      this.action = action;
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte action = this.action;
      Context context = this.context;
      ActionCoroutine coroutine;
      switch(action) {
      case 0:
         coroutine = new ActionCoroutine(context, completion, (byte)0);
         break;
      case 1:
         coroutine = new ActionCoroutine(context, completion, (byte)1);
         break;
      case 2:
         coroutine = new ActionCoroutine(context, completion, (byte)2);
         break;
      case 3:
         coroutine = new ActionCoroutine(context, completion, (byte)3);
         break;
      case 4:
         coroutine = new ActionCoroutine(context, completion, (byte)4);
         break;
      case 5:
         coroutine = new ActionCoroutine(context, completion, (byte)5);
         break;
      case 6:
         coroutine = new ActionCoroutine(context, completion, (byte)6);
         break;
      case 7:
         coroutine = new ActionCoroutine(context, completion, (byte)7);
         break;
      case 8:
         coroutine = new ActionCoroutine(context, completion, (byte)8);
         break;
      case 9:
         coroutine = new ActionCoroutine(context, completion, (byte)9);
         break;
      case 10:
         coroutine = new ActionCoroutine(context, completion, (byte)10);
         break;
      case 11:
         coroutine = new ActionCoroutine(context, completion, (byte)11);
         break;
      case 12:
         coroutine = new ActionCoroutine(context, completion, (byte)12);
         break;
      default:
         coroutine = new ActionCoroutine(context, completion, (byte)13);
      }

      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte action = this.action;
      Object unit = PlaceholderObject.INSTANCE;
      Object result = ((ActionCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
      switch(action) {
      case 0:
         return unit;
      case 1:
         return unit;
      case 2:
         return unit;
      case 3:
         return unit;
      case 4:
         return result;
      case 5:
         return result;
      case 6:
         return unit;
      case 7:
         return unit;
      case 8:
         return unit;
      case 9:
         return unit;
      case 10:
         return unit;
      case 11:
         return unit;
      case 12:
         return unit;
      default:
         return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Any Throwable from a branch is rethrown unchanged through sneakyThrow, so checked
      // exceptions leave this method without being declared or wrapped.
      try {
         PlaceholderObject unit = PlaceholderObject.INSTANCE;
         byte action = this.action;
         Context context = this.context;
         SpeedCameraHelper lock;
         String message;
         switch(action) {
         case 0:
            // Every branch first passes the resume value to CoroutineUtils.throwOnFailure before
            // doing its own work.
            CoroutineUtils.throwOnFailure(result);
            // Cases 0, 1, 3 and 7 differ only in the string resource and the icon: the error icon
            // for 0 and the yes icon for the others.
            lock = MainService.lock;
            message = TextUtils2.getCheckedString(context, R.string.setting624, lock);
            SpeedCameraHelper.showNotification(true, context, message, R.drawable.error64);
            return unit;
         case 1:
            CoroutineUtils.throwOnFailure(result);
            lock = MainService.lock;
            message = TextUtils2.getCheckedString(context, R.string.setting386, lock);
            SpeedCameraHelper.showNotification(true, context, message, R.drawable.yes64);
            return unit;
         case 2: {
            CoroutineUtils.throwOnFailure(result);
            // Reads a preference whose key is itself a string resource, defaulting to the empty
            // string, then starts a worker thread with it and a resource text; the last argument
            // is an empty string.
            VestaHelpers helper = AppFacade.helper;
            String preference = PreferenceStore.getPreference(context, context.getString(R.string.setting798), "");
            String text = TextUtils2.getCheckedStringWithLogger(context, R.string.setting855, helper);
            VestaHelpers.startWorkerThread(context, preference, true, text, "");
            return unit;
         }
         case 3:
            CoroutineUtils.throwOnFailure(result);
            lock = MainService.lock;
            message = TextUtils2.getCheckedString(context, R.string.setting387, lock);
            SpeedCameraHelper.showNotification(true, context, message, R.drawable.yes64);
            return unit;
         case 4: {
            CoroutineUtils.throwOnFailure(result);
            // Builds one text holding the log files of three days, each block headed by a divider
            // line and the date in dd.MM.yyyy form.
            String pattern = "dd.MM.yyyy";
            DateFormat todayFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // Logs of today and the two days before it
            for(int day = 0; day < 3; ++day) {
               // Formatting and reparsing with the same pattern drops the time of day, giving
               // local midnight. Each day then steps back that many calendar days. If parsing
               // yields null, the base is 0, the epoch.
               String today = todayFormat.format(new Date());
               Date todayDate = (new SimpleDateFormat(pattern)).parse(today);
               Calendar calendar = Calendar.getInstance();
               calendar.setTime(todayDate != null ? todayDate : new Date(0L));
               calendar.add(Calendar.DAY_OF_MONTH, -day);
               long time = calendar.getTimeInMillis();

               // Dereferencing the lock means a null MainService.lock throws NullPointerException
               // here, before any path is built.
               MainService.lock.getClass();
               // The file name is the storage path, a slash, the fixed prefix and a space, then
               // the date and .txt. So day 2 reads the file named with the date two days before
               // today.
               StringBuffer pathBuffer = SpeedCameraHelper.getStoragePath(context).append("/Журнал ");
               String dateText = (new SimpleDateFormat(pattern)).format(time);
               String path = pathBuffer.append(dateText).append(".txt").toString();
               File logFile = new File(path);
               builder.append("\n>>>>>>>>>>>>>>>>>>>>> | новый день | <<<<<<<<<<<<<<<<<<<<<\n");
               String dayText = (new SimpleDateFormat(pattern)).format(time);
               builder.append(dayText).append("\n");
               // A missing file does not stop the loop. A notice with the full path is written
               // instead, and the next day follows.
               if (!logFile.exists()) {
                  builder.append("Файл ").append(path).append(" лога не найден\n");
               } else {
                  try {
                     BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(logFile), Charsets.UTF_8), 8192);
                     try {
                        // Each line gets a newline appended, since line reading strips the line
                        // ends.
                        TimeConverter.forEachLine(reader, line -> { builder.append(line).append("\n"); return kotlin.Unit.INSTANCE; });
                     } catch (Throwable e) {
                        // The reader is closed with the failure attached and the failure is
                        // rethrown. An IOException lands in the catch below and becomes a line in
                        // the text; any other Throwable leaves the method.
                        TimeConverter.closeFinally(reader, e);
                        throw e;
                     }

                     reader.close();
                  } catch (IOException e) {
                     builder.append("Ошибка чтения файла: " + e.getMessage() + "\n");
                  }
               }
            }

            // The three days appear in order from today backward.
            return builder;
         }
         case 5: {
            CoroutineUtils.throwOnFailure(result);
            try {
               MainService.lock.getClass();
               String storagePath = SpeedCameraHelper.getStoragePath(context).toString();
               // Looks for a healthEngine folder directly under the storage path. A missing
               // folder, or a plain file with that name, gives a short message instead of the
               // text.
               File folder = new File(storagePath, "healthEngine");
               if (!folder.exists() || !folder.isDirectory()) {
                  return "\ud83d\udcc2 Папка healthEngine не найдена";
               }

               // Only regular files are listed. listFiles returns null when the folder cannot be
               // read; that case is treated as an empty list, so it also yields the no-files
               // message.
               File[] files = folder.listFiles(File::isFile);
               List fileList;
               if (files != null) {
                  fileList = ArrayUtils.toList(files);
               } else {
                  fileList = EmptyLists.EMPTY;
               }

               if (fileList.isEmpty()) {
                  return "\ud83d\udced В папке healthEngine нет файлов";
               }

               // At most three files, in the comparator's order
               List recentFiles = CollectionUtils.take(CollectionUtils.sortedWith(fileList, new MultiComparator2((byte)6)), 3);
               StringBuilder builder = new StringBuilder();
               // Modification times are shown to the minute in the device locale.
               DateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
               Iterator iterator = recentFiles.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     ListUtils.throwIndexOverflow();
                     throw null;
                  }

                  File file = (File)item;
                  // Each file gets a header made of the escaped divider string, the name, the
                  // modification time and the divider again, each on its own line, followed by the
                  // file's full contents.
                  builder.append("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
                  builder.append('\n');
                  builder.append("\ud83d\udcc4 Файл: " + file.getName());
                  builder.append('\n');
                  builder.append("\ud83d\udd52 Изменён: " + format.format(new Date(file.lastModified())));
                  builder.append('\n');
                  builder.append("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
                  builder.append('\n');
                  Closeable reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charsets.UTF_8), 8192);
                  try {
                     // Lines are read lazily through a Kotlin line sequence and copied one by one,
                     // each followed by a newline.
                     kotlin.sequences.Sequence lines = kotlin.io.TextStreamsKt.lineSequence((BufferedReader) reader);
                     for (Iterator lineIterator = lines.iterator(); lineIterator.hasNext();) {
                        String line = (String)lineIterator.next();
                        builder.append(line);
                        builder.append('\n');
                     }
                  } catch (Throwable e) {
                     // As above, the reader is closed with the failure attached before the
                     // rethrow. The outer catch then turns any Exception into a one-line error
                     // message.
                     TimeConverter.closeFinally(reader, e);
                     throw e;
                  }

                  reader.close();
                  // A blank line separates files, but none follows the last one. With three files,
                  // index 0 and index 1 each add one and index 2 does not.
                  if (index < recentFiles.size() - 1) {
                     builder.append('\n');
                  }

                  index = nextIndex;
               }

               return builder.toString();
            } catch (Exception e) {
               // The exception's message is joined after a fixed prefix, and the partial text
               // built so far is dropped.
               return TextUtils2.concatStrings("\u274c Ошибка чтения файлов: ", e.getMessage());
            }
         }
         case 6:
            CoroutineUtils.throwOnFailure(result);
            MainService.lock.getClass();
            // Case 6 shows a fixed success text rather than a resource string.
            SpeedCameraHelper.showNotification(true, context, "Готово", R.drawable.yes64);
            return unit;
         case 7:
            CoroutineUtils.throwOnFailure(result);
            lock = MainService.lock;
            message = TextUtils2.getCheckedString(context, R.string.hide4, lock);
            SpeedCameraHelper.showNotification(true, context, message, R.drawable.yes64);
            return unit;
         case 8: {
            CoroutineUtils.throwOnFailure(result);
            // Restarts the app, passing a resource text to the restart call.
            String text = context.getString(R.string.setting709);
            SpeedCameraHelper.restartApp(context, text);
            return unit;
         }
         case 9:
            CoroutineUtils.throwOnFailure(result);
            DialogUtils.showDialog(context);
            return unit;
         case 10:
            CoroutineUtils.throwOnFailure(result);
            // The message ends with the code held in MainService.lastError at the moment this
            // runs.
            message = "Сброс калибровки TPMS. Линия занята. Попробуйте позже. Код " + MainService.lastError;
            MainService.lock.getClass();
            SpeedCameraHelper.showNotification(true, context, message, R.drawable.error64);
            return unit;
         case 11:
            CoroutineUtils.throwOnFailure(result);
            MainService.lock.getClass();
            // Cases 11 and 12 show fixed failure texts with the error icon, with no error code
            // appended.
            message = "Сброс ошибки TPMS неудачно";
            SpeedCameraHelper.showNotification(true, context, message, R.drawable.error64);
            return unit;
         case 12:
            CoroutineUtils.throwOnFailure(result);
            MainService.lock.getClass();
            message = "Cброс калибровок TPMS неудачно";
            SpeedCameraHelper.showNotification(true, context, message, R.drawable.error64);
            return unit;
         default:
            CoroutineUtils.throwOnFailure(result);
            // Any action not matched above, including 13 from create, resets the session with
            // false as the flag argument.
            NetworkUtils.helper.getClass();
            UpdateHelper2.resetSession(context, false);
            return unit;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked, so Java treats the throw as unchecked while
      // the original object is thrown unchanged at runtime. The RuntimeException return type lets
      // callers write throw sneakyThrow(...), and the method never returns normally.
      throw (T) thrown;
   }
}
