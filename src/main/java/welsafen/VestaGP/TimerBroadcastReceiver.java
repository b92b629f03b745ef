/*
 * Turns timer broadcasts into screen updates for one picture-in-picture activity. Only intents
 * with the "timer_UI_main" action are handled, and the string extra of the same name chooses the
 * work: radio artwork, stopping the map, the weather picture, the frequent "timer_UI_flash" tick,
 * turn-signal blinking or light icons. The flash tick limits itself by comparing
 * SystemClock.uptimeMillis() with timestamps kept on the activity, so its one-second, ten-second
 * and one-minute sections run only once enough time has passed. Input comes from static fields of
 * MainService, MediaNotificationService, AppFacade, CameraManager and the VestaXR settings list.
 * Results and caches are written back to activity fields, so later ticks skip views that haven't
 * changed.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.session.PlaybackState;
import android.os.SystemClock;
import android.view.View;

import com.miririx.WeatherPack;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogParams;
import unnamed.AppFacade;
import unnamed.ArrivalCoroutine;
import unnamed.CameraManager;
import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineUtils;
import unnamed.DialogUtils;
import unnamed.DispatcherHolder;
import unnamed.EmptyLists;
import unnamed.KotlinHelpers;
import unnamed.MainDispatcherHolder;
import unnamed.NaviCameraUtils;
import unnamed.PreferenceStore;
import unnamed.ResetClickListener;
import unnamed.ResourceUtils;
import unnamed.Setting;
import unnamed.SpeedCameraHelper;
import unnamed.StringUtils;
import unnamed.TextUtils2;
import unnamed.VestaHelpers;
import unnamed.ViewHelpers;
import unnamed.WeatherIconHelper;

/**
 * Keeps no state besides the activity reference; every counter, timestamp and cached value it
 * reads or updates lives on that activity, so one receiver per activity is enough.
 */
public final class TimerBroadcastReceiver extends BroadcastReceiver{

    /**
     * Set once by the constructor; every command branch reads and writes views and fields through
     * this reference.
     */
    public final Main_MultiPip_24 pipActivity;

    public TimerBroadcastReceiver(Main_MultiPip_24 mainActivity) {
        pipActivity = mainActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
       // Objects.equals also accepts a null action, so intents without an action are ignored
       // rather than failing.
       if (Objects.equals(intent.getAction(), "timer_UI_main"))
        {
            String command = intent.getStringExtra("timer_UI_main");
            // A switch on a null String would throw NullPointerException, so an intent without the
            // command extra is dropped here.
            if (command == null) {
                return;
            }
            switch (command) {

                case "\u041e\u043d\u043b\u0430\u0439\u043d\u0440\u0430\u0434\u0438\u043e":
                    try {
                        // Loads a drawable from another installed package's resources, using the
                        // id held in MediaNotificationService.notificationIcon; any failure, such
                        // as the package being absent or the id not existing there, falls back to
                        // the bundled radio image.
                        pipActivity.albumArtView.setImageDrawable(pipActivity.getPackageManager().getResourcesForApplication("com.radio.helloworld").getDrawable(MediaNotificationService.notificationIcon, null));
                    } catch (Throwable t) {
                        pipActivity.albumArtView.setImageResource(R.drawable.radioonline);
                    }
                    pipActivity.musicText.setText("Просто радио");
                    break;

                // This command and the next two are accepted but do nothing in this receiver.
                case "Возврат pip":
                    break;

                case "timer_UI_screensaver":
                    break;

                case "recreate":
                    break;

                case "MapKitFactory.getInstance().onStop":
                    pipActivity.stopMapSafely();
                    break;

                case "timer_UI_weather":
                    // погодная картинка показывается только в режиме экрана 5
                    if (pipActivity.displayMode == 5) {

                        // The icon file is looked up from the storage path joined with a string
                        // resource and the last weather reading; decodeFile returns null for a
                        // missing or unreadable file, and then the previous picture stays in
                        // place.
                        File weatherFile = WeatherIconHelper.getWeatherIconFile(pipActivity.getApplicationContext(), SpeedCameraHelper.getStoragePath(context) + context.getString(R.string.setting619), MainService.lastReading);
                        Bitmap weatherImg = BitmapFactory.decodeFile(weatherFile.getAbsolutePath());
                        if (weatherImg != null) {
                            pipActivity.pipImageView.setImageBitmap(weatherImg);
                        }

                    }
                    // Runs in every display mode, not only mode 5, so the weather texts stay
                    // current even when the picture is not shown.
                    pipActivity.updateWeatherViews();
                    break;

                case "timer_UI_flash":

                    // показываем диалоговое окно при первом срабатывании
                    if(MainService.fuelAddAlertEnabled && !MainService.isSyncNeeded){
                        // The flag is set before the dialog is built, so even if building or
                        // showing it throws, the dialog is offered at most once; nothing in this
                        // receiver clears the flag again.
                        MainService.isSyncNeeded = true;
                        try{
                            AlertDialogBuilder builder = new AlertDialogBuilder(pipActivity, R.style.AlertDialog);
                            AlertDialogParams params = (AlertDialogParams) builder.params;
                            params.title = pipActivity.getString(R.string.setting713);
                            params.iconId = R.drawable.fuel_new_add;
                            params.message = pipActivity.getString(R.string.setting712);
                            // Both buttons use ResetClickListener and differ only in the byte
                            // argument, 6 for the positive button and 7 for the negative one.
                            builder.setPositiveButton(pipActivity.getString(R.string.setting714),new ResetClickListener(pipActivity, (byte) 6));
                            builder.setNegativeButton("Спасибо, не надо", new ResetClickListener(pipActivity, (byte) 7));
                            params.cancelable = true;
                            // Any exception while building or showing the dialog is swallowed, so
                            // the rest of the flash tick still runs.
                            DialogUtils.showDialog(pipActivity, builder);
                        }
                        catch(Throwable tr){

                        }
                    }

                    // Вентилятор
                    if (((Setting)VestaXR.weatherItems.get(53)).isOn()) {
                        // Setting 53 takes priority over setting 52. Each tick animates to the
                        // current fanRotation and only then advances it, so the first tick turns
                        // to 0, the next to 90, then 180, giving a steady spin.
                        pipActivity.ventSpeedButton.setImageResource(R.drawable.vent_speed2);
                        pipActivity.setButtonsVisible(true, pipActivity.ventSpeedButton);
                        pipActivity.ventSpeedButton.animate().rotation(pipActivity.fanRotation);
                        pipActivity.fanRotation += 90;
                    } else if (((Setting)VestaXR.weatherItems.get(52)).isOn()) {
                        // вращение
                        pipActivity.ventSpeedButton.setImageResource(R.drawable.vent_speed1);
                        pipActivity.setButtonsVisible(true, pipActivity.ventSpeedButton);
                        pipActivity.ventSpeedButton.animate().rotation(pipActivity.fanRotation);
                        // A 30 degree step per tick makes this mode turn three times slower than
                        // the 90 degree mode above.
                        pipActivity.fanRotation += 30;
                    } else {
                        // With both fan settings off the button is hidden; fanRotation keeps its
                        // last value for the next time a fan setting turns on.
                        pipActivity.setButtonsVisible(false, pipActivity.ventSpeedButton);
                    }

                    // Lamps are hidden only when settings 37, 38 and 39, airbagWarning and
                    // passengerAirbagWarning are all off. While setting 43 is on, airbagButton is never hidden
                    // here.
                    if(!((Setting)VestaXR.weatherItems.get(37)).isOn() && !((Setting)VestaXR.weatherItems.get(38)).isOn() && !MainService.airbagWarning && ! ((Setting)VestaXR.weatherItems.get(39)).isOn() && !MainService.passengerAirbagWarning){
                        // все выключено - скрываем
                        if(pipActivity.sensorLamp.getVisibility() == View.VISIBLE) pipActivity.sensorLamp.setVisibility(View.GONE);
                        // Visibility is checked before setting it, so lamps that are already gone
                        // are not touched on each tick.
                        if(pipActivity.temperatureLamp.getVisibility() != View.GONE) pipActivity.temperatureLamp.setVisibility(View.GONE);
                        if(pipActivity.rheostatLamp.getVisibility() != View.GONE) pipActivity.rheostatLamp.setVisibility(View.GONE);
                        if(pipActivity.oilLamp.getVisibility() != View.GONE) pipActivity.oilLamp.setVisibility(View.GONE);
                        if(!((Setting)VestaXR.weatherItems.get(43)).isOn() && pipActivity.airbagButton.getVisibility() == View.VISIBLE) pipActivity.airbagButton.setVisibility(View.GONE);
                    }
                    else{
                        // мигание - с последующим скрыванием
                        // меняем индикатор при его срабатывании
                        if(MainService.passengerAirbagWarning) pipActivity.sensorLamp.setVisibility(pipActivity.sensorLamp.getVisibility()==View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                        else if(pipActivity.sensorLamp.getVisibility() == View.VISIBLE) pipActivity.sensorLamp.setVisibility(View.GONE);

                        // Each active lamp flips between VISIBLE and INVISIBLE on every tick, so
                        // one blink takes two ticks; INVISIBLE keeps the lamp's layout space, and
                        // GONE is used only once its condition clears. The sensor lamp above
                        // follows passengerAirbagWarning rather than a setting.
                        if(((Setting)VestaXR.weatherItems.get(37)).isOn()) pipActivity.temperatureLamp.setVisibility(pipActivity.temperatureLamp.getVisibility()==View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                        else if(pipActivity.temperatureLamp.getVisibility() != View.GONE) pipActivity.temperatureLamp.setVisibility(View.GONE);

                        if(((Setting)VestaXR.weatherItems.get(38)).isOn()) pipActivity.rheostatLamp.setVisibility(pipActivity.rheostatLamp.getVisibility()==View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                        else if(pipActivity.rheostatLamp.getVisibility() != View.GONE) pipActivity.rheostatLamp.setVisibility(View.GONE);

                        // The airbag button blinks on MainService.airbagWarning, while setting 43
                        // only stops it from being hidden.
                        if(MainService.airbagWarning) pipActivity.airbagButton.setVisibility(pipActivity.airbagButton.getVisibility()==View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                        else if(!((Setting)VestaXR.weatherItems.get(43)).isOn() && pipActivity.airbagButton.getVisibility() == View.VISIBLE) pipActivity.airbagButton.setVisibility(View.GONE);

                        if(((Setting)VestaXR.weatherItems.get(39)).isOn()) pipActivity.oilLamp.setVisibility(pipActivity.oilLamp.getVisibility()==View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                        else if(pipActivity.oilLamp.getVisibility() != View.GONE) pipActivity.oilLamp.setVisibility(View.GONE);
                    }
                    // Called on every flash tick, before the rate-limited sections below.
                    VestaHelpers.bindTextViews(pipActivity.gaugeConfig, pipActivity.valueText1, pipActivity.valueText2, pipActivity.valueText3, pipActivity.valueText4Main, pipActivity.valueText5Main);

                    // uptimeMillis is monotonic, so changing the wall clock does not skip or
                    // repeat this section. The section runs when at least 1000 ms have passed
                    // since lastSecondTick.
                    if (SystemClock.uptimeMillis() - pipActivity.lastSecondTick >= 1000) {
                        //показ состояния bluetooth
                        if (pipActivity.bluetoothState != AppFacade.counter) {
                            // The image changes only when AppFacade.counter differs from the
                            // cached bluetoothState. Values 0, 1 and 2 pick an icon; any other
                            // value leaves the icon as it is but is still cached.
                            if (AppFacade.counter == 0) pipActivity.bluetoothButton.setImageResource(R.drawable.bt_off);
                            else if (AppFacade.counter == 1)
                                pipActivity.bluetoothButton.setImageResource(R.drawable.bt_on);
                            else if (AppFacade.counter == 2)
                                pipActivity.bluetoothButton.setImageResource(R.drawable.bt_works);
                            pipActivity.bluetoothState = AppFacade.counter;
                        }
                        try{
                            // оба пути ведут в обработчик ниже
                            if ((int) ((Setting)VestaXR.weatherItems.get(44)).value != 0) {
                                throw null;
                            }
                            throw null;
                        }
                        catch (NullPointerException e){
                            // All of the per-second work below lives inside this handler, so
                            // exceptions raised here are not caught by it and leave onReceive.
                            if (pipActivity.displayMode == 4) {
                                // часы
                                DateFormat format = pipActivity.timeFormatSeconds;
                                // The time is formatted with seconds and then split on ":", for
                                // example "14:05:09" becomes "14", "05" and "09".
                                String dataParam = format.format(MainService.startDate);
                                Pattern  pattern = Pattern.compile(":"); // разделитель между часами и минутами
                                StringUtils.requireNonNegativeLimit(0);
                                Matcher matcher = pattern.matcher(dataParam);
                                List parts;
                                // Without a colon the whole string becomes the only part;
                                // otherwise each piece between matches is collected, plus the
                                // remainder after the last match.
                                if (!matcher.find()) {
                                    parts = KotlinHelpers.listOf(dataParam);
                                } else {
                                    ArrayList<String> found = new ArrayList<>(10);
                                    int start = 0;
                                    do {
                                        found.add(dataParam.subSequence(start, matcher.start()).toString());
                                        start = matcher.end();
                                    } while (matcher.find());
                                    found.add(dataParam.subSequence(start, dataParam.length()).toString());
                                    parts = found;
                                }
                                // отбрасываем пустые части в конце
                                List split = EmptyLists.EMPTY;
                                // Walks back from the end to the last non-empty part and keeps
                                // everything up to it, so "12:30:" becomes "12", "30"; if every
                                // part is empty, the empty list is used.
                                ListIterator iterator = parts.listIterator(parts.size());
                                while (iterator.hasPrevious()) {
                                    if (((String) iterator.previous()).length() != 0) {
                                        split = CollectionUtils.take(parts, iterator.nextIndex() + 1);
                                        break;
                                    }
                                }
                                pipActivity.timeParts = (String[]) split.toArray(new String[0]);

                                // Needs at least three numeric parts; a format that yields fewer
                                // or non-numeric parts throws out of onReceive, and then
                                // lastSecondTick is not updated.
                                int hours = Integer.parseInt(pipActivity.timeParts[0]);
                                int minutes = Integer.parseInt(pipActivity.timeParts[1]);
                                int seconds = Integer.parseInt(pipActivity.timeParts[2]);
                                try {
                                    // секундная стрелка
                                    if (MainService.notificationsOn) {
                                        // Six degrees per second, so 15 seconds gives 90 degrees;
                                        // the second hand moves only while notificationsOn is set.
                                        pipActivity.clockHands[3].setRotation(seconds * 6);
                                    }
                                    // стрелка минут
                                    ViewHelpers.rotateHand(seconds, 0.1F, minutes * 6, pipActivity.clockHands[2]);
                                    // угол поворота стрелки рассчитываем как (30 * ч) + (0,5 * м)
                                    if (hours >= 0 && hours < 12)
                                        ViewHelpers.rotateHand(minutes, 0.5F, hours * 30, pipActivity.clockHands[1]);
                                    // Afternoon hours are reduced to the 12-hour dial, so at 14:30
                                    // the base angle passed is (14 - 12) * 30 = 60 with 30 minutes
                                    // at factor 0.5.
                                    if (hours >= 12 && hours < 24)
                                        ViewHelpers.rotateHand(minutes, 0.5F, (hours - 12) * 30, pipActivity.clockHands[1]);
                                } catch (NullPointerException e2) {
                                    // A NullPointerException here means the clock hand views are
                                    // not in place yet; the faces are loaded and the hands are
                                    // left unrotated until the next second.
                                    pipActivity.loadClockFaces();
                                }
                            }
                            // дата
                            String dayText = pipActivity.dateFormat.format(MainService.startDate);
                            // dayOfWeek is treated as 1-based, so 1 picks dayNames[0]; a value
                            // outside 1..7 would index out of range.
                            String wp = pipActivity.dayNames[MainService.dayOfWeek - 1].toLowerCase(Locale.ROOT);
                            String vp = pipActivity.timeFormat.format(MainService.startDate);
                            // Builds text of the form date, space, lower-case day name, " * ",
                            // time.
                            pipActivity.dateText.setText(TextUtils2.concat(dayText, " ", wp, " * ", vp));

                            if (MainService.sensorReady) {
                                // The temperature label is refreshed only once the sensor reports
                                // ready.
                                pipActivity.updateTempLabel();
                            }

                            pipActivity.refreshControls();

                            pipActivity.updateValueViews(pipActivity.valueText1, pipActivity.valueText2, pipActivity.valueText3, pipActivity.valueText4Main, pipActivity.valueText5Main);

                            //постоянное отображение играющего трека или радиостанции
                            if (MediaNotificationService.playbackState == PlaybackState.STATE_PLAYING) {

                                // The cached package is compared with the active controller's
                                // package, or null when there is no controller, so the player icon
                                // is reloaded only when the playing app changes.
                                if (!Objects.equals(pipActivity.playerPackage, MediaNotificationService.activeController != null ? MediaNotificationService.activeController.getPackageName() : null)) {
                                    try {
                                        // получаем иконку приложения проигрывателя
                                        // если не удалось загрузить иконку - назначаем внутренний стандартный
                                        pipActivity.playerButton.setImageDrawable(VestaHelpers.getPlayerIcon(pipActivity));

                                    } catch (Throwable t) {
                                        // Any failure to get the player app's icon shows the
                                        // bundled default image instead.
                                        pipActivity.playerButton.setImageResource(R.drawable.vestaxr128);
                                    }
                                    // Cached after the icon is set, so a failed icon load is not
                                    // retried until the package changes.
                                    pipActivity.playerPackage = MediaNotificationService.activeController != null ? MediaNotificationService.activeController.getPackageName() : null;
                                }

                                // прогресс трека
                                if (pipActivity.musicProgress.getProgress() != MediaNotificationService.duration) {
                                    // The progress bar's maximum is the track duration and its
                                    // position is the last timestamp, both cast to int.
                                    pipActivity.musicProgress.setMax((int) MediaNotificationService.duration);
                                    pipActivity.musicProgress.setProgress((int) MediaNotificationService.lastTimestamp);
                                }

                                // Starts at an empty string, so the first non-empty title counts
                                // as a change.
                                if (pipActivity.shownTitle == null) pipActivity.shownTitle = "";
                                boolean pb = MediaNotificationService.pausedByUser;

                                // Artist and title must be non-null here; the text and art update
                                // only when at least one of them is non-empty.
                                if (!MediaNotificationService.artist.equals("") || !MediaNotificationService.title.equals("")) {

                                    // заголовок и исполнитель
                                    if (MediaNotificationService.title.equals("MHz")) {
                                        // For a title that is exactly "MHz", artist and title are
                                        // shown on two lines, and the progress position is not
                                        // updated.
                                        ResourceUtils.setJoinedText(MediaNotificationService.artist, "\n", MediaNotificationService.title, pipActivity.musicText);
                                    } else {
                                        // The text is set only when the title changes; the shown
                                        // title is then cached for the next comparison.
                                        if (!String.valueOf(pipActivity.shownTitle).equals(MediaNotificationService.title)) {
                                            // при загрузке нового трека
                                            pipActivity.musicText.setText(MediaNotificationService.title);
                                            pipActivity.shownTitle = MediaNotificationService.title;


                                        }

                                        // бегунок
                                        pipActivity.musicProgress.setProgress((int) MediaNotificationService.lastTimestamp);
                                    }

                                    // если была загрузка нового трека - картинка
                                    if (!Objects.equals(MediaNotificationService.albumArt, pipActivity.shownAlbumArt)) {

                                        try {
                                            // The art is scaled to 128 with the bundled drawable
                                            // passed in; a NullPointerException falls back to
                                            // decoding the bundled image directly.
                                            pipActivity.albumArtView.setImageBitmap(CoroutineUtils.scaleBitmap(pipActivity, 128, R.drawable.vestaxr128, MediaNotificationService.albumArt));
                                        } catch (NullPointerException npe) {
                                            pipActivity.albumArtView.setImageBitmap(BitmapFactory.decodeResource(pipActivity.getResources(), R.drawable.vestaxr128));

                                        }


                                        // Caching the art reference makes later ticks skip
                                        // reloading until MediaNotificationService.albumArt
                                        // changes.
                                        pipActivity.shownAlbumArt = MediaNotificationService.albumArt;
                                    }

                                }
                            } else if (MediaNotificationService.playbackState == PlaybackState.STATE_PAUSED) {
                                // While paused only the album art follows changes; the title,
                                // progress and player icon keep their last values.
                                if (!Objects.equals(MediaNotificationService.albumArt, pipActivity.shownAlbumArt)) {
                                    // при загрузке нового трека
                                    try {
                                        pipActivity.albumArtView.setImageBitmap(CoroutineUtils.scaleBitmap(pipActivity, 128, R.drawable.vestaxr128, MediaNotificationService.albumArt));
                                    } catch (NullPointerException npe) {
                                        pipActivity.albumArtView.setImageBitmap(BitmapFactory.decodeResource(pipActivity.getResources(), R.drawable.vestaxr128));

                                    }

                                    pipActivity.shownAlbumArt = MediaNotificationService.albumArt;
                                }
                            }
                            // Taken after the work is done, so consecutive runs are at least one
                            // second plus the work time apart.
                            pipActivity.lastSecondTick = SystemClock.uptimeMillis();
                        }
                    }

                    // The ten-second section handles navigation and then fills autoDataText from
                    // setting 0 and its differences with settings 10 and 11, for example values
                    // 25.0 and 22.5 show "D: 2.5".
                    if (SystemClock.uptimeMillis() - pipActivity.lastTenSecondTick >= 10000){
                        // A NullPointerException anywhere in the navigation part ends only that
                        // part; the text panel and map updates below still run.
                        try {
                            if(AppFacade.visible){
                                // The last route text is read from preferences only while the
                                // cached value is null.
                                if (pipActivity.lastRouteText == null) pipActivity.lastRouteText = (String) PreferenceStore.get(pipActivity, "последний запрос навигатора", "");
                                // A destination of exactly 0 for both coordinates counts as unset,
                                // and the values saved as floats are reloaded from preferences.
                                if (pipActivity.destLatitude == 0 && pipActivity.destLongitude == 0) {
                                    pipActivity.destLatitude = ((Number) PreferenceStore.get(pipActivity, "последний запрос навигатора Latit_finish", 0.0F)).floatValue();
                                    pipActivity.destLongitude = ((Number) PreferenceStore.get(pipActivity, "последний запрос навигатора Long_finish", 0.0F)).floatValue();
                                }

                                if (pipActivity.destLatitude != 0 && pipActivity.destLongitude != 0) {
                                    // While a destination is known, routing is requested again on
                                    // every ten-second run.
                                    pipActivity.startRouting(pipActivity, pipActivity.destLatitude, pipActivity.destLongitude);

                                }

                                // distanceBetween writes the straight-line distance in metres into
                                // distanceResult[0].
                                Location.distanceBetween(MainService.latitudeA, MainService.longitudeA, pipActivity.destLatitude, pipActivity.destLongitude, pipActivity.distanceResult);

                                // routeDistance is shown in kilometres with one decimal place, so
                                // 12345 m reads 12.3; String.format uses the default locale, so
                                // the decimal separator can be a comma.
                                pipActivity.navigationTimeText.setText(String.format("путь: %.1f км * прибытие: %s", pipActivity.routeDistance / 1000, pipActivity.arrivalTime));
                                // The progress value is routeDistance times ten, truncated to int.
                                pipActivity.routeProgress.setProgress((int) (pipActivity.routeDistance * 10));
                                // Arrival needs both the straight-line distance and the route
                                // distance under 100 m.
                                if (pipActivity.distanceResult[0] < 100 && pipActivity.routeDistance < 100) {
                                    // прибытие на место
                                    SpeedCameraHelper.showNotification(true, pipActivity, "Вы на месте", R.drawable.search_finish_64);
                                    // Sounds play unless the preference has been turned off; it
                                    // defaults to true.
                                    if (((Boolean) PreferenceStore.get(pipActivity, "Использовать звуки навигатора", Boolean.TRUE)).booleanValue()) {
                                        SpeedCameraHelper.playSoundNotification(pipActivity, "arrived_place.mp3");
                                    }
                                    CoroutineDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                                    CoroutineLauncher.launch(DialogUtils.createScope(MainDispatcherHolder.dispatcher), null, null, new ArrivalCoroutine(pipActivity, null, (byte) 0), 3);
                                    // Clearing AppFacade.visible stops this navigation part on
                                    // later ticks; the layout is then hidden and the route
                                    // cleared.
                                    AppFacade.visible = false;
                                    pipActivity.navigationLayout.setVisibility(View.GONE);
                                    pipActivity.clearRoute();
                                }
                            }
                        } catch (NullPointerException e) {
                        }


                        // заполняем плашку
                        TextUtils2.setFormattedText(new Object[]{
                                ((Setting)VestaXR.weatherItems.get(0)).formatValue(0),
                                ((Setting)VestaXR.weatherItems.get(0)).suffix,
                                ((Setting)VestaXR.weatherItems.get(0)).value - ((Setting)VestaXR.weatherItems.get(10)).value,
                                ((Setting)VestaXR.weatherItems.get(0)).suffix,
                                ((Setting)VestaXR.weatherItems.get(0)).value - ((Setting)VestaXR.weatherItems.get(11)).value,
                                ((Setting)VestaXR.weatherItems.get(0)).suffix}, 6, "%s %s\nD: %.1f %s\nT: %.0f %s", pipActivity.autoDataText);
                        if(pipActivity.displayMode == 2){
                            // время суток
                            if (pipActivity.mapMode == 3)
                            {
                                // Only map mode 3 follows the time of day: value 4 picks the style
                                // with false, and 1 to 3 or any other value picks true.
                                switch (WeatherPack.времяСуток) {
                                    case 4:
                                        ViewHelpers.setMapStyle(pipActivity.mapView, false);
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                    default:
                                        ViewHelpers.setMapStyle(pipActivity.mapView, true);
                                        break;
                                }

                            }
                            pipActivity.updateMapObjects();

                            // An activeIndex of -1 means no active camera; otherwise the direction
                            // and coordinates are read at the same index from three parallel
                            // lists.
                            if (CameraManager.activeIndex != -1){
                                NaviCameraUtils.drawCameraZone(pipActivity, CameraManager.activeIndex, ((Number) CameraManager.directions.get(CameraManager.activeIndex)).intValue(), ((Number) CameraManager.latitudes.get(CameraManager.activeIndex)).doubleValue(), ((Number) CameraManager.longitudes.get(CameraManager.activeIndex)).doubleValue(), pipActivity.cameraCollection, false);
                            }
                            else {
                                try {
                                    // The drawn zone is removed and lastIndex reset to -1; any
                                    // error here is ignored.
                                    pipActivity.cameraCollection.clear();
                                    CameraManager.lastIndex = -1;
                                } catch (Throwable t) {
                                }
                            }
                        }
                        // Set after the section finishes, like the one-second timestamp.
                        pipActivity.lastTenSecondTick = SystemClock.uptimeMillis();

                    }
                    // The minute section refreshes the weather views, ignoring a
                    // NullPointerException, and counts runs.
                    if (SystemClock.uptimeMillis() - pipActivity.lastMinuteTick >= 60000){
                        try {
                            pipActivity.updateWeatherViews();
                        }
                        catch (NullPointerException e){
                        }
                        pipActivity.minuteCounter += 1;
                        // Every fifth minute run triggers the periodic check and resets the
                        // counter, so with steady ticks it runs about every five minutes.
                        if (pipActivity.minuteCounter >= 5) {
                            VestaHelpers.runPeriodicCheck(pipActivity, pipActivity, 11);
                            pipActivity.minuteCounter = 0;

                        }
                        pipActivity.lastMinuteTick = SystemClock.uptimeMillis();
                    }
                    break;

                case "timer_UI_turn":
                    // мигание поворотников
                    MainService.maxRetryCount+=1;

                    if(((Setting)VestaXR.weatherItems.get(28)).isOn() || ((Setting)VestaXR.weatherItems.get(27)).isOn()) {
                        if(((Setting)VestaXR.weatherItems.get(28)).isOn()){
                            // Alpha toggles between 0.1 and 1.0; any other value, such as the
                            // resting 0.3, goes to 0.1 first.
                            pipActivity.turnLeftImage.setAlpha(pipActivity.turnLeftImage.getAlpha()==0.1F ? 1.0F : 0.1F);
                        }

                        if(((Setting)VestaXR.weatherItems.get(27)).isOn()){
                            pipActivity.turnRightImage.setAlpha(pipActivity.turnRightImage.getAlpha()==0.1F ? 1.0F : 0.1F);
                        }
                        // Remembered so the reset to 0.3 below happens once after the signals
                        // stop, not on every tick.
                        pipActivity.turnSignalsOn = true;
                    }
                    else
                    {
                        // выключены
                        if(pipActivity.turnSignalsOn){
                            pipActivity.turnSignalsOn = false;
                            pipActivity.turnRightImage.setAlpha(0.3F);
                            pipActivity.turnLeftImage.setAlpha(0.3F);
                        }
                    }
                    break;

                case "timer_UI_light":
                    // Light icons are refreshed with false as the argument.
                    pipActivity.updateLightIcons(false);
                    break;

            }
        }
    }
}
