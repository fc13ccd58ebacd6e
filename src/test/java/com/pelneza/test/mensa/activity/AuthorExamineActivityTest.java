/*
 * Drives the author test screen under Robolectric by ticking boxes, typing into the text field and
 * paging. It then submits by button, back key or clock and reads what reached the shared answer
 * map.
 */
package com.pelneza.test.mensa.activity;

import static com.pelneza.test.mensa.activity.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.pelneza.test.mensa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthorExamineActivityTest {

    private final AuthorExamineActivity activity =
            Robolectric.buildActivity(AuthorExamineActivity.class).setup().get();

    private EditText input() {
        return (EditText) activity.findViewById(R.id.authorexamine_input_txt);
    }

    @Test
    public void answersGoForwardAndBackAndSubmit() {
        click(activity, R.id.authorcb2);
        click(activity, R.id.authorcb3);
        // Five forwards from question 1 reach question 6, the one with a text field.
        clickTimes(activity, R.id.authorexamine_forward, 5);
        input().setText("42");
        click(activity, R.id.authorexamine_forward);
        // Going on to question 7 and coming back must restore the answer typed on question 6.
        click(activity, R.id.authorexamine_back);
        assertEquals("42", input().getText().toString());
        // Five backs return to question 1, whose two ticks must still show.
        clickTimes(activity, R.id.authorexamine_back, 5);
        assertTrue(checked(activity, R.id.authorcb2) && checked(activity, R.id.authorcb3));

        // From question 1, 32 forwards reach 33, the last, where the forward button reads as
        // submit; one back brings the next label again.
        clickTimes(activity, R.id.authorexamine_forward, 32);
        assertEquals("  交卷   ", text(activity, R.id.authorexamine_forward));
        click(activity, R.id.authorexamine_back);
        assertEquals("下一题", text(activity, R.id.authorexamine_forward).trim());
        click(activity, R.id.authorexamine_forward);
        click(activity, R.id.authorexamine_forward);
        confirm();

        assertResultStarted(activity);
        // Ticked box labels are joined in box order with no separator.
        assertEquals("B. 大树C. 老虎", ResultActivity.mapAnswer.get(1));
        assertEquals("42", ResultActivity.mapAnswer.get(6));
    }

    @Test
    public void backKeySubmitsEarlyAndSavesTheQuestionOnScreen() {
        click(activity, R.id.authorcb1);
        click(activity, R.id.authorcb3);
        // No forward press comes first, so question 1 is saved on the back-key path itself.
        pressBackKey(activity);
        confirm();

        assertResultStarted(activity);
        assertEquals("A. 蛇C. 老虎", ResultActivity.mapAnswer.get(1));
    }

    @Test
    public void clockCountsDownAndSubmitsAtZero() throws InterruptedException {
        assertClockCountsDownAndSubmitsAtZero(
                AuthorExamineActivity.class, R.id.authorexamine_top_time, 1500, "24:59",
                screen -> click(screen, R.id.authorcb1), "A. 蛇");
    }
}
