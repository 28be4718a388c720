/*
 * Exercises the rows of MainActivity's first tab. The first test covers two cases: tapping an
 * unlocked food starts the detail screen with its name, season text and recipes, while tapping a
 * locked one raises a "Steunen" dialog whose positive button starts BuyActivity. The second test
 * shows that the star stays unchecked and raises the same dialog until a purchase is answered as
 * paid. After that, starring stores a favourite that comes back checked and first in the list on a
 * new MainActivity.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodList;

import static com.synevex.seizoensgroentenenfruit.presentation.Screens.names;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.nextStarted;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.row;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import billing.Billing;

import com.synevex.seizoensgroentenenfruit.Await;
import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.presentation.MainActivity;
import com.synevex.seizoensgroentenenfruit.presentation.buy.BuyActivity;
import com.synevex.seizoensgroentenenfruit.presentation.foodDetails.FoodDetailWrapperActivity;
import com.synevex.seizoensgroentenenfruit.repository.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.repository2.ProduceFilter;
import com.synevex.seizoensgroentenenfruit.usecase.Collector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class FoodRowTest {
    @Test
    public void anUnlockedFoodOpensItsDetailsALockedOneOffersTheExtendedVersion() {
        MainActivity main = startMain();

        row(main.fragments[0], "Wortel").findViewById(R.id.itemWrapper).performClick();
        Intent intent = nextStarted();
        assertEquals(FoodDetailWrapperActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is replayed into a real FoodDetailWrapperActivity so its detail views
        // can be read.
        FoodDetailWrapperActivity details = Robolectric.buildActivity(FoodDetailWrapperActivity.class, intent).setup().get();
        assertEquals("Wortel", ((TextView) details.findViewById(R.id.name)).getText().toString());
        assertEquals("Het hele jaar door\nHet hele jaar door", ((TextView) details.findViewById(R.id.seasonDescription)).getText().toString());
        TextView recipes = details.findViewById(R.id.recipes);
        // Recipes are shown one per line; splitting on newlines and comparing as a set ignores
        // their order, and Await.until allows for them to appear after setup.
        Await.until(() -> new HashSet<>(Arrays.asList(recipes.getText().toString().split("\n")))
                .equals(new HashSet<>(Arrays.asList("Stoemp met wortel en prei", "Pompoensoep met wortel"))));

        row(main.fragments[0], "Asperge").findViewById(R.id.itemWrapper).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Steunen", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Om extra info over asperge te zien"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any work the button posted run before the started intent is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(BuyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theStarNeedsTheExtendedVersionThenMakesAFavouriteThatComesFirst() {
        MainActivity main = startMain();
        CheckBox star = row(main.fragments[0], "Wortel").findViewById(R.id.starCheckBox);
        star.performClick();
        // Without the extended version the click is refused: the box stays unchecked and the
        // support dialog appears instead.
        assertFalse(star.isChecked());
        assertEquals("Steunen", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // After Billing.answerPaidOnce the buy press is expected to finish the buy screen, unlike
        // the unpaid case in BuyActivityTest.
        Billing.answerPaidOnce();
        BuyActivity buy = Robolectric.setupActivity(BuyActivity.class);
        buy.findViewById(R.id.buyButton).performClick();
        Await.until(buy::isFinishing);

        // A fresh MainActivity is started so its rows are built with the extended version now
        // unlocked.
        MainActivity extended = startMain();
        CheckBox usable = row(extended.fragments[0], "Wortel").findViewById(R.id.starCheckBox);
        usable.performClick();
        assertTrue(usable.isChecked());
        ProduceFilter produce = RepositoryProvider.getRepository().getProduceRepository();
        // Waits until the stored favourite shows up through bySeasonOnly(true), the same criterion
        // the filter tests use to select favourites, matching food.category as the name.
        Await.until(() -> Collector.of(produce.filter(produce.bySeasonOnly(true)))
                .stream().map((FoodItem food) -> food.category).anyMatch("Wortel"::equals));

        // Starting the main screen once more checks that the favourite persists, sorts first and
        // keeps its star checked.
        MainActivity reloaded = startMain();
        assertEquals("Wortel", names(reloaded.fragments[0]).get(0));
        assertTrue(((CheckBox) row(reloaded.fragments[0], "Wortel").findViewById(R.id.starCheckBox)).isChecked());
    }
}
