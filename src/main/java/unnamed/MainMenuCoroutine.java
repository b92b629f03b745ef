/*
 * Suspend block run on the main menu activity, with two behaviors chosen by mode. create returns a
 * fresh instance with the same activity bound to the given continuation, and invoke runs that
 * copy's invokeSuspend with Unit. Mode 0 swaps the back frame's background and dims the back image
 * to half opacity. Other modes refresh the item enabled state and, when a boolean preference is
 * on, launch a follow-up coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;

public final class MainMenuCoroutine extends SuspendBlock implements Invokable2 {

    public final byte mode;

    public final Main_menu_2024 activity;

    @Override
    public final Continuation create(Object obj, Continuation continuation){
        // Every mode other than 0 maps to 1, so a copy never keeps an unknown mode value.
        switch (mode){
            case 0: {
                return new MainMenuCoroutine(activity, continuation, (byte) 0);
            }

            default:
            return new MainMenuCoroutine(activity, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        byte modeCode;
        modeCode = mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj1;
        switch (modeCode) {
            case 0: {
                ((MainMenuCoroutine) create(scope, continuation)).invokeSuspend(unit);
                break;
            }
            default: {
                ((MainMenuCoroutine) create(scope, continuation)).invokeSuspend(unit);
                break;
            }
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte modeCode = mode;
        Unit unit = Unit.INSTANCE;
        switch (modeCode) {
            case 0: {
                CoroutineUtils.throwOnFailure(obj);
                // binding is read twice, and a null at either read is reported as an uninitialized
                // "binding" error.
                ActivityMenu2022Binding binding = activity.binding;
                if (binding != null) {
                    binding.FrameLayoutBack.setBackgroundResource(R.drawable.back_2026_1);
                    ActivityMenu2022Binding binding2 = activity.binding;
                    if (binding2 != null) {
                        binding2.imgBack.setAlpha(0.5f);
                        break;
                    } else {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            default: {
                CoroutineUtils.throwOnFailure(obj);
                activity.updateItemEnabledState();

                // The preference key comes from a string resource, and Boolean.FALSE is passed as
                // the default value.
                boolean z = PreferenceStore.getPreference(
                        activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.setting843), Boolean.FALSE
                ).booleanValue();
                if (z) {
                    // The follow-up runs on the activity's lifecycle scope with a null dispatcher
                    // and mode 10.
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), null, null, new BackgroundTaskCoroutine2(activity, null, (byte) 10) , 3);
                    break;
                }
            }
        }

        return unit;
    }

    public MainMenuCoroutine(Main_menu_2024 activity, Continuation continuation, byte mode) {
        super(2,continuation);
        this.mode = mode;
        this.activity = activity;
    }
}
