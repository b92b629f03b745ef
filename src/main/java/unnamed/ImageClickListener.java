/*
 * Handles two clicks on a settings screen: kind 0 deletes a custom small-clock image and restores
 * the built-in drawable, and any other kind opens a chooser to pick an image, started with request
 * code 3.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.io.File;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class ImageClickListener implements View.OnClickListener {
    public final SettingsFragment2 host;
    public final byte field;
    
    public ImageClickListener(SettingsFragment2 host, byte field) {
        this.field = field;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (field) {
            case RESET_IMAGE:
                MainService.lock.getClass();
                String path = (new StringBuilder(100)).append(SpeedCameraHelper.getStoragePath(host.hostActivity)).append("/").append("clock_small_window Марс.png").toString();
                // The default drawable is restored only when the file existed and delete returned
                // true; otherwise the view is left unchanged.
                if ((new File(path)).exists()) {
                    if ((new File(path)).delete())
                        host.binding.imageViewClockSmall.setImageResource(R.drawable.clock_modern_2);
                }
                break;
            default:
                intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                host.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 3);
                break;
        }
    }
    
    private static final byte RESET_IMAGE = 0;
}
