/*
 * Hosts app widgets in widget_container. onCreate builds a view for each widget id already bound
 * under this host, placing it from the WidgetPositions preferences, then allocates a fresh id and
 * opens the system picker. onActivityResult continues that flow: a picked widget with a
 * configuration activity goes there first; otherwise, or once configured, addWidgetView shows it
 * and saves its position, and a cancelled step releases the id when one came back.
 * appWidgetManager and appWidgetHost are set in onCreate, which must run before the other methods
 * use them.
 */
package welsafen.VestaGP;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.NullChecks;

/**
 * Restores widgets bound under this host on create, then opens the system picker so the user can
 * add another.
 */
public final class Main_widgets extends AppCompatActivity {
    /**
     * Fixed host id; getAppWidgetIds returns the ids allocated under it, so keeping it the same
     * across launches is what lets onCreate find earlier widgets.
     */
    public final short hostId=12345;
    public AppWidgetManager appWidgetManager;
    public AppWidgetHost appWidgetHost;

    // 1001: widget picked, 1002: widget configured
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 when no data intent arrives or the extra is absent.
        int appWidgetId=intent == null ? -1 : intent.getIntExtra("appWidgetId", -1);
        // Any requestCode other than 1001 or 1002 falls through without effect.
        if(requestCode != 1001) {
            // -1 is RESULT_OK; a cancelled configuration adds nothing and frees its id.
            if(requestCode == 1002 && resultCode == -1)addWidgetView(appWidgetId);
            else if(requestCode == 1002 && appWidgetId != -1)this.appWidgetHost.deleteAppWidgetId(appWidgetId);
        } else if(resultCode == -1) {
            AppWidgetManager appWidgetManager=this.appWidgetManager;
            if(appWidgetManager == null) {
                NullChecks.throwUninitialized("appWidgetManager");
                throw null;
            } else {
                AppWidgetProviderInfo appWidgetInfo=appWidgetManager.getAppWidgetInfo(appWidgetId);
                // A non-null configure names the provider's configuration activity; it gets the
                // same id in the appWidgetId extra, and its result returns here under 1002.
                if(appWidgetInfo.configure != null) {
                    Intent intent2=new Intent("android.appwidget.action.APPWIDGET_CONFIGURE");
                    intent2.setComponent(appWidgetInfo.configure);
                    intent2.putExtra("appWidgetId", appWidgetId);
                    startActivityForResult(intent2, 1002);
                } else addWidgetView(appWidgetId);
            }
        } else if(appWidgetId != -1)this.appWidgetHost.deleteAppWidgetId(appWidgetId);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_widgets);

        AppWidgetManager instance=AppWidgetManager.getInstance(this);
        // Null check: getClass throws NullPointerException if getInstance returned null.
        instance.getClass();
        this.appWidgetManager=instance;
        this.appWidgetHost=new AppWidgetHost(this, this.hostId);
        SharedPreferences sharedPreferences=getSharedPreferences("WidgetPositions", Context.MODE_PRIVATE);
        AppWidgetManager appWidgetManager=this.appWidgetManager;
        if(appWidgetManager == null) {
            NullChecks.throwUninitialized("appWidgetManager");
            throw null;
        } else {
            // Restore the already bound widgets at their saved positions
            int[] appWidgetIds=this.appWidgetHost.getAppWidgetIds();
            int length=appWidgetIds.length;
            int i=0;
            while(i < length) {
                int i2=appWidgetIds[i];
                // An absent entry reads as 0f, which places the view at the container's left and
                // top edges.
                float f=sharedPreferences.getFloat("widget_0", 0.0f);
                float f2=sharedPreferences.getFloat("widget_0", 0.0f);
                AppWidgetManager appWidgetManager2=this.appWidgetManager;
                if(appWidgetManager2 == null) {
                    NullChecks.throwUninitialized("appWidgetManager");
                    throw null;
                } else {
                    AppWidgetProviderInfo appWidgetInfo=appWidgetManager2.getAppWidgetInfo(i2);
                    AppWidgetHost appWidgetHost=this.appWidgetHost;
                    if(appWidgetHost == null) {
                        NullChecks.throwUninitialized("appWidgetHost");
                        throw null;
                    } else {
                        AppWidgetHostView hostView=appWidgetHost.createView(this, i2, appWidgetInfo);
                        hostView.setAppWidget(i2, appWidgetInfo);
                        hostView.setX(f);
                        hostView.setY(f2);
                        ((ViewGroup) findViewById(R.id.widget_container)).addView(hostView);
                        i++;
                    }
                }
            }
            AppWidgetHost appWidgetHost=this.appWidgetHost;
            if(appWidgetHost == null) {
                NullChecks.throwUninitialized("appWidgetHost");
                throw null;
            } else {
                // Runs on every onCreate, so each creation of the activity, recreation included,
                // allocates a new id and opens the picker.
                int appWidgetId=appWidgetHost.allocateAppWidgetId();
                Intent pickIntent=new Intent("android.appwidget.action.APPWIDGET_PICK");
                pickIntent.putExtra("appWidgetId", appWidgetId);
                // The result comes back to onActivityResult under request code 1001, with this id
                // in the extra.
                startActivityForResult(pickIntent, 1001);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AppWidgetHost appWidgetHost=this.appWidgetHost;
        if(appWidgetHost == null) {
            NullChecks.throwUninitialized("appWidgetHost");
            throw null;
        }
        // The host receives widget updates from providers only between this call and stopListening
        // in onStop.
        appWidgetHost.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        AppWidgetHost appWidgetHost=this.appWidgetHost;
        if(appWidgetHost == null) {
            NullChecks.throwUninitialized("appWidgetHost");
            throw null;
        }
        appWidgetHost.stopListening();
    }

    /**
     * Called with an id once it is bound and needs no further configuration; creates its host
     * view, appends it to widget_container and stores its position in WidgetPositions.
     */
    public final void addWidgetView(int appWidgetId) {
        AppWidgetManager appWidgetManager=this.appWidgetManager;
        if(appWidgetManager == null) {
            NullChecks.throwUninitialized("appWidgetManager");
            throw null;
        }
        AppWidgetProviderInfo appWidgetInfo=appWidgetManager.getAppWidgetInfo(appWidgetId);
        AppWidgetHost appWidgetHost=this.appWidgetHost;
        if(appWidgetHost == null) {
            NullChecks.throwUninitialized("appWidgetHost");
            throw null;
        }
        AppWidgetHostView hostView=appWidgetHost.createView(this, appWidgetId, appWidgetInfo);
        hostView.setAppWidget(appWidgetId, appWidgetInfo);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full container width, with the height sized
        // to the widget.
        hostView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        ((ViewGroup) findViewById(R.id.widget_container)).addView(hostView);
        float X=hostView.getX();
        float Y=hostView.getY();
        SharedPreferences sharedPreferences=getSharedPreferences("WidgetPositions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putFloat("widget_0", X);
        editor.putFloat("widget_0", Y);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }
}
