/*
 * Runs a timed 28-question multiple-choice test in which each question shows an image and six
 * lettered check boxes. onCreate fills the shared ResultActivity.mapAnswer with a blank entry per
 * question and starts a one-second Timer whose task posts message 1 to the handler. The handler
 * counts down from 3600 seconds and submits automatically at zero. Forward and Back first store
 * the checked letters under the current index, then move, and initializeQuest redraws the question
 * and restores its saved letters. Every submission path goes through goToResult, which stops the
 * countdown and opens ResultActivity.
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
import android.view.View.OnClickListener;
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

public class MensaEstimateActivity extends Activity{

	Button btnBack;
	Button btnForward;
	ImageView imageOption;
	ImageView imageQuest;

	TextView txtTime;
	/**
	 * Created in onCreate and set to null by goToResult, so later code checks it before
	 * cancelling.
	 */
	Timer timer;
	TimerTask task;
	/**
	 * Written on the timer thread for each tick; goToResult reads its what value to drop queued
	 * ticks.
	 */
	Message msg;

	TextView txtQuest;
	EditText txtInput;
	TextView txtNote;
	View cbView;
	ScrollView scrollContent;

	private CheckBox cb1;
	private CheckBox cb2;
	private CheckBox cb3; 
	private CheckBox cb4;
	private CheckBox cb5;
	private CheckBox cb6;
	private CheckBox cb7;
	private CheckBox cb8;
	private CheckBox cb9;
	/**
	 * Holds cb1 to cb9 in that order, so saved answers list letters in A to F order and
	 * initializeQuest can reset every box in one loop.
	 */
	private ArrayList<CheckBox> listCb = new ArrayList<CheckBox>();

	int radioFlag = 0;
	/**
	 * One-based number of the question on screen, from 1 to 28, and the key used in mapAnswer.
	 */
	int index = 1;
	/**
	 * Seconds elapsed, raised by one for each tick the handler receives.
	 */
	private int tickCount = 0;
	/**
	 * Time limit in seconds: 3600, which is sixty minutes.
	 */
	private int totalSecond = 60 * 60;
	StringBuffer sb = new StringBuffer();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 

		// Window features must be requested before setContentView installs the layout, which is
		// why this call comes before it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mensaestimateexamineview);

		// Each run of the test starts from a fresh map, so answers from an earlier attempt do not
		// carry over.
		ResultActivity.mapAnswer = new HashMap <Integer , String>();
		for (int i = 1; i < 29; i++) {
			// Keys 1 to 28 start as a single space, which contains none of A to F, so no box is
			// restored as checked until the user saves something.
			ResultActivity.mapAnswer.put(i, " ");
		}

		imageOption = (ImageView)findViewById(R.id.mensaestimateexamine_options);
		imageQuest = (ImageView)findViewById(R.id.mensaestimateexamine_question);
		btnBack = (Button)findViewById(R.id.mensaestimateexamine_back);
		btnForward = (Button)findViewById(R.id.mensaestimateexamine_forward);
		scrollContent = (ScrollView)findViewById(R.id.mensaestimateexamine_scroll);

		btnBack.setOnClickListener(backListener);
		btnForward.setOnClickListener(forwardListener);

		txtTime = (TextView)findViewById(R.id.mensaestimateexamine_top_time);
		// A daemon timer thread, so it does not keep the process alive on its own.
		timer= new Timer(true);

		// Runs on the timer thread and only posts a message, so the clock text changes on the
		// handler's thread rather than here.
		task = new TimerTask(){
			public void run() {

				if(msg == null){
					msg = new Message();
				}else{
					msg = Message.obtain();
				}
				msg.what = 1;
				handler.sendMessage(msg);
			}
		};
		// The first tick arrives one second after start, then one follows every second.
		timer.schedule(task, 1000, 1000);

		txtQuest = (TextView)findViewById(R.id.mensaestimateexamine_question_txt);
		txtInput = (EditText)findViewById(R.id.mensaestimateexamine_input_txt);
		txtNote = (TextView)findViewById(R.id.mensaestimateexamine_top_txt);
		cbView = findViewById(R.id.mensaestimateexamine_selectcheck);

		cb1 = (CheckBox)findViewById(R.id.mensacb1);
		cb2 = (CheckBox)findViewById(R.id.mensacb2);
		cb3 = (CheckBox)findViewById(R.id.mensacb3);
		cb4 = (CheckBox)findViewById(R.id.mensacb4);
		cb5 = (CheckBox)findViewById(R.id.mensacb5);
		cb6 = (CheckBox)findViewById(R.id.mensacb6);
		cb7 = (CheckBox)findViewById(R.id.mensacb7);
		cb8 = (CheckBox)findViewById(R.id.mensacb8);
		cb9 = (CheckBox)findViewById(R.id.mensacb9);

		listCb.add(cb1);
		listCb.add(cb2);
		listCb.add(cb3);
		listCb.add(cb4);
		listCb.add(cb5);
		listCb.add(cb6);
		listCb.add(cb7);
		listCb.add(cb8);
		listCb.add(cb9);

		//隐藏控件
		btnBack.setVisibility(View.GONE);

		// Shows question 1, whose Back button was hidden just above.
		initializeQuest(index);	
	}


	/**
	 * Does not call finish, so this screen stays under the result screen and can be returned to.
	 */
	public void goToResult(){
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
		// Drops any tick messages still queued so the handler does not keep counting or update the
		// clock after the result screen opens. msg is still null before the first tick.
		if (msg != null) {
			handler.removeMessages(msg.what);
		}
		Intent mIntent = new Intent();
		mIntent.setClass(MensaEstimateActivity.this, ResultActivity.class);
		startActivity(mIntent);
	}
	/**
	 * Only the first six boxes are used and are labelled A–F. Boxes 7–9 and the text input are
	 * hidden. This relies on initializeQuest having unchecked every box first, so only letters in
	 * the stored answer end up checked.
	 */
	public void oneImageSixCBQuestion(int index){
		cb1.setText( "A");
		cb2.setText( "B");
		cb3.setText( "C");
		cb4.setText( "D");
		cb5.setText( "E");
		cb6.setText( "F");
		txtInput.setVisibility(View.GONE);
		cb7.setVisibility(View.GONE);
		cb8.setVisibility(View.GONE);
		cb9.setVisibility(View.GONE);

		if (ResultActivity.mapAnswer.get(index) != null) {
			String answer = ResultActivity.mapAnswer.get(index);
			if (answer.contains("A")) {
				cb1.setChecked(true);
			}
			if (answer.contains("B")) {
				cb2.setChecked(true);
			}
			if (answer.contains("C")) {
				cb3.setChecked(true);
			}
			if (answer.contains("D")) {
				cb4.setChecked(true);
			}
			if (answer.contains("E")) {
				cb5.setChecked(true);
			}
			if (answer.contains("F")) {
				cb6.setChecked(true);
			}
		} 

		imageQuest.setVisibility(View.VISIBLE);
		imageOption.setVisibility(View.GONE);
		cbView.setVisibility(View.VISIBLE);
	}
	/**
	 * Resets all nine boxes to unchecked and visible, then sets the text and image for the index
	 * and lets oneImageSixCBQuestion hide the extra boxes and re-check saved letters. An index
	 * outside 1 to 28 hits default, leaving the boxes cleared and the previous text and image in
	 * place.
	 */
	public void initializeQuest(int index){
		// The header always shows the total count of 28, whatever the current index.
		txtNote.setText(" 共28题");
		for(CheckBox cb : listCb){
			cb.setChecked(false);
			cb.setVisibility(View.VISIBLE);
		}
		switch (index) {
		case 1:
			// The question number is prefixed to the text, for example "1. " for index 1.
			txtQuest.setText(index+". 问号处应填入哪一个数字，才能使这个图形完整？ ");
			imageQuest.setImageResource(R.drawable.estimate1);
			oneImageSixCBQuestion(index);
			break;
		case 2:
			txtQuest.setText(index+". 从A～F六个选项中选择一个数字填入问号处，以使从图中的某个端点出发，沿线相连（必须经过该问号处的空格）的5个数字之和刚好。");
			imageQuest.setImageResource(R.drawable.estimate2);
			oneImageSixCBQuestion(index);

			break;
		case 3:
			txtQuest.setText(index+". 试试将图中散落的各个部分重新组合，看看能组成一个什么字母？");
			imageQuest.setImageResource(R.drawable.estimate3);
			oneImageSixCBQuestion(index);

			break;
		case 4:
			txtQuest.setText(index+".  如图所示，每一条直线（ 包括对角线）上的5个数字之和均为40，但只有两个数字可以完成这个图形。请在A～F六个选项中找出可以替代问号处的其中一个数字。 ");

			imageQuest.setImageResource(R.drawable.estimate4);
			oneImageSixCBQuestion(index);

			break;
		case 5:
			txtQuest.setText(index+". 如果天平1、2处于平衡状态，那么，带问号的空托盘中应放入哪些图案，才能使天平3也保持平衡？");
			// From here on, the image is set after the boxes are prepared; the order does not
			// matter because oneImageSixCBQuestion never changes the image resource.
			oneImageSixCBQuestion(index);
			imageQuest.setImageResource(R.drawable.estimate5);

			break;
		case 6:
			txtQuest.setText(index+". 如图所示，要使整个图形保持完整，缺角处应填入哪一个选项的图案？ ");
			oneImageSixCBQuestion(index);
			imageQuest.setImageResource(R.drawable.estimate6);

			break;
		case 7:
			txtQuest.setText(index+". 哪一个数字可以替代方格处的问号？");
			oneImageSixCBQuestion(index);
			imageQuest.setImageResource(R.drawable.estimate7);

			break;
		case 8:
			txtQuest.setText(index+". 根据图示，\u00a0研究圆形中各个箭头之间的逻辑关系，\u00a0选择一个正确图案填入最右边空白圈内。");
			oneImageSixCBQuestion(index);
			imageQuest.setImageResource(R.drawable.estimate8);

			break;
		case 9:
			txtQuest.setText(index+". 上图中，以左下角的球为起点、右上角的球为终点，选择9个互相连接的球，并将球上数字相加，能得出的最大数值是多少？");
			oneImageSixCBQuestion(index);
			imageQuest.setImageResource(R.drawable.estimate9);

			break;
		case 10:
			txtQuest.setText(index+". 下面正方形内各方格中的图案均按一定的逻辑顺序排列。请选择一个正确的选项填入空白处，以使这个正方形完整. ");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate10);

			break;
		case 11:
			txtQuest.setText(index+". 从A～F六个选项中选择出一个与d4完全相同的图案 .");
			oneImageSixCBQuestion(index);
			imageQuest.setImageResource(R.drawable.estimate11);

			break;
		case 12:
			txtQuest.setText(index+". \u00a0如果只提供给你4支飞镖，并且假设你的每支飞镖均命中了目标，那么，要使你投中的数字之和为85，\u00a0共有多少种方法？");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate12);
			break;
		case 13:
			txtQuest.setText(index+". 根据八角形中已提供的数字之间的逻辑关系，带问号的空格处应填入哪个数字才最合适？");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate13);

			break;
		case 14:
			txtQuest.setText(index+". 根据左图已给出的各个数字之间的逻辑关系，\u00a0选择一个正确答案填入问号处。");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate14);

			break;
		case 15:
			txtQuest.setText(index+". 从A、B、C、D、E五个选项中选择一个数字填入问号处，使完成后的正方形内，每一行、每一列、每一条对角线上均不会有相同的数字重复出现（注意：各方格内的数字只能用已给出的1～5\u00a0五个数字填入）。");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate15);

			break;
		case 16:
			txtQuest.setText(index+". 找出图中字母与数字之间的联系，选择一个正确的答案填入带问号的空格处. ");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate16);

			break;
		case 17:
			txtQuest.setText(index+". 请选择一个能延续上面这个三角系列的选项 .");

			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate17);
			break;
		case 18:
			txtQuest.setText(index+". 下图中，每一个符号均代表一个特定数值。请根据已给出的提示找出其逻辑关系，然后选择一个可以替代图中问号处的数字.");

			oneImageSixCBQuestion(index);		
			imageQuest.setImageResource(R.drawable.estimate18);

			break;
		case 19:
			txtQuest.setText(index+". 哪个选项的数字可以替代空格处的问号。");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate19);

			break;
		case 20:
			txtQuest.setText(index+". \u00a0根据上面一系列钟表之间的逻辑关系，判断下列选项中，哪一个选项可以延续这个系列？");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate20);

			break;
		case 21:
			txtQuest.setText(index+". \u00a0\u00a0左边各选项中，哪一个立方体不是由右面的平面展开图折成的？ ");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate21);

			break;
		case 22:
			txtQuest.setText(index+". 如图所示，问号处应由哪一个数字填充才能使这个图形完整? ");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate22);

			break;
		case 23:
			txtQuest.setText(index+".\u00a0带问号的空格处应填入哪一种图案？ ");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate23);

			break;
		case 24:
			txtQuest.setText(index+".\u00a0\u00a0从A～F\u00a0六个选项中选出一组正确的运算符号，依次插入空格中，使该等式能够成立。");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate24);

			break;
		case 25:
			txtQuest.setText(index+".\u00a0\u00a0以上图左下角为起点、右上角为终点，选择9个彼此相连的圆球，并将球上数字相加，能得出的最大数值是多少？ ");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate25);

			break;
		case 26:
			txtQuest.setText(index+".\u00a0哪一个选项的图案与b1完全相同？ ");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate26);

			break;
		case 27:
			txtQuest.setText(index+".\u00a0根据图示，研究圆形中各个箭头之间的逻辑关系，选择一个正确图案填入空缺处。 ");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate27);

			break;
		case 28:
			txtQuest.setText(index+".\u00a0如果只提供给你4支飞镖，并且假设你的每支飞镖均命中目标，那么，要使你投中的数字之和为58，共有多少种方法？ ");
			oneImageSixCBQuestion(index);	
			imageQuest.setImageResource(R.drawable.estimate28);

			break;
		default:
			break;
		}
	}

	/**
	 * Shows a long toast near the top of the screen, offset 100 pixels downward.
	 */
	public void DisplayToast(String str) {
		Toast toast = Toast.makeText(MensaEstimateActivity.this,
				str,
				Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP, 0, 100);
		toast.show();
	}

	/**
	 * Handles the tick message from the timer task: it adds one second and shows the remaining
	 * time as MM:SS. For example, after 75 ticks the rest is 3525, which is 58 minutes and 45
	 * seconds, so it shows "58:45". A rest of 65 shows "01:05" because of the zero padding.
	 */
	private Handler handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch(msg.what){
			case 1:
				sb = new StringBuffer("剩余时间: ");
				int minute = 0, second = 0;
				tickCount ++;
				int rest = totalSecond - tickCount;
				// On the 3600th tick, the answer on screen is saved before submitting, and break
				// skips the final clock update.
				if (rest == 0) {
					DisplayToast("时间已到, 交卷...");
					saveCurrentAnswer();
					goToResult();
					break;
				}

				minute = rest / 60;
				second = rest % 60;
				if (minute < 10) {
					sb.append("0").append(minute);
				} else {
					sb.append(minute);
				}
				sb.append(":");
				if (second < 10) {
					sb.append("0").append(second);
				} else {
					sb.append(second);
				}

				txtTime.setText(sb.toString());
			default:
				super.handleMessage(msg);
				break;
			}
		}
	};

	/**
	 * Scrolls to the top, saves the current answer under the old index, then steps back one
	 * question. Back is hidden at question 1, so index does not drop below 1 through this button.
	 */
	private final OnClickListener backListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			scrollContent.fullScroll(ScrollView.FOCUS_UP);
			saveCurrentAnswer();
			// Set after the save, which switches the label to the submit text from question 27 on.
			btnForward.setText(" 下一题\t");
			index--;
			if (index == 1) {
				btnBack.setVisibility(View.GONE);
			}
			initializeQuest(index);
			// Makes sure Forward is shown again after stepping back.
			btnForward.setVisibility(View.VISIBLE);

		}
	};
	/**
	 * The answer is saved before index changes, so it is stored under the question the user just
	 * left.
	 */
	private final OnClickListener forwardListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			saveCurrentAnswer();
			scrollContent.fullScroll(ScrollView.FOCUS_UP);
			// At the last question, Forward asks for confirmation instead of advancing. The answer
			// was already saved above, so Confirm only needs to call goToResult, and Cancel leaves
			// the test running.
			if (index == 28 ) {
				AlertDialog alertDialog = new AlertDialog.Builder(MensaEstimateActivity.this)  
				.setTitle("系统提示")//标题  
				.setMessage("确定要交卷吗?")  
						.setIcon(android.R.drawable.ic_dialog_alert)  
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {//确定按钮的响应事件  
							@Override  
							public void onClick(DialogInterface dialog, int which) {
								goToResult();
							}
						}
								)//设置确定按钮  
								.setNegativeButton("取消", new DialogInterface.OnClickListener() {    
									@Override  
									public void onClick(DialogInterface dialog, int which) {  

									}  
								}  
										)//设置取消按钮  
										.create();//创建对话框  
				alertDialog.show();
			} else {
				index++;
				initializeQuest(index);
				// Once past question 1 there is a question to go back to, so Back is shown.
				btnBack.setVisibility(View.VISIBLE);
			}

		}
	};

	/** A screen closed without submitting stops its countdown, so no tick outlives it. */
	@Override
	protected void onDestroy() {
		// The timer may already be null if the test was submitted.
		if (timer != null) {
			timer.cancel();
		}
		// Tick messages use what = 1, so this clears any that are still queued.
		handler.removeMessages(1);
		super.onDestroy();
	}

	/**
	 * Replaces the default close on the back key with the submit confirmation, so the key cannot
	 * leave the test without a prompt.
	 */
	@Override  
	public void onBackPressed() {  
		//当按键为返回键是弹出对话框  
		showExitTips();  
	}


	/**
	 * Hides the soft keyboard, then joins the trimmed labels of the checked boxes in list order.
	 * For example, B and D checked gives "BD", and none checked gives "". Boxes 7 to 9 are
	 * unchecked by initializeQuest, so they add nothing. The result overwrites the map entry for
	 * the current index.
	 */
	public void saveCurrentAnswer(){
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(txtInput.getWindowToken(), 0); //强制隐藏键盘

		// This runs before Forward increments index, so leaving question 27 sets the submit label
		// for question 28.
		if (index >= 27) {
			btnForward.setText("  交卷   ");
		}
		String checkedLabels = "";
		for(CheckBox cb : listCb){
			if (cb.isChecked()) {
				checkedLabels += cb.getText().toString().trim();
			}
		}

		ResultActivity.mapAnswer.put(index, checkedLabels.trim());
	}

	/**
	 * Asks whether to submit early. Confirm saves and submits, while Cancel dismisses the dialog
	 * and leaves the countdown running.
	 */
	private void showExitTips() {  
		//创建退出对话框  
		AlertDialog alertDialog = new AlertDialog.Builder(this)   
		.setTitle("系统提示")//标题  
		.setMessage("时间还未到, 确定要交卷吗?")  
				.setIcon(android.R.drawable.ic_dialog_alert)  
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {//确定按钮的响应事件  
					@Override  
					public void onClick(DialogInterface dialog, int which) {
						// The back-key path has not saved the question on screen yet, so it is
						// saved here before submitting.
						saveCurrentAnswer();
						goToResult();
					}
				}
						)//设置确定按钮  
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {    
							@Override  
							public void onClick(DialogInterface dialog, int which) {  

							}  
						}  
								)//设置取消按钮  
								.create();//创建对话框  

		//显示对话框  
		alertDialog.show();  
	} 
}
