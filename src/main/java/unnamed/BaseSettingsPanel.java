package unnamed;

/**
 * Declares nothing itself; all behaviour comes from BasePanel.
 */
public abstract class BaseSettingsPanel extends BasePanel {
}
