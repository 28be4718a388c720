/*
 * Sets the task's entry in the recent-apps screen to the app name, launcher icon and dark primary
 * color. TaskDescription exists only from Lollipop on, so older versions are skipped.
 */
package com.synevex.seizoensgroentenenfruit.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.synevex.seizoensgroentenenfruit.R;

public final class TaskDescriptionHelper {
    public static void setTaskDescription(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The icon is decoded from resources again on every call.
            Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(activity.getString(R.string.app_name), icon, activity.getResources().getColor(R.color.colorPrimaryDark));
            activity.setTaskDescription(taskDesc);
        }
    }
}
