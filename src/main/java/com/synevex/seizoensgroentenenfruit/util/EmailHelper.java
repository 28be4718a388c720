package com.synevex.seizoensgroentenenfruit.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.synevex.seizoensgroentenenfruit.R;

/**
 * Opens an e-mail to the app's contact address; the body may be null.
 */
public final class EmailHelper {
    public static void sendEmail(Context context, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", context.getString(R.string.contact_email), null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(intent);
    }
}
