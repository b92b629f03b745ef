/*
 * Draws each home-screen widget of this provider so that a tap on its outer layout or on either of
 * two text views opens MainActivity_032021 with the configure action and that widget's id. The
 * system calls onUpdate with the ids it wants redrawn and onEnabled when the first instance is
 * added, and it calls onReceive for every broadcast. Each of these paths sorts the ids and calls
 * updateWidget once per id. updateWidget keeps no state between calls, so their order does not
 * change the result.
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
public class Widget_1 extends AppWidgetProvider {
	/**
	 * Builds a new RemoteViews on each call and passes it to updateAppWidget, which replaces what
	 * the widget showed, so any click targets set elsewhere do not survive this call.
	 */
	public static void updateWidget (Context context, AppWidgetManager appWidgetManager,
                        int appWidgetId) {
		Intent configIntent = new Intent(context, MainActivity_032021.class);
		configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetId);
		configIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		configIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);

		// The request code is 0 for every widget, and PendingIntent matching ignores extras but
		// compares data. Putting the intent's own URI, which includes the id extra, into its data
		// gives each widget id its own PendingIntent; without it all widgets would share one, and
		// FLAG_UPDATE_CURRENT would overwrite the id.
		configIntent.setData(Uri.parse(configIntent.toUri(Intent.URI_INTENT_SCHEME)));
		PendingIntent configPendingIntent = PendingIntent.getActivity(context, 0, configIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		float density = context.getResources().getDisplayMetrics().density;

		RemoteViews updateViews2 = new RemoteViews(context.getPackageName(), R.layout.widget_1);
		updateViews2.setOnClickPendingIntent(R.id.Liner, configPendingIntent);
		updateViews2.setOnClickPendingIntent(R.id.textView1, configPendingIntent);
		updateViews2.setOnClickPendingIntent(R.id.textView2, configPendingIntent);
		appWidgetManager.updateAppWidget(appWidgetId, updateViews2);
	}
	@Override
	public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
	}

	@Override
	public final void onEnabled(Context context) {
		AppWidgetManager appWidgetManager2 = AppWidgetManager.getInstance(context);
		ComponentName thisWidget = new ComponentName(context, Widget_1.class);
		int[] allWidgetIds = appWidgetManager2.getAppWidgetIds(thisWidget);
		Arrays.sort(allWidgetIds);
		for (int i = 0; i < allWidgetIds.length; i++) {
			Bundle newOptions = appWidgetManager2.getAppWidgetOptions(allWidgetIds[i]);
			updateWidget(context, appWidgetManager2, allWidgetIds[i]);
		}
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// super.onReceive first routes the broadcast to onUpdate, onEnabled and the other
		// callbacks; the loop below then redraws every instance of this provider for any broadcast
		// received.
		super.onReceive(context, intent);
		AppWidgetManager appWidgetManager2 = AppWidgetManager.getInstance(context);
		ComponentName thisWidget = new ComponentName(context, Widget_1.class);
		int[] allWidgetIds = appWidgetManager2.getAppWidgetIds(thisWidget);
		Arrays.sort(allWidgetIds);
		if (allWidgetIds.length != 0) {
			for (int i = 0; i < allWidgetIds.length; i++) {
				try {
					Bundle newOptions = appWidgetManager2.getAppWidgetOptions(allWidgetIds[i]);
					// Throwable is caught per widget, so one failing id does not stop the
					// remaining ids from being redrawn.
					updateWidget(context, appWidgetManager2, allWidgetIds[i]);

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

		Arrays.sort(appWidgetIds);
		for (int i = 0; i < appWidgetIds.length; i++) {
			Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetIds[i]);
			updateWidget(context, appWidgetManager, appWidgetIds[i]);
		}
	}
}
