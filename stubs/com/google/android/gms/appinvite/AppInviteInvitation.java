// Stand-in for the app invite helper AppInviteInvitation: its IntentBuilder builds the invitation
// intent, which only the play services app would answer.
package com.google.android.gms.appinvite;

import android.content.Intent;

import com.google.android.gms.common.internal.z;

public final class AppInviteInvitation {
    private AppInviteInvitation() {
    }

    /** Whether images with this extension are supported. */
    public static boolean isSupportedImageExtension(String extension) {
        return extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png");
    }

    public static final class IntentBuilder {
        /** The invitation. */
        public final Intent a = new Intent("com.google.android.gms.appinvite.ACTION_APP_INVITE").setPackage("com.google.android.gms");
        /** Email subject. */
        public String b;
        /** Email content. */
        public String c;

        public IntentBuilder(CharSequence title) {
            a.putExtra("com.google.android.gms.appinvite.TITLE", z.a(title));
        }
    }
}
