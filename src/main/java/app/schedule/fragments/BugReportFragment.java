/*
 * Collects a bug report topic, a description and an optional attached file, then hands them to a
 * mail app through a share chooser. The attach button opens the system document picker, and
 * onActivityResult stores the picked Uri in screenshotUri, tries to keep access to it and updates
 * the label. The send button reads both text fields and shows a toast while either is empty.
 * Otherwise it builds an ACTION_SEND intent aimed at the Gmail activity a package query finds, or
 * a general one when that fails, and attaches screenshotUri when it is set.
 */
package app.schedule.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.beldezo.instagram.raspisaniemarinagorka.R;

import java.util.List;

public class BugReportFragment extends Fragment {
    public ImageButton addScreenshotButton;
    public TextInputEditText topicInput;
    public TextInputEditText descriptionInput;
    public TextView screenshotLabel;
    /**
     * Set by onActivityResult after a pick; while it is null, the send handler attaches nothing.
     */
    public Uri screenshotUri;
    public Button sendButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container, because the fragment machinery adds the
        // returned view itself.
        return LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_send_bug_report, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        e().setTitle("Отчёт об ошибке");

        // The views are looked up here, so the click handlers below and onActivityResult depend on
        // onViewCreated having run first.
        addScreenshotButton = view.findViewById(R.id.ib_add_screenshot);
        screenshotLabel = view.findViewById(R.id.tv_add_screenshot);
        topicInput = view.findViewById(R.id.tiet_topick);
        descriptionInput = view.findViewById(R.id.tiet_description);
        sendButton = view.findViewById(R.id.btn_send_bug_report);


        addScreenshotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and a wildcard type lets the user
                // pick any openable file, not only images; the result arrives in onActivityResult
                // with request code 2.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(intent, 2);
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String TO = "support@mail.example";
                String SUBJECT = topicInput.getText().toString();
                String DESCRIPTION = descriptionInput.getText().toString();

                // Both fields must be non-empty. Lengths are checked without trimming, so
                // whitespace alone counts as filled; otherwise a short toast asks the user to fill
                // the empty fields.
                if (SUBJECT.length() > 0 && DESCRIPTION.length() > 0) {
                    Intent sendIn = new Intent(Intent.ACTION_SEND);
                    String myGmailPackageName = "com.google.android.gm";
                    try {
                        // The mail type is set before the query, since mail apps match on it.
                        sendIn.setType("message/rfc822");
                        PackageManager packageManager = j().getPackageManager();
                        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(sendIn, 0);
                        // Stays null when no resolved activity belongs to the Gmail package. The
                        // loop stops at the first match with a non-empty class name; otherwise it
                        // keeps the last match's name, which may be empty.
                        String gmailClassName = null;
                        for (ResolveInfo info : resolveInfos) {
                            if (info.activityInfo.packageName.equals(myGmailPackageName)) {
                                gmailClassName = info.activityInfo.name;
                                if (gmailClassName != null && !gmailClassName.isEmpty()) {
                                    break;
                                }
                            }
                        }

                        // Throws when Gmail is not installed, which falls back to any mail app
                        sendIn.setClassName(myGmailPackageName, gmailClassName);
                        // Extras for the Gmail path are written only after setClassName succeeds;
                        // if anything above throws, the catch block writes its own recipient,
                        // subject and text instead.
                        sendIn.putExtra(Intent.EXTRA_EMAIL, new String[]{TO});
                        sendIn.putExtra(Intent.EXTRA_SUBJECT, topicInput.getText().toString());
                        sendIn.putExtra(Intent.EXTRA_TEXT, descriptionInput.getText().toString());
                        if (screenshotUri != null) {
                            sendIn.setType("image/*");
                            sendIn.putExtra(Intent.EXTRA_STREAM, Uri.parse(String.valueOf(screenshotUri)));
                        }
                    } catch (Exception e) {
                        sendIn.setType("plain/text");
                        sendIn.putExtra(Intent.EXTRA_EMAIL, new String[]{"developer@mail.example"});
                        sendIn.putExtra(Intent.EXTRA_SUBJECT, topicInput.getText().toString());
                        sendIn.putExtra(Intent.EXTRA_TEXT, descriptionInput.getText().toString());
                        if (screenshotUri != null) {
                            sendIn.setType("image/*");
                            sendIn.putExtra(Intent.EXTRA_STREAM, Uri.parse(String.valueOf(screenshotUri)));
                        }
                    }
                    // Both the Gmail path and the fallback path end in a chooser that asks the
                    // user to pick a mail app.
                    startActivity(Intent.createChooser(sendIn, "Выберите почтовое приложение!"));
                } else Toast.makeText(j(), "Заполните пустые поля", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        e();
        // -1 is Activity.RESULT_OK; a cancelled picker leaves screenshotUri and the label
        // unchanged.
        if (result == -1) {

            screenshotUri = data.getData();

            // Keeps only the read and write grant bits the picker returned. For example, a
            // read-only grant gives takeFlags equal to FLAG_GRANT_READ_URI_PERMISSION alone, so
            // access can persist across restarts.
            int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            try {
                // If the Uri can't be persisted, the SecurityException is printed and ignored, and
                // the label still reports the screenshot as added.
                e().getContentResolver().takePersistableUriPermission(screenshotUri, takeFlags);
            } catch (final SecurityException e) {
                e.printStackTrace();
            }
            screenshotLabel.setText("Скриншот добавлен");
        }
    }
}
