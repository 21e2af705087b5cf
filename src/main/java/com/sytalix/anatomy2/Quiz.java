/*
 * Runs one quiz as a run of questions read from a flat string array that holds six entries per
 * question. onCreate picks the array by the "category" extra, binds the views and shows the first
 * question. A click on a choice scores that pick and sets Answered. Next refuses to move on until
 * Answered is set, then shows either the next question or the score. QuestionNum, RightNum and
 * Answered are the shared state, and ShowQuestion resets Answered and the choices for each new
 * question.
 */
package com.sytalix.anatomy2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sytalix.data.QuizData;

/**
 * One quiz of QuizList, chosen by "category": its questions one at a time with four choices, a
 * verdict on each pick, then the score. The back button or key returns to the list.
 */
public class Quiz extends Activity {

	TextView QuizTitle;
	TextView QuestionText;
	TextView VerdictText;
	RadioGroup mChoices;
	RadioButton[] ChoiceBtns = new RadioButton[4];
	ImageButton NextBtn;
	ImageButton BackBtn;

	/** Six strings per question: the question, four choices, the index of the right choice. */
	String[] QuizSet;
	/**
	 * Zero-based index of the shown question, whose entries start at QuestionNum * 6. After the
	 * last Next it equals the number of questions, and ShowScore uses it as the total.
	 */
	int QuestionNum = 0;
	/**
	 * Count of questions whose first pick was right.
	 */
	int RightNum = 0;
	boolean Answered = false;

	/** The first pick of a question is scored; the choices are then locked until Next. */
	View.OnClickListener ChoiceOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Example: the second question (QuestionNum 1) uses entries 6 to 11. If entry 11 holds
			// "2", the right text is entry 6 + 1 + 2 = 9.
			int first = QuestionNum * 6;
			int right = Integer.parseInt(QuizSet[first + 5]);
			if (v == ChoiceBtns[right]) {
				RightNum++;
				VerdictText.setText("Right!");
			} else {
				VerdictText.setText("Wrong. The right answer is: " + QuizSet[first + 1 + right]);
			}
			// Disabled buttons take no further clicks, so RightNum grows by at most one per
			// question.
			for (int i = 0; i < 4; i++)
				ChoiceBtns[i].setEnabled(false);
			Answered = true;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features take effect only when requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz);

		// Without the extra the first quiz is used; the same index picks both the questions and
		// the title in QuizList.QuizListArr.
		int category = getIntent().getIntExtra("category", 0);
		QuizSet = new QuizData().QuizSets[category];
		// The views must be bound before the title is set and the first question is shown.
		InitializeUI();
		QuizTitle.setText(QuizList.QuizListArr[category]);
		ShowQuestion();
	}

	void InitializeUI() {
		QuizTitle = (TextView) findViewById(R.id.quiztitle);
		QuestionText = (TextView) findViewById(R.id.question);
		VerdictText = (TextView) findViewById(R.id.verdict);
		mChoices = (RadioGroup) findViewById(R.id.choices);
		ChoiceBtns[0] = (RadioButton) findViewById(R.id.radio1);
		ChoiceBtns[1] = (RadioButton) findViewById(R.id.radio2);
		ChoiceBtns[2] = (RadioButton) findViewById(R.id.radio3);
		ChoiceBtns[3] = (RadioButton) findViewById(R.id.radio4);
		for (int i = 0; i < 4; i++)
			ChoiceBtns[i].setOnClickListener(ChoiceOnClickListener);

		NextBtn = (ImageButton) findViewById(R.id.NextButton);
		NextBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Without a pick, a dialog asks for one and the question stays; its OK button only
				// closes the dialog.
				if (!Answered) {
					AlertDialog.Builder helpBuilder = new AlertDialog.Builder(Quiz.this);
					helpBuilder.setTitle("Info");
					helpBuilder.setMessage("Please select an answer!");
					helpBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					helpBuilder.create().show();
					return;
				}
				QuestionNum++;
				// Example: three questions make 18 entries. After the third Next, QuestionNum is 3
				// and 18 is not below 18, so the score reads "out of 3".
				if (QuestionNum * 6 < QuizSet.length)
					ShowQuestion();
				else
					ShowScore();
			}
		});

		BackBtn = (ImageButton) findViewById(R.id.BackButton);
		BackBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	void ShowQuestion() {
		int first = QuestionNum * 6;
		QuestionText.setText((QuestionNum + 1) + ". " + QuizSet[first]);
		// Clearing the group unchecks the previous question's button.
		mChoices.clearCheck();
		for (int i = 0; i < 4; i++) {
			ChoiceBtns[i].setText(QuizSet[first + 1 + i]);
			ChoiceBtns[i].setEnabled(true);
		}
		VerdictText.setText("");
		Answered = false;
	}

	void ShowScore() {
		QuestionText.setText("Score: " + RightNum + " out of " + QuestionNum);
		// Hiding the choices and Next ends the quiz, so QuestionNum cannot pass the last question;
		// only Back is left.
		mChoices.setVisibility(View.GONE);
		NextBtn.setVisibility(View.GONE);
		VerdictText.setText("Press back to return to the quiz list.");
	}
}
