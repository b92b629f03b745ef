/*
 * Binder interface carrying only a descriptor, whose '$' separators become dots.
 */
package unnamed;

import android.os.IInterface;

public interface IUnusedAppRestrictionsBackportService extends IInterface {
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService"
            .replace('$', '.');
}
