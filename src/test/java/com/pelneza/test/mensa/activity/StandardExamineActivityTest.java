/*
 * Covers the standard test screen, whose 33 questions mix a text field, radio buttons and check
 * boxes. The tests cover typing and ticking, paging with answers kept, the hidden back button on
 * question 1, and submission by button, back key or timer, all read from the shared answer map.
 */
package com.pelneza.test.mensa.activity;

import static com.pelneza.test.mensa.activity.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.pelneza.test.mensa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StandardExamineActivityTest {

    private final StandardExamineActivity activity =
            Robolectric.buildActivity(StandardExamineActivity.class).setup().get();

    private void type(String answer) {
        ((EditText) activity.findViewById(R.id.standardexamine_input_txt)).setText(answer);
    }

    @Test
    public void answersGoForwardAndBackAndSubmit() {
        type("M");
        // Eight forwards from question 1 reach 9, a radio question.
        clickTimes(activity, R.id.standardexamine_forward, 8);
        assertTrue(text(activity, R.id.standardexamine_question_txt).startsWith("9."));
        click(activity, R.id.standardradiobuttonC);
        click(activity, R.id.standardexamine_forward);
        click(activity, R.id.standardexamine_back);
        // Question 9's radio choice must survive a trip to 10 and back.
        assertTrue(checked(activity, R.id.standardradiobuttonC));

        // From 9, 24 forwards reach 33, the last, labeled submit.
        clickTimes(activity, R.id.standardexamine_forward, 24);
        assertEquals("  交卷   ", text(activity, R.id.standardexamine_forward));
        click(activity, R.id.standardexamine_back);
        assertEquals("下一题", text(activity, R.id.standardexamine_forward).trim());
        click(activity, R.id.standardexamine_forward);
        click(activity, R.id.standardexamine_forward);
        confirm();

        assertResultStarted(activity);
        assertEquals("M", ResultActivity.mapAnswer.get(1));
        assertEquals("C", ResultActivity.mapAnswer.get(9));
        // Question 33 was never answered, so it keeps the " " that each test fills in at the
        // start.
        assertEquals(" ", ResultActivity.mapAnswer.get(33));

        pressBackKey(activity);
        confirm();
        assertResultStarted(activity);
    }

    @Test
    public void radioGroupsActAsOneAndCheckBoxesJoinTheirLetters() {
        // Nine forwards reach question 10, another radio question.
        clickTimes(activity, R.id.standardexamine_forward, 9);
        click(activity, R.id.standardradiobuttonA);
        click(activity, R.id.standardradiobuttonD);
        // Picking D unticks A, so only one letter is saved.
        assertFalse(checked(activity, R.id.standardradiobuttonA));

        // Sixteen more forwards reach 26, a check-box question.
        clickTimes(activity, R.id.standardexamine_forward, 16);
        click(activity, R.id.standardcb1);
        click(activity, R.id.standardcb3);
        click(activity, R.id.standardexamine_forward);
        click(activity, R.id.standardexamine_back);
        assertTrue(checked(activity, R.id.standardcb1) && checked(activity, R.id.standardcb3));
        assertFalse(checked(activity, R.id.standardcb2));

        // Answers are stored as each page is left, so the map is current without a submit.
        assertEquals("D", ResultActivity.mapAnswer.get(10));
        assertEquals("AC", ResultActivity.mapAnswer.get(26));
    }

    @Test
    public void backIsHiddenOnTheFirstQuestion() {
        click(activity, R.id.standardexamine_forward);
        click(activity, R.id.standardexamine_back);
        assertEquals(View.GONE, activity.findViewById(R.id.standardexamine_back).getVisibility());
        // Back from question 2 returns to 1 and hides the button there.
        assertTrue(text(activity, R.id.standardexamine_question_txt).startsWith("1."));
    }

    @Test
    public void backKeySubmitsBeforeTheFirstTickAndSavesTheQuestionOnScreen() {
        type("P");
        pressBackKey(activity);
        confirm();

        assertResultStarted(activity);
        assertEquals("P", ResultActivity.mapAnswer.get(1));
    }

    @Test
    public void clockCountsDownAndSubmitsAtZero() throws InterruptedException {
        assertClockCountsDownAndSubmitsAtZero(
                StandardExamineActivity.class, R.id.standardexamine_top_time, 25 * 60, "24:59",
                screen -> ((EditText) screen.findViewById(R.id.standardexamine_input_txt)).setText("T"),
                "T");
    }
}
