/*
 * Static helpers for the screen tests. Each action then drains the main looper, so work the action
 * posted, such as page changes, dialogs and activity starts, is done before the next check. The
 * clock check mixes real sleeps with those drains.
 */
package com.pelneza.test.mensa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** Drives the test screens the way a user does: clicks, the back key, dialog buttons, the clock. */
final class Screens {

    private Screens() {
    }

    static void idle() {
        // Runs every task queued on the main looper that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void clickTimes(Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) {
            click(activity, id);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    static void pressBackKey(Activity activity) {
        // Both down and up are sent, so a screen that reacts to either event sees a full press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** Presses 确定 on the dialog that is showing. */
    static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Fails with a clear message, not a null-pointer error, when no dialog is up.
        assertNotNull("no dialog shown", dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Waits for the next tick of the real Timer, then lets the main looper handle it. */
    static void waitForTick() throws InterruptedException {
        // 1100 ms leaves 100 ms of slack past a one-second tick.
        Thread.sleep(1100);
        idle();
    }

    static void assertResultStarted(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call checks a fresh start.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * The clock shows the time left after a tick, and the test submits itself when the count
     * reaches zero, saving the question on screen first. A screen destroyed before submitting
     * stops its clock. The screens are built after the test's own one, so that the slow cold
     * start does not eat into the first second.
     */
    static void assertClockCountsDownAndSubmitsAtZero(Class<? extends Activity> screen, int timeId,
            int totalSeconds, String afterFirstTick, Consumer<Activity> answerFirst,
            String firstAnswer) throws InterruptedException {
        // This screen is set up and destroyed before any tick, so its time label must stay empty
        // afterwards.
        ActivityController<? extends Activity> destroyed = Robolectric.buildActivity(screen).setup();
        destroyed.destroy();
        Activity clocked = Robolectric.buildActivity(screen).setup().get();
        waitForTick();
        assertEquals("剩余时间: " + afterFirstTick, text(clocked, timeId));
        assertEquals("", text(destroyed.get(), timeId));

        // Setting the screen's tickCount to one short of the limit makes the next tick the final
        // one; for 1500 seconds that is 1499.
        ReflectionHelpers.setField(clocked, "tickCount", totalSeconds - 1);
        // The answer goes in before the final tick, which shows that timing out saves the question
        // on screen.
        answerFirst.accept(clocked);
        waitForTick();
        assertResultStarted(clocked);
        assertEquals(firstAnswer, ResultActivity.mapAnswer.get(1));
    }
}
