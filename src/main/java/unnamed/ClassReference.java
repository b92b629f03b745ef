/*
 * Turns a slice of a char buffer into an import: either a wildcard package ending in ".*" or a
 * single class. The constructor loads a class at once, so an unknown name fails while parsing.
 * When executed, the class is recorded under its simple name, or the package name is added to the
 * import registry, both through the StateHolder passed in. getName reads the package part back
 * from the same slice.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class ClassReference extends ExpressionNode {
    public static final char[] WILDCARD_SUFFIX = {'.', '*'};
    public final int packageEnd;
    public final boolean packageImport;
    public Class resolvedClass;

    public ClassReference(char[] expression, int start, int length, Context2 context) {
        super(context);
        this.expression = expression;
        this.start = start;
        this.length = length;
        this.context = context;
        boolean wildcard = false;
        if (WILDCARD_SUFFIX.length <= expression.length) {
            // compare the tail of the expression with ".*"
            int i = (start + length) - 1;
            int suffixIndex = WILDCARD_SUFFIX.length - 1;
            wildcard = true;
            while (suffixIndex >= 0) {
                if (expression[i] != WILDCARD_SUFFIX[suffixIndex]) {
                    wildcard = false;
                    break;
                }
                i--;
                suffixIndex--;
            }
        }
        if (wildcard) {
            this.packageImport = true;
            // Scans back from the last character for a dot: for "java.util.*" at start 0, the '*'
            // at index 10 is passed over and the dot at 9 stops the loop, so packageEnd is 9 and
            // getName yields "java.util".
            int i = (start + length) - 1;
            while (true) {
                if (i < start) {
                    i = -1;
                    break;
                } else if (expression[i] == '.') {
                    break;
                } else {
                    i--;
                }

            }
            int i4 = (short) i;
            if (i4 == -1) {
                i4 = 0;
            }
            // packageEnd is an absolute index into expression, not an offset from start, which is
            // why getName and execute subtract start from it.
            this.packageEnd = i4;
            return;
        }
        this.packageImport = false;
        this.packageEnd = 0;
        String name = new String(expression, start, length);
        Context2 parserContext = this.context;
        ClassLoader classLoader = parserContext != null ? parserContext.configuration.getClassLoader() : Thread.currentThread().getContextClassLoader();
        try {
            this.resolvedClass = Class.forName(name, true, classLoader);
        } catch (ClassNotFoundException e) {
            int lastIndexOf = name.lastIndexOf(46);
            // Retries with the last dot turned into '$' so a nested class written in source form
            // loads, e.g. "java.util.Map.Entry" becomes "java.util.Map$Entry"; only one nesting
            // level is tried.
            String name2 = lastIndexOf < 0 ? name : new StringBuilder(name.substring(0, lastIndexOf)).append("$").append(name.substring(lastIndexOf + 1)).toString().trim();
            try {
                this.resolvedClass = Class.forName(name2, true, classLoader);
            } catch (ClassNotFoundException e2) {
                ThrowHelper.failParse("class not found: ".concat(new String(expression)), expression, start);
                throw null;
            }
        }
    }

    @Override // unnamed.ExpressionNode
    public final Object executeAlternate(Object obj, Object obj2, StateHolder stateHolder) {
        return execute(obj, obj2, stateHolder);
    }

    @Override // unnamed.ExpressionNode
    public final Object execute(Object obj, Object obj2, StateHolder stateHolder) {
        Class<?> cls;
        if (!this.packageImport) {
            if (ExpressionEvaluator.directImports) {
                cls = this.resolvedClass;
                stateHolder.addImport(cls, cls.getSimpleName());
            } else {
                // Keyed by simple name, so a later class with the same simple name replaces the
                // earlier entry; the map is created on first use.
                ImportRegistry registry = ClassUtils.getImportRegistry(stateHolder);
                cls = this.resolvedClass;
                (registry.classImports == null ? (registry.classImports = new HashMap()) : registry.classImports).put(cls.getSimpleName(), cls);
            }
            return cls;
        } else if ((stateHolder instanceof ScopedStateHolder) || ((stateHolder instanceof WrappedStateHolder) && (((WrappedStateHolder) stateHolder).delegate instanceof ScopedStateHolder))) {
            return null;
        } else {
            ImportRegistry registry2 = ClassUtils.getImportRegistry(stateHolder);
            String name = new String(this.expression, this.start, this.packageEnd - this.start);
            (registry2.packageImports == null ? (registry2.packageImports = new HashSet()) : registry2.packageImports).add(name);
            return null;
        }
    }

    public final String getName() {
        return new String(this.expression, this.start, this.packageEnd - this.start);
    }
}
