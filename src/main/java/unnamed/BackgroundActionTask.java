/*
 * Runs one background job chosen by a byte code fixed at construction, always against the stored
 * Context. Codes 4, 5 and 8 to 18 each forward to a single helper that shows a notice. The other
 * codes hand app locales to the framework, split image resource ids among worker threads, open the
 * home screen, restart a coroutine job, or run the profile installer. Code 6 only schedules a new
 * instance with code 7 on a pool thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class BackgroundActionTask implements Runnable {
	/**
	 * Selects the branch of run(); values 0 to 18 have their own case, and every other value,
	 * including negative bytes, falls to the default.
	 */
	public final byte action;
	public final Context context;

	public BackgroundActionTask(Context ctx, byte action) {
		this.action = action;
		this.context = ctx;
	}

	@Override
	public final void run() {
		switch (this.action) {
			case 0: {
				// On Android 13+ hand the stored app locales over to the framework once
				if (Build.VERSION.SDK_INT >= 33) {
					Context ctx = this.context;
					ComponentName component = new ComponentName(ctx,
							"androidx.appcompat.app.AppLocalesMetadataHolderService");
					// A state of 1 is COMPONENT_ENABLED_STATE_ENABLED; the component is enabled at
					// the end of this block, so every later run of code 0 skips the locale
					// hand-over.
					if (ctx.getPackageManager().getComponentEnabledSetting(component) != 1) {
						androidx.core.os.LocaleListCompat requested;
						if (Build.VERSION.SDK_INT >= 33) {
							// The framework's app locales come from the app's LocaleManager, which is the
							// same service whichever context of the app asks for it.
							Object localeManager = ctx.getSystemService("locale");
							if (localeManager != null) {
								LocaleList locs = ((android.app.LocaleManager) localeManager).getApplicationLocales();
								requested = androidx.core.os.LocaleListCompat.wrap(locs);
							} else {
								requested = androidx.core.os.LocaleListCompat.getEmptyLocaleList();
							}
						} else {
							androidx.core.os.LocaleListCompat tmp = AppLocaleDelegate.requestedLocales;
							requested = (tmp != null ? tmp : androidx.core.os.LocaleListCompat.getEmptyLocaleList());
						}
						// Tags from DialogUtils are applied only when the framework holds no app
						// locales, so a choice already made through the system is not overwritten.
						if (requested.isEmpty()) {
							String langToSet = DialogUtils.getLanguageTags(ctx);
							Object lm = ctx.getSystemService("locale");
							if (lm != null) {
								((android.app.LocaleManager) lm).setApplicationLocales(LocaleList.forLanguageTags(langToSet));
							}
						}
						// Enables the component (state 1) with flag 1, DONT_KILL_APP, so the
						// process keeps running; this marks the hand-over as done.
						ctx.getPackageManager().setComponentEnabledSetting(
								component, 1, 1);
					}
				}
				// Set on every run of code 0, on any SDK level.
				AppLocaleDelegate.pendingRecreate = true;
				return;
			}
			case 1: {
				try {
					Resources resources = this.context.getResources();
					final List ids = DrawableResources.collectImageIds(resources);
					ArrayList threads = new ArrayList(4);
					ArrayList groupsById = new ArrayList(4);
					for (int i = 0; i < 4; i++) {
						groupsById.add(new ArrayList());
					}
					// spread the ids round-robin over four worker groups
					int n2 = 0;
					for (Iterator iterator = ids.iterator(); iterator.hasNext();) {
						int next = n2 + 1;
						// The counter can only go negative after int overflow; that case goes to
						// ListUtils.throwOverflow and never reaches the modulo.
						if (n2 < 0) {
							ListUtils.throwOverflow();
							throw null;
						}
						int it = ((Number) iterator.next()).intValue();
						// For five ids the counter runs 0 to 4, giving slots 0, 1, 2, 3, 0, so
						// group 0 holds the first and fifth id.
						int slot = n2 % 4;
						((List) groupsById.get(slot)).add(Integer.valueOf(it));
						n2 = next;
					}
					for (Iterator iterator2 = groupsById.iterator(); iterator2.hasNext();) {
						List group = (List) iterator2.next();
						// When there are fewer than four ids, the groups left empty get no thread.
						if (group.isEmpty()) {
							continue;
						}
						Thread thread = new Thread(new TaggedRunnable(group, this.context, (byte) 6), "drawable-warm");
						thread.setPriority(4);
						thread.start();
						threads.add(thread);
					}
					// Joining every thread makes run() return only after all groups finish; an
					// interruption or any other failure in this branch is swallowed by the catch
					// below.
					for (Iterator iterator2 = threads.iterator(); iterator2.hasNext();) {
						Thread thread = (Thread) iterator2.next();
						thread.join();
					}
				} catch (Throwable ignored) {
				}
				return;
			}
			case 2: {
				try {
					final Intent launchIntent = new Intent("android.intent.action.MAIN");
					launchIntent.addCategory("android.intent.category.HOME");
					// FLAG_ACTIVITY_NEW_TASK is needed to start an activity
					// from a non-activity context.
					launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					this.context.startActivity(launchIntent);
				} catch (Throwable error) {
					// Start failures, such as no activity handling the home intent, are caught so
					// run() still returns normally.
					Log.getStackTraceString(error);
				}
				return;
			}
			case 3: {
				Context napContext = this.context;
				if (MainService.alertMode == 2) {
					kotlinx.coroutines.Job jobToCancel = CoroutineLauncher.launchedJob;
					if (jobToCancel != null) {
						// Only reached when alertMode is 2. The stored job is cancelled before
						// being replaced, so launchedJob refers to the newest toggler and the
						// earlier one is asked to stop.
						jobToCancel.cancel(null);
					}
					CoroutineLauncher.launchedJob = CoroutineLauncher.launch(
							ScopeProvider.instance.getScope(),
							null,
							null,
							new PinnedStackToggler(null, napContext, true),
							3);
				}
				return;
			}

			case 4: {
				SpeedCameraHelper.showNotification(true, this.context, "Отправлено", R.drawable.yes64);
				return;
			}

			case 5: {
				Context context = this.context;
				SpeedCameraHelper.showNotification(true, context,
						TextUtils2.getCheckedString(context, R.string.setting673,
								MainService.lock),
						R.drawable.error64);
				return;
			}

			case 6: {
				// Core size 0, at most one thread and an unbounded queue: code 7 runs on a new
				// pool thread that ends once the queue is empty, since keep-alive is zero.
				ThreadPoolExecutor executor = new ThreadPoolExecutor(
						0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
				executor.execute(new BackgroundActionTask(this.context, (byte) 7));
				return;
			}

			case 7: {
				// ProfileInstallerInitializer's background write: writeProfile runs it on this thread
				// (as DispatchExecutor 1 does) with no diagnostics.
				androidx.profileinstaller.ProfileInstaller.writeProfile(this.context);
				return;
			}

			case 8: {
				PreferenceStore.runShowString58Notice(this.context);
				return;
			}

			case 9: {
				PreferenceStore.showNoStorageAccess(this.context);
				return;
			}

			case 10: {
				PreferenceStore.runShowString56Toast(this.context);
				return;
			}

			case 11: {
				PreferenceStore.runShowString57Toast(this.context);
				return;
			}

			case 12: {
				PreferenceStore.runShowString58Toast(this.context);
				return;
			}

			case 13: {
				PreferenceStore.showRecordStart(this.context);
				return;
			}

			case 14: {
				PreferenceStore.showSuccess(this.context);
				return;
			}

			case 15: {
				PreferenceStore.runShowNoReadWriteAccess(this.context);
				return;
			}

			case 16: {
				PreferenceStore.runShowString56Message(this.context);
				return;
			}

			case 17: {
				PreferenceStore.runShowString58Message(this.context);
				return;
			}

			case 18: {
				PreferenceStore.runShowString57Message(this.context);
				return;
			}
			default:
				Context ctx = this.context;
				VestaHelpers.returnToHomeScreen(ctx, 100, true, false);
		}
	}
}
