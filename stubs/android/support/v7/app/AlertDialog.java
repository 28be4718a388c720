// Stand-in for the support library's AlertDialog: its builder shows the framework's android.app.AlertDialog.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertDialog {
    private AlertDialog() {
    }

    public static class Builder {
        /** What the dialog shows: message h, positive text i and listener j, negative text k and listener l. */
        public final Params a = new Params();
        private final Context context;
        private CharSequence title;

        public Builder(Context context) {
            this.context = context;
        }

        /** Sets the title. */
        public Builder a(CharSequence title) {
            this.title = title;
            return this;
        }

        /** Builds and shows the dialog. */
        public android.app.AlertDialog b() {
            return new android.app.AlertDialog.Builder(context).setTitle(title).setMessage(a.h)
                    .setPositiveButton(a.i, a.j).setNegativeButton(a.k, a.l).show();
        }
    }

    public static class Params {
        public CharSequence h, i, k;
        public DialogInterface.OnClickListener j, l;
    }
}
