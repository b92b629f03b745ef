/*
 * Checks one of several work constraints, chosen by the kind byte given at construction.
 * matchesConstraint decides whether a WorkSpec asks for that constraint, isStopped decides from an
 * observed state whether it is currently unmet, and getCapacity returns a fixed code for each
 * kind. The same byte drives all three switches, so a new kind has to be added to each of them.
 */
package unnamed;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;

public final class ConstraintRule extends BaseChannelFlow {
    // Selects which work constraint this rule checks
    public final byte kind;

    public ConstraintRule(StateHolder2 stateHolder2, byte b) {
        super(stateHolder2);
        this.kind = b;
    }

    @Override // unnamed.BaseChannelFlow
    public final int getCapacity() {
        // Kinds 2 and 3 share 7, and any byte outside 0 to 3 falls through to 9.
        switch (this.kind) {
            case 0:
                return 6;
            case 1:
                return 5;
            case 2:
            case 3:
                return 7;
            default:
                return 9;
        }
    }

    @Override // unnamed.BaseChannelFlow
    public final boolean isStopped(Object obj) {
        // Kinds 0, 1 and the default expect a Boolean and report stopped when it is false; kinds 2
        // and 3 expect a ConstraintState, and any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return !((Boolean) obj).booleanValue();
            case 1:
                return !((Boolean) obj).booleanValue();
            case 2:
                ConstraintState constraintState = (ConstraintState) obj;
                // The constraint holds only when the state is connected, validated and not
                // charging; a connected, validated, charging state gives stopped.
                return !constraintState.connected || constraintState.charging || !constraintState.validated;
            case 3:
                ConstraintState constraintState2 = (ConstraintState) obj;
                return !constraintState2.connected || constraintState2.metered || constraintState2.charging;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }

    @Override // unnamed.BaseChannelFlow
    public final boolean matchesConstraint(WorkSpec workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.j.c;
            case 1:
                return workSpec.j.e;
            case 2:
                return workSpec.j.a == NetworkRequirement.CONNECTED;
            case 3:
                NetworkRequirement networkType = workSpec.j.a;
                // TEMPORARILY_UNMETERED counts only from API 30, so on API 29 a spec that asks for
                // it returns false.
                return networkType == NetworkRequirement.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkRequirement.TEMPORARILY_UNMETERED);
            default:
                return workSpec.j.f;
        }
    }
}
