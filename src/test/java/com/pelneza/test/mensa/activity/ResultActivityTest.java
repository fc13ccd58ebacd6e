/*
 * Fills the shared map by hand, opens the result screen and checks its text. Blank and whitespace
 * answers count as unanswered, kept answers print trimmed, and keys print in numeric order.
 */
package com.pelneza.test.mensa.activity;

import static com.pelneza.test.mensa.activity.Screens.text;
import static org.junit.Assert.assertEquals;

import com.pelneza.test.mensa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void showsTheAnsweredCountAndEachAnswer() {
        ResultActivity.mapAnswer = new HashMap<Integer, String>();
        ResultActivity.mapAnswer.put(1, "AC");
        ResultActivity.mapAnswer.put(2, " ");
        ResultActivity.mapAnswer.put(3, "");
        ResultActivity.mapAnswer.put(10, " 42 ");

        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();

        // Two of four answers are non-blank; " 42 " prints as 42.
        assertEquals("已答 2 / 4 题\n\n1. AC\n2. 未答\n3. 未答\n10. 42",
                text(activity, R.id.result_txt));
    }
}
