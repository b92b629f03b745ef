/*
 * Holds two constant attribute-id arrays, two and seven entries long, filled once in the static
 * initializer.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] chipAttrs;
    public static final int[] cardAttrs;
    
    static {
    	chipAttrs = new int[] {
    			2130969291,
    			2130969765,
    	};
    	cardAttrs = new int[] {
    		16842931,
    		2130969306,
    		2130969307,
    		2130969308,
    		2130969357,
    		2130969367,
    		2130969368,
    	};
    }
    
}
