/*
 * Checks the examine screen: single letters on early questions, labels such as 2A on later ones
 * joined into the answer, ticks kept across pages, and submission by button, back key and timer.
 */
package com.pelneza.test.mensa.activity;

import static com.pelneza.test.mensa.activity.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.pelneza.test.mensa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MensaExamineActivityTest {

    private final MensaExamineActivity activity =
            Robolectric.buildActivity(MensaExamineActivity.class).setup().get();

    @Test
    public void answersGoForwardAndBackAndSubmit() {
        click(activity, R.id.mensacb3);
        // Seventeen forwards from question 1 reach 18, where the box labels take forms like 2A.
        clickTimes(activity, R.id.mensaexamine_forward, 17);
        assertEquals("2A", text(activity, R.id.mensacb4));
        click(activity, R.id.mensacb4);
        click(activity, R.id.mensacb8);
        click(activity, R.id.mensaexamine_forward);
        click(activity, R.id.mensaexamine_back);
        assertEquals("下一题", text(activity, R.id.mensaexamine_forward).trim());
        assertTrue(checked(activity, R.id.mensacb4) && checked(activity, R.id.mensacb8));
        assertFalse(checked(activity, R.id.mensacb1));

        // Question 19 is the last, so the first forward reaches it and the second asks to submit.
        click(activity, R.id.mensaexamine_forward);
        click(activity, R.id.mensaexamine_forward);
        confirm();

        assertResultStarted(activity);
        assertEquals("C", ResultActivity.mapAnswer.get(1));
        // The labels of cb4 and cb8 join in box order.
        assertEquals("2A3B", ResultActivity.mapAnswer.get(18));

        pressBackKey(activity);
        confirm();
        assertResultStarted(activity);
    }

    @Test
    public void backKeySubmitsEarlyAndSavesTheQuestionOnScreen() {
        click(activity, R.id.mensacb5);
        pressBackKey(activity);
        confirm();

        assertResultStarted(activity);
        assertEquals("E", ResultActivity.mapAnswer.get(1));
    }

    @Test
    public void clockCountsDownAndSubmitsAtZero() throws InterruptedException {
        // Thirty minutes allowed, so the first tick reads 29:59.
        assertClockCountsDownAndSubmitsAtZero(
                MensaExamineActivity.class, R.id.mensaexamine_top_time, 1800, "29:59",
                screen -> click(screen, R.id.mensacb3), "C");
    }
}
