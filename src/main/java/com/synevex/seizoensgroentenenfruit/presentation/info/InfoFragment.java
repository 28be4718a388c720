/*
 * Shows a list of contact and sharing actions under a header row, where each row carries a
 * Runnable that a tap runs. onViewCreated binds socialListView, builds six SocialItem entries in
 * display order, and hands them to a SocialAdapter that puts the header at position 0, so the
 * click listener shifts the tapped position down by one to find the entry. The Runnables are inner
 * classes, so they reach the fragment's context, strings and startActivity. Each one builds an
 * Intent for an email, a Facebook page, the store listing, an app invite or the privacy policy
 * page.
 */
package com.synevex.seizoensgroentenenfruit.presentation.info;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.util.EmailHelper;
import com.synevex.seizoensgroentenenfruit.util.ImageResolver;
import com.google.android.gms.common.internal.z;

import java.util.Arrays;
import java.util.List;

/**
 * createPresenter supplies an InfoPresenter that adds nothing, so all the screen's behaviour lives
 * in this fragment and its inner Runnables.
 */
public class InfoFragment extends MvpFragment {

    /**
     * ButterKnife.bind in onViewCreated fills this field and the generated binding's unbind clears
     * it, so it is null outside that span.
     */
    @BindView(R.id.list_view_about_social)
    ListView socialListView;

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_info, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to run before the adapter and listener are set below, since it is what
        // assigns socialListView.
        ButterKnife.bind(this, view);

        // The order here is the display order: the entry at index i appears at list position i +
        // 1, under the header. The same fixed-size list is shared by the adapter and the click
        // listener.
        final List<SocialAdapter.SocialItem> items = Arrays.asList(
                new SocialAdapter.SocialItem(R.drawable.about_social_error_icon, R.string.contact_error_toolbar_message, new SendErrorReport()),
                new SocialAdapter.SocialItem(R.drawable.about_social_email_icon, R.string.about_social_email_title, new SendFeedback()),
                new SocialAdapter.SocialItem(R.drawable.about_social_facebook_icon, R.string.about_social_facebook_title, new OpenFacebook()),
                new SocialAdapter.SocialItem(R.drawable.about_social_rate_icon, R.string.about_social_rate_title, new RateApp()),
                new SocialAdapter.SocialItem(R.drawable.about_social_share_icon, R.string.about_social_share_title, new ShareInvitation()),
                new SocialAdapter.SocialItem(R.drawable.about_social_privacy_icon, R.string.about_social_privacy_policy_title, new OpenPrivacyPolicy())
        );


        final SocialAdapter adapter = new SocialAdapter(getContext(), items);

        socialListView.setAdapter(adapter);
        socialListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the header row of the adapter, so the items start at position 1.
                int index = position - 1;
                // For example, a tap on position 3 gives index 2, the OpenFacebook entry.
                items.get(index).action.run();
            }
        });
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new InfoPresenter();
    }

    /**
     * Passes the error-report subject and body strings from resources to EmailHelper.sendEmail.
     */
    private final class SendErrorReport implements Runnable {
        @Override
        public void run() {
            String subject, body;

            subject = getString(R.string.generic_error_message_subject);
            body = getString(R.string.generic_error_message_body);

            EmailHelper.sendEmail(getContext(), subject, body);
        }
    }

    private final class SendFeedback implements Runnable {
        @Override
        public void run() {
            // Uses the same call as SendErrorReport, but with an empty subject and a null body.
            EmailHelper.sendEmail(getContext(), "", null);
        }

    }

    private final class OpenFacebook implements Runnable {
        @Override
        public void run() {
            Intent intent;

            try {
                // Open the Facebook page in the FB app. If the FB app is not installed, this
                // will throw an exception and resolve in a link to the webpage
                getContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                String facebookUrl = "fb://page/000000000000000";
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
            } catch (Exception e) {
                String facebookUrl = "https://www.facebook.com/exampleapp";
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
            }

            // Either intent can still fail to start, for example when nothing handles the web URL;
            // any exception then shows the cantOpenFacebook toast instead of crashing.
            try {
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(getContext(), getContext().getString(R.string.cantOpenFacebook), Toast.LENGTH_LONG).show();
            }
        }
    }

    private final class RateApp implements Runnable {
        @Override
        public void run() {
            // The market: scheme points the store app at the listing for this app's own package
            // name.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getContext().getPackageName()));

            // FLAG_ACTIVITY_NEW_DOCUMENT exists only from Lollipop on, so older releases get
            // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
            int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT :
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;

            // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
            // MULTIPLE_TASK together with the chosen flag opens it as its own task rather than
            // inside this app's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    flag);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no activity handles market: URIs, the same listing is opened through the
                // store's web address over http.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
            }
        }
    }

    private final class ShareInvitation implements Runnable {
        @Override
        public void run() {
            // Build and validate the app invite intent
            com.google.android.gms.appinvite.AppInviteInvitation.IntentBuilder builder =
                    new com.google.android.gms.appinvite.AppInviteInvitation.IntentBuilder(getString(R.string.invitation_title));

            // The invitation text may be at most 100 characters. A longer string resource makes
            // run throw IllegalArgumentException, which propagates out of onItemClick.
            CharSequence message = getString(R.string.invitation_message);
            if (message != null && message.length() > 100) {
                throw new IllegalArgumentException(String.format("Message must be %d chars or less.",
                        Integer.valueOf(100)));
            }
            builder.a.putExtra("com.google.android.gms.appinvite.MESSAGE", message);

            Uri deepLink;
            // The launcher icon's resource URI is used as the invitation image, and its scheme
            // decides which checks below apply.
            deepLink = ImageResolver.getResourceUri(getContext(), R.drawable.ic_launcher);

            z.a(deepLink);
            z.b(deepLink.isAbsolute(), "Image uri is not an absolute uri. Did you forget to add a scheme to the Uri?");
            // The scheme is lowercased so that "HTTP" and "http" compare alike. This lowercased
            // form is written back into the data URI further down.
            String scheme = deepLink.getScheme().toLowerCase();
            // android.resource, content and file count as local images; besides these, only http
            // and https are accepted.
            boolean isLocalImage = scheme.equals("android.resource") || scheme.equals("content") || scheme.equals("file");
            z.b(isLocalImage || scheme.equals("http") || scheme.equals("https"),
                    "Image uri must be a content URI with scheme \"android.resource\", \"content\" or \"file\", or a network url with scheme \"http\" or \"https\".");
            // Only network images have their extension checked. A last segment such as icon.PNG
            // yields png, the text after the final dot. A segment with no dot leaves extension
            // null, which passes the check.
            if (!isLocalImage) {
                String lastPathSegment = deepLink.getLastPathSegment();
                String extension = null;
                if (lastPathSegment != null && lastPathSegment.lastIndexOf(".") != -1) {
                    extension = lastPathSegment.substring(lastPathSegment.lastIndexOf(".") + 1, lastPathSegment.length())
                            .toLowerCase();
                }
                z.b(TextUtils.isEmpty(extension) || com.google.android.gms.appinvite.AppInviteInvitation.isSupportedImageExtension(extension),
                        String.valueOf(extension)
                                .concat(" images are not supported. Only jpg, jpeg, or png images are supported."));
            }
            // The data URI is the image URI rebuilt with the lowercased scheme.
            builder.a.setData(deepLink.buildUpon().scheme(scheme).build());
            if (isLocalImage) {
                // Local images get FLAG_GRANT_READ_URI_PERMISSION so that the activity receiving
                // the intent can read the URI.
                builder.a.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // The button text must be 2 to 20 characters long, counted on the string resource.
            // Outside that range, run throws.
            CharSequence callToAction = getString(R.string.invitation_cta);
            if (callToAction == null || callToAction.length() < 2 || callToAction.length() > 20) {
                throw new IllegalArgumentException(String.format("Text must be between %d and %d chars in length.",
                        Integer.valueOf(2), Integer.valueOf(20)));
            }
            builder.a.putExtra("com.google.android.gms.appinvite.BUTTON_TEXT", callToAction);

            // This branch goes by builder.b and builder.c. If b is non-empty, the conditions
            // checked require c, no data URI and no button text, and both b and c are then copied
            // into the EMAIL_SUBJECT and EMAIL_CONTENT extras. A non-empty c with an empty b
            // throws.
            if (!TextUtils.isEmpty(builder.b)) {
                z.a(builder.c, "Email html content must be set when email subject is set.");
                z.b(builder.a.getData() == null, "Custom image must not be set when email html content is set.");
                z.b(TextUtils.isEmpty(builder.a.getCharSequenceExtra("com.google.android.gms.appinvite.BUTTON_TEXT")),
                        "Call to action text must not be set when email html content is set.");
                builder.a.putExtra("com.google.android.gms.appinvite.EMAIL_SUBJECT", builder.b);
                builder.a.putExtra("com.google.android.gms.appinvite.EMAIL_CONTENT", builder.c);
            } else if (!TextUtils.isEmpty(builder.c)) {
                throw new IllegalArgumentException("Email subject must be set when email html content is set.");
            }

            Intent intent = builder.a;
            // A null result means no installed activity accepts the intent, so a toast replaces
            // the launch and no ActivityNotFoundException occurs. Otherwise the result returns to
            // this fragment under request code 426.
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivityForResult(intent, 426);
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.cantShareMessage), Toast.LENGTH_LONG).show();
            }
        }
    }

    private final class OpenPrivacyPolicy implements Runnable {
        @Override
        public void run() {
            // Opens the privacy policy web page through whichever app handles ACTION_VIEW for an
            // https URI.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://sites.google.com/view/example-app-privacy-policy"));
            startActivity(i);
        }
    }
}
