// Stand-in for the about-page library's intent click listener (shrunk name c.h.b.c.a_2): starts an intent on click.
package c.h.b.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public class a_2 implements View.OnClickListener {

    private final b_2 helper;
    private final Intent intent;

    public a_2(b_2 helper, Intent intent) {
        this.helper = helper;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        Context context = helper.a;
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
