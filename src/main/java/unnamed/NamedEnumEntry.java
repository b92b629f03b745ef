/*
 * Final NamedEnum subclass that only forwards its three constructor arguments.
 */
package unnamed;

public final class NamedEnumEntry extends NamedEnum {
	public NamedEnumEntry(String str, int i, String str2) {
		super(str, i, str2);
	}
	
}
