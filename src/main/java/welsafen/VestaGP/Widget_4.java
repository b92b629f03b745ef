/*
 * Gives widgets with the widget_4 layout the same tap-to-configure behaviour as Widget_1, but with
 * a cap: updateWidget receives each id's position in a sorted array and draws only positions 0 to
 * 2. onUpdate, onEnabled and onReceive each sort their ids in ascending order before looping, so a
 * position is a rank by id value. onEnabled and onUpdate then also call the base class versions.
 */
package welsafen.VestaGP;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.Arrays;

/**
 * Implementation of App Widget functionality.
 */
public class Widget_4 extends AppWidgetProvider {

	/**
	 * appWidgetIdIndex is the rank inside whatever array the caller sorted. For ids {42, 7, 19,
	 * 3}, sorted to {3, 7, 19, 42}, ids 3, 7 and 19 get indices 0 to 2 and are drawn, while 42 at
	 * index 3 returns here untouched.
	 */
	public static void updateWidget (Context context, AppWidgetManager appWidgetManager,
							  int appWidgetId,
							  int appWidgetIdIndex){
		// Only the first three widgets (by sorted id) are updated
		if (appWidgetIdIndex>2){
			return;
		}

		Intent configIntent = new Intent(context, MainActivity_032021.class);
		configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetId);
		configIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		configIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);

		// Makes each widget's PendingIntent distinct: matching ignores extras but compares data,
		// and request code 0 is shared, so without this line all widgets would point to one intent
		// carrying the last id written.
		configIntent.setData(Uri.parse(configIntent.toUri(Intent.URI_INTENT_SCHEME)));
		PendingIntent configPendingIntent = PendingIntent.getActivity(context, 0, configIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_4);
		updateViews.setOnClickPendingIntent(R.id.imageView, configPendingIntent);
		updateViews.setOnClickPendingIntent(R.id.LRW, configPendingIntent);
		updateViews.setOnClickPendingIntent(R.id.linearLayout2, configPendingIntent);
		appWidgetManager.updateAppWidget(appWidgetId, updateViews);

	}

	@Override
	public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
	}


	@Override
	public final void onEnabled(Context context) {
		AppWidgetManager appWidgetManager2 = AppWidgetManager.getInstance(context);
		ComponentName thisWidget = new ComponentName(context, Widget_4.class);
		int[] allWidgetIds = appWidgetManager2.getAppWidgetIds(thisWidget);
		Arrays.sort(allWidgetIds);
		for (int i = 0; i < allWidgetIds.length; i++) {
			Bundle newOptions = appWidgetManager2.getAppWidgetOptions(allWidgetIds[i]);
			updateWidget(context, appWidgetManager2, allWidgetIds[i],i);
		}
		super.onEnabled(context);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		AppWidgetManager appWidgetManager2 = AppWidgetManager.getInstance(context);
		ComponentName thisWidget = new ComponentName(context, Widget_4.class);
		int[] allWidgetIds = appWidgetManager2.getAppWidgetIds(thisWidget);
		Arrays.sort(allWidgetIds);
		if (allWidgetIds.length != 0) {
			for (int i = 0; i < allWidgetIds.length; i++) {
				try {
					Bundle newOptions = appWidgetManager2.getAppWidgetOptions(allWidgetIds[i]);
					updateWidget(context, appWidgetManager2, allWidgetIds[i],i);

				} catch (Throwable ignored) {
				}
			}
		}
	}

	@Override

	public final void onRestored(android.content.Context context, int[] oldWidgetIds, int[] newWidgetIds) {
	}

	@Override
	public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

		// Sorts the caller's array in place and ranks only the ids in this broadcast. If the
		// broadcast names just {42}, id 42 gets index 0 and is drawn, even though the loop in
		// onReceive, which ranks all ids of the provider, may skip it.
		Arrays.sort(appWidgetIds);
		for (int i = 0; i < appWidgetIds.length; i++) {
			Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetIds[i]);
			updateWidget(context, appWidgetManager, appWidgetIds[i],i);
		}
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

}
