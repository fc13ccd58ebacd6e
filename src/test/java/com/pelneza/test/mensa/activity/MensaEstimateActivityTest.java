/*
 * Exercises the estimate screen's box questions: the letters of ticked boxes form the answer,
 * pages keep their ticks, and submitting by button, back key or timer opens the result screen.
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
public class MensaEstimateActivityTest {

    private final MensaEstimateActivity activity =
            Robolectric.buildActivity(MensaEstimateActivity.class).setup().get();

    @Test
    public void answersGoForwardAndBackAndSubmit() {
        click(activity, R.id.mensacb2);
        click(activity, R.id.mensaestimateexamine_forward);
        click(activity, R.id.mensacb1);
        click(activity, R.id.mensacb6);
        click(activity, R.id.mensaestimateexamine_forward);
        click(activity, R.id.mensaestimateexamine_back);
        // Every question reuses the same boxes, so the tick question 1 put on cb2 must not show on
        // question 2.
        assertTrue(checked(activity, R.id.mensacb1) && checked(activity, R.id.mensacb6));
        assertFalse(checked(activity, R.id.mensacb2));

        // From question 2, 26 forwards reach 28, the last; one back to 27 leaves the plain next
        // label, and two forwards then reach 28 and ask to submit.
        clickTimes(activity, R.id.mensaestimateexamine_forward, 26);
        click(activity, R.id.mensaestimateexamine_back);
        assertEquals("下一题", text(activity, R.id.mensaestimateexamine_forward).trim());
        clickTimes(activity, R.id.mensaestimateexamine_forward, 2);
        confirm();

        assertResultStarted(activity);
        assertEquals("B", ResultActivity.mapAnswer.get(1));
        assertEquals("AF", ResultActivity.mapAnswer.get(2));
        // Question 28 had no box ticked, so its saved answer is the empty string.
        assertEquals("", ResultActivity.mapAnswer.get(28));

        // The start intent of the first submit has already been taken, so this checks a second,
        // separate start.
        pressBackKey(activity);
        confirm();
        assertResultStarted(activity);
    }

    @Test
    public void theLastQuestionShowsTheSubmitLabelWhenReached() {
        // From question 1, 26 forwards stop on 27, one short of the end, so the label is still
        // next.
        clickTimes(activity, R.id.mensaestimateexamine_forward, 26);
        assertEquals("下一题", text(activity, R.id.mensaestimateexamine_forward).trim());
        click(activity, R.id.mensaestimateexamine_forward);
        assertEquals("  交卷   ", text(activity, R.id.mensaestimateexamine_forward));
    }

    @Test
    public void backKeySubmitsBeforeTheFirstTickAndSavesTheQuestionOnScreen() {
        click(activity, R.id.mensacb4);
        pressBackKey(activity);
        confirm();

        assertResultStarted(activity);
        assertEquals("D", ResultActivity.mapAnswer.get(1));
    }

    @Test
    public void clockCountsDownAndSubmitsAtZero() throws InterruptedException {
        // An hour is allowed, so the first tick shows 59:59.
        assertClockCountsDownAndSubmitsAtZero(
                MensaEstimateActivity.class, R.id.mensaestimateexamine_top_time, 60 * 60, "59:59",
                screen -> click(screen, R.id.mensacb2), "B");
    }
}
