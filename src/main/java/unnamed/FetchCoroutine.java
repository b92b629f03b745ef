/*
 * Holds the saved locals and resume state of a suspended SosAlertManager.fetchAlerts call; the
 * fields carry its connection, JSON array, loop counters and values between suspensions.
 */
package unnamed;

import android.content.Context;

import java.net.HttpURLConnection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONArray;

public final class FetchCoroutine extends ContinuationImpl {
    public Context context;
    public HttpURLConnection connection;
    public JSONArray items;
    public int index;
    public int count;
    public int attempt;
    public double primaryValue;
    public double secondaryValue;
    public Object result;
    public int label;
    public final SosAlertManager api;

    public FetchCoroutine(SosAlertManager manager, ContinuationImpl completion) {
        super(completion);
        this.api = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call before fetchAlerts is re-entered with this
        // same object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchAlerts(null, this);
    }

}
