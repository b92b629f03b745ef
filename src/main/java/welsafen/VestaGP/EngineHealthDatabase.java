/*
 * Abstract database type whose only member returns the snapshot DAO.
 */
package welsafen.VestaGP;

import unnamed.ConnectionSession;
import unnamed.ValueResolver;

public abstract class EngineHealthDatabase extends ConnectionSession {
    public abstract ValueResolver snapshotDao();
}
