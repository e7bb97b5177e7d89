/*
 * Tests the train quiz. The first test checks the opening clip, that the train view scrolls on its
 * own as time passes, and how a wrong pick and then a right pick score. The second test sets
 * rounds directly with the setDataByType methods and taps through touch events. It checks that a
 * round's answer counts once, and that after enough stars the dialog's go button starts over with
 * a fresh score.
 */
package com.evnelia.childdrawapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.Screens;
import com.evnelia.childdrawapp.customview.AutoPollRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NumTrainActivityTest {

    @Test
    public void theTrainRollsAndItsMissingNumberScores() {
        Screens.hostMedia();
        NumTrainActivity quiz = Robolectric.setupActivity(NumTrainActivity.class);
        assertEquals(Screens.clip(quiz, R.raw.train1), Screens.lastPlayed());
        assertFalse(ShadowToast.showedToast("播放失败"));
        // A laid-out window gives the recycler a size, so it has something to scroll.
        Screens.layout(quiz.getWindow().getDecorView(), 1280, 720);
        AutoPollRecyclerView train = quiz.findViewById(R.id.recycler_id);
        int before = train.computeHorizontalScrollOffset();
        // Advancing the main looper's clock lets the view's own timed scrolling run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(train.computeHorizontalScrollOffset() > before);

        // The first train is A, A+1, A, ?, A: the second button holds A+1.
        quiz.findViewById(R.id.selectNum1).performClick();
        // The wrong pick adds an error and no star.
        assertEquals("0 stars, right 0, errors 1", Screens.score(quiz));
        quiz.findViewById(R.id.selectNum2).performClick();
        assertEquals("1 stars, right 0, errors 1", Screens.score(quiz));
    }

    /**
     * A tap as the child's finger gives it, so a choice that is off takes none.
     */
    private static void tap(View choice) {
        choice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        choice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // On ACTION_UP a view posts its click rather than running it, so the looper is idled to
        // run the click handler before the score is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRightAnswerCountsOnceAndANewRoundStartsClean() {
        Screens.hostMedia();
        NumTrainActivity quiz = Robolectric.setupActivity(NumTrainActivity.class);
        // The even-step train's answer is on the third button, which waits a second for the next.
        quiz.setDataByType3();
        tap(quiz.findViewById(R.id.selectNum3));
        // The repeat tap on the answer and the tap on the first button must change nothing: the
        // score after them still shows one right answer.
        tap(quiz.findViewById(R.id.selectNum3));
        tap(quiz.findViewById(R.id.selectNum1));
        assertEquals("1 stars, right 1, errors 0", Screens.score(quiz));
        // Lets the one-second wait run out, so the pending next round is dealt before
        // setDataByType4 is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The A, A+1, A+1, ?, A+1, A+1 train's answer is on the second button.
        for (int i = 0; i < 3; i++) {
            // Three rounds answered right at the first try take the score from 1 star, right 1 to
            // 4 stars, right 4.
            quiz.setDataByType4();
            tap(quiz.findViewById(R.id.selectNum2));
        }
        quiz.setDataByType4();
        tap(quiz.findViewById(R.id.selectNum1));
        tap(quiz.findViewById(R.id.selectNum2));
        // The round with a wrong pick first still adds a star but does not add to right, giving 5
        // stars, right 4, errors 1.
        assertEquals("5 stars, right 4, errors 1", Screens.score(quiz));
        // The go button of the most recent dialog starts over; a right pick then reads 1 star,
        // right 1, no errors.
        Screens.latestDialog().findViewById(R.id.go_id).performClick();
        tap(quiz.findViewById(R.id.selectNum2));
        assertEquals("1 stars, right 1, errors 0", Screens.score(quiz));
    }
}
