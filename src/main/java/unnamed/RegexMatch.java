/*
 * An expression node yielding a Boolean: whether a subject text fully matches a regular
 * expression, both given as ranges of one char array. When bit 16 of wscon is set, the constructor
 * parses both ranges into Codec nodes and compiles the pattern once if it parses to a
 * ConstantValue. evaluateCompiled uses that cached Pattern or compiles one on each call.
 * evaluateSource instead evaluates both ranges through SourceEvaluator and compiles on every call.
 */
package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class RegexMatch extends ExpressionNode {
	public final int patternStart, patternEnd;
	public Pattern cached;
	public Codec subject, pattern;

	public RegexMatch(char[] input, int start, int end, int wscon, int x, int z, Context2 c) {
		super(c);
		text = input;
		textStart = start;
		textEnd = end;
		patternStart = x;
		patternEnd = z;
		if ((wscon & 16) != 0) {
			subject = ClassUtils.parse(input, start, end, c);
			pattern = ClassUtils.parse(input, x, z, c);
			// постоянный шаблон компилируется один раз
			if (pattern instanceof ConstantValue)
			try {
				cached = Pattern.compile(String.valueOf(((ConstantValue)pattern).value));
			} catch (PatternSyntaxException e) {
				ParseErrors.throwParseFailure("bad regular expression", input, x, e);
			}
		}
	}

	@Override public final Class resultType() {
		return Boolean.class;
	}

	@Override public final Object evaluateCompiled(Object i1, Object i2, StateHolder c) {
		Codec subj = subject;
		Pattern m = cached;
		// matches() needs the whole string to match: pattern a.c against abc gives true, but
		// against xabc gives false.
		if (m == null)
			return Pattern.compile(String.valueOf(pattern.evaluate(i1, i2, c)))
				.matcher(String.valueOf(subj.evaluate(i1, i2, c))).matches();
		return m.matcher(String.valueOf(subj.evaluate(i1, i2, c))).matches();
	}

	@Override public final Object evaluateSource(Object i1, Object i2, StateHolder c) {
		int x = patternStart;
		try {
			return Pattern.compile(String.valueOf(SourceEvaluator.evaluate(
				text, x, patternEnd, i1, c
			))).matcher(
				String.valueOf(SourceEvaluator.evaluate(
				    text, textStart, textEnd, i1, c
				))
			).matches();
		} catch (final PatternSyntaxException e) {
			ParseErrors.throwParseFailure("bad regular expression", text, x, e);
		}
		return null;
	}
}
