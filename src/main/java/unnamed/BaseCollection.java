/*
 * Abstract Collection base that also carries MappedMarker and declares no members of its own.
 */
package unnamed;

import java.util.Collection;

public abstract class BaseCollection implements Collection, MappedMarker {}
