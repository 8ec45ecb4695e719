/*
 * Click listener that opens the system share chooser with a plain-text invitation linking to this
 * app's Play Store page, then closes the dialog it belongs to.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.beldezo.instagram.raspisaniemarinagorka.MainActivity;

import java.util.Objects;

public class ShareClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public ShareClickListener(MainActivity activity,
                              Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.activity;
        // Fails fast with a NullPointerException, before any intent is built, if no activity was
        // supplied.
        Objects.requireNonNull(activity);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The link ends with the runtime package name, so it always matches the installed app's
        // id.
        shareIntent.putExtra(
                Intent.EXTRA_TEXT, "Привет, помнишь \"Транспорт - Марьина Горка\" ? Так вот оно теперь в разы лучше, удобнее и красивее, проверь сам !\n"
                        + "https://play.google.com/store/apps/details?id="
                        + activity.getPackageName()
        );
        shareIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(shareIntent, "Отправь друзьям"));
        dialog.dismiss();
    }
}
