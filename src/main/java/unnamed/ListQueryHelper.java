/*
 * Runs a list query through a connection session by wrapping the query string in a callback for
 * the channel factory.
 */
package unnamed;

import java.util.List;

public final class ListQueryHelper {
   public final ConnectionSession session;
   public final EntityAdapter adapter;

   public ListQueryHelper(ConnectionSession session) {
      super();
      this.session = session;
      this.adapter = new EntityAdapter((byte)0);
   }

   /**
    * Throws on a null query. Otherwise runs a callback built with code 1 against the session with
    * flags true and false, and casts the result to List.
    */
   public final List query(String query) {
      query.getClass();
      QueryCallback callback = new QueryCallback(query, (byte)1);
      return (List)ChannelFactory.runQuery(this.session, true, false, callback);
   }
}
