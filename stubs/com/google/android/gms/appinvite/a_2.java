// Stand-in for the app invite helper (obfuscated com.google.android.gms.appinvite.a_2): builds the
// invitation intent, which only the play services app would answer.
package com.google.android.gms.appinvite;

import android.content.Intent;

import com.google.android.gms.common.internal.z;

public final class a_2 {
    private a_2() {
    }

    /** Whether images with this extension are supported. */
    public static boolean a(String extension) {
        return extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png");
    }

    public static final class a_3 {
        /** The invitation. */
        public final Intent a = new Intent("com.google.android.gms.appinvite.ACTION_APP_INVITE").setPackage("com.google.android.gms");
        /** Email subject. */
        public String b;
        /** Email content. */
        public String c;

        public a_3(CharSequence title) {
            a.putExtra("com.google.android.gms.appinvite.TITLE", z.a(title));
        }
    }
}
