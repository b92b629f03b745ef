/*
 * Persists one numeric display setting when its text field changes, chosen by the kind byte: kind
 * 0 is the start zoom, kind 1 the speed text size, and any other kind the top indent. The Editable
 * argument is ignored; each branch rereads the host's own field, falls back to a default on empty
 * or unparseable text, and writes the result to preferences. The zoom and indent values are also
 * stored in static fields on CarDashboardFragment2.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SettingsTextWatcher8 implements TextWatcher {
    public final byte field;

    public final DisplaySettingsFragment host;

    public SettingsTextWatcher8(DisplaySettingsFragment host, byte kind) {
        field = kind;
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (field) {
            case START_ZOOM:
                try {
                    // Empty text and unparseable text both give 18.0, so "abc" stores 18.0 while
                    // "16.5" stores 16.5.
                    if (host.zoomStartEdit.length() > 0)
                        try {
                            CarDashboardFragment2.startZoom = Float.parseFloat(host.zoomStartEdit.getText().toString());
                        } catch (NumberFormatException nfe) {
                            CarDashboardFragment2.startZoom = 18.0f;
                        }
                    else
                        CarDashboardFragment2.startZoom = 18.0f;
                    
                    PreferenceStore.putPreference(host.activity, "_start_zoom_ya", CarDashboardFragment2.startZoom);
                } catch (NumberFormatException iae) {
                }
            break;
            case TEXT_SIZE_SPEED:
                try {
                    // 100 is kept when the field is empty or not an integer, so "12.5" fails
                    // parseInt and stores 100; unlike the other branches, no static field is
                    // updated.
                    int textSize = 100;
                    if (host.textSizeSpeedEdit.length() > 0)
                        try {
                            textSize = Integer.parseInt(host.textSizeSpeedEdit.getText().toString());
                        } catch (NumberFormatException nfe) {
                        }
                    
                    PreferenceStore.putPreference(host.activity, "text_size_speed", textSize);
                } catch (NumberFormatException iae) {
                }
                break;
            default:
                try {
                    if (host.indentTopEdit.length() > 0)
                        try {
                            // Same pattern as the zoom branch with a default of 0.85, so clearing
                            // the field stores 0.85 under "_indent_top_ya".
                            CarDashboardFragment2.indentTop = Float.parseFloat(host.indentTopEdit.getText().toString());
                        } catch (NumberFormatException nfe) {
                            CarDashboardFragment2.indentTop = 0.85f;
                        }
                    else
                        CarDashboardFragment2.indentTop = 0.85f;

                    PreferenceStore.putPreference(host.activity, "_indent_top_ya", CarDashboardFragment2.indentTop);
                } catch (NumberFormatException iae) {
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    private void ignoreEdit3(int start, int count, int after, CharSequence s) {
    }

    private void ignoreEdit6(int start, int count, int after, CharSequence s) {
    }

    private void ignoreEdit5(int start, int count, int after, CharSequence s) {
    }

    private void ignoreEdit1(int start, int count, int after, CharSequence s) {
    }

    private void ignoreEdit4(int start, int count, int after, CharSequence s) {
    }

    private void ignoreEdit2(int start, int count, int after, CharSequence s) {
    }

    private static final byte TEXT_SIZE_SPEED = 1;
    private static final byte START_ZOOM = 0;
}
