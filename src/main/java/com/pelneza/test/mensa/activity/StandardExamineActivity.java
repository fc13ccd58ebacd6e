/*
 * A timed 33-question test screen: onCreate resets the static ResultActivity.mapAnswer to " " for
 * questions 1 to 33 and starts a one-second timer whose ticks reach the handler, which redraws the
 * countdown. The back and forward buttons first store the current question's answer with
 * saveCurrentAnswer and then redraw through initializeQuest. initializeQuest clears every
 * selection and switches to one of three layouts: a text box (1–8), four radios (9–25, 30–33) or
 * five checkboxes (26–29). Each layout helper restores the stored answer for the field index. The
 * test is submitted by confirming on question 33, by confirming the back-key dialog, or when the
 * countdown reaches zero; goToResult stops the timer and opens ResultActivity, and the answers
 * stay in the static map.
 */
package com.pelneza.test.mensa.activity;

import android.annotation.SuppressLint;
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelneza.test.mensa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class StandardExamineActivity extends Activity {
	
	/**
	 * The forward button's label switches between the next-question text and the submit text, set
	 * by saveCurrentAnswer and backListener.
	 */
	Button btnBack, btnForward;
	
	@Override  
	public void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.standardexamineview);  
		
		// The map is rebuilt on every onCreate, so a new screen starts with no answers. A value of
		// " " means unanswered, and the restore helpers skip it.
		ResultActivity.mapAnswer = new HashMap<Integer, String>();
		
		// Keys 1 to 33 match the 33 questions that initializeQuest handles.
		for (int i = 1; i < 34; i++) {
			ResultActivity.mapAnswer.put(i, " ");
		}
		imageOption = (ImageView) findViewById(R.id.standardexamine_options);
		imageQuest = (ImageView) findViewById(R.id.standardexamine_question);
		btnBack = (Button) findViewById(R.id.standardexamine_back);
		btnForward = (Button) findViewById(R.id.standardexamine_forward);
		
		scrollContent = (ScrollView) findViewById(R.id.standardexamine_scroll);
		btnBack.setOnClickListener(backListener);
		btnForward.setOnClickListener(forwardListener);
		txtTime = (TextView) findViewById(R.id.standardexamine_top_time);
		// The daemon timer runs its task off the UI thread, so the task only posts a message. The
		// handler then changes the views on the thread that created it.
		timer = new Timer(true);
		// ticks once per second to update the countdown on the UI thread
		task = new TimerTask() {
			public void run() {     
	            // The first tick builds a Message and later ticks take one from the pool. The last
	            // one is kept in msg so goToResult can read its what code.
	            if (msg == null) {  
	                msg = new Message();  
	            } else {  
	                msg = Message.obtain();  
	            }  
	            msg.what = 1;  
	            handler.sendMessage(msg);    
	        }
		};
		// The first tick comes one second after start, then one comes every second.
		timer.schedule(task, 1000, 1000);  
		txtQuest = (TextView) findViewById(R.id.standardexamine_question_txt);
		txtInput = (EditText) findViewById(R.id.standardexamine_input_txt);
		txtNote = (TextView) findViewById(R.id.standardexamine_top_txt);
		cbView = findViewById(R.id.standardexamine_selectcheck);
		
		radiogroupA = (RadioGroup) findViewById(R.id.standardradioQuestionA);
		radiogroupB = (RadioGroup) findViewById(R.id.standardradioQuestionB);
		radioA = (RadioButton) findViewById(R.id.standardradiobuttonA);
		radioB = (RadioButton) findViewById(R.id.standardradiobuttonB);
		radioC = (RadioButton) findViewById(R.id.standardradiobuttonC);
		radioD = (RadioButton) findViewById(R.id.standardradiobuttonD);
		
		// the two groups act as one: checking in one clears the other,
		// radioFlag keeps the clearing from bouncing back
		radiogroupA.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				  // Trace: the user checks a radio in group A, so radioFlag becomes 1 and B is
				  // cleared. B's listener then sees flag 1 and does nothing, and the flag returns
				  // to 0.
				  public void onCheckedChanged(RadioGroup group, int checkedId) {
					  if (radioFlag != 2) {
						  radioFlag = 1;
						  radiogroupB.clearCheck();
						  radioFlag = 0;
					  }
				  }
		});
		
		radiogroupB.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			  public void onCheckedChanged(RadioGroup group, int checkedId) {
				  if (radioFlag != 1) {
					  radioFlag = 2;
					  radiogroupA.clearCheck();
					  radioFlag = 0;
				  }
			  }
		});
		
		cb1 = (CheckBox) findViewById(R.id.standardcb1);
		cb2 = (CheckBox) findViewById(R.id.standardcb2);
		cb3 = (CheckBox) findViewById(R.id.standardcb3);
		cb4 = (CheckBox) findViewById(R.id.standardcb4);
		cb5 = (CheckBox) findViewById(R.id.standardcb5);
		
		listCb.add(cb1);
		listCb.add(cb2);
		listCb.add(cb3);
		listCb.add(cb4);
		listCb.add(cb5);
		
		// The screen opens on question 1, which has no previous question. The checkbox panel stays
		// hidden until a checkbox question is shown.
		btnBack.setVisibility(View.GONE);
		cbView.setVisibility(View.GONE);
		initializeQuest(index);
	}  
	
	ImageView imageOption, imageQuest;
	TextView txtQuest, txtNote, txtTime;
	EditText txtInput;
	private CheckBox cb1, cb2, cb3, cb4, cb5;
	View cbView;
	private ArrayList<CheckBox> listCb = new ArrayList<CheckBox>();
	TimerTask task;
	Timer timer;
	Message msg;
	/**
	 * 0 when idle, 1 while group A's listener clears B, 2 while group B's listener clears A.
	 */
	int radioFlag = 0;  
	/**
	 * Current question number, 1 to 33. It is shared by both button listeners, saveCurrentAnswer
	 * and the restore helpers.
	 */
	int index = 1;
	/**
	 * Number of ticks handled so far, one per second.
	 */
	private int tickCount = 0;
	/**
	 * Test length in seconds, 1500, which is 25 minutes.
	 */
	private int totalSecond = 25 * 60;
	StringBuffer sb = new StringBuffer();
	RadioButton radioA, radioB, radioC, radioD;
    ScrollView scrollContent;
	RadioGroup radiogroupA, radiogroupB;
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) { 
			switch (msg.what) {
				case 1:
					// The label means remaining time. The buffer is rebuilt on each tick, so old
					// text never piles up.
					sb = new StringBuffer("剩余时间: ");
					tickCount++;
					// tickCount counts ticks. After the first tick the display shows 1500 - 1 =
					// 1499, which is 24:59.
					int value = totalSecond - tickCount;
					// When the count hits zero, the current answer is saved before leaving, as the
					// manual submit paths do, and the label is not redrawn.
					if (value == 0) {
						DisplayToast("时间已到, 交卷...");
						saveCurrentAnswer();
						goToResult();
						break;
					}
					// Example: value 605 gives min 10 and sec 5, shown as 10:05. Value 65 gives 1
					// and 5, padded to 01:05.
					int min = value / 60;
					int sec = value % 60;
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
					break;
			} 
			super.handleMessage(msg);
		}
    };
    
    public void goToResult() {
		// Both are null after an earlier submission, when the user has come back and submits
		// again.
		if (task != null) {
			task.cancel();  
			task = null;  
		}
		if (timer != null) {
			timer.cancel();  
			timer.purge();  
			timer = null;  
		}
		if (msg != null) {
			// Drops tick messages still queued, so the countdown label stops updating after
			// submission.
			handler.removeMessages(msg.what);
		}
		// No answers travel in the Intent, because ResultActivity works with its own static map.
		// This screen is not finished, so it stays under the result screen.
		Intent mIntent = new Intent();
		mIntent.setClass(StandardExamineActivity.this, ResultActivity.class);
		StandardExamineActivity.this.startActivity(mIntent);
    }
    
    /**
     * The stored value for an untouched question is " ", so the box shows one space.
     * saveCurrentAnswer trims it to an empty string when leaving.
     */
    public void editInQuestion(int index) {
    	txtInput.setVisibility(View.VISIBLE);    	
		txtInput.setText("");
		if (ResultActivity.mapAnswer.get(index) != null) {
			txtInput.setText(ResultActivity.mapAnswer.get(index));
		}
		imageOption.setVisibility(View.GONE);
		imageQuest.setVisibility(View.GONE);
		radiogroupA.setVisibility(View.GONE);
		radiogroupB.setVisibility(View.GONE);
		cbView.setVisibility(View.GONE);
    }
    
    public void fourRadioQuestion() {
    	// Reads the field index, not a parameter. A stored letter A to D, in any case, re-checks
    	// that radio. Any other value leaves all four cleared, since initializeQuest cleared them
    	// first.
    	String val = ResultActivity.mapAnswer.get(index);
    	if (val != null) {
			if (!val.equals(" ")) {
				if (val.equalsIgnoreCase("A")) {
					radioA.setChecked(true);
				} else if (val.equalsIgnoreCase("B")) {
					radioB.setChecked(true);
				} else if (val.equalsIgnoreCase("C")) {
					radioC.setChecked(true);
				} else if (val.equalsIgnoreCase("D")) {
					radioD.setChecked(true);				
				}
			}
		}
    	// Radio layout: the text box and checkbox panel are hidden, and both images and both radio
    	// groups are shown.
    	txtInput.setVisibility(View.GONE);
    	imageOption.setVisibility(View.VISIBLE);
    	radiogroupA.setVisibility(View.VISIBLE);
    	radiogroupB.setVisibility(View.VISIBLE);
    	cbView.setVisibility(View.GONE);
    	imageQuest.setVisibility(View.VISIBLE);
    }
    
    private final OnClickListener backListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Scrolls to the top so the previous question opens at its start.
			scrollContent.fullScroll(ScrollView.FOCUS_UP);
			saveCurrentAnswer();
			// The label is set after saving because saveCurrentAnswer shows the submit label
			// whenever index is 32 or more. Stepping back from 33 to 32 would otherwise keep the
			// submit text.
			btnForward.setText(" 下一题\t");
			index--;
			initializeQuest(index);
			btnForward.setVisibility(View.VISIBLE);
			// Question 1 has no previous one, so index never drops below 1.
			if (index <= 1) {
				btnBack.setVisibility(View.GONE);
			}
		}
	};
	
    private final OnClickListener forwardListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Saving comes before the index changes, so the answer is stored under the question
			// being left.
			saveCurrentAnswer();
			scrollContent.fullScroll(ScrollView.FOCUS_UP);
			// On the last question, forward asks for confirmation instead of advancing. Cancel
			// leaves the user on question 33 with the answer already saved.
			if (index == 33) {
				AlertDialog alertDialog = new AlertDialog.Builder(StandardExamineActivity.this)    
		            .setTitle("IQ测试")    
		            .setMessage("确定要交卷吗?")    
		            .setIcon(android.R.drawable.ic_dialog_alert)    
		            .setPositiveButton("确定", new DialogInterface.OnClickListener() {    
		            	@Override
						public void onClick(DialogInterface dialog, int which) {
		            		goToResult();
						}
		            })    
		            .setNegativeButton("取消", new DialogInterface.OnClickListener() {    
		                @Override
						public void onClick(DialogInterface dialog, int which) {}
		            })    
		            .create();  
		        alertDialog.show(); 
			} else {
				// Example: on question 32, the save before this line shows the submit label, and
				// then index becomes 33.
				index++;
				initializeQuest(index);	
				btnBack.setVisibility(View.VISIBLE);
			}
		}
	};
    
    /**
     * Radios and checkboxes are cleared before the switch, so the helpers below only re-check what
     * is stored. A selection from the previous question never carries over.
     */
    public void initializeQuest(int index) {
    	txtNote.setText(" 共33题");
    	radiogroupA.clearCheck();
    	radiogroupB.clearCheck();
    	for (CheckBox cb : listCb) {
    		cb.setChecked(false);
    	}
    	// Questions 1–8 use the text box, 26–29 use checkboxes, and the rest use four radios. Each
    	// case sets the question text and, for image questions, the question and option drawables.
    	switch (index) {
		case 1:
			txtQuest.setText(index + ". 请从理论上或逻辑的角度在后面的空格中填入后续字母或数字.  \r\n\r\n    A, D, G, J ");
			editInQuestion(index);			
			break;
		case 2:
			txtQuest.setText(index + ". 请从理论上或逻辑的角度在后面的空格中填入后续字母或数字.  \r\n\r\n    1, 3, 6, 10 ");
			editInQuestion(index);			
			break;
		case 3:
			txtQuest.setText(index + ". 请从理论上或逻辑的角度在后面的空格中填入后续字母或数字.  \r\n\r\n    1, 1, 2, 3, 5  ");
			editInQuestion(index);			
			break;
		case 4:
			txtQuest.setText(index + ". 请从理论上或逻辑的角度在后面的空格中填入后续字母或数字.  \r\n\r\n    21, 20, 18, 15, 11 ");
			editInQuestion(index);			
			break;
		case 5:
			txtQuest.setText(index + ". 请从理论上或逻辑的角度在后面的空格中填入后续字母或数字.  \r\n\r\n    8, 6, 7, 5, 6, 4 ");
			editInQuestion(index);			
			break;
		case 6:
			txtQuest.setText(index + ". 请从理论上或逻辑的角度在后面的空格中填入后续字母或数字.  \r\n\r\n    65536, 256, 16 ");
			editInQuestion(index);			
			break;
		case 7:
			txtQuest.setText(index + ". 请从理论上或逻辑的角度在后面的空格中填入后续字母或数字.  \r\n\r\n    1, 0, -1, 0 ");
			editInQuestion(index);			
			break;
		case 8:
			txtQuest.setText(index + ". 请从理论上或逻辑的角度在后面的空格中填入后续字母或数字.  \r\n\r\n    3968, 63, 8, 3  ");
			editInQuestion(index);			
			break;
		case 9:
			txtQuest.setText(index + ". 请从下面的图形中选择一个正确的(a,b,c,d)填入上面的空白处.");
			fourRadioQuestion();
			imageQuest.setImageResource(R.drawable.quest19);
			imageOption.setImageResource(R.drawable.option19);			
			break;
		case 10:
			txtQuest.setText(index + ". 请从下面的图形中选择一个正确的(a,b,c,d)填入上面的空白处.");
			fourRadioQuestion();
			imageOption.setImageResource(R.drawable.option110);
			imageQuest.setImageResource(R.drawable.quest110);
			break;
		case 11:
			txtQuest.setText(index + ". 请从下面的图形中选择一个正确的(a,b,c,d)填入上面的空白处.");
			imageOption.setImageResource(R.drawable.option111);
			imageQuest.setImageResource(R.drawable.quest111);
			fourRadioQuestion();
			break;
		case 12:
			txtQuest.setText(index + ". 请从下面的图形中选择一个正确的(a,b,c,d)填入上面的空白处.");
			imageOption.setImageResource(R.drawable.option112);
			imageQuest.setImageResource(R.drawable.quest112);
			fourRadioQuestion();
			break;
		case 13:
			txtQuest.setText(index + ". 请从下面的图形中选择一个正确的(a,b,c,d)填入上面的空白处.");
			imageOption.setImageResource(R.drawable.option113);
			imageQuest.setImageResource(R.drawable.quest113);
			fourRadioQuestion();
			break;
		case 14:
			txtQuest.setText(index + ". 请从下面的图形中选择一个正确的(a,b,c,d)填入上面的空白处.");
			imageOption.setImageResource(R.drawable.option114);
			imageQuest.setImageResource(R.drawable.quest114);
			fourRadioQuestion();
			break;
		case 15:
			txtQuest.setText(index + ". 请从下面的图形中选择一个正确的(a,b,c,d)填入上面的空白处.");
			imageOption.setImageResource(R.drawable.option115);
			imageQuest.setImageResource(R.drawable.quest115);
			fourRadioQuestion();
			break;
		case 16:
			txtQuest.setText(index + ". 从下面的列(A B C D)中选择图形，以满足上面的图形安照逻辑角度能正确排列下来.");
			imageOption.setImageResource(R.drawable.option116);
			imageQuest.setImageResource(R.drawable.quest116);
			fourRadioQuestion();
			break;
		case 17:
			txtQuest.setText(index + ". 从下面的列(A B C D)中选择图形，以满足上面的图形安照逻辑角度能正确排列下来.");
			imageOption.setImageResource(R.drawable.option117);
			imageQuest.setImageResource(R.drawable.quest117);
			fourRadioQuestion();		
			break;
		case 18:
			txtQuest.setText(index + ". 从下面的列(A B C D)中选择图形，以满足上面的图形安照逻辑角度能正确排列下来.");
			imageOption.setImageResource(R.drawable.option118);
			imageQuest.setImageResource(R.drawable.quest118);	
			fourRadioQuestion();
			break;
		case 19:
			txtQuest.setText(index + ". 从下面的列(A B C D)中选择图形，以满足上面的图形安照逻辑角度能正确排列下来.");
			imageOption.setImageResource(R.drawable.option119);
			imageQuest.setImageResource(R.drawable.quest119);
			fourRadioQuestion();
			break;
		case 20:
			txtQuest.setText(index + ". 从下面的列(A B C D)中选择图形，以满足上面的图形安照逻辑角度能正确排列下来.");
			imageOption.setImageResource(R.drawable.option120);
			imageQuest.setImageResource(R.drawable.quest120);
			fourRadioQuestion();
			break;
		case 21:
			txtQuest.setText(index + ". 从下面的列(A B C D)中选择图形，以满足上面的图形安照逻辑角度能正确排列下来.");
			imageOption.setImageResource(R.drawable.option121);
			imageQuest.setImageResource(R.drawable.quest121);
			fourRadioQuestion();
			break;
		case 22:
			txtQuest.setText(index + ". 从下面的列(A B C D)中选择图形，以满足上面的图形安照逻辑角度能正确排列下来.");
			imageOption.setImageResource(R.drawable.option122);
			imageQuest.setImageResource(R.drawable.quest122);
			fourRadioQuestion();
			break;
		case 23:
			txtQuest.setText(index + ". 从下面的列(A B C D)中选择图形，以满足上面的图形安照逻辑角度能正确排列下来.");
			imageOption.setImageResource(R.drawable.option123);
			imageQuest.setImageResource(R.drawable.quest123);	
			fourRadioQuestion();
			break;
		case 24:
			txtQuest.setText(index + ". 从下面的列(A B C D)中选择图形，以满足上面的图形安照逻辑角度能正确排列下来.");
			imageOption.setImageResource(R.drawable.option124);
			imageQuest.setImageResource(R.drawable.quest124);
			fourRadioQuestion();
			break;
		case 25:
			txtQuest.setText(index + ". 从下面的列(A B C D)中选择图形，以满足上面的图形安照逻辑角度能正确排列下来.");
			imageOption.setImageResource(R.drawable.option125);
			imageQuest.setImageResource(R.drawable.quest125);
			fourRadioQuestion();
			break;
		case 26:
			txtQuest.setText(index + ". 在上面的四个图形中缺少两个图形，请从下面的一组图形(a b c d e)中选出两个填入上面以使上面的图形从逻辑角度上能成双配对.");
			twoOptionQuestion();
			imageOption.setImageResource(R.drawable.option126);
			imageQuest.setImageResource(R.drawable.quest126);
			break;
		case 27:
			txtQuest.setText(index + ". 在上面的四个图形中缺少两个图形，请从下面的一组图形(a b c d e)中选出两个填入上面以使上面的图形从逻辑角度上能成双配对.");
			twoOptionQuestion();
			imageOption.setImageResource(R.drawable.option127);
			imageQuest.setImageResource(R.drawable.quest127);
			break;
		case 28:
			txtQuest.setText(index + ". 在上面的四个图形中缺少两个图形，请从下面的一组图形(a b c d e)中选出两个填入上面以使上面的图形从逻辑角度上能成双配对.");
			twoOptionQuestion();
			imageOption.setImageResource(R.drawable.option128);
			imageQuest.setImageResource(R.drawable.quest128);
			break;
		case 29:
			txtQuest.setText(index + ". 在上面的四个图形中缺少两个图形，请从下面的一组图形(a b c d e)中选出两个填入上面以使上面的图形从逻辑角度上能成双配对.");
			imageQuest.setImageResource(R.drawable.quest129);
			imageOption.setImageResource(R.drawable.option129);
			twoOptionQuestion();
			break;
		case 30:
			txtQuest.setText(index + ". 在下列题目中每一行都缺少一个图，请从下面选择一个(a b c d)插入上面图形中以使上面的图形从逻辑角度上能成双配对.");
			imageOption.setImageResource(R.drawable.option130);
			imageQuest.setImageResource(R.drawable.quest130);	
			fourRadioQuestion();
			break;
		case 31:
			txtQuest.setText(index + ". 在下列题目中每一行都缺少一个图，请从下面选择一个(a b c d)插入上面图形中以使上面的图形从逻辑角度上能成双配对.");
			imageOption.setImageResource(R.drawable.option131);
			imageQuest.setImageResource(R.drawable.quest131);	
			fourRadioQuestion();
			break;
		case 32:
			txtQuest.setText(index + ". 在下列题目中每一行都缺少一个图，请从下面选择一个(a b c d)插入上面图形中以使上面的图形从逻辑角度上能成双配对.");
			imageOption.setImageResource(R.drawable.option132);
			imageQuest.setImageResource(R.drawable.quest132);	
			fourRadioQuestion();
			break;
		case 33:
			txtQuest.setText(index + ". 在下列题目中每一行都缺少一个图，请从下面选择一个(a b c d)插入上面图形中以使上面的图形从逻辑角度上能成双配对.");
			imageOption.setImageResource(R.drawable.option133);
			imageQuest.setImageResource(R.drawable.quest133);	
			fourRadioQuestion();
			break;
		// An index outside 1–33 changes nothing but the cleared selections, leaving the previous
		// question's text and images on screen.
		default:
			break;
		}
    	// Takes focus off the text box so it does not hold focus on non-text questions.
    	txtInput.clearFocus();      
    }
    
    /**
     * Restores a stored checkbox answer from the field index by letter. For example, "bd" becomes
     * "BD" and checks cb2 and cb4. Letters A to E map to cb1 to cb5 in order, whatever their
     * position in the string.
     */
    void twoOptionQuestion() {
    	String val = ResultActivity.mapAnswer.get(index);
    	if (val != null) {
			if (!val.equals(" ")) {
				if (val.toUpperCase().contains("A")) {
					cb1.setChecked(true);
				}
				if (val.toUpperCase().contains("B")) {
					cb2.setChecked(true);
				}
				if (val.toUpperCase().contains("C")) {
					cb3.setChecked(true);
				}
				if (val.toUpperCase().contains("D")) {
					cb4.setChecked(true);				
				}
				if (val.toUpperCase().contains("E")) {
					cb5.setChecked(true);				
				}
			}
		}
    	// Checkbox layout: both radio groups and the text box are hidden, and the panel and both
    	// images are shown.
    	radiogroupA.setVisibility(View.GONE);
		radiogroupB.setVisibility(View.GONE);
    	cbView.setVisibility(View.VISIBLE);
    	txtInput.setVisibility(View.GONE);
		imageOption.setVisibility(View.VISIBLE);
		imageQuest.setVisibility(View.VISIBLE);
    }
    
    /**
     * Shows a long toast near the top, 100 pixels down, used when time runs out.
     */
    public void DisplayToast(String str) {  
        Toast toast = Toast.makeText(this, str, Toast.LENGTH_LONG);  
        toast.setGravity(Gravity.TOP, 0, 100);  
        toast.show();  
    }
    
    /** A screen closed without submitting stops its countdown, so no tick outlives it. */
    @Override
    protected void onDestroy() {
    	// timer is null once goToResult has run, hence the check.
    	if (timer != null) {
    		timer.cancel();
    	}
    	handler.removeMessages(1);
    	super.onDestroy();
    }
    
    @Override
    public void onBackPressed() {
    	// The back key never closes the screen directly. It offers early submission instead, and
    	// cancelling keeps the test running.
    	showExitTips();
    }
    
    public void saveCurrentAnswer() {
    	// Hides the soft keyboard attached to the text box's window before leaving the question,
    	// whatever the question type.
    	InputMethodManager imm = (InputMethodManager) StandardExamineActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);   
        imm.hideSoftInputFromWindow(txtInput.getWindowToken(), 0);
		// The label reflects the next question: leaving 32 or 33 shows submit, and any lower index
		// shows next.
		if (index >= 32) {
			btnForward.setText("  交卷   ");
		} else {
			btnForward.setText(" 下一题  ");
		}
		// For checkbox questions, the trimmed labels of checked boxes are joined in listCb order,
		// cb1 to cb5. With nothing checked, an empty string replaces the earlier value.
		if (26 <= index && 29 >= index) {	
			String checkedLabels = "";
			for (CheckBox cb : listCb) {
				if (cb.isChecked()) {
					checkedLabels += cb.getText().toString().trim(); 
				}
			}
			ResultActivity.mapAnswer.put(index, checkedLabels.trim());
		}
		// Text questions store the trimmed input, so a blank box stores an empty string.
		if (index <= 8) {
			ResultActivity.mapAnswer.put(index, txtInput.getText().toString().trim());
		}
		// initializeQuest clears both groups on every question, so a radio is only checked on a
		// four-option question. These writes therefore never overwrite text or checkbox answers.
		// Leaving a radio question with nothing picked keeps the previous map value.
		if (radioA.isChecked()) {
			ResultActivity.mapAnswer.put(index, "A");
		} else if (radioB.isChecked()) {
			ResultActivity.mapAnswer.put(index, "B");
		} 
		// Each later write replaces an earlier one for the same index, so when several radios
		// report checked, the last in the order A or B, then C, then D wins.
		if (radioC.isChecked()) {
			ResultActivity.mapAnswer.put(index, "C");
		}
		if (radioD.isChecked()) {
			ResultActivity.mapAnswer.put(index, "D");
		}
    }
    
    /**
     * Confirm dialog used by the back key. Its message says time is not up yet and asks whether to
     * submit early.
     */
    private void showExitTips() {
    	AlertDialog alertDialog = new AlertDialog.Builder(StandardExamineActivity.this)    
            .setTitle("警告")    
            .setMessage("时间还未到, 确定要提前交卷吗?")    
            .setIcon(android.R.drawable.ic_dialog_alert)    
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {    
            	@Override
				public void onClick(DialogInterface dialog, int which) {
            		// This path skips the forward listener, so the current answer is saved here
            		// before submitting.
            		saveCurrentAnswer();
            		goToResult();
				}
            })    
            .setNegativeButton("取消", new DialogInterface.OnClickListener() {    
                @Override
				public void onClick(DialogInterface dialog, int which) {}
            })    
            .create();  
        alertDialog.show();  
    }
}
