/*
 * The kind byte is fixed at construction, and each compare call casts both arguments to that
 * kind's type, so mixed types throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * Kind 0 orders CarouselView's ItemSlot by depth, kind 1 orders byte arrays, and anything else
 * orders CameraRecord2.
 * All three sort ascending.
 */
public final class MultiComparator implements Comparator {
	public final byte kind;

	public MultiComparator(byte kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object o1, Object o2) {

		switch (this.kind) {
			case 0 -> {
				ItemSlot o1Casted = (ItemSlot) o1;
				ItemSlot o2Casted = (ItemSlot) o2;
				return Float.compare(o1Casted.cosine, o2Casted.cosine);
			}
			case 1 -> {
				byte[] firstBytes = (byte[]) o1;
				byte[] secondBytes = (byte[]) o2;
				// Length decides first, so a shorter array sorts before a longer one whatever its
				// bytes, e.g. {9} before {0, 0}. For equal lengths the first differing byte is
				// compared as a signed value, so 0x80 (-128) sorts before 0x00.
				if (firstBytes.length != secondBytes.length) {
					return firstBytes.length - secondBytes.length;
				}
				for (int i = 0; i < firstBytes.length; i++) {
					byte firstByte = firstBytes[i];
					byte secondByte = secondBytes[i];
					if (firstByte != secondByte) {
						return firstByte - secondByte;
					}
				}
				return 0;
			}
			default -> {
				CameraRecord2 first = (CameraRecord2) o1;
				CameraRecord2 second = (CameraRecord2) o2;
				return Double.compare(first.sortKey, second.sortKey);
			}
		}
	}
}
