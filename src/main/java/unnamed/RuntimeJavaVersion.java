/*
 * Parses the java.version system property once, when the class loads, into majorVersion. For
 * example, "1.8.0_292" gives 8, "17.0.2" gives 17, "18-ea" gives 18 by the digit fallback, and a
 * version with no leading digit gives 6.
 */
package unnamed;

public abstract class RuntimeJavaVersion {
    public static final int majorVersion;

    static {
        int parseInt;
        int i;
        String property = System.getProperty("java.version");
        try {
            // Splitting into at most three parts on dots and underscores turns "1.8.0_292" into 1,
            // 8 and 0_292. The old 1.x form then uses the second part.
            String[] split = property.split("[._]", 3);
            parseInt = Integer.parseInt(split[0]);
            if (parseInt == 1 && split.length > 1) {
                parseInt = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException unused) {
            parseInt = -1;
        }
        if (parseInt == -1) {
            parseInt = -1;
            try {
                // Fall back to the leading digits of the version string
                StringBuilder sb = new StringBuilder();
                for (int index = 0; index < property.length(); index++) {
                    char charAt = property.charAt(index);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    } else {
                        break;
                    }
                }
                // If no digits lead the string, the buffer is empty, parseInt throws, and the
                // value stays -1.
                parseInt = Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused2) {
            }
        }
        if (parseInt != -1) {
            i = parseInt;
        } else {
            i = 6;
        }
        majorVersion = i;
    }
}
