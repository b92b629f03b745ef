/*
 * Saves one settings field of SettingsFragment5 each time its text changes. The index picks which
 * EditText of host.binding is read, how its text is parsed and checked, which default replaces
 * empty or invalid input, and which preference key receives the value. Several branches also copy
 * the value into a static field of MainService or AppFacade. Only afterTextChanged does work; the
 * other two TextWatcher callbacks ignore their input, and a null host.binding makes any branch
 * throw through Intrinsics.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class SettingsTextWatcher4 implements TextWatcher {
   /**
    * Chooses the afterTextChanged branch; 11 and above all use the default branch.
    */
   public final byte index;
   /**
    * Supplies the activity used as preference context and the binding whose fields are read.
    */
   public final SettingsFragment5 host;

   private final void ignoreChange(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreEdit(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreInput(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreTyping(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreReplace(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreInsert(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreDelete(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignorePaste(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreCut(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreUndo(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreRedo(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreClear(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreTrim(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreAppend(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignorePrepend(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreSelect(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreFocus(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreBlur(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreCommit(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreCompose(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreRevert(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreReset(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreRefresh(int start, int before, int count, CharSequence sequence) {
   }

   private final void ignoreSync(int start, int before, int count, CharSequence sequence) {
   }

   @Override
   public void afterTextChanged(Editable editable) {
      byte index = this.index;
      SettingsFragment5 host = this.host;
      FragmentActivity activity;
      LayoutBinding binding;
      switch(index) {
      case 0:
         activity = host.activity;
         activity.getClass();
         // Stores the raw text with no parsing, under a key read from the string resource
         // setting798.
         String key = Messages.getString(host.activity, R.string.setting798);
         binding = host.binding;
         if (binding != null) {
            PreferenceStore.putPreference(activity, key, binding.editIconWeatherTop.getText().toString());
            return;
         }
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      case 1:
         try {
            binding = host.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            Integer parsed = NumberParser.parseInt(binding.editMusicBottomText.getText().toString());
            // An absent number falls back to 30. The value saved under editTempEngineWarn and
            // copied to AppFacade.timeoutSeconds goes through clamp with bounds 0 and 80.
            int warnTemp = parsed != null ? parsed : 30;
            activity = host.activity;
            activity.getClass();
            PreferenceStore.putPreference(activity, "editTempEngineWarn", CoroutineLauncher.clamp(warnTemp, 0, 80));
            VestaHelpers helper = AppFacade.helper;
            AppFacade.timeoutSeconds = CoroutineLauncher.clamp(warnTemp, 0, 80);
            return;
         } catch (NumberFormatException e) {
            activity = host.activity;
            Messages.putIntPreference(activity, 30, activity, "editTempEngineWarn");
            AppFacade.timeoutSeconds = 30;
            return;
         }
      case 2:
         try {
            binding = host.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Empty text keeps the 0.5 default; a parsed level that fails inRange(0, level, 1) is
            // also replaced by 0.5.
            float level = 0.5F;
            if (binding.editCenterBottom.length() != 0) {
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // Float.parseFloat accepts forms such as "0.75" or "1e-1"; a comma decimal such as
               // "0,5" throws and lands in the catch.
               level = Float.parseFloat(binding.editCenterBottom.getText().toString());
            }

            if (!LifecycleScopes.inRange(0.0F, level, 1.0F)) {
               level = 0.5F;
            }

            activity = host.activity;
            activity.getClass();
            PreferenceStore.putPreference(activity, "уровень2 звука уведомления", level);
            return;
         } catch (NumberFormatException e) {
            activity = host.activity;
            activity.getClass();
            PreferenceStore.putPreference(activity, "уровень2 звука уведомления", 1.0F);
            return;
         }
      case 3:
         binding = host.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         String email;
         // Empty text saves an empty string, so the preference is written on every change.
         if (binding.editHeightBottom.length() != 0) {
            binding = host.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            email = binding.editHeightBottom.getText().toString();
         } else {
            email = "";
         }

         activity = host.activity;
         activity.getClass();
         PreferenceStore.putPreference(activity, "почта для уведомлений задач", email);
         return;
      case 4:
         binding = host.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         int lowFuel;
         // Empty text saves 10 as the low-fuel level; otherwise the number comes from
         // parseEditTextInt.
         if (binding.editMusicSide.length() != 0) {
            binding = host.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            lowFuel = ViewHelpers.parseEditTextInt(binding.editMusicSide);
         } else {
            lowFuel = 10;
         }

         activity = host.activity;
         Messages.putIntPreference(activity, lowFuel, activity, "_low_level_fuel");
         return;
      case 5:
         binding = host.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Branches 5 to 7 and the default share one shape. Empty text sets a MainService static
         // to a fixed default (1000 here; 14, 20 and 5 in the others), otherwise to the parsed
         // value, and then that static is saved.
         if (binding.editIconWeatherSize.length() != 0) {
            SpeedCameraHelper notifier = MainService.lock;
            binding = host.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            MainService.pageSelector = ViewHelpers.parseEditTextInt(binding.editIconWeatherSize);
         } else {
            MainService.pageSelector = 1000;
         }

         activity = host.activity;
         activity.getClass();
         PreferenceStore.putPreference(activity, "_task_warn_miliage", MainService.pageSelector);
         return;
      case 6:
         binding = host.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         if (binding.editIconWeatherLeft.length() != 0) {
            SpeedCameraHelper notifier = MainService.lock;
            binding = host.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            MainService.lastStatusCode = ViewHelpers.parseEditTextInt(binding.editIconWeatherLeft);
         } else {
            MainService.lastStatusCode = 14;
         }

         activity = host.activity;
         activity.getClass();
         PreferenceStore.putPreference(activity, "_task_warn_day", MainService.lastStatusCode);
         return;
      case 7:
         binding = host.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         if (binding.editTopMusic.length() != 0) {
            SpeedCameraHelper notifier = MainService.lock;
            binding = host.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            MainService.displayCounter = ViewHelpers.parseEditTextInt(binding.editTopMusic);
         } else {
            MainService.displayCounter = 20;
         }

         activity = host.activity;
         activity.getClass();
         PreferenceStore.putPreference(activity, "_task_warn_motoclock", MainService.displayCounter);
         return;
      case 8:
         binding = host.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         int highTemp;
         // highTemp defaults to 105 when the field is empty. MainService.engineTempLimit takes the
         // parsed value first and is reset to 105 if it fails inRange(100, value, 105), so the
         // static briefly holds the unchecked value.
         if (binding.editLine0.length() != 0) {
            SpeedCameraHelper notifier = MainService.lock;
            binding = host.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            highTemp = ViewHelpers.parseEditTextInt(binding.editLine0);
            MainService.engineTempLimit = highTemp;
         } else {
            MainService.engineTempLimit = 105;
            highTemp = 105;
         }

         if (!LifecycleScopes.inRange(100.0F, (float)highTemp, 105.0F)) {
            MainService.engineTempLimit = 105;
         }

         activity = host.activity;
         activity.getClass();
         PreferenceStore.putPreference(activity, "_high_temp_warning", MainService.engineTempLimit);
         return;
      case 9:
         try {
            binding = host.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            int contentType;
            // Only values that pass inBounds(0, value, 4) are kept; empty, out-of-bounds and
            // unparseable text all store 4. The text is parsed a second time for the stored value.
            if (binding.editCenterCenter.length() != 0) {
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // Integer.parseInt rejects text such as "2.0" or " 3" with NumberFormatException,
               // which stores 4.
               int parsed = Integer.parseInt(binding.editCenterCenter.getText().toString());
               if (LifecycleScopes.inBounds(0.0F, (float)parsed, 4.0F)) {
                  binding = host.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  contentType = Integer.parseInt(binding.editCenterCenter.getText().toString());
               } else {
                  contentType = 4;
               }
            } else {
               contentType = 4;
            }

            activity = host.activity;
            activity.getClass();
            PreferenceStore.putPreference(activity, "input_sound_setContentType", contentType);
            return;
         } catch (NumberFormatException e) {
            activity = host.activity;
            Messages.putIntPreference(activity, 4, activity, "input_sound_setContentType");
            return;
         }
      case 10:
         try {
            binding = host.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            int usage;
            // Same pattern with bounds 0 and 16 and default 5, stored under input_sound_setUsage.
            if (binding.editCenterTop.length() != 0) {
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               int parsed = Integer.parseInt(binding.editCenterTop.getText().toString());
               if (LifecycleScopes.inBounds(0.0F, (float)parsed, 16.0F)) {
                  binding = host.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  usage = Integer.parseInt(binding.editCenterTop.getText().toString());
               } else {
                  usage = 5;
               }
            } else {
               usage = 5;
            }

            activity = host.activity;
            activity.getClass();
            PreferenceStore.putPreference(activity, "input_sound_setUsage", usage);
            return;
         } catch (NumberFormatException e) {
            activity = host.activity;
            Messages.putIntPreference(activity, 5, activity, "input_sound_setUsage");
            return;
         }
      default:
         binding = host.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Covers every index from 11 up: empty text stores 5 under _repeat_sound_doors.
         if (binding.editHeightTop.length() != 0) {
            SpeedCameraHelper notifier = MainService.lock;
            binding = host.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            MainService.activityState = ViewHelpers.parseEditTextInt(binding.editHeightTop);
         } else {
            MainService.activityState = 5;
         }

         activity = host.activity;
         activity.getClass();
         PreferenceStore.putPreference(activity, "_repeat_sound_doors", MainService.activityState);
         return;
      }
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      // Does nothing; saving happens only in afterTextChanged.
      byte index = this.index;
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      byte index = this.index;
   }

   public SettingsTextWatcher4(SettingsFragment5 host, byte index) {
      this.index = index;
      this.host = host;
   }
}
