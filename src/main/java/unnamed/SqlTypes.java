/*
 * Decides once, when the class loads, which SQL date and time adapter factories are offered, and
 * publishes them in the static sqlTypes list.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SqlTypes {
    public static List sqlTypes;


    static {
        boolean haveSqlTypes = false;
        // Probing java.sql.Date by name lets a runtime without it end up with an empty list.
        try {
            Class.forName("java.sql.Date");
            haveSqlTypes = true;
        } catch (ClassNotFoundException ignored) {
        }
        if (haveSqlTypes) {
            new SqlDateType(Date.class);
            new SqlDateType(Timestamp.class);
            final List sqlTypes = new ArrayList(3);
            sqlTypes.add(TimeAdapter.FACTORY);
            sqlTypes.add(SqlDateAdapter.FACTORY);
            sqlTypes.add(TimestampColumnAdapter.FACTORY);
            // Wrapped unmodifiable so callers cannot change the three factories or their order.
            SqlTypes.sqlTypes = Collections.unmodifiableList(sqlTypes);
        } else {
            SqlTypes.sqlTypes = Collections.emptyList();
        }
    }
}
