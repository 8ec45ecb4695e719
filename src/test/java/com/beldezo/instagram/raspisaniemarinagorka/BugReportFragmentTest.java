/*
 * Checks the bug report form reached from the drawer. A filled form starts a chooser whose wrapped
 * mail intent carries the support address, topic, text and, when one was picked, a screenshot. An
 * empty field shows a toast instead. openBugReport and send are shared by both tests, and each
 * test reads the one intent that a send starts.
 */
package com.beldezo.instagram.raspisaniemarinagorka;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BugReportFragmentTest {

    private static MainActivity openBugReport() {
        MainActivity main = Screens.startMain();
        Screens.withText(main.findViewById(R.id.nav_view), "Отчёт об ошибке").performClick();
        return main;
    }

    private static Intent send(MainActivity main, String topic, String description) {
        ((EditText) main.findViewById(R.id.tiet_topick)).setText(topic);
        ((EditText) main.findViewById(R.id.tiet_description)).setText(description);
        main.findViewById(R.id.btn_send_bug_report).performClick();
        // Returns the intent wrapped in the chooser's EXTRA_INTENT, or null when the tap started
        // nothing, as with an empty field.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        return chooser == null ? null : (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void bothFieldsOpenTheMailAppToSupportWithTheScreenshotAttached() throws IntentFilter.MalformedMimeTypeException {
        MainActivity main = openBugReport();
        ComponentName gmail = new ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivity");
        // Registers a mail app component that accepts ACTION_SEND with message/rfc822; the
        // assertions below expect the mail intent to target that package.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(gmail);
        IntentFilter mailFilter = new IntentFilter(Intent.ACTION_SEND);
        mailFilter.addDataType("message/rfc822");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(gmail, mailFilter);

        main.findViewById(R.id.ib_add_screenshot).performClick();
        // The screenshot button starts a document picker for a result, and receiveResult feeds
        // back a fixed content Uri as if the user had chosen it.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Uri screenshot = Uri.parse("content://media/external/images/media/7");
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(screenshot));
        assertEquals("Скриншот добавлен", ((TextView) main.findViewById(R.id.tv_add_screenshot)).getText().toString());

        Intent mail = send(main, "Тема", "Текст");
        assertEquals("com.google.android.gm", mail.getComponent().getPackageName());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Тема", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Текст", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(screenshot, mail.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/*", mail.getType());
    }

    @Test
    public void anEmptyFieldGivesTheToastAndNoMailAppFallsBackToAnyHandler() {
        MainActivity main = openBugReport();
        // An empty description starts nothing, so send returns null and only the toast is left to
        // check.
        assertEquals(null, send(main, "Тема", ""));
        assertEquals("Заполните пустые поля", ShadowToast.getTextOfLatestToast());

        Intent mail = send(main, "Тема", "Текст");
        // This test registers no mail app, so the intent has no component and goes to the
        // developer address instead of the support one.
        assertEquals(null, mail.getComponent());
        assertEquals("plain/text", mail.getType());
        assertArrayEquals(new String[]{"developer@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
