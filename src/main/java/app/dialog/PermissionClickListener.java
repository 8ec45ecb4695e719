/*
 * Dialog click listener that requests one runtime permission, whichever button is pressed.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

public final class PermissionClickListener
implements DialogInterface.OnClickListener {

    public final Context context;
    public final String permission;

    public PermissionClickListener(Context context, String permission) {
        this.context = context;
        this.permission = permission;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The context must be an Activity for this cast; 123 comes back as the request code in the
        // result callback.
        ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 123);
    }
}
