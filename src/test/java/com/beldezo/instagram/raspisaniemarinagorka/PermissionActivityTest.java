/*
 * Tests the first screen, which asks for storage permission. A grant, or a device below API 23,
 * starts MainActivity, finishes the gate and stores isFirstRunPreferences as false in the
 * PREFERENCE file, so a later start forwards without asking. A denial shows a dialog that cannot
 * be cancelled and starts nothing until its button recreates the gate.
 */
package com.beldezo.instagram.raspisaniemarinagorka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void grantOpensMainAndLaterStartsGoStraightOn() {
        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        gate.findViewById(R.id.btn_storage_permission).performClick();
        // Request code 1234 must match the code passed back to onRequestPermissionsResult below.
        assertEquals(1234, shadowOf(gate).getLastRequestedPermission().requestCode);

        gate.onRequestPermissionsResult(1234, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
        // The default of true means a missing key reads as a first run, so reading false proves
        // the flag was written.
        assertFalse(gate.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("isFirstRunPreferences", true));

        // A new gate built after the flag is stored forwards to main during setup, without any
        // tap.
        PermissionActivity next = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertTrue(next.isFinishing());
    }

    @Test
    public void belowApi23TheButtonGoesStraightOn() {
        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 22 only around the tap and restored in finally, because the field
        // is static and would otherwise leak into later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            gate.findViewById(R.id.btn_storage_permission).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertFalse(gate.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("isFirstRunPreferences", true));
    }

    @Test
    public void denialShowsADialogThatOnlyItsButtonLeavesByRecreating() {
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity gate = controller.get();
        gate.onRequestPermissionsResult(1234, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_DENIED});

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Because the dialog is not cancelable, back or an outside tap cannot close it; only its
        // positive button does.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(null, shadowOf(gate).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // After the button the flag has still not been written as false, so the next start asks
        // again.
        assertTrue(gate.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("isFirstRunPreferences", true));
        // controller.get() now returns a different instance, which is what recreating the activity
        // produces.
        assertTrue(controller.get() != gate);
    }
}
