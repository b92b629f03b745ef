package unnamed;

/**
 * The app's string joins under the name some screens call them by: the same helpers as TextUtils2
 * (this class only names them), so every caller shares one implementation.
 */
public abstract class TextConcat extends TextUtils2 {
}
