/*
 * Handles clicks for DisplaySettingsFragment3's display settings. Each listener instance is built
 * with an action code, and onClick switches on that code to persist one checkbox of the fragment's
 * SettingBinding under a preference key, most of them through ViewHelpers.saveCheckBoxQuiet. A few
 * actions do more before saving: action 1 shows or hides a layout, and actions 7 and 8 uncheck the
 * opposite color option. Action 22 opens an image chooser and action 23 deletes a stored image.
 * The fragment's binding and activity are read fresh at each step rather than cached, and every
 * read of the binding is preceded by a null check.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Bound to one fragment and one action code for its lifetime. The same class serves many views, so
 * the code passed at construction decides which setting a click touches, and any code outside 0 to
 * 27 falls to the default case.
 */
public final class SettingsClickListener3 implements View.OnClickListener {
   public final byte action;
   public final DisplaySettingsFragment3 holder;

   public SettingsClickListener3(DisplaySettingsFragment3 holder, byte action) {
      this.action = action;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // The cases re-read holder.binding and check it again before each use, so a binding cleared
      // between steps is caught rather than dereferenced.
      byte action = this.action;
      DisplaySettingsFragment3 holder = this.holder;
      switch(action) {
         // Action 0 copies the turn-light checkbox into the shared static MainService.cruizeReady
         // before saving it. Other code reading that flag therefore sees the new state before the
         // preference write, which uses the literal key checkBoxShowPanelCruize.
         case 0: {
            SpeedCameraHelper lock = MainService.lock;
            SettingBinding binding = holder.binding;
            // A null binding is handed to PropertyChecks.throwUninitialized with the name UI; the
            // throw null after it ensures the method cannot continue with a null binding even if
            // that call returns.
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            MainService.cruizeReady = binding.showTurnLightCheckBox.isChecked();
            FragmentActivity activity = holder.activity;
            // getClass() dereferences the activity, so a null activity fails here with
            // NullPointerException instead of inside the save helper.
            activity.getClass();
            binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.showTurnLightCheckBox, activity, "checkBoxShowPanelCruize");
            return;
         }
         // Action 1 reads the map-type-3 radio and shows typeMap3Layout when it is checked, or
         // hides it with GONE, taking no layout space, otherwise. It then saves the radio, so the
         // layout's visibility and the stored value follow the same checked state.
         case 1: {
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            boolean checked = ((CheckBox) binding.radioButtonTypeMap3).isChecked();
            binding = holder.binding;
            if(checked) {
               if(binding == null) {
                  PropertyChecks.throwUninitialized("UI");
                  throw null;
               }

               ((LinearLayout) binding.typeMap3Layout).setVisibility(View.VISIBLE);
            } else {
               if(binding == null) {
                  PropertyChecks.throwUninitialized("UI");
                  throw null;
               }

               ((LinearLayout) binding.typeMap3Layout).setVisibility(View.GONE);
            }

            FragmentActivity activity = holder.activity;
            activity.getClass();
            // The key comes from a string resource rather than a literal, so editing that resource
            // moves the stored value to a different key.
            String key = ResourceUtils.getString(holder.activity, R.string.setting505);
            binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.radioButtonTypeMap3, activity, key);
            return;
         }
         // Action 2 saves the second PiP radio under the key resolved from R.string.setting503.
         case 2: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            String key = ResourceUtils.getString(holder.activity, R.string.setting503);
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.radioButtonOpenPiP2, activity, key);
            return;
         }
         // Actions 3, 4, 6, 9 to 21 and 24 to 27 share one pattern: null-check the activity and
         // binding, then save a single checkbox under a fixed literal key. Any code reading these
         // settings back must use exactly the same key text.
         case 3: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.openAppsInPipCheckBox, activity, "Открывать приложения в пип WindowsXP");
            return;
         }
         case 4: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.checkBoxShowPanelSpeed, activity, "checkBox_show_panel_speed WindowsXP");
            return;
         }
         // Action 5 stores the inverse of the box: it writes !isChecked() through
         // PreferenceStore.putPreference, so a checked box stores false and an unchecked one
         // stores true. Code reading the setting809 key must apply the same inversion.
         case 5: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            String key = ResourceUtils.getString(holder.activity, R.string.setting809);
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            PreferenceStore.putPreference(activity, key, !binding.checkBoxSetting809.isChecked());
            return;
         }
         case 6: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.checkBoxLeftFieldsBackground, activity, "Подложка левых полей мыльтипип");
            return;
         }
         // Action 7: when the white option (editTextRow4) ends up checked, the auto-change radio
         // is unchecked and that false value is saved under use_autochange_color_testov first,
         // then white's own state is saved under _use_white_testov. Unchecking white leaves the
         // other option as it was.
         case 7: {
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            // The white and auto-change color options exclude each other
            if(((CheckBox) binding.editTextRow4).isChecked()) {
               binding = holder.binding;
               if(binding == null) {
                  PropertyChecks.throwUninitialized("UI");
                  throw null;
               }

               ((CheckBox) binding.radioButtonOpenPiP3).setChecked(false);
               FragmentActivity activity = holder.activity;
               activity.getClass();
               binding = holder.binding;
               if(binding == null) {
                  PropertyChecks.throwUninitialized("UI");
                  throw null;
               }

               ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.radioButtonOpenPiP3, activity, "use_autochange_color_testov");
            }

            FragmentActivity activity = holder.activity;
            activity.getClass();
            binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.editTextRow4, activity, "_use_white_testov");
            return;
         }
         // Action 8 mirrors action 7 with the roles swapped. Checking the auto-change radio clears
         // and saves the white option before saving itself, so a click on either of the two leaves
         // at most one of their stored values true.
         case 8: {
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            if(((CheckBox) binding.radioButtonOpenPiP3).isChecked()) {
               binding = holder.binding;
               if(binding == null) {
                  PropertyChecks.throwUninitialized("UI");
                  throw null;
               }

               ((CheckBox) binding.editTextRow4).setChecked(false);
               FragmentActivity activity = holder.activity;
               activity.getClass();
               binding = holder.binding;
               if(binding == null) {
                  PropertyChecks.throwUninitialized("UI");
                  throw null;
               }

               ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.editTextRow4, activity, "_use_white_testov");
            }

            FragmentActivity activity = holder.activity;
            activity.getClass();
            binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.radioButtonOpenPiP3, activity, "use_autochange_color_testov");
            return;
         }
         case 9: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.checkBoxShowMusicButtons, activity, "Показывать кнопки музыки windowsXP");
            return;
         }
         // Actions 10 and 11 store the two autozoom options independently; nothing here keeps them
         // exclusive, unlike actions 7 and 8.
         case 10: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.radioButtonTypeMap1, activity, "use_autozoom_windowsXP");
            return;
         }
         case 11: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.useAutozoomSmallCheckBox, activity, "use_autozoom_small_windowsXP");
            return;
         }
         case 12: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.showIntakeAirTempCheckBox, activity, "Показывать температуру входящего воздуха windowsXP");
            return;
         }
         case 13: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.checkBoxAvoidBadRoads, activity, "Избегать плохих дорог");
            return;
         }
         // Actions 13 to 15 store the three route-avoidance checkboxes independently, each under
         // its own literal key, so any combination can be saved.
         case 14: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.checkBoxAvoidTollRoads, activity, "Избегать платных дорог");
            return;
         }
         case 15: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.checkBoxAvoidUnpavedRoads, activity, "Избегать грунтовые дороги");
            return;
         }
         // radioButtonTypeMap4 is cast to CheckBox and saved like the others, so its checked state
         // alone decides the stored value.
         case 16: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.radioButtonTypeMap4, activity, "Использовать звуки навигатора");
            return;
         }
         case 17: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.checkBoxShowTempMms, activity, "Показывать температуру ММС WindowsXP");
            return;
         }
         case 18: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.checkBoxColorIcons, activity, "Цветные иконки Тестов");
            return;
         }
         case 19: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.checkBoxInvertMapFrame, activity, "Цветовая инверсия рамки карты Тестов");
            return;
         }
         case 20: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.checkBoxShowTopPanel, activity, "Показывать панель top WindowsXP");
            return;
         }
         case 21: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.checkBoxShowAverageNow, activity, "_show_average_now_testov");
            return;
         }
         // Action 22 touches no binding, so it skips the null checks and only asks the fragment to
         // start its image chooser with argument 3.
         case 22:
            holder.startImageChooser(3);
            return;
         // Action 23 builds the path from SpeedCameraHelper.getStoragePath plus
         // "/clock_small_window_WindowsXP.png". Only when the file exists and delete() returns
         // true does it reset the preview to the built-in clock_modern_2 drawable. A missing file
         // or a failed delete leaves the preview unchanged and reports nothing.
         case 23: {
            SpeedCameraHelper lock = MainService.lock;
            FragmentActivity activity = holder.activity;
            activity.getClass();
            // lock.getClass() only confirms MainService.lock is non-null; the path itself comes
            // from the static getStoragePath call.
            lock.getClass();
            String path = SpeedCameraHelper.getStoragePath(activity).append("/").append("clock_small_window_WindowsXP.png").toString();
            File file = new File(path);
            // The && short-circuits, so delete() is attempted only when the file exists.
            if(file.exists() && file.delete()) {
               SettingBinding binding = holder.binding;
               if(binding == null) {
                  PropertyChecks.throwUninitialized("UI");
                  throw null;
               }

               ((ImageView) binding.spinnerOne).setImageResource(R.drawable.clock_modern_2);
            }

            return;
         }
         case 24: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.checkBoxShowMediaIcon, activity, "Показывать иконку медиаплеера");
            return;
         }
         // Actions 25 and 26 save the large and small frame options under separate keys; this
         // listener lets both be on at once.
         case 25: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.checkBoxShowFrame, activity, "Показывать рамку WindowsXP");
            return;
         }
         case 26: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.checkBoxShowSmallFrame, activity, "Показывать малую рамку WindowsXP");
            return;
         }
         case 27: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.checkBoxShowDoorsPanel, activity, "Показывать панель дверей WindowsXP");
            return;
         }
         // Every action value without its own case, including any code above 27 or below 0, saves
         // showTempMmcCheckBox under the clock-background key. A listener built with a wrong code
         // therefore writes this setting without any error.
         default: {
            FragmentActivity activity = holder.activity;
            activity.getClass();
            SettingBinding binding = holder.binding;
            if(binding == null) {
               PropertyChecks.throwUninitialized("UI");
               throw null;
            }

            ViewHelpers.saveCheckBoxQuiet(binding.showTempMmcCheckBox, activity, "Фон часов в пип WindowsXP");
            return;
         }
      }
   }
}
