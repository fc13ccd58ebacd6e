/*
 * Runs a timed 33-question test screen and records each answer in the static map
 * ResultActivity.mapAnswer, keyed by question number 1 to 33. A daemon Timer posts a message every
 * second to the handler, which shows an mm:ss countdown and submits automatically when it reaches
 * zero. The field index holds the current question. initializeQuest fills in that question's text
 * and options, then picks a layout method (checkboxes, checkboxes with images, or a text field)
 * that also restores any saved answer. Leaving a question by forward, back, time-out or early
 * submit calls saveCurrentAnswer first, while index still names that question. Submitting goes
 * through goToResult, which stops the timer before opening ResultActivity.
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

public class AuthorExamineActivity extends Activity {

	ImageView imageOption;
	ImageView imageQuest;
	Button btnBack;
	Button btnForward;
	ScrollView scrollContent;
	TextView txtTime;
	Timer timer;
	TimerTask task;
	EditText txtInput;
	TextView txtNote;
	TextView txtQuest;

	View cbView;
	private CheckBox cb1;
	private CheckBox cb2;
	private CheckBox cb3;
	private CheckBox cb4;
	private CheckBox cb5;
	private ArrayList<CheckBox> listCb = new ArrayList<CheckBox>();
	
	int radioFlag = 0;
	/**
	 * Current question number, from 1 to 33. Only the back and forward listeners change it: back
	 * is hidden at 1, and forward stops incrementing at 33.
	 */
	int index = 1;

	/**
	 * Seconds elapsed since the timer started, counted in the handler.
	 */
	private int tickCount = 0;
	/**
	 * Length of the countdown in seconds; 1500 gives 25 minutes.
	 */
	private int totalSecond = 1500;

	/**
	 * Rebuilt on every tick to hold the label text for txtTime.
	 */
	StringBuffer sb = new StringBuffer();
	/**
	 * The message most recently posted by the timer task, kept so goToResult can remove queued
	 * ticks by their what code.
	 */
	Message msg;
	/**
	 * Created with no Looper argument, so it binds to the thread that constructs the activity and
	 * handles ticks there, where touching views is allowed.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// One tick per second. With totalSecond at 1500 (25 minutes), the first tick gives
			// restCount 1499, shown as "24:59"; the 1500th tick reaches 0 and submits.
			case 1:
				sb = new StringBuffer("剩余时间: ");
				tickCount++;

				// tickCount only grows, so restCount reaches 0 exactly once, provided goToResult
				// stops the timer.
				int restCount = totalSecond - tickCount;

				if (restCount == 0) {
					DisplayToast("时间已到, 交卷...");
					saveCurrentAnswer();
					goToResult();
					break;
				}
				// Splits the remaining seconds for display. For example, restCount 605 gives min
				// 10 and sec 5, shown as "10:05".
				int min = restCount / 60;
				int sec = restCount % 60;
				// Pads single-digit minutes and seconds with a leading zero, so 65 seconds shows
				// as "01:05".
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
				
			default:
				super.handleMessage(msg);
			}
		}
		
	};


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		/** 去掉标题栏*/
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The title feature must be requested before setContentView adds the content.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.authorexamineview);
		
		// 初始化结果解析
		ResultActivity.mapAnswer = new HashMap<Integer, String>();
		// Keys 1 to 33 each start with a single-space placeholder, so every question has an entry
		// even if the user never opens it.
		for (int i=1; i<34; i++) {
			ResultActivity.mapAnswer.put(i, " ");
		}
		
		imageOption = (ImageView) findViewById(R.id.authorexamine_options);
		imageQuest = (ImageView) findViewById(R.id.authorexamine_question);
		btnBack = (Button) findViewById(R.id.authorexamine_back);
		btnForward = (Button) findViewById(R.id.authorexamine_forward);
		scrollContent = (ScrollView) findViewById(R.id.authorexamine_scroll);
		btnBack.setOnClickListener(backListener);
		btnForward.setOnClickListener(forwardListener);
		
		txtTime = (TextView) findViewById(R.id.authorexamine_top_time);
		// A daemon timer thread, so it does not keep the process alive by itself.
		timer = new Timer(true);
		task = new TimerTask() {
			@Override
			public void run() {
				// The first tick creates a Message and later ticks take one from the pool. The
				// field always keeps the latest one.
				if (msg == null) {
					msg = new Message();
				} else {
					msg = Message.obtain();
				}
				msg.what = 1;
				handler.sendMessage(msg);
				
			}
		};
		// 从程序起来的第一秒开始每隔1秒执行，毫秒为单位
		timer.schedule(task, 1000, 1000);
		
		txtQuest = (TextView) findViewById(R.id.authorexamine_question_txt);
		txtInput = (EditText) findViewById(R.id.authorexamine_input_txt);
		txtNote = (TextView) findViewById(R.id.authorexamine_top_txt);
		cbView = findViewById(R.id.authorexamine_selectcheck);
		
		cb1 = (CheckBox)findViewById(R.id.authorcb1);
		cb2 = (CheckBox)findViewById(R.id.authorcb2);
		cb3 = (CheckBox)findViewById(R.id.authorcb3);
		cb4 = (CheckBox)findViewById(R.id.authorcb4);
		cb5 = (CheckBox)findViewById(R.id.authorcb5);
		listCb.add(cb1);
		listCb.add(cb2);
		listCb.add(cb3);
		listCb.add(cb4);
		listCb.add(cb5);
		
		// Question 1 has no previous question, so the back button starts hidden.
		btnBack.setVisibility(View.GONE);
		initializeQuest(index);
	}
	
	/**
	 * Cancels the task and the timer and drops queued ticks before starting ResultActivity, so the
	 * countdown cannot run on and submit a second time.
	 */
	public void goToResult() {
		// 停止计时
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
			// Removes any tick already posted but not yet handled; removal is by the what code 1.
			handler.removeMessages(msg.what);
		}

		// 跳转到结果页面
		Intent mIntent = new Intent();
		mIntent.setClass(this, ResultActivity.class);
		startActivity(mIntent);
	}
	
	/**
	 * Layout for fill-in questions: only the text field is shown, prefilled with the saved answer,
	 * and the checkboxes and images are hidden.
	 */
	public void editQuestion(int index) {
		txtInput.setVisibility(View.VISIBLE);
		if (ResultActivity.mapAnswer.get(index) != null) {
			String answer = ResultActivity.mapAnswer.get(index);
			// The " " placeholder is left out, so it does not end up in the typed answer.
			txtInput.setText(answer.equals(" ") ? "" : answer);
		}
		imageOption.setVisibility(View.GONE);
		imageQuest.setVisibility(View.GONE);
		cbView.setVisibility(View.GONE);
	}
	
	/**
	 * The stored answer is the concatenated text of the checked boxes, such as "A. 蛇C. 老虎", so
	 * every option letter in it is checked again. The " " placeholder matches no letter and leaves
	 * all boxes unchecked.
	 */
	public void imageQuestion(int index) {
		txtInput.setVisibility(View.GONE);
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
		}
		imageOption.setVisibility(View.VISIBLE);
		imageQuest.setVisibility(View.VISIBLE);
		cbView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Restores checked boxes the same way as imageQuestion, but keeps both images hidden.
	 */
	public void checkBoxesQuestion(int index) {
		txtInput.setVisibility(View.GONE);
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
		}
		imageOption.setVisibility(View.GONE);
		imageQuest.setVisibility(View.GONE);
		cbView.setVisibility(View.VISIBLE);
	}
	/**
	 * Every box is reset to unchecked and visible first, so neither checks nor hidden boxes carry
	 * over from the previous question. Each case then sets the labels, hides the boxes it does not
	 * use, and calls one layout method. An index outside 1 to 33 matches no case and gets only the
	 * reset.
	 */
	public void initializeQuest(int index) {
		txtNote.setText(" 共33题");
		for (CheckBox cb : listCb) {
			cb.setChecked(false);
			cb.setVisibility(View.VISIBLE);
		}
		
		switch (index) {
		case 1:
			txtQuest.setText("" + index + ". 选出不同类的一项: ");
			cb1.setText("A. 蛇");
			cb2.setText("B. 大树");
			cb3.setText("C. 老虎");
			cb4.setVisibility(View.GONE);
			cb5.setVisibility(View.GONE);
			
			checkBoxesQuestion(index);
			break;
		case 2:
			txtQuest.setText("" + index + ". 在下列分数中,选出不同类的一项: ");
			cb1.setText("A. 3/5");
			cb2.setText("B. 3/7");
			cb3.setText("C. 3/9");
			cb4.setVisibility(View.GONE);
			cb5.setVisibility(View.GONE);
			
			checkBoxesQuestion(index);
			break;
		case 3:
			txtQuest.setText("" + index + ". 男孩对男子,正如女孩对______.");
			cb1.setText("A. 青年");
			cb2.setText("B. 孩子");
			cb3.setText("C.\t夫人");
			cb4.setText("D. 姑娘");
			cb5.setText("E. 妇女");
			checkBoxesQuestion(index);
			break;
		case 4:
			txtQuest.setText("" + index + ". 如果笔相对于写字,那么书相对于______.");
			cb1.setText("A. 娱乐");
			cb2.setText("B. 阅读");
			cb3.setText("C. 学文化");
			cb4.setText("D. 解除疲劳");
			cb5.setVisibility(View.GONE);
			checkBoxesQuestion(index);
			break;
		case 5:
			txtQuest.setText("" + index + ". 马之于马厩,正如人之于______.");
			cb1.setText("A. 牛棚");
			cb2.setText("B.\t马车");
			cb3.setText("C.\t房屋");
			cb4.setText("D. 农场");
			cb5.setText("E. 楼房");
			
			checkBoxesQuestion(index);
			break;
		case 6:
			txtQuest.setText("" + index + ". \"2, 8, 14, 20, ___\" 请写出 \"___\"处的数字 ");
			// Fill-in cases set no checkbox labels, since editQuestion hides the checkbox group.
			editQuestion(index);
			break;
		case 7:
			txtQuest.setText("" + index + ". 如果下列四个词可以组成一个正确的句子,就选是,否则选否.\r\n\r\n 生活 水里 鱼 在");
			cb1.setText("A. 是");
			cb2.setText("B.\t否");
			cb3.setVisibility(View.GONE);
			cb4.setVisibility(View.GONE);
			cb5.setVisibility(View.GONE);
			
			checkBoxesQuestion(index);
			break;
		case 8:
			txtQuest.setText("" + index + ". 如果下列六个词可以组成一个正确的句子,就选正确,否则选错误.\r\n\r\n球棒 的 用来 是 棒球 打\u3000");
			cb1.setText("A. 是");
			cb2.setText("B.\t否");
			cb3.setVisibility(View.GONE);
			cb4.setVisibility(View.GONE);
			cb5.setVisibility(View.GONE);
			checkBoxesQuestion(index);
			break;
		case 9:
			txtQuest.setText("" + index + ". 动物学家与社会学家对应,正如动物与_____相对");
			cb1.setText("A. 人类 ");
			cb2.setText("B.\t问题 ");
			cb3.setText("C.\t社会");
			cb4.setText("D. 社会学");
			cb5.setVisibility(View.GONE);
			checkBoxesQuestion(index);
			break;
		case 10:
			txtQuest.setText("" + index + ". 如果所有的妇女都有大衣,那么漂亮的妇女会有:");
			cb1.setText("A.给多的大衣");
			cb2.setText("B.时髦的大衣");
			cb3.setText("C.大衣");
			cb4.setText("D.昂贵的大衣");
			cb5.setVisibility(View.GONE);
			checkBoxesQuestion(index);
			break;
		case 11:
			txtQuest.setText("" + index + ". \"1, 3, 2, 4, 6, 5, 7, ___\" 请写出\"____\"处的数字 ");
			editQuestion(index);
			break;
		case 12:
			txtQuest.setText("" + index + ". 南之于西北,正如西之于:");
			cb1.setText("A. 西北");
			cb2.setText("B. 东北");
			cb3.setText("C. 西南");
			cb4.setText("D. 东南");
			cb5.setVisibility(View.GONE);
			checkBoxesQuestion(index);
			break;
		case 13:
			txtQuest.setText("" + index + ". 找出不同类的一项:");
			cb1.setText("A. 铁锅");
			cb2.setText("B. 小勺");
			cb3.setText("C. 米饭");
			cb4.setText("D. 碟子");
			cb5.setVisibility(View.GONE);
			checkBoxesQuestion(index);
			break;
		case 14:
			txtQuest.setText("" + index + ". \"9 7 8 6 7 5 ___\" 请写出\"___\"处的数字");
			editQuestion(index);
			break;
		case 15:
			txtQuest.setText("" + index + ".找出不同类的一项:");
			cb1.setText("A. 写字台");
			cb2.setText("B. 沙发");
			cb3.setText("C. 米饭");
			cb4.setText("D. 碟子");
			cb5.setVisibility(View.GONE);
			checkBoxesQuestion(index);
			break;
		case 16:
			txtQuest.setText("" + index + ".右面的图中紧接的图形应是下面哪个:");
			cb1.setText("A");
			cb2.setText("B");
			cb3.setText("C");
			cb4.setText("D");
			cb5.setVisibility(View.GONE);
			
			// Only questions 16 and 32 load images. Other layouts hide the image views, so a
			// leftover image stays unseen.
			imageOption.setImageResource(R.drawable.option116);
			imageQuest.setImageResource(R.drawable.quest116);
			imageQuestion(index);
			break;
		case 17:
			txtQuest.setText("" + index + ". 961 (25) 432 \r\n\r\n 932 (___) 731 请写出\"___\"处的数字");
			editQuestion(index);
			break;
		case 18:
			txtQuest.setText("" + index + ".选项A.B.C.D.中,哪项该填在\"XOOOOXXOOOXXX\" 后:");
			cb1.setText("A. XOO");
			cb2.setText("B. OOX");
			cb3.setText("C. XOX");
			cb4.setText("D. OXX");
			cb5.setVisibility(View.GONE);
			checkBoxesQuestion(index);
			break;
		case 19:
			txtQuest.setText("" + index + ". 望子成龙的家长往往____苗助长 ");
			cb1.setText("A. 揠");
			cb2.setText("B. 堰");
			cb3.setText("C. 偃");
			cb4.setVisibility(View.GONE);
			cb5.setVisibility(View.GONE);
			checkBoxesQuestion(index);
			break;
		case 20:
			txtQuest.setText("" + index + ". 填上空缺的词 \r\n\r\n金黄的头发 (黄山) 刀山火海 \r\n\r\n赞美人生 (___) 卫国战争");
			editQuestion(index);
			break;
		case 21:
			txtQuest.setText("" + index + ".找出不同类的一项:");
			cb1.setText("A. 地板");
			cb2.setText("B. 壁橱");
			cb3.setText("C. 窗户");
			cb4.setText("D. 窗帘");
			cb5.setVisibility(View.GONE);
			checkBoxesQuestion(index);
			break;
		case 22:
			txtQuest.setText("" + index + ". \"1 8 27 ___\" 请写出\"___\"处的数字");
			editQuestion(index);
			break;
		case 23:
			txtQuest.setText("" + index + ". 填上空缺的词 \r\n\r\n罄竹难书(书法)无法无天 \r\n\r\n作奸犯科(___)教学相长");
			editQuestion(index);
			break;
		case 24:
			txtQuest.setText("" + index + ". 在括号内填上一个字,使其与括号前的字组成一个词,同时又与括号后的字也能组成一个词:\r\n\r\n款(___)样");
			editQuestion(index);
			break;
		case 25:
			txtQuest.setText("" + index + ". 填入空缺的字母\r\n\r\n\u3000 B F K Q ");
			editQuestion(index);
			break;
		case 26:
			txtQuest.setText("" + index + ". 填入空缺的数字\r\n\r\n\u300016 (96) 12\u3000\u3000\u3000 10 (___) 15 ");
			editQuestion(index);
			break;
		case 27:
			txtQuest.setText("" + index + ". 找出不同类的一项:");
			cb1.setText("A. 斑马");
			cb2.setText("B.\t军马");
			cb3.setText("C.\t赛马");
			cb4.setText("D. 骏马");
			cb5.setText("E. 驸马");
			checkBoxesQuestion(index);
			break;
		case 28:
			txtQuest.setText("" + index + ". 在括号内填上一个字,使其与括号前的字组成一个词,同时又与括号后的字也能组成一个词:\r\n\r\n  祭()定");
			editQuestion(index);
			break;
		case 29:
			txtQuest.setText("" + index + ". 在括号内填入一个字,使之既有前一个词的意思,又有后一个词的意思\r\n\r\n 顶部(___)震荡");
			editQuestion(index);
			break;
		case 30:
			txtQuest.setText("" + index + ". 填入空缺的数字 65 37 17 (___) ");
			editQuestion(index);
			break;
		case 31:
			txtQuest.setText("" + index + ". .填入空缺的数字 41 (28) 27 83 (___) 65 ");
			editQuestion(index);
			break;
		case 32:
			txtQuest.setText("" + index + "..在abcd四个图形中选出可以填入上面\"?\" 处的一个");
			cb1.setText("A  ");
			cb2.setText("B  ");
			cb3.setText("C  ");
			cb4.setText("D  ");
			cb5.setVisibility(View.GONE);
			
			imageOption.setImageResource(R.drawable.option132);
			imageQuest.setImageResource(R.drawable.quest132);
			imageQuestion(index);
			
			break;
		case 33:
			txtQuest.setText("" + index + ". 填上空缺的字母\r\n\r\n\u3000C F I\u3000 \u3000\u3000D H L\u3000\u3000 \u3000 E J (___)");
			editQuestion(index);
			break;
		}
	}

	/**
	 * Like the restore methods above, this tests every letter with contains, so each stored option
	 * gets checked; it also ignores case. It reads the field index, not a parameter.
	 */
	void twoOptionQuestion() {
		String val = ResultActivity.mapAnswer.get(index);
		if (val != null && !val.equals(" ")) {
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
		
		cbView.setVisibility(View.VISIBLE);
		txtInput.setVisibility(View.GONE);
		imageOption.setVisibility(View.VISIBLE);
		imageQuest.setVisibility(View.VISIBLE);
	}
	
	public void DisplayToast(String str) {
		Toast toast = Toast.makeText(this, str, Toast.LENGTH_LONG);
		// set a customized toast position
		toast.setGravity(Gravity.TOP, 0, 100);
		toast.show();
	}

	private final View.OnClickListener backListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Scrolls back to the top so the previous question starts from its beginning.
			scrollContent.fullScroll(ScrollView.FOCUS_UP);

			// 上一题
			saveCurrentAnswer();
			// Set after saving, so it replaces the submit label that saveCurrentAnswer gives when
			// leaving question 32 or 33.
			btnForward.setText(" 下一题\t");
			index--;
			initializeQuest(index);
			
			btnForward.setVisibility(View.VISIBLE);
			// Back stays visible until question 1 is reached again.
			if (index <= 1) {
				btnBack.setVisibility(View.GONE);
			}
		}
	};

	private final View.OnClickListener forwardListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Saved before any dialog, so on the last question the answer is already stored even
			// if the user cancels and stays on question 33.
			saveCurrentAnswer();
			scrollContent.fullScroll(ScrollView.FOCUS_UP);

			// At question 33 index is not incremented. Only the positive button submits, and the
			// negative one leaves the test running.
			if (index == 33) {
				// 是最后一题, 询问交卷对话框
				AlertDialog alertDialog = new AlertDialog.Builder(
						AuthorExamineActivity.this)
						.setTitle("IQ测试")
						.setMessage("确定要交卷吗?")
						.setIcon(
								android.R.drawable.ic_dialog_alert)
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										goToResult();
									}
								})
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
									}
								})
						.create();
				alertDialog.show();
				
			} else {
				index++;
				
				initializeQuest(index);
				// Any question after the first has a previous one, so back becomes visible.
				btnBack.setVisibility(View.VISIBLE);
			}
		}
	};

	/** A screen closed without submitting stops its countdown, so no tick outlives it. */
	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		handler.removeMessages(1);
		super.onDestroy();
	}

	/** 按返回键时询问是否提前交卷 **/
	@Override
	public void onBackPressed() {
		showExitTips();
	}

	/**
	 * Hides the keyboard, sets the forward label, and stores the answer for the current index. A
	 * checkbox question stores the trimmed labels of the checked boxes, and a fill-in question
	 * stores the raw field text.
	 */
	public void saveCurrentAnswer() {

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Closes the soft keyboard opened for the text field before the screen changes.
		imm.hideSoftInputFromWindow(txtInput.getWindowToken(), 0);

		// Leaving question 32 or 33 leads to or stays on question 33, so the forward button then
		// reads as submit.
		if (index >= 32) {
			btnForward.setText("  交卷   ");
		} else {
			btnForward.setText(" 下一题  ");
		}

		// 自动保存当前答案
		if (index != 6
				&& index != 11
				&& index != 14
				&& index != 17
				&& index != 20
				&& (index <= 21 || index >= 27)
				&& (index <= 27 || index >= 32)
				&& index != 33) {
			// 其余选项类型
			String checkedLabels = "";
			// Labels are joined in box order without a separator. With A and C checked on question
			// 1, this builds "A. 蛇C. 老虎", which the restore methods read back by letter.
			for (CheckBox cb : listCb) {
				if (cb.isChecked()) {
					checkedLabels +=cb.getText().toString().trim();
				}
			}
			// With nothing checked, this stores an empty string in place of the placeholder.
			ResultActivity.mapAnswer.put(index, checkedLabels.trim());
		} else {
			// Questions 6, 11, 14, 17, 20, 22 to 26, 28 to 31 and 33 fail the condition above and
			// reach here; these are exactly the cases that use editQuestion. For example, index 25
			// fails the "index <= 21 or index >= 27" clause. Question 32 passes the condition and
			// is saved from the checkboxes.
			ResultActivity.mapAnswer.put(index, txtInput.getText().toString());
		}
	}
	
	/**
	 * Confirmation shown for the back key. Only the positive button saves and submits, and
	 * cancelling leaves the countdown running.
	 */
	private void showExitTips() {
		// 交卷对话框
		AlertDialog alertDialog = new AlertDialog.Builder(
				AuthorExamineActivity.this).setTitle("警告")
				.setMessage("时间还未到, 确定要提前交卷吗?")
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Saves the question on screen before submitting, since no navigation has
						// stored it yet.
						saveCurrentAnswer();
						goToResult();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).create();
		alertDialog.show();
	}
}
