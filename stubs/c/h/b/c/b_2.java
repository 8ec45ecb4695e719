// Stand-in for the about-page library's intent helper (shrunk name c.h.b.c.b_2): builds view and mail intents.
package c.h.b.c;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class b_2 {

    public Context a;

    public b_2(Context context) {
        this.a = context;
    }

    /** ACTION_VIEW intent for the URI made by formatting the string resource with the id. */
    public Intent a(int uriFormatRes, String id) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(a.getString(uriFormatRes, id)));
    }

    /** ACTION_SENDTO mail intent; subject and text are added only when non-null. */
    public Intent b(String email, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        return intent;
    }
}
