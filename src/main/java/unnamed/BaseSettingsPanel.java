package unnamed;

/**
 * Declares nothing itself; all behaviour comes from androidx.lifecycle.ViewModel.
 */
public abstract class BaseSettingsPanel extends androidx.lifecycle.ViewModel {
}
