/*
 * Uncaught-exception handler for the service. It logs the stack trace and message, then marks the
 * log to be sent on the next start. It also counts crashes in a stored "_count_error" preference.
 * Once the stored count is above 3, it launches the error app instead of counting further.
 */
package unnamed;

import android.util.Log;

import welsafen.VestaGP.MainService;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final MainService service;

    public CrashHandler(MainService mainService) {
        this.service = mainService;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // Forces a NullPointerException on null arguments before any work is done.
        thread.getClass();
        th.getClass();
        VestaHelpers helper = AppFacade.helper;
        long currentTimeMillis = System.currentTimeMillis();
        MainService self = this.service.getSelf();
        String message = Log.getStackTraceString(th) + " " + th.getMessage();
        helper.getClass();
        VestaHelpers.logDebugMessage(self, "Фатальная ошибка", message, currentTimeMillis);
        // Failures while storing the send-log flags are swallowed, so the crash counter below
        // still updates.
        try {
            PreferenceStore.putPreference(this.service.getSelf(), "_send_log_on_start", Boolean.TRUE);
            PreferenceStore.putPreference(this.service.getSelf(), "_send_log_file", MainService.lastMessage);
        } catch (Throwable ignored) {
        }
        MainService mainService = this.service;
        // Example: a stored count of 3 is not above 3, so it becomes 4 and is saved; on the next
        // crash 4 > 3 calls launchErrorApp and the count stays 4.
        mainService.setTripIndex(((Number) PreferenceStore.getPreference(mainService.getSelf(), "_count_error", 0)).intValue());
        if (this.service.getTripIndex() > 3) {
            this.service.launchErrorApp();
            return;
        }
        MainService mainService2 = this.service;
        mainService2.setTripIndex(mainService2.getTripIndex() + 1);
        PreferenceStore.putPreference(this.service.getSelf(), "_count_error", Integer.valueOf(this.service.getTripIndex()));
    }
}
