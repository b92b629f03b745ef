/*
 * IOException whose message names the source file, an optional target and the reason.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileCopyException extends IOException {
	
	public FileCopyException(File source, File target, String message) {
		super(buildMessage(source, target, message));
	}
	
	/**
	 * For example, a.txt, b.txt and "denied" give "a.txt -> b.txt: denied", and a null target
	 * gives "a.txt: denied".
	 */
	private static String buildMessage(File source, File target, String message) {
		StringBuilder sb = new StringBuilder(source.toString());
		if (target != null) sb.append(" -> ").append(target);
		sb.append(": ".concat(message));
		return sb.toString();
	}
	
}
