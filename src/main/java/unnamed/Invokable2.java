package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument suspend block body (scope, continuation) as MainMenuCoroutine and SummaryUpdateTask
 * declare it: kotlin's Function2 under the name those classes implement, so they can be launched.
 */
public interface Invokable2 extends Function2<Object, Object, Object> {
}
