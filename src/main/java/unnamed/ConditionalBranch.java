/*
 * Evaluates an if / else-if / else node: the condition chooses between the then part, a chained
 * ConditionalBranch for the next test, and a final fallback, and the result is null when none of
 * them applies. evaluateAsync works on the condition and body source ranges inherited from
 * OperatorNode through ExpressionEvaluator, while engine uses the already-built condition and
 * thenBranch values. A taken branch normally runs in a new MapStateHolder made from an empty
 * HashMap and the caller's scope.
 */
package unnamed;

import java.util.HashMap;

public final class ConditionalBranch extends OperatorNode {
    public ValueStringStr condition;
    public ValueStringStr thenBranch;
    public ConditionalBranch elseBranch;
    public ValueStringStr fallback;
    /**
     * When true, engine runs the chosen branch directly in the caller's scope and creates no new
     * MapStateHolder; evaluateAsync does not read it.
     */
    public boolean negated;

    @Override
    public final Object evaluateAsync(Object result, Object newState, StateHolder scope) {
        // The condition must evaluate to a Boolean, or the cast below throws ClassCastException.
        Object branchResult = ExpressionEvaluator.evaluate(source, conditionStart, conditionLength, result, scope);
        if (((Boolean) branchResult).booleanValue()) {
            // The body is evaluated from its bodyStart/bodyLength source range, not through
            // thenBranch.
            return ExpressionEvaluator.evaluate(source, bodyStart, bodyLength, result, new MapStateHolder(new HashMap(0), scope));
        } else {
            ConditionalBranch value2 = this.elseBranch;
            if (value2 != null) {
                // An else-if is handled by recursion into the next ConditionalBranch, which tests
                // its own condition.
                return value2.evaluateAsync(result, newState, new MapStateHolder(new HashMap(0), scope));
            }
            ГрафСтрокExecutionResult value3 = this.fallback;
            return value3 != null ? value3.evaluate(result, newState, new MapStateHolder(new HashMap(0), scope)) : null;
        }
    }

    @Override
    public final Object engine(Object result, Object newState, StateHolder scope) {
        StateHolder scope2;
        // Holds negated, which only decides whether a new scope is built for the branch.
        boolean allowNull = this.negated;
        Object branchResult = this.condition.evaluate(result, newState, scope);
        if (((Boolean) branchResult).booleanValue()) {
            ValueStringStr value = this.thenBranch;
            scope2 = allowNull ? scope : new MapStateHolder(new HashMap(0), scope);
            return value.evaluate(result, newState, scope2);
        } else {
            ConditionalBranch vsStrThenProcFeature = this.elseBranch;
            if (vsStrThenProcFeature != null) {
                scope2 = allowNull ? scope : new MapStateHolder(new HashMap(0), scope);
                // With negated false, each level adds its own layer: an else-if that falls through
                // to its fallback runs two MapStateHolder levels above the caller's scope.
                return vsStrThenProcFeature.engine(result, newState, scope2);
            }
            ГрафСтрокExecutionResult graf = this.fallback;
            if (graf != null) {
                scope2 = allowNull ? scope : new MapStateHolder(new HashMap(0), scope);
                return graf.evaluate(result, newState, scope2);
            }
            return null;
        }
    }

    @Override
    public final String toString() {
        // Returns only the condition's source text, not the whole branch.
        return new String(source, conditionStart, conditionLength);
    }

    public ConditionalBranch(ParserState state) {
        super(state);
    }
}
