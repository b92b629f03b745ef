/*
 * Runs one of three download jobs for a ThemeDownloadFragment, chosen by the task code; getValue
 * does all of its work in one call. Each job shows a notification, clears or refills a folder
 * under MainService.currentStatus through fragment.downloadFile or downloadMainCarImage, and shows
 * a closing notification. Progress goes to the UI by posting runnables to the binding's root view,
 * which Android runs on the UI thread. The fragment's binding is read again before each use. Once
 * it becomes null, the job stops with an exception and leaves any remaining files undownloaded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class NetworkTask implements ValueSupplier {

   /**
    * 0 selects the reset to the default sounds, 1 selects the full sound set, and any other value
    * selects the car images.
    */
   public final byte task;
   public final ThemeDownloadFragment fragment;


   public NetworkTask(ThemeDownloadFragment fragment, byte task) {
      this.task = task;
      this.fragment = fragment;
   }

   @Override
   public final Object getValue() {
      byte task = this.task;
      // Every branch returns this shared instance; no branch returns anything that depends on the
      // result of the work.
      PlaceholderObject result = PlaceholderObject.INSTANCE;
      ThemeDownloadFragment fragment = this.fragment;
      switch(task) {
         case 0: {
            // Clears the sound folder and downloads the default sounds
            SpeedCameraHelper lock = MainService.lock;
            FragmentActivity activity = fragment.activity;
            activity.getClass();
            // The activity must not be null; the getClass() call just before this throws
            // NullPointerException when it is.
            SpeedCameraHelper.showNotification(true, activity, ResourceUtils.loadStringFor(fragment.activity, R.string.setting544, lock), R.drawable.wait64);
            String url = UpdateHelper2.serverUrl(ResourceUtils.loadString(fragment.activity, R.string.setting543));
            File soundDir = new File(ResourceUtils.joinPath(MainService.currentStatus, "/Sound/"));
            // The folder is cleared only if it already exists as a directory. The null check
            // covers listFiles failing, and the result of each delete is ignored.
            if(soundDir.exists() && soundDir.isDirectory()) {
               File[] files = soundDir.listFiles();
               if(files != null) {
                  int length = files.length;

                  for(int i = 0; i < length; ++i) {
                     files[i].delete();
                  }
               }
            }

            for(String name : (List<String>)ListUtils.asList(new String[]{"door.mp3", "hot.mp3", "show_camera.mp3"})) {
               // Each file is fetched from the same base URL into the Sound folder, with the last
               // argument fixed to true. Branch 1 passes the state of a checkbox there instead.
               fragment.downloadFile(url, ResourceUtils.joinPath(MainService.currentStatus, "/Sound/"), name, true);
            }

            SpeedCameraHelper lockAfter = MainService.lock;
            FragmentActivity activityAfter = fragment.activity;
            activityAfter.getClass();
            SpeedCameraHelper.showNotification(true, activityAfter, ResourceUtils.loadStringFor(fragment.activity, R.string.setting545, lockAfter), R.drawable.wait64);
            return result;
         }
         case 1: {
            // Downloads the full sound set
            SpeedCameraHelper lock = MainService.lock;
            FragmentActivity activity = fragment.activity;
            activity.getClass();
            SpeedCameraHelper.showNotification(true, activity, ResourceUtils.loadStringFor(fragment.activity, R.string.setting544, lock), R.drawable.wait64);
            // The getClass() call on the next line stops the job with NullPointerException if no
            // URL was produced.
            String url = UpdateHelper2.serverUrl(fragment.getString(R.string.setting456));
            url.getClass();
            ThemesDownloadBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
               // Intrinsics.throwUninitializedPropertyAccessException is expected to throw. If it
               // returns, throw null raises NullPointerException, so execution never continues
               // with a null binding.
               throw null;
            }

            // The checkbox is read once before the loop, so changing it during the download has no
            // effect on this run.
            boolean checked = binding.soundCheck.isChecked();
            List sounds = ListUtils.asList(new String[]{"door_bonnet.mp3", "door_trunk.mp3", "door.mp3", "belt.mp3", "tpms.mp3", "fuel_low.mp3", "hot.mp3", "pressure.mp3", "volt.mp3", "task.mp3", "start.mp3", "switch_gas.mp3", "switch_gasoline.mp3", "show_camera.mp3", "limit_speed.mp3", "esp_worked.mp3", "route_is_built.mp3", "arrived_place.mp3", "route_reset.mp3", "handbrake.mp3", "blocked_door.mp3", "unblocked_door.mp3", "esp_on.mp3", "esp_off.mp3", "cruize_off.mp3", "cruize_wait.mp3", "cruize_out.mp3", "cruize_work.mp3", "limited_off.mp3", "limited_work.mp3", "limited_out.mp3", "limited_wait.mp3", "glass_cleaner_low.mp3", "camera_back.mp3", "windshield_heating_on.mp3", "windshield_heating_off.mp3", "heating_rear_left_on.mp3", "heating_rear_left_off.mp3", "heated_rear_window_on.mp3", "heated_rear_window_off.mp3", "heating_rear_right_on.mp3", "heating_rear_right_off.mp3", "heated_front_seatsl_on.mp3", "heated_front_seatsl_off.mp3", "heated_front_seatsr_on.mp3", "heated_front_seatsr_off.mp3", "handbrake_on.mp3", "handbrake_off.mp3", "lbeam_handbrake.mp3"});
            CopyCounter counter = new CopyCounter();
            // The counter starts at 1 and grows after each file, so it names the file about to be
            // fetched. For example, if each file takes 2 seconds, the first post happens at the
            // fourth file (6 s minus 0 s is more than 5000 ms), when count is 4.
            counter.count = 1;
            long lastUpdate = System.currentTimeMillis();

            for(String name : (List<String>)sounds) {
               // Progress is posted to the UI at most every five seconds
               if(System.currentTimeMillis() - lastUpdate > 5000L) {
                  lastUpdate = System.currentTimeMillis();
                  ThemesDownloadBinding progressBinding = fragment.binding;
                  if(progressBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                     throw null;
                  }

                  // The runnable receives the same counter object that this loop keeps increasing,
                  // together with the full list.
                  progressBinding.rootView.post(new DispatchRunnable(fragment, counter, sounds, (byte)4));
               }

               fragment.downloadFile(url, ResourceUtils.joinPath(MainService.currentStatus, "/Sound/"), name, checked);
               ++counter.count;
            }

            SpeedCameraHelper lockAfter = MainService.lock;
            FragmentActivity activityAfter = fragment.activity;
            activityAfter.getClass();
            // The closing notification uses a different icon from the one shown by branch 0.
            SpeedCameraHelper.showNotification(true, activityAfter, ResourceUtils.loadStringFor(fragment.activity, R.string.setting545, lockAfter), R.drawable.yes64);
            return result;
         }
         default: {
            // Downloads the car images for the selected car type
            SpeedCameraHelper lock = MainService.lock;
            FragmentActivity activity = fragment.activity;
            activity.getClass();
            lock.getClass();
            // The notification text is a fixed literal, not a string resource. The getClass() call
            // on lock only checks that it is not null.
            SpeedCameraHelper.showNotification(true, activity, "\u041f\u043e\u0434\u043e\u0436\u0434\u0438\u0442\u0435, \u0438\u0434\u0451\u0442 \u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u0444\u0430\u0439\u043b\u043e\u0432", R.drawable.wait64);
            // This URL is the fallback for any car type outside 0 to 5; types 0 to 5 replace it
            // below.
            String url = UpdateHelper2.serverUrl(ResourceUtils.loadString(fragment.activity, R.string.setting451));
            byte carType = fragment.carType;
            if(carType == 0) {
               url = UpdateHelper2.serverUrl(ResourceUtils.loadString(fragment.activity, R.string.setting452));
            } else if(carType == 1) {
               url = UpdateHelper2.serverUrl(ResourceUtils.loadString(fragment.activity, R.string.setting453));
            } else if(carType == 2) {
               url = UpdateHelper2.serverUrl(ResourceUtils.loadString(fragment.activity, R.string.setting454));
            } else if(carType == 3) {
               url = UpdateHelper2.serverUrl(ResourceUtils.loadString(fragment.activity, R.string.setting455));
            } else if(carType == 4) {
               url = UpdateHelper2.serverUrl(ResourceUtils.loadString(fragment.activity, R.string.setting461));
            } else if(carType == 5) {
               url = UpdateHelper2.serverUrl("/image_car/vesta_full/");
            }

            File imageDir = new File(ResourceUtils.joinPath(MainService.currentStatus, "/Image_car/"));
            // Old car images are deleted before the download, and delete failures are ignored.
            if(imageDir.exists() && imageDir.isDirectory()) {
               File[] files = imageDir.listFiles();
               if(files != null) {
                  for(File file : files) {
                     file.delete();
                  }
               }
            }

            // total holds the number of steps and progress the current step; both are handed to
            // LoadingStatusUpdater as shared objects.
            CopyCounter total = new CopyCounter();
            CopyCounter progress = new CopyCounter();
            byte imageSet = fragment.carType;
            // Types 0 to 3 take the else branch with 8 images. Types 4 and 5 take 14 images. Any
            // other type downloads nothing but still clears the folder and runs the closing steps.
            if(imageSet != 0 && imageSet != 1 && imageSet != 2 && imageSet != 3) {
               if(imageSet == 4 || imageSet == 5) {
                  List images = ListUtils.asList(new String[]{"dimensions.png", "low_beam.png", "high_beam.png", "ptf_front.png", "ptf_rear.png", "stop.png", "turn_left.png", "turn_right.png", "door_LFront.png", "door_LRear.png", "door_RFront.png", "door_RRear.png", "trunk.png", "hood.png"});
                  // The extra 1 counts the main car image that is fetched after the loop, so total
                  // is 15 here. For example, the third image posts progress 3 of 15.
                  total.count = images.size() + 1;

                  for(String name : (List<String>)images) {
                     // progress is increased before the post, so the UI shows the step now
                     // starting rather than the last step finished.
                     ++progress.count;
                     ThemesDownloadBinding binding = fragment.binding;
                     if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                     }

                     binding.rootView.post(new LoadingStatusUpdater(fragment, progress, total, (byte)1));
                     fragment.downloadFile(url, ResourceUtils.joinPath(MainService.currentStatus, "/Image_car/"), name, true);
                     ThemesDownloadBinding checkBinding = fragment.binding;
                     if(checkBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                     }

                     // The checkbox is read again for each image, so changing it partway through
                     // affects only the images still to come.
                     if(checkBinding.imageCheck.isChecked()) {
                        try {
                           VestaHelpers helper = AppFacade.helper;
                           FragmentActivity saveActivity = fragment.activity;
                           saveActivity.getClass();
                           Bitmap bitmap = BitmapFactory.decodeFile(MainService.currentStatus + "/Image_car/" + name);
                           // BitmapFactory.decodeFile returns null for a missing or undecodable
                           // file. The getClass() call turns that into a NullPointerException,
                           // which the catch below handles.
                           bitmap.getClass();
                           String path = MainService.currentStatus + "/Image_car/" + name;
                           helper.getClass();
                           // The decoded image is written back to the same path in PNG format,
                           // replacing the downloaded file.
                           VestaHelpers.saveBitmap(saveActivity, bitmap, path, true, null, "PNG");
                        } catch (NullPointerException e) {
                           // an image that could not be decoded is skipped
                        }
                     }
                  }

                  String mainImage;
                  // Color themes 1 to 6 map to their own main image. Any other value, including 0,
                  // falls back to white.
                  switch(fragment.colorTheme) {
                     case 1:
                        mainImage = "main_red.png";
                        break;
                     case 2:
                        mainImage = "main_blue.png";
                        break;
                     case 3:
                        mainImage = "main_green.png";
                        break;
                     case 4:
                        mainImage = "main_orange.png";
                        break;
                     case 5:
                        mainImage = "main_black.png";
                        break;
                     case 6:
                        mainImage = "main_fantom.png";
                        break;
                     default:
                        mainImage = "main_white.png";
                        break;
                  }

                  ++progress.count;
                  ThemesDownloadBinding binding = fragment.binding;
                  if(binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                     throw null;
                  }

                  // This post marks the final step, so progress reaches total, which is 15 of 15
                  // for this branch.
                  binding.rootView.post(new LoadingStatusUpdater(fragment, progress, total, (byte)2));
                  fragment.downloadMainCarImage(url, MainService.currentStatus + "/Image_car/", mainImage);
                  ThemesDownloadBinding checkBinding = fragment.binding;
                  if(checkBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                     throw null;
                  }

                  if(checkBinding.imageCheck.isChecked()) {
                     try {
                        VestaHelpers helper = AppFacade.helper;
                        FragmentActivity saveActivity = fragment.activity;
                        saveActivity.getClass();
                        // The re-save step reads main_car.png, not the theme-specific file name
                        // passed to downloadMainCarImage.
                        Bitmap bitmap = BitmapFactory.decodeFile(MainService.currentStatus + "/Image_car/main_car.png");
                        bitmap.getClass();
                        String path = MainService.currentStatus + "/Image_car/main_car.png";
                        helper.getClass();
                        VestaHelpers.saveBitmap(saveActivity, bitmap, path, true, null, "PNG");
                     } catch (NullPointerException e) {
                        // an image that could not be decoded is skipped
                     }
                  }
               }
            } else {
               List images = ListUtils.asList(new String[]{"dimensions.png", "low_beam.png", "high_beam.png", "ptf_front.png", "ptf_rear.png", "stop.png", "turn_left.png", "turn_right.png"});
               // With 8 images, total is 9; the main image is step 9.
               total.count = images.size() + 1;

               for(String name : (List<String>)images) {
                  ++progress.count;
                  ThemesDownloadBinding binding = fragment.binding;
                  if(binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                     throw null;
                  }

                  binding.rootView.post(new LoadingStatusUpdater(fragment, progress, total, (byte)3));
                  fragment.downloadFile(url, ResourceUtils.joinPath(MainService.currentStatus, "/Image_car/"), name, true);
                  ThemesDownloadBinding checkBinding = fragment.binding;
                  if(checkBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                     throw null;
                  }

                  if(checkBinding.imageCheck.isChecked()) {
                     try {
                        VestaHelpers helper = AppFacade.helper;
                        FragmentActivity saveActivity = fragment.activity;
                        saveActivity.getClass();
                        Bitmap bitmap = BitmapFactory.decodeFile(MainService.currentStatus + "/Image_car/" + name);
                        bitmap.getClass();
                        String path = MainService.currentStatus + "/Image_car/" + name;
                        helper.getClass();
                        VestaHelpers.saveBitmap(saveActivity, bitmap, path, true, null, "PNG");
                     } catch (NullPointerException e) {
                        // an image that could not be decoded is skipped
                     }
                  }
               }

               String mainImage;
               switch(fragment.colorTheme) {
                  case 1:
                     mainImage = "main_red.png";
                     break;
                  case 2:
                     mainImage = "main_blue.png";
                     break;
                  case 3:
                     mainImage = "main_green.png";
                     break;
                  case 4:
                     mainImage = "main_orange.png";
                     break;
                  case 5:
                     mainImage = "main_black.png";
                     break;
                  case 6:
                     mainImage = "main_fantom.png";
                     break;
                  default:
                     mainImage = "main_white.png";
                     break;
               }

               ++progress.count;
               ThemesDownloadBinding binding = fragment.binding;
               if(binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                  throw null;
               }

               // This final step shows 9 of 9.
               binding.rootView.post(new LoadingStatusUpdater(fragment, progress, total, (byte)0));
               fragment.downloadMainCarImage(url, MainService.currentStatus + "/Image_car/", mainImage);
               ThemesDownloadBinding checkBinding = fragment.binding;
               if(checkBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                  throw null;
               }

               if(checkBinding.imageCheck.isChecked()) {
                  try {
                     VestaHelpers helper = AppFacade.helper;
                     FragmentActivity saveActivity = fragment.activity;
                     saveActivity.getClass();
                     // As in the other branch, main_car.png is decoded and saved again in PNG
                     // format when the checkbox is set.
                     Bitmap bitmap = BitmapFactory.decodeFile(MainService.currentStatus + "/Image_car/main_car.png");
                     bitmap.getClass();
                     String path = MainService.currentStatus + "/Image_car/main_car.png";
                     helper.getClass();
                     VestaHelpers.saveBitmap(saveActivity, bitmap, path, true, null, "PNG");
                  } catch (NullPointerException e) {
                     // an image that could not be decoded is skipped
                  }
               }
            }

            SpeedCameraHelper lockAfter = MainService.lock;
            FragmentActivity activityAfter = fragment.activity;
            activityAfter.getClass();
            lockAfter.getClass();
            // The closing text is also a fixed literal. It reuses the wait icon, whereas branch 1
            // ends with a different icon.
            SpeedCameraHelper.showNotification(true, activityAfter, "\u041a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u0444\u0430\u0439\u043b\u043e\u0432 \u0437\u0430\u043a\u043e\u043d\u0447\u0435\u043d\u043e", R.drawable.wait64);
            ThemesDownloadBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
               throw null;
            }

            // The fragment is handed task code 9 through its root view once all car images are
            // done.
            binding.rootView.post(new FragmentTaskRunnable(fragment, (byte)9));
            // Marker file telling that a new car image set was installed
            File marker = new File(MainService.currentStatus, "newCar.txt");
            try {
               // createNewFile leaves an existing marker untouched, and any failure to create it
               // is ignored, so the job still ends normally.
               marker.createNewFile();
            } catch (Exception e) {
            }

            return result;
         }
      }
   }
}
