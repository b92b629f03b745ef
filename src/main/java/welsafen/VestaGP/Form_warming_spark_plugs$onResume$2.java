/*
 * Handles "Flasher" broadcasts whose "flash_spark" extra names one of four spark plugs, from
 * "flash_spark_1" to "flash_spark_4". For plug N it stores N in the static
 * WarmingSparkPlugsFragment.sparkIndex and then posts a WarmingSparkPlugsTask built with byte N +
 * 8 onto the fragment's Handler. Because sparkIndex is static, it is shared by every fragment
 * instance and holds the last plug received, not a per-fragment value. The index is written before
 * the post, so it is already set when the task runs. A missing extra, any other value or another
 * action does nothing.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import unnamed.Intrinsics;
import unnamed.WarmingSparkPlugsFragment;
import unnamed.WarmingSparkPlugsTask;

public final class Form_warming_spark_plugs$onResume$2 extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0;
    public final WarmingSparkPlugsFragment sparkPlugsForm;

    public Form_warming_spark_plugs$onResume$2(WarmingSparkPlugsFragment sparkPlugsFragment) {
        super();
        this.sparkPlugsForm = sparkPlugsFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Null check on the intent; a null intent throws NullPointerException out of onReceive.
        intent.getClass();
        if (Intrinsics.areEqual(intent.getAction(), "Flasher")) {
            String senderRef = intent.getStringExtra("flash_spark");
            // A missing extra ends handling without any change.
            if (senderRef != null) {
                WarmingSparkPlugsFragment targetRef = this.sparkPlugsForm;
                // The hash selects a case and equals confirms the exact string; a hash match with
                // different text simply returns.
                switch (senderRef.hashCode()) {
                    case -1086299648:
                        String vsSig = "flash_spark_1";
                        String vestaSignal = senderRef;
                        if (vestaSignal.equals(vsSig)) {
                            // The static index is written before the handler is checked, so a null
                            // handler still leaves sparkIndex changed. Nothing catches that
                            // NullPointerException here.
                            WarmingSparkPlugsFragment.sparkIndex = 1;
                            Handler flashAdapterH1 = targetRef.handler;
                            flashAdapterH1.getClass();
                            // The byte follows the plug number plus 8: plug 1 gives 9, 2 gives 10,
                            // 3 gives 11 and 4 gives 12.
                            flashAdapterH1.post(new WarmingSparkPlugsTask(targetRef, (byte) 9));
                            return;
                        }
                        return;
                    case -1086299647:
                        String probeGrp = "flash_spark_2";
                        String tagValue = senderRef;
                        if (tagValue.equals(probeGrp)) {
                            WarmingSparkPlugsFragment.sparkIndex = 2;
                            Handler warmingSparkPlugs = targetRef.handler;
                            warmingSparkPlugs.getClass();
                            warmingSparkPlugs.post(new WarmingSparkPlugsTask(targetRef, (byte) 10));
                            return;
                        }
                        return;
                    case -1086299646:
                        String hndlTxt = "flash_spark_3";
                        String contextB = senderRef;
                        if (contextB.equals(hndlTxt)) {
                            WarmingSparkPlugsFragment.sparkIndex = 3;
                            Handler sparkHandler3 = targetRef.handler;
                            sparkHandler3.getClass();
                            sparkHandler3.post(new WarmingSparkPlugsTask(targetRef, (byte) 11));
                            return;
                        }
                        return;
                    case -1086299645:
                        String bubbleL = "flash_spark_4";
                        String broadcastSig = senderRef;
                        if (broadcastSig.equals(bubbleL)) {
                            WarmingSparkPlugsFragment.sparkIndex = 4;
                            Handler bridgeHandler1 = targetRef.handler;
                            bridgeHandler1.getClass();
                            bridgeHandler1.post(new WarmingSparkPlugsTask(targetRef, (byte) 12));
                            return;
                        }
                        return;
                    // Any other value of the extra is ignored.
                    default:
                        return;
                }
            }
        }
    }
}
