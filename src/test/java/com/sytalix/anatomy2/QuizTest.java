/*
 * Drives the quiz list and quiz screens with Robolectric: a tapped list row yields the intent that
 * opens Quiz, and answers are picked by the right-answer index stored in QuizData. Each question
 * fills six strings of a set, the question text first and the right choice index last, so question
 * q starts at index q*6.
 */
package com.sytalix.anatomy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import com.sytalix.data.QuizData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** QuizList rows open Quiz with their set; a quiz is taken to its score. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * Radio ids in choice order, indexed by the 0 to 3 answer index taken from the set.
	 */
	static final int[] CHOICES = {R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4};

	/**
	 * Kept from the last clickRow so a test can check whether the list closed.
	 */
	QuizList list;

	Intent clickRow(int row) {
		list = Robolectric.buildActivity(QuizList.class).setup().get();
		ListView lv = list.getListView();
		lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
		return shadowOf(list).getNextStartedActivity();
	}

	static String text(Quiz quiz, int id) {
		return ((TextView) quiz.findViewById(id)).getText().toString();
	}

	/** Picks the right choice, or a wrong one, of the shown question and returns the verdict. */
	static String answer(Quiz quiz, String[] set, int q, boolean right) {
		int r = Integer.parseInt(set[q * 6 + 5]);
		// A wrong pick takes the next choice round: right index 3 gives radio1.
		quiz.findViewById(CHOICES[right ? r : (r + 1) % 4]).performClick();
		return text(quiz, R.id.verdict);
	}

	@Test
	public void rowOpensItsQuizWithVerdictsAndScore() {
		String[] set = new QuizData().QuizSets[3];
		Quiz quiz = Robolectric.buildActivity(Quiz.class, clickRow(3)).setup().get();
		assertEquals("Anatomy of the Heart", text(quiz, R.id.quiztitle));
		assertEquals("1. " + set[0], text(quiz, R.id.question));

		quiz.findViewById(R.id.NextButton).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please select an answer!", shadowOf(dialog).getMessage());
		// With nothing selected, Next shows the alert and stays on question 1.
		assertTrue(text(quiz, R.id.question).startsWith("1. "));

		assertEquals("Wrong. The right answer is: Left ventricle", answer(quiz, set, 0, false));
		// Once a question is answered, its choices are disabled.
		assertFalse(quiz.findViewById(R.id.radio4).isEnabled());
		quiz.findViewById(R.id.NextButton).performClick();
		assertEquals("2. " + set[6], text(quiz, R.id.question));
		assertEquals("Right!", answer(quiz, set, 1, true));
		// Clicks Next after question 2, already answered above, and after answering questions 3 to
		// 5, which reaches the score of 4 right out of 5.
		for (int q = 1; q < 5; q++) {
			if (q > 1)
				answer(quiz, set, q, true);
			quiz.findViewById(R.id.NextButton).performClick();
		}
		assertEquals("Score: 4 out of 5", text(quiz, R.id.question));
		quiz.findViewById(R.id.BackButton).performClick();
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void everyQuizReachesItsScore() {
		String[][] sets = new QuizData().QuizSets;
		assertEquals(11, sets.length);
		for (int row = 0; row < 11; row++) {
			Quiz quiz = Robolectric.buildActivity(Quiz.class, clickRow(row)).setup().get();
			assertEquals(QuizList.QuizListArr[row], text(quiz, R.id.quiztitle));
			int n = sets[row].length / 6, right = 0;
			assertTrue(n >= 5 && sets[row].length == n * 6);
			for (int q = 0; q < n; q++) {
				// Right on even indices and wrong on odd ones, so (n + 1) / 2 answers are right: 3
				// of 5, 3 of 6.
				if (answer(quiz, sets[row], q, q % 2 == 0).equals("Right!"))
					right++;
				quiz.findViewById(R.id.NextButton).performClick();
			}
			assertEquals((n + 1) / 2, right);
			assertEquals("Score: " + right + " out of " + n, text(quiz, R.id.question));
		}
	}

	@Test
	public void exitRowClosesTheList() {
		// Row 11 is one past the eleven quiz sets; it starts nothing and closes the list.
		assertNull(clickRow(11));
		assertTrue(list.isFinishing());
	}
}
