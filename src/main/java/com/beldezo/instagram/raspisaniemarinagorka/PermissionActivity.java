/*
 * Works as a first-run gate that asks for storage permission before opening MainActivity. onCreate
 * installs the font interceptor and layout, then forwards straight to MainActivity when the
 * isFirstRunPreferences flag is already false. The button handler goes on when permission is held
 * or asks for it, and onRequestPermissionsResult handles the two request codes: a grant starts
 * MainActivity, stores the flag as false and finishes, while a refusal shows a non-cancelable
 * dialog whose button recreates this activity. Each path that opens MainActivity after a grant
 * writes the flag, so later launches pass straight through.
 */
package com.beldezo.instagram.raspisaniemarinagorka;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.dialog.PermissionClickListener;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class PermissionActivity extends AppCompatActivity {

    public Button storageButton;

    public static final int defaultCode = 0;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewPump.Builder viewPumpBuilder = ViewPump.builder();
        viewPumpBuilder.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig
                        .Builder()
                        .setDefaultFontPath("fonts/MM.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()));
        ViewPump.init(viewPumpBuilder.build());

        setContentView(R.layout.activity_permission);

        // Defaults to true, so a fresh install with no stored preference shows the permission
        // screen.
        boolean firstStart = getSharedPreferences("PREFERENCE", MODE_PRIVATE)
                .getBoolean("isFirstRunPreferences", true);

        // finish() only takes effect after onCreate returns, so the code below still runs and
        // wires up the button even on this path.
        if (!(firstStart)) {

            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();

        }

        storageButton = (Button) findViewById(R.id.btn_storage_permission);

        storageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int SDK_INT = Build.VERSION.SDK_INT;
                boolean shouldShow = false;
                // On API 23 and above both storage permissions must be held to go on, but only
                // WRITE_EXTERNAL_STORAGE is requested, with code 1234.
                if (SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(PermissionActivity.this, MainActivity.class);
                        startActivity(intent);
                        // commit writes the flag synchronously, so it is stored before finish()
                        // and later launches skip this screen.
                        getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("isFirstRunPreferences", false).commit();
                        finish();
                    } else {
                        // Permission not granted, request it
                        ActivityCompat.requestPermissions(PermissionActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1234);
                    }
                } else {
                    Activity activity = PermissionActivity.this;
                    int requestCode = defaultCode;

                    // request the permission only if it is not present yet
                    if (SDK_INT >= android.os.Build.VERSION_CODES.M
                            && ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        // verify if we need to show permission rationale, then show
                        if (SDK_INT >= android.os.Build.VERSION_CODES.M)
                            shouldShow = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);

                        if (shouldShow) {
                            // Custom Rationale Dialog
                            AlertDialog.Builder mb = new AlertDialog.Builder(activity);
                            mb.setCancelable(true);
                            mb.setTitle("Необходимо ваше разрешение");
                            mb.setMessage("Разрешение необходимо для того, чтобы вы могли пользоваться приложением без поделючения к интернету");
                            // The positive button hands the activity and the permission to
                            // PermissionClickListener.
                            mb.setPositiveButton(android.R.string.yes, new PermissionClickListener(activity, Manifest.permission.READ_EXTERNAL_STORAGE));
                            mb.create().show();
                        } else { // default permission request
                            // Code 123 here matches the first case in onRequestPermissionsResult.
                            ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
                        }
                    } else {
                        // Below API 23 the permission comes with the install, so go on at once.
                        startActivity(new Intent(activity, MainActivity.class));
                        // Below API 23 this is the path the button takes, and it writes the flag
                        // just like a grant does.
                        getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("isFirstRunPreferences", false).commit();
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 123: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(PermissionActivity.this, MainActivity.class);
                    startActivity(intent);
                    getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("isFirstRunPreferences", false).commit();
                    finish();
                } else {
                    // tell the user that the permission is needed to use the app
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    // Non-cancelable, so the dialog can be dismissed only with its button.
                    builder.setCancelable(false);
                    builder.setTitle("Необходимо ваше разрешение");
                    builder.setMessage("Разрешение необходимо для того, чтобы вы могли пользоваться приложением без поделючения к интернету");
                    builder.setPositiveButton("Разрешить", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // recreate() runs onCreate again; with the flag still true the screen
                            // and its button come back for another try.
                            PermissionActivity.this.recreate();
                        }
                    });
                    builder.create().show();
                }
                break;
            }
            // Handles the WRITE_EXTERNAL_STORAGE request from API 23 and above the same way as
            // code 123: a grant opens MainActivity and stores the flag, and a refusal offers
            // recreate.
            case 1234:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permissions granted
                    Intent intent = new Intent(PermissionActivity.this, MainActivity.class);
                    startActivity(intent);
                    // The flag is committed before finish(), as on every other grant path.
                    getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("isFirstRunPreferences", false).commit();
                    finish();
                } else {
                    // Permissions not granted
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    builder.setCancelable(false);
                    builder.setTitle("Необходимо ваше разрешение");
                    builder.setMessage("Разрешение необходимо для того, чтобы вы могли пользоваться приложением без поделючения к интернету");
                    builder.setPositiveButton("Разрешить", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionActivity.this.recreate();
                        }
                    });
                    builder.create().show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
