/*
 * Robolectric checks of the solitary card options' rules through their public methods: which card
 * a reference pair accepts, when more cards are needed, the point cost and the option text. The
 * three cards' reference lists overlap, library in one and three and ballroom in one and two, so
 * one reference pair can match several cards.
 */
package com.soltador.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meltebex.ii_partidas_y_soluciones.R;
import com.soltador.core.data.CardModel;
import com.soltador.core.mvp.solitary.options.RandomOption;
import com.soltador.core.mvp.solitary.options.RandomThreePointOption;
import com.soltador.core.mvp.solitary.options.RandomTwoPointOption;
import com.soltador.core.mvp.solitary.options.SingleRef1Option;
import com.soltador.core.mvp.solitary.options.SingleRef2Option;
import com.soltador.core.mvp.solitary.options.ThreeCardsOption;
import com.soltador.core.mvp.solitary.options.TwoCardsOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The point rules of the solitary card options, on cards shaped like the shipped ones. */
@RunWith(RobolectricTestRunner.class)
public class CardOptionsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CardModel one = new CardModel(6, 1, "library,ballroom,cellar");
    private final CardModel two = new CardModel(3, 2, "ballroom,chapel,actress");
    private final CardModel three = new CardModel(9, 3, "library,kitchen,observatory");

    @Test
    public void cardsAboutEitherReferenceMustAddUpToTheOptionsCost() {
        // Read as point values 1, 2 and 3 (the second argument), the chosen cards plus the new one
        // must be able to reach 5 in three cards: one+two+two does, one+two+one gives 4 and fails,
        // and two+three already leaves nothing for a third card.
        ThreeCardsOption five = new ThreeCardsOption(5);
        // one names neither kitchen nor actress, so it fails whatever its points.
        assertFalse(five.isValidForOption("kitchen", "actress", one, List.of()));
        assertTrue(five.isValidForOption("cellar", "actress", one, List.of()));
        assertTrue(five.isValidForOption("library", "actress", two, List.of(two)));
        assertFalse(five.isValidForOption("library", "actress", three, List.of(two)));
        assertTrue(five.isValidForOption("library", "actress", two, List.of(one, two)));
        assertFalse(five.isValidForOption("library", "actress", one, List.of(one, two)));
        assertTrue(five.doWeNeedMore(List.of(one, two)));
        assertFalse(five.doWeNeedMore(List.of(one, two, two)));
        assertEquals(5, five.getPointsCost());
        assertEquals(context.getString(R.string.solitary_N_cards_plural_points, 3, 5), five.getOptionText(context));

        TwoCardsOption pair = new TwoCardsOption(3);
        // three names library but reaches the cost of 3 alone, leaving nothing for the second
        // card; two then one makes 2+1=3.
        assertFalse(pair.isValidForOption("library", "ballroom", three, List.of()));
        assertTrue(pair.isValidForOption("library", "ballroom", two, List.of()));
        assertTrue(pair.isValidForOption("library", "ballroom", one, List.of(two)));
        // two on top of two gives 4, over the cost.
        assertFalse(pair.isValidForOption("library", "ballroom", two, List.of(two)));
        assertFalse(pair.doWeNeedMore(List.of(two, one)));
        assertEquals(context.getString(R.string.solitary_N_cards_plural_points, 2, 3), pair.getOptionText(context));
    }

    @Test
    public void singleCardOptionsTakeOneReferenceOrOnePointValue() {
        SingleRef1Option first = new SingleRef1Option();
        assertEquals(0, first.getPointsCost());
        // SingleRef1 looks only at the first reference: three names library but not chapel;
        // SingleRef2 takes the second.
        assertTrue(first.isValidForOption("library", "chapel", three, List.of()));
        assertFalse(first.isValidForOption("chapel", "library", three, List.of()));
        assertTrue(new SingleRef2Option().isValidForOption("chapel", "library", three, List.of()));
        // Once combinations are set, only their cards pass, the cost becomes 1 and the random
        // combination is the sole one given.
        first.setValidCombinations(Arrays.asList(Arrays.asList(one)));
        assertFalse(first.isValidForOption("library", "chapel", three, List.of()));
        assertTrue(first.isValidForOption("cellar", "chapel", one, List.of()));
        assertEquals(1, first.getPointsCost());
        assertEquals(context.getString(R.string.solitary_card_type_1_ref1_singular, "1"), first.getOptionText(context));
        assertEquals(List.of(one), first.getRandomCombination());

        // Random options accept a card naming neither reference: two fails since it names
        // ballroom.
        assertTrue(new RandomOption().isValidForOption("kitchen", "lady", one, List.of()));
        assertFalse(new RandomOption().isValidForOption("library", "ballroom", two, List.of()));
        assertTrue(new RandomTwoPointOption().isValidForOption("kitchen", "lady", two, List.of()));
        assertTrue(new RandomThreePointOption().isValidForOption("chapel", "lady", three, List.of()));
        // two names neither reference yet fails the three-point option, so its points must also
        // match.
        assertFalse(new RandomThreePointOption().isValidForOption("library", "kitchen", two, List.of()));
        assertEquals(3, new RandomThreePointOption().getPointsCost());
    }
}
