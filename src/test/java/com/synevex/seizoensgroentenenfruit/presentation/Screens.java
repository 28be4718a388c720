package com.synevex.seizoensgroentenenfruit.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import com.synevex.seizoensgroentenenfruit.Await;
import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.presentation.foodList.FoodListWrapperActivity;
import com.synevex.seizoensgroentenenfruit.presentation.tutorial.TutorialActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user sees of the screens: the rows of a food list, the menu in the toolbar and the
 * activities started.
 */
public final class Screens {
    /** Starts the main screen and waits until both tabs list the shipped foods. */
    public static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Await.until(() -> activity.fragments[1] != null && activity.fragments[1].getView() != null
                && names(activity.fragments[0]).size() == 10 && names(activity.fragments[1]).size() == 8);
        return activity;
    }

    /**
     * Starts the result list on the intent's filter. Its list first loads with no filter, and the
     * intent's filter comes once the screen shows; letting that first load end before keeps its
     * rows out of the filtered list.
     */
    public static FoodListWrapperActivity startResults(Intent intent) {
        return resultsController(intent).get();
    }

    /** The same, keeping the controller, so that a test can recreate the screen. */
    public static ActivityController<FoodListWrapperActivity> resultsController(Intent intent) {
        ActivityController<FoodListWrapperActivity> controller =
                Robolectric.buildActivity(FoodListWrapperActivity.class, intent).create().start();
        Fragment list = controller.get().getFragmentManager().findFragmentById(R.id.fragment_container);
        Await.until(() -> list.getView() != null && names(list).size() == 18);
        return controller.postCreate(null).resume().visible();
    }

    /**
     * Taps the view and lets the frame pass, as a user's taps do: a click that ButterKnife binds
     * ignores the next one until the main Looper has run.
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows that a food list fragment shows. */
    public static List<View> rows(Fragment list) {
        ViewGroup rows = (ViewGroup) ((ViewGroup) list.getView().findViewById(R.id.recyclerView)).getChildAt(0);
        List<View> result = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            result.add(rows.getChildAt(i));
        }
        return result;
    }

    /** The names in those rows, in their order. */
    public static List<String> names(Fragment list) {
        List<String> names = new ArrayList<>();
        for (View row : rows(list)) {
            names.add(((TextView) row.findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    /** The row that shows this name. */
    public static View row(Fragment list, String name) {
        return rows(list).get(names(list).indexOf(name));
    }

    /** The menu that the activity put in its toolbar. */
    public static Menu menu(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /** The next activity started, passing over the tutorial that a first start opens. */
    public static Intent nextStarted() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals(TutorialActivity.class.getName()));
        return intent;
    }

    /** Asserts that the intent is an e-mail to the app's contact address with this subject and body. */
    public static void assertEmail(Intent intent, String subject, String body) {
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto", intent.getData().getScheme());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.contact_email),
                intent.getData().getSchemeSpecificPart());
        assertEquals(subject, intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(body, intent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
