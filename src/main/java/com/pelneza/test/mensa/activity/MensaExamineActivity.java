/*
 * Runs a timed, 19-question multiple-choice picture test on one screen and hands the collected
 * answers to ResultActivity. onCreate fills ResultActivity.mapAnswer with a single-space
 * placeholder for each question, wires the buttons and starts a one-second Timer. The timer's task
 * posts message 1 to a Handler, which updates the countdown and submits on its own when the time
 * reaches zero. Moving between questions follows one order: saveCurrentAnswer stores the checked
 * box labels under the current index, index changes, and initializeQuest resets the nine shared
 * checkboxes for a layout method to relabel, hide and re-check. Submitting by button, back key or
 * timeout runs goToResult, which stops the timer before starting the results screen.
 */
package com.pelneza.test.mensa.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelneza.test.mensa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps all exam state in instance fields: the 1-based question number, the checkbox list used for
 * saving and resetting, and the timer objects that goToResult and onDestroy tear down.
 */
public class MensaExamineActivity extends Activity {

    ImageView imageOption, imageQuest;
    ScrollView scrollContent;
    Button btnBack, btnForward;

    /**
     * Nine answer boxes are shared by every question; each layout relabels the ones it needs and
     * hides the rest, so a box's label depends on the current question.
     */
    private CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7, cb8, cb9;
    /**
     * Holds cb1 to cb9 in order; saveCurrentAnswer joins checked labels in this order and
     * initializeQuest resets every box through it.
     */
    private ArrayList<CheckBox> listCb = new ArrayList<CheckBox>();

    View cbView;
    TextView txtQuest, txtTime, txtNote;
    EditText txtInput;

    /**
     * index is the current question and the key into ResultActivity.mapAnswer; the navigation
     * listeners keep it between 1 and 19.
     */
    int radioFlag = 0, index = 1;

    /**
     * totalSecond is the countdown length in seconds and tickCount the number of one-second ticks
     * handled so far; the exam ends when they are equal.
     */
    private int tickCount = 0, totalSecond = 1800;
    TimerTask task;
    /**
     * Last message posted by the timer task; goToResult passes its what code to removeMessages.
     */
    Message msg;
    Timer timer;
    StringBuffer sb = new StringBuffer();

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may update txtTime; the TimerTask runs on the Timer's own thread and only posts messages
     * here.
     */
    private Handler handler = new Handler() {// 信息处理

        @Override
        public void handleMessage(Message msg) { // handle message
            switch (msg.what) { // 获取消息
                case 1:
                    sb = new StringBuffer();
                    sb.append("剩余时间: ");
                    tickCount++;
                    // tickCount counts elapsed ticks, so the remainder is in seconds. Example: after
                    // 75 ticks, 1800 - 75 = 1725, shown as 28:45; 1800 seconds is 30 minutes.
                    int restCount = totalSecond - tickCount;
                    // With the default totalSecond this is the 1800th tick, about 30 minutes after
                    // onCreate, because ticks start after one second and repeat every second. The
                    // current screen's answer is saved before leaving so the last question shown
                    // is kept.
                    if (restCount == 0) {
                        DisplayToast("时间已到, 交卷...");
                        saveCurrentAnswer();
                        goToResult();
                        break;
                    } else {
                        // Splits the remaining seconds into a zero-padded mm:ss string; for
                        // restCount 65, min is 1 and sec is 5, giving "01:05".
                        int min = restCount / 60;
                        int sec = restCount % 60;
                        if (min < 10) {
                            sb.append("0").append(min);
                        } else {
                            sb.append(min);
                        }
                        sb.append(":");
                        if (sec < 10) {
                            sb.append("0").append(sec);
                        } else {
                            sb.append(sec);
                        }
                        txtTime.setText(sb.toString());
                    }
                default: // 交给父类处理
                    super.handleMessage(msg);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, so the layout is set
        // only after both window settings.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.mensaexamineview);

        // A fresh map for each exam, keyed 1 to 19 because the loop stops before 20, with a single
        // space as the unanswered value. Restore code that uses contains or startsWith finds no
        // label in it, so every box starts unchecked.
        ResultActivity.mapAnswer = new HashMap<Integer, String>();

        for (int i = 1; i < 20; i++) {
            ResultActivity.mapAnswer.put(i, " ");
        }

        imageOption = (ImageView) this.findViewById(R.id.mensaexamine_options);
        imageQuest = (ImageView) this.findViewById(R.id.mensaexamine_question);
        btnBack = (Button) this.findViewById(R.id.mensaexamine_back);
        btnForward = (Button) this.findViewById(R.id.mensaexamine_forward);
        scrollContent = (ScrollView) this.findViewById(R.id.mensaexamine_scroll);

        btnBack.setOnClickListener(backListener);
        btnForward.setOnClickListener(forwardListener);

        txtTime = (TextView) this.findViewById(R.id.mensaexamine_top_time);

        // 构造一个计时线程
        timer = new Timer(true);
        // Ticks start after one second and repeat every second. The first run builds a Message
        // directly and later runs take one from the shared pool; each carries what 1, the only
        // case the handler acts on.
        task = new TimerTask() {
            @Override
            public void run() {
                if (msg == null) {
                    msg = new Message();
                } else {
                    msg = Message.obtain(); // 获取一个Message
                }

                msg.what = 1;// 消息类型
                handler.sendMessage(msg);// Handler通过sendMessage() 方法发送Message对象
            }
        };
        timer.schedule(task, 1000, 1000); // 运行task

        // 获取控件
        txtQuest = (TextView) this.findViewById(R.id.mensaexamine_question_txt);
        txtInput = (EditText) this.findViewById(R.id.mensaexamine_input_txt);
        txtNote = (TextView) this.findViewById(R.id.mensaexamine_top_txt);

        cbView = this.findViewById(R.id.mensaexamine_selectcheck);
        cb1 = (CheckBox) this.findViewById(R.id.mensacb1);
        cb2 = (CheckBox) this.findViewById(R.id.mensacb2);
        cb3 = (CheckBox) this.findViewById(R.id.mensacb3);
        cb4 = (CheckBox) this.findViewById(R.id.mensacb4);
        cb5 = (CheckBox) this.findViewById(R.id.mensacb5);
        cb6 = (CheckBox) this.findViewById(R.id.mensacb6);
        cb7 = (CheckBox) this.findViewById(R.id.mensacb7);
        cb8 = (CheckBox) this.findViewById(R.id.mensacb8);
        cb9 = (CheckBox) this.findViewById(R.id.mensacb9);

        // The order here fixes the order of labels in a saved answer, so B and D checked always
        // save as "BD".
        listCb.add(cb1);
        listCb.add(cb2);
        listCb.add(cb3);
        listCb.add(cb4);
        listCb.add(cb5);
        listCb.add(cb6);
        listCb.add(cb7);
        listCb.add(cb8);
        listCb.add(cb9);

        // Question 1 has no predecessor, so the back button starts hidden; the navigation
        // listeners show it again and hide it on returning to question 1.
        btnBack.setVisibility(View.GONE);
        initializeQuest(index);
    }

    public void goToResult() {
        // Cancel the task and the timer before leaving so no further ticks are posted. Timer(true)
        // runs on a daemon thread, so it does not keep the process alive on its own. Both are
        // already null when the user comes back from the results and submits again.
        if (task != null) {
            task.cancel();
            task = null;
        }

        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        // msg is null only before the first tick has run; otherwise its what code is handed to
        // removeMessages.
        if (msg != null) {
            handler.removeMessages(msg.what);
        }

        // The answers reach the results screen through the static ResultActivity.mapAnswer, not
        // through Intent extras.
        Intent mIntent = new Intent();
        mIntent.setClass(MensaExamineActivity.this, ResultActivity.class);
        startActivity(mIntent);
    }

    /**
     * Layout for a typed answer: shows the text field filled with the stored value, the
     * single-space placeholder until something else is saved, and hides both images and the
     * checkbox area.
     */
    public void editQuestion(int index) {
        txtInput.setVisibility(View.VISIBLE);
        if (ResultActivity.mapAnswer.get(index) != null) {
            String answer = ResultActivity.mapAnswer.get(index);
            txtInput.setText(answer);
        }

        imageOption.setVisibility(View.GONE);
        imageQuest.setVisibility(View.GONE);
        cbView.setVisibility(View.GONE);
    }

    /**
     * Shows both images and the checkboxes but restores by first character only, so a stored "AC"
     * checks only cb1. It neither relabels nor hides boxes, so it relies on initializeQuest having
     * made all nine visible.
     */
    public void imageQuestion(int index) {
        txtInput.setVisibility(View.GONE);
        if (ResultActivity.mapAnswer.get(index) != null) {
            String answer = ResultActivity.mapAnswer.get(index);
            if (answer.startsWith("A"))
                cb1.setChecked(true);
            if (answer.startsWith("B"))
                cb2.setChecked(true);
            if (answer.startsWith("C"))
                cb3.setChecked(true);
            if (answer.startsWith("D"))
                cb4.setChecked(true);
            if (answer.startsWith("E"))
                cb5.setChecked(true);
        }

        imageOption.setVisibility(View.VISIBLE);
        imageQuest.setVisibility(View.VISIBLE);
        cbView.setVisibility(View.VISIBLE);
    }

    /**
     * Expects initializeQuest to have reset all boxes first. The stored answer is restored by
     * letter, so "ACE" checks A, C and E.
     */
    public void oneImageFiveCBQuestion(int index) {
        cb1.setText("A");
        cb2.setText("B");
        cb3.setText("C");
        cb4.setText("D");
        cb5.setText("E");

        // Only cb1 to cb5 stay visible; cb6 to cb9 are hidden here after initializeQuest made all
        // nine visible.
        txtInput.setVisibility(View.GONE);
        cb6.setVisibility(View.GONE);
        cb7.setVisibility(View.GONE);
        cb8.setVisibility(View.GONE);
        cb9.setVisibility(View.GONE);

        if (ResultActivity.mapAnswer.get(index) != null) {
            String answer = ResultActivity.mapAnswer.get(index);

            if (answer.contains("A"))
                cb1.setChecked(true);
            if (answer.contains("B"))
                cb2.setChecked(true);
            if (answer.contains("C"))
                cb3.setChecked(true);
            if (answer.contains("D"))
                cb4.setChecked(true);
            if (answer.contains("E"))
                cb5.setChecked(true);
        }

        // Only the question image is shown; imageOption is hidden and keeps whatever drawable it
        // last had.
        imageQuest.setVisibility(View.VISIBLE);
        imageOption.setVisibility(View.GONE);
        cbView.setVisibility(View.VISIBLE);
    }

    /**
     * Same pattern as the five-box layout with F added: six labels A to F, cb7 to cb9 hidden, and
     * a stored "BF" re-checks cb2 and cb6.
     */
    public void oneImageSixCBQuestion(int index) {
        cb1.setText("A");
        cb2.setText("B");
        cb3.setText("C");
        cb4.setText("D");
        cb5.setText("E");
        cb6.setText("F");

        txtInput.setVisibility(View.GONE);
        cb7.setVisibility(View.GONE);
        cb8.setVisibility(View.GONE);
        cb9.setVisibility(View.GONE);

        if (ResultActivity.mapAnswer.get(index) != null) {
            String answer = ResultActivity.mapAnswer.get(index);

            if (answer.contains("A"))
                cb1.setChecked(true);
            if (answer.contains("B"))
                cb2.setChecked(true);
            if (answer.contains("C"))
                cb3.setChecked(true);
            if (answer.contains("D"))
                cb4.setChecked(true);
            if (answer.contains("E"))
                cb5.setChecked(true);
            if (answer.contains("F"))
                cb6.setChecked(true);
        }

        imageQuest.setVisibility(View.VISIBLE);
        imageOption.setVisibility(View.GONE);
        cbView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows both images, as question 13 needs, and initializeQuest also sets imageOption's
     * drawable for that question; eight boxes A to H, with cb9 hidden.
     */
    public void twoImageEightCBQuestion(int index) {
        cb1.setText("A");
        cb2.setText("B");
        cb3.setText("C");
        cb4.setText("D");
        cb5.setText("E");
        cb6.setText("F");
        cb7.setText("G");
        cb8.setText("H");

        txtInput.setVisibility(View.GONE);
        cb9.setVisibility(View.GONE);

        if (ResultActivity.mapAnswer.get(index) != null) {
            String answer = ResultActivity.mapAnswer.get(index);

            if (answer.contains("A"))
                cb1.setChecked(true);
            if (answer.contains("B"))
                cb2.setChecked(true);
            if (answer.contains("C"))
                cb3.setChecked(true);
            if (answer.contains("D"))
                cb4.setChecked(true);
            if (answer.contains("E"))
                cb5.setChecked(true);
            if (answer.contains("F"))
                cb6.setChecked(true);
            if (answer.contains("G"))
                cb7.setChecked(true);
            if (answer.contains("H"))
                cb8.setChecked(true);
        }

        imageQuest.setVisibility(View.VISIBLE);
        imageOption.setVisibility(View.VISIBLE);
        cbView.setVisibility(View.VISIBLE);
    }

    /**
     * Seven boxes A to G for question 5, with cb8 and cb9 hidden; restore works by contains, so a
     * stored "CG" checks cb3 and cb7.
     */
    public void oneImageSevenCBQuestion(int index) {
        cb1.setText("A");
        cb2.setText("B");
        cb3.setText("C");
        cb4.setText("D");
        cb5.setText("E");
        cb6.setText("F");
        cb7.setText("G");

        txtInput.setVisibility(View.GONE);
        cb8.setVisibility(View.GONE);
        cb9.setVisibility(View.GONE);

        if (ResultActivity.mapAnswer.get(index) != null) {
            String answer = ResultActivity.mapAnswer.get(index);

            if (answer.contains("A"))
                cb1.setChecked(true);
            if (answer.contains("B"))
                cb2.setChecked(true);
            if (answer.contains("C"))
                cb3.setChecked(true);
            if (answer.contains("D"))
                cb4.setChecked(true);
            if (answer.contains("E"))
                cb5.setChecked(true);
            if (answer.contains("F"))
                cb6.setChecked(true);
            if (answer.contains("G"))
                cb7.setChecked(true);
        }

        imageQuest.setVisibility(View.VISIBLE);
        imageOption.setVisibility(View.GONE);
        cbView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the screen for question index. The case sets the question text and drawable and then
     * calls a layout method, or lays the boxes out inline for 17 and 18. An index outside 1 to 19
     * matches no case, so the boxes stay reset and the previous question's text and images remain.
     */
    public void initializeQuest(int index) {
        txtNote.setText(" 共19题");

        // Must run before any layout code, because those layouts only check boxes and hide them,
        // never uncheck a box or make one visible again; without this, checks and hidden boxes
        // would leak from the previous question.
        for (CheckBox cb : listCb) {
            cb.setChecked(false);
            cb.setVisibility(View.VISIBLE);
        }

        switch (index) {
            case 1:
                txtQuest.setText(index + ". 根据（1）和（2）"+
            			 "的逻辑关系,（3）" + "和下面那一个图形相似？ ");
                imageQuest.setImageResource(R.drawable.mensa1);
                oneImageFiveCBQuestion(index);
                break;
            case 2:
                txtQuest.setText(index + ". 根据（1）和（2）"+
           			 "的逻辑关系,（3）"+ "和下面那一个图形相似？");
                imageQuest.setImageResource(R.drawable.mensa2);
                oneImageFiveCBQuestion(index);
                break;
            case 3:
                txtQuest.setText(index + ". 根据（1）和（2）"+
      			 "的逻辑关系,（3）"+ "和下面那一个图形相似？");
                imageQuest.setImageResource(R.drawable.mensa3);
                oneImageFiveCBQuestion(index);
                break;
            case 4:
                txtQuest.setText(index + ". 下列图形哪一个不同于其他图形？");
                imageQuest.setImageResource(R.drawable.mensa4);
                oneImageFiveCBQuestion(index);
                break;
            case 5:
                txtQuest.setText(index + ". 下列图形哪一个不同于其他图形？");
                oneImageSevenCBQuestion(index);
                imageQuest.setImageResource(R.drawable.mensa5);
                break;
            case 6:
                txtQuest.setText(index + ". 右面的五个图形中哪个最象左面的图形？");
                oneImageFiveCBQuestion(index);
                imageQuest.setImageResource(R.drawable.mensa6);
                break;
            case 7:
                txtQuest.setText(index + ". 找出一个独特的。");
                oneImageFiveCBQuestion(index);
                imageQuest.setImageResource(R.drawable.mensa7);
                break;
            case 8:
                txtQuest.setText(index + ". 下列图形中哪一个表达了上列图形所表达的顺序？");
                oneImageFiveCBQuestion(index);
                imageQuest.setImageResource(R.drawable.mensa8);
                break;
            case 9:
                txtQuest.setText(index + ". 下列图形中哪一个表达了上列图形所表达的顺序？");
                oneImageFiveCBQuestion(index);
                imageQuest.setImageResource(R.drawable.mensa9);
                break;
            case 10:
                txtQuest.setText(index + ". 下列图形中哪一个表达了上列图形所表达的顺序？");
                oneImageFiveCBQuestion(index);
                imageQuest.setImageResource(R.drawable.mensa10);
                break;
            case 11:
                txtQuest.setText(index + ". 下列图形中哪一个表达了上列图形所表达的顺序？");
                oneImageFiveCBQuestion(index);
                imageQuest.setImageResource(R.drawable.mensa11);
                break;
            case 12:
                txtQuest.setText(index + ". 下列图形中哪一个表达了上列图形所表达的顺序？");
                oneImageFiveCBQuestion(index);
                imageQuest.setImageResource(R.drawable.mensa12);
                break;
            case 13:
                txtQuest.setText(index + ". 上图右下角缺少的是哪个图形？");
                twoImageEightCBQuestion(index);
                imageQuest.setImageResource(R.drawable.mensa13);
                imageOption.setImageResource(R.drawable.mensa13_option);
                break;
            case 14:
               txtQuest.setText(index + ". 从给出的6个图形中,选出1个合适的填入空格：");
               oneImageSixCBQuestion(index);
                imageQuest.setImageResource(R.drawable.mensa14);
                break;
            case 15:
               txtQuest.setText(index + ". 从给出的6个图形中,选出1个合适的填入空格：");
               oneImageSixCBQuestion(index);
                imageQuest.setImageResource(R.drawable.mensa15);
                break;
            case 16:
                txtQuest.setText(index + ". 将下面的图形折成正方体,可以形成哪个图形？");
                oneImageFiveCBQuestion(index);
                imageQuest.setImageResource(R.drawable.mensa16);
                break;
            case 17:
                // Four choices only: labels A to D, cb5 to cb9 hidden, with the same
                // contains-based restore as the layout methods.
                txtQuest.setText(index + ". 上面图中塔尖所缺的是哪个图形？");
                cb1.setText("A");
                cb2.setText("B");
                cb3.setText("C");
                cb4.setText("D");

                txtInput.setVisibility(View.GONE);
                cb5.setVisibility(View.GONE);
                cb6.setVisibility(View.GONE);
                cb7.setVisibility(View.GONE);
                cb8.setVisibility(View.GONE);
                cb9.setVisibility(View.GONE);

                if (ResultActivity.mapAnswer.get(index) != null) {
                    String answer = ResultActivity.mapAnswer.get(index);

                    if (answer.contains("A"))
                        cb1.setChecked(true);
                    if (answer.contains("B"))
                        cb2.setChecked(true);
                    if (answer.contains("C"))
                        cb3.setChecked(true);
                    if (answer.contains("D"))
                        cb4.setChecked(true);
                }

                imageQuest.setVisibility(View.VISIBLE);
                imageOption.setVisibility(View.GONE);
                cbView.setVisibility(View.VISIBLE);
                imageQuest.setImageResource(R.drawable.mensa17);
                break;
            case 18:
                // The grid labels are two characters long, so checking 1B and 3C saves "1B3C", and
                // restore searches that string for each two-character label.
                txtQuest.setText(index + ". 选出错误的图案。下图有9个网格,分别标有1A-3C,每个网格中的图案是它最上方和最左方网格中图案的集合。有一个网格中的图案是错误的,请找出来。");
                cb1.setText("1A");
                cb2.setText("1B");
                cb3.setText("1C");
                cb4.setText("2A");
                cb5.setText("2B");
                cb6.setText("2C");
                cb7.setText("3A");
                cb8.setText("3B");
                cb9.setText("3C");

                // Only the text field is hidden; all nine boxes stay visible from the reset at the
                // top of this method.
                txtInput.setVisibility(View.GONE);

                if (ResultActivity.mapAnswer.get(index) != null) {
                    String answer = ResultActivity.mapAnswer.get(index);
                    if (answer.contains("1A"))
                        cb1.setChecked(true);
                    if (answer.contains("1B"))
                        cb2.setChecked(true);
                    if (answer.contains("1C"))
                        cb3.setChecked(true);
                    if (answer.contains("2A"))
                        cb4.setChecked(true);
                    if (answer.contains("2B"))
                        cb5.setChecked(true);
                    if (answer.contains("2C"))
                        cb6.setChecked(true);
                    if (answer.contains("3A"))
                        cb7.setChecked(true);
                    if (answer.contains("3B"))
                        cb8.setChecked(true);
                    if (answer.contains("3C"))
                        cb9.setChecked(true);
                }

                imageQuest.setVisibility(View.VISIBLE);
                imageOption.setVisibility(View.GONE);
                cbView.setVisibility(View.VISIBLE);
                imageQuest.setImageResource(R.drawable.mensa18);
                break;
            case 19:
                txtQuest.setText(index + ". 下面中间应该是哪个图形？");
                oneImageFiveCBQuestion(index);
                imageQuest.setImageResource(R.drawable.mensa19);
                break;
        }
    }

    /**
     * Restores the answer for the field index rather than a parameter and skips the single-space
     * placeholder. Letters are matched case-insensitively, so a stored "ae" checks cb1 and cb5.
     */
    void twoOptionQuestion() {
        // 读答案
        String val = ResultActivity.mapAnswer.get(index);

        if (val != null && !val.equals(" ")) {
            if (val.toUpperCase().contains("A"))
                cb1.setChecked(true);
            if (val.toUpperCase().contains("B"))
                cb2.setChecked(true);
            if (val.toUpperCase().contains("C"))
                cb3.setChecked(true);
            if (val.toUpperCase().contains("D"))
                cb4.setChecked(true);
            if (val.toUpperCase().contains("E"))
                cb5.setChecked(true);
        }

        cbView.setVisibility(View.VISIBLE);
        txtInput.setVisibility(View.GONE);
        imageOption.setVisibility(View.VISIBLE);
        imageQuest.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a long toast near the top, offset 100 pixels down, which the countdown uses for the
     * time-up notice.
     */
    public void DisplayToast(String text) {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.show();
    }

    /** A screen closed without submitting stops its countdown, so no tick outlives it. */
    @Override
    protected void onDestroy() {
        // timer is already null once goToResult has run. removeMessages(1) drops any tick still
        // queued, which the handler would otherwise process after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeMessages(1);
        super.onDestroy();
    }

    /**
     * The back key does not leave directly; it asks for early submission through showExitTips.
     */
    @Override
    public void onBackPressed() {
        showExitTips();
    }

    /**
     * Stores only the checkboxes of the current question; the text field is not read. Checked
     * labels are trimmed and joined in listCb order, and with none checked the stored value
     * becomes "" instead of the single-space placeholder.
     */
    public void saveCurrentAnswer() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtInput.getWindowToken(), 0);

        // status
        if (index >= 18) {
            // Runs before index changes, so saving on question 18 while moving forward turns the
            // forward button into the submit button for question 19; backListener restores the
            // normal label right after its own save.
            btnForward. setText("  交卷   ");
        }

        // 写答案
        String checkedLabels = "";

        for (CheckBox cb : listCb) {
            if (cb.isChecked()) {
                checkedLabels += cb.getText().toString().trim();
            }
        }

        ResultActivity.mapAnswer.put(index, checkedLabels.trim());
    }

    /**
     * Saves first and then moves, so the screen being left is written under the old index before
     * initializeQuest reads the new one.
     */
    private final View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            scrollContent.fullScroll(ScrollView.FOCUS_UP);

            saveCurrentAnswer();
            // Going back always lands before the last question, so the forward button gets its
            // normal label again, overriding the submit label that saveCurrentAnswer may have just
            // set.
            btnForward. setText(" 下一题\t");

            index--;

            // Question 1 has no predecessor, so the back button disappears, as onCreate arranges
            // for the first screen.
            if (index == 1) {
                btnBack.setVisibility(View.GONE);
            }

            initializeQuest(index);
            btnForward. setVisibility(View.VISIBLE);
        }
    };

    /**
     * Saving comes before the last-question check, so on question 19 the answer is stored even if
     * the user cancels the dialog.
     */
    private final View.OnClickListener forwardListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            saveCurrentAnswer();
            scrollContent.fullScroll(ScrollView.FOCUS_UP);

            // On the last question the button submits instead of advancing, so index never goes
            // past 19; confirming calls goToResult directly because the answer was saved above.
            if (index == 19) {
                AlertDialog alertDialog = new AlertDialog.Builder(MensaExamineActivity.this)
                        .setTitle("IQ测试")
                        .setMessage("确定要交卷吗?")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        goToResult();
                                    }
                                }
                        )
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                    }
                                }
                        )
                        .create();
                alertDialog.show();
            } else {
                // Any step forward leaves question 1 behind, so the back button is shown again.
                index++;
                initializeQuest(index);
                btnBack.setVisibility(View.VISIBLE);

            }
        }
    };

    /**
     * Confirming saves the current screen's answer and submits through goToResult, which stops the
     * timer; cancelling only closes the dialog and the countdown keeps running.
     */
    private void showExitTips() {
        AlertDialog alertDialog = new AlertDialog.Builder(MensaExamineActivity.this)
                .setTitle("警告")
                .setMessage("时间还未到, 确定要提前交卷吗?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                saveCurrentAnswer();
                                goToResult();
                            }
                        })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                .create();
        alertDialog.show();
    }
}
