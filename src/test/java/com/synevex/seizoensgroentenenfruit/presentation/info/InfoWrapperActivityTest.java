/*
 * Checks the about list of InfoWrapperActivity: a header row showing version 1.0, followed by six
 * titled rows that each start their own intent when clicked. The first test runs with no matching
 * apps installed, so the rows fall back to email, a market link and web addresses, and sharing
 * shows a toast. The second test installs fake apps through the shadow package manager, and the
 * same rows then pick the fb scheme, the store's web page and an app-invitation activity started
 * for a result.
 */
package com.synevex.seizoensgroentenenfruit.presentation.info;

import static com.synevex.seizoensgroentenenfruit.presentation.Screens.assertEmail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ListView;
import android.widget.TextView;

import com.synevex.seizoensgroentenenfruit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoWrapperActivityTest {
    /**
     * Store path shared by the market link and its web fallback; only the prefix in front of it
     * differs between the two tests.
     */
    private static final String STORE = "details?id=com.synevex.seizoensgroentenenfruit";

    @Test
    public void headerShowsTheVersionAndEachRowStartsItsIntent() {
        InfoWrapperActivity activity = Robolectric.setupActivity(InfoWrapperActivity.class);
        ListView list = activity.findViewById(R.id.list_view_about_social);
        // populateItems makes the shadow list create its row views so getChildAt can read them.
        shadowOf(list).populateItems();
        assertEquals("1.0", ((TextView) list.getChildAt(0).findViewById(R.id.text_view_list_item_about_header_version)).getText().toString());
        int[] titles = {R.string.contact_error_toolbar_message, R.string.about_social_email_title, R.string.about_social_facebook_title,
                R.string.about_social_rate_title, R.string.about_social_share_title, R.string.about_social_privacy_policy_title};
        // Child 0 is the header, so entry i of titles sits at child i + 1.
        assertEquals(titles.length + 1, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(activity.getString(titles[i]), ((TextView) list.getChildAt(i + 1).findViewById(R.id.text_view_list_item_about_social)).getText().toString());
        }

        ShadowActivity screen = shadowOf(activity);
        shadowOf(list).performItemClick(1);
        assertEmail(screen.getNextStartedActivity(), activity.getString(R.string.generic_error_message_subject), activity.getString(R.string.generic_error_message_body));
        shadowOf(list).performItemClick(2);
        // The second row starts an email with an empty subject and no body.
        assertEmail(screen.getNextStartedActivity(), "", null);
        shadowOf(list).performItemClick(3);
        assertEquals("https://www.facebook.com/exampleapp", screen.getNextStartedActivity().getDataString());
        shadowOf(list).performItemClick(4);
        assertEquals("market://" + STORE, screen.getNextStartedActivity().getDataString());
        shadowOf(list).performItemClick(5);
        // With no app able to take the share, nothing is started and the cantShare toast is shown
        // instead.
        assertNull(screen.getNextStartedActivity());
        assertEquals(activity.getString(R.string.cantShareMessage), ShadowToast.getTextOfLatestToast());
        shadowOf(list).performItemClick(6);
        assertEquals("https://sites.google.com/view/example-app-privacy-policy", screen.getNextStartedActivity().getDataString());
    }

    @Test
    public void rowsUseTheFacebookAppTheStoresWebPageAndAnInvitationAppWhereThereAreSuch() throws Exception {
        InfoWrapperActivity activity = Robolectric.setupActivity(InfoWrapperActivity.class);
        ListView list = activity.findViewById(R.id.list_view_about_social);
        shadowOf(list).populateItems();
        install(activity, "com.facebook.katana", Intent.ACTION_VIEW, "fb");
        install(activity, "browser", Intent.ACTION_VIEW, "http");
        install(activity, "com.google.android.gms", "com.google.android.gms.appinvite.ACTION_APP_INVITE", "android.resource");
        // From here on the shadow application checks started intents against the activities
        // installed above.
        shadowOf(activity.getApplication()).checkActivities(true);

        ShadowActivity screen = shadowOf(activity);
        shadowOf(list).performItemClick(3);
        assertEquals("fb", screen.getNextStartedActivity().getData().getScheme());
        shadowOf(list).performItemClick(4);
        assertEquals("http://play.google.com/store/apps/" + STORE, screen.getNextStartedActivity().getDataString());
        shadowOf(list).performItemClick(5);
        ShadowActivity.IntentForResult invitation = screen.getNextStartedActivityForResult();
        // The invitation is started for a result with request code 426, carrying the invitation
        // message as an extra and the launcher icon as its data.
        assertEquals(426, invitation.requestCode);
        assertEquals(activity.getString(R.string.invitation_message), invitation.intent.getStringExtra("com.google.android.gms.appinvite.MESSAGE"));
        assertEquals("android.resource://com.synevex.seizoensgroentenenfruit/drawable/ic_launcher", invitation.intent.getDataString());
    }

    /** Installs an app whose one activity takes this action on this scheme. */
    private static void install(InfoWrapperActivity activity, String app, String action, String scheme) throws Exception {
        ComponentName component = new ComponentName(app, app + ".Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addDataScheme(scheme);
        // CATEGORY_DEFAULT is added because implicit intents passed to startActivity only match
        // filters that carry it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
    }
}
