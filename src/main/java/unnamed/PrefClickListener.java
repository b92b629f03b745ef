package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;

/**
 * Click listener of the check boxes of DecorationSettingsFragment (the April 21 decoration page).
 * On each click the box's state is saved under its key, chosen by kind: 0 "_hide_img_album 0421",
 * 1 "_show_play_music кнопки 0421", 2 "_color_icon_center", 3 "checkBox_use_added_icon_0421_S",
 * 4 the key named by setting817, 5 "Дублировать сигнал поворота", any other kind
 * "_view_icon_center". These are the keys onCreateView reads each box from.
 */
public final class PrefClickListener implements View.OnClickListener {
    public final DecorationSettingsFragment fragment;
    public final byte kind;

    public PrefClickListener(DecorationSettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DecorationSettingsFragment page = this.fragment;
        FragmentActivity activity = page.activity;
        CheckBox box;
        String key;
        switch (this.kind) {
            case 0:
                box = page.hideImgAlbumCheckBox;
                key = "_hide_img_album 0421";
                break;
            case 1:
                box = page.playMusicCheckBox;
                key = "_show_play_music \u043a\u043d\u043e\u043f\u043a\u0438 0421";
                break;
            case 2:
                box = page.colorIconCenterCheckBox;
                key = "_color_icon_center";
                break;
            case 3:
                box = page.useAddedIconCheckBox;
                key = "checkBox_use_added_icon_0421_S";
                break;
            case 4:
                box = page.showAutoCheckBox;
                key = activity.getString(R.string.setting817);
                break;
            case 5:
                box = page.copyTurnMusicCheckBox;
                key = "\u0414\u0443\u0431\u043b\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0441\u0438\u0433\u043d\u0430\u043b \u043f\u043e\u0432\u043e\u0440\u043e\u0442\u0430";
                break;
            default:
                box = page.viewIconCenterCheckBox;
                key = "_view_icon_center";
                break;
        }
        ViewHelpers.saveCheckBoxQuiet(box, activity, key);
    }
}
