/*
 * Activity base that asks for image storage permissions and reports the outcome through an
 * optional PermissionCheck listener. updateAndRequestPermission picks the permission set for the
 * running API level. It either requests the missing ones or reports success at once. The system's
 * answer arrives in onRequestPermissionsResult, which logs an analytics event, notifies the
 * listener and, for denials, shows one explaining dialog. The dialog lives in alertDialog and is
 * cancelled on pause and destroy.
 */
package com.project.gallery.ui.main.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.analytics.FirebaseAnalyticsServiceKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Permissions extends AppCompatActivity {

    /**
     * Holds at most one permission dialog; a non-null value that is showing blocks new dialogs.
     */
    public AlertDialog alertDialog;
    /**
     * The request code passed to requestPermissions; results with any other code are ignored.
     */
    public final int PERMISSION_CODE = 1;

    public final String[] appPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Used instead of appPermissions from API 33 (TIRAMISU) up.
     */
    public final String[] appPermissionsAndroid13 = {
            Manifest.permission.READ_MEDIA_IMAGES
    };

    /**
     * Callbacks a subclass sets in listener: isGranted on success, forNotGrantedAnalytics on any
     * denial, isNotGranted when the user taps either dialog's positive button.
     */
    public interface PermissionCheck {
        void forNotGrantedAnalytics();

        void isGranted();

        void isNotGranted();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling leaves alertDialog non-null; the next permission result nulls it, since it is
        // no longer showing.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same cancel on pause, so a dialog does not stay up while the activity is in the
        // background.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
    }


    /**
     * Optional, and checked before every call, so with no listener the results only drive the
     * dialogs.
     */
    public PermissionCheck listener = null;

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        if (requestCode == PERMISSION_CODE) {
            Map<String, Integer> perm = new HashMap<String, Integer>();
            // Drops a dialog that was closed earlier, so a new one can be built for this result. A
            // dialog still showing is kept and blocks a second one.
            if (alertDialog != null && !alertDialog.isShowing()) {
                alertDialog = null;
            }
            int PermissionDeniedCount = 0;
            // Only denied permissions go into perm, keyed by name. Example: for READ and WRITE
            // with results [GRANTED, DENIED], the count is 1 and perm holds only
            // WRITE_EXTERNAL_STORAGE.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    PermissionDeniedCount++;
                    perm.put(permissions[i], grantResults[i]);
                }
            }
            // One analytics event per result, however many permissions were denied.
            if (PermissionDeniedCount != 0 && listener != null) {
                FirebaseAnalyticsServiceKt.sendEvent("deny_perm");
                listener.forNotGrantedAnalytics();
            }
            // The else branch also runs when nothing was denied but listener is null. perm is then
            // empty, so no dialog appears.
            if (PermissionDeniedCount == 0 && listener != null) {
                listener.isGranted();
                FirebaseAnalyticsServiceKt.sendEvent("allow_perm");

            } else {
                // The alertDialog null check means only the first denied entry, in HashMap order,
                // gets a dialog; later entries find it set and do nothing.
                for (Map.Entry<String, Integer> entry : perm.entrySet()) {
                    // True when the system will still show its own prompt. The code then asks the
                    // user to grant again; otherwise the user must go to system settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, entry.getKey())) {

                        DialogInterface.OnClickListener positiveIntent = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {

                                dialog.dismiss();
                                // The "No,Exit App" button closes the activity.
                                finish();
                            }
                        };

                        if (alertDialog == null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(Permissions.this);
                            builder.setTitle("");
                            builder.setCancelable(true);
                            builder.setMessage("This app need Storage Access To Work Properly");
                            builder.setPositiveButton(
                                    "Yes,Grant Permissions",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            // Calls isNotGranted on the listener, for example so
                                            // it can request again.
                                            alertDialog.cancel();
                                            alertDialog.dismiss();
                                            if (listener != null) {
                                                listener.isNotGranted();
                                            }
                                        }
                                    });
                            builder.setNegativeButton("No,Exit App", positiveIntent);

                            alertDialog = builder.create();
                            alertDialog.show();
                        }
                    } else {

                        DialogInterface.OnClickListener positiveIntent = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {

                                // Here the negative button only closes the dialog and leaves the
                                // activity open.
                                dialog.dismiss();

                            }
                        };

                        if (alertDialog == null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(Permissions.this);
                            builder.setTitle("");
                            builder.setCancelable(true);
                            builder.setMessage("You have denied some Permissions.Allow all permissions at [Settings] > [Permissions]");
                            builder.setPositiveButton("Go To Settings",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            // This button does not open settings here. It closes
                                            // the dialog and calls isNotGranted on the listener,
                                            // if one is set.
                                            alertDialog.cancel();
                                            alertDialog.dismiss();
                                            if (listener != null) {
                                                listener.isNotGranted();
                                            }
                                        }
                                    });
                            builder.setNegativeButton("No", positiveIntent);
                            alertDialog = builder.create();
                            alertDialog.show();
                        }


                    }
                }
            }
        }
    }

    public final void updateAndRequestPermission() {
        List<String> permissionsNeeded = new ArrayList<String>();
        String[] perm;
        // From API 33 (TIRAMISU) the single image-media permission is used; earlier versions use
        // external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perm = appPermissionsAndroid13;
        } else {
            perm = appPermissions;
        }
        // Only permissions not yet granted are kept, so the system prompt asks for just the
        // missing ones.
        for (String s : perm) {//Looping through permissions
            if (ContextCompat.checkSelfPermission(this, s)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(s);
            }
        }
        if (!permissionsNeeded.isEmpty()) {
            // The answer comes back asynchronously to onRequestPermissionsResult with
            // PERMISSION_CODE.
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), PERMISSION_CODE);
        } else {
            // When everything is already granted, the listener is called directly, and no
            // analytics event is sent.
            if (listener != null) {
                listener.isGranted();
            }
        }
    }


}
