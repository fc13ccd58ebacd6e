/*
 * Turns the shared answer map into one text view: a count of non-blank answers over all questions,
 * then each question's answer in number order, with blank answers shown as unanswered.
 */
package com.pelneza.test.mensa.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.pelneza.test.mensa.R;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Shows what a test submitted: how many of its questions were answered and each question's answer
 * by its number. The project holds no answer key, so no score is given.
 */
public class ResultActivity extends Activity {

	/**
	 * Question number to answer. Each test replaces the map when it starts and fills every number
	 * with " " until that question is saved.
	 */
	public static HashMap<Integer, String> mapAnswer = new HashMap<Integer, String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.examineresult);

		// An answer that is empty after trim, such as " " or "", counts as unanswered.
		int answered = 0;
		StringBuffer lines = new StringBuffer();
		// A sorted copy gives numeric order, so 10 follows 2; the HashMap itself keeps no set
		// order.
		for (Map.Entry<Integer, String> entry : new TreeMap<Integer, String>(mapAnswer).entrySet()) {
			String answer = entry.getValue() == null ? "" : entry.getValue().trim();
			if (answer.length() > 0) {
				answered++;
			} else {
				answer = "未答";
			}
			lines.append("\n").append(entry.getKey()).append(". ").append(answer);
		}
		TextView txtResult = (TextView) findViewById(R.id.result_txt);
		// The total counts every key: answers "AC", " ", "" and " 42 " give 2 / 4, and since each
		// entry opens with a newline, a blank line follows the header.
		txtResult.setText("已答 " + answered + " / " + mapAnswer.size() + " 题\n" + lines);
	}
}
