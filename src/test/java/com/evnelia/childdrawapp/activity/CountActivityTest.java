/*
 * Exercises CountActivity's counting quiz, which follows the same scoring rules as AddActivity.
 * Each test starts a fresh activity with hosted media, and pick taps a choice directly in the
 * first row. The tests follow the clips played, the counters and the picture dealt through a whole
 * round, up to the five-star dialog and both of its buttons.
 */
package com.evnelia.childdrawapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.Screens;
import com.evnelia.childdrawapp.bean.CountBean;
import com.evnelia.childdrawapp.customview.ShowTipDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CountActivityTest {

    private CountActivity quiz;

    @Before
    public void start() {
        // Hosting media first lets the opening tip clip be recorded.
        Screens.hostMedia();
        quiz = Robolectric.setupActivity(CountActivity.class);
    }

    private void pick(boolean right) {
        CountBean question = quiz.countBeans.get(0);
        Screens.tapChoice(Screens.firstRow(quiz, R.id.recycler_id), Screens.SELECT_IDS,
                new int[]{question.getSelectAValue(), question.getSelectBValue(), question.getSelectCValue()},
                question.getRightValue(), right);
    }

    @Test
    public void rightCountScoresAndDealsTheNextPicture() {
        assertEquals(Screens.clip(quiz, R.raw.count_tip1), Screens.lastPlayed());
        assertFalse(ShadowToast.showedToast("播放失败"));

        pick(true);

        assertEquals("1 stars, right 1, errors 0", Screens.score(quiz));
        // Uses contains rather than lastPlayed because the next picture's tip clip plays after the
        // right-answer clip.
        assertTrue(Screens.played.contains(Screens.clip(quiz, R.raw.select_right)));
        assertEquals(R.mipmap.count_image2, quiz.countBeans.get(0).getImageIcon());
        assertEquals(Screens.clip(quiz, R.raw.count_tip2), Screens.lastPlayed());
    }

    @Test
    public void scoringRulesAndTheDialogAtFiveStars() {
        pick(false);
        assertEquals(Screens.clip(quiz, R.raw.select_error), Screens.lastPlayed());
        pick(false);
        assertEquals("one error a question", "0 stars, right 0, errors 1", Screens.score(quiz));
        pick(true);
        assertEquals("right only on a first try", "1 stars, right 0, errors 1", Screens.score(quiz));
        for (int i = 0; i < 3; i++) {
            pick(true);
        }
        // Only four stars so far, so no tip dialog yet.
        assertFalse(Screens.latestDialog() instanceof ShowTipDialog);
        pick(false);
        // An earlier miss does not stop the fifth star from opening the dialog.
        pick(true);
        Dialog tip = Screens.latestDialog();
        assertTrue(tip instanceof ShowTipDialog && tip.isShowing());

        // go_id resets the counters and returns to the first picture.
        tip.findViewById(R.id.go_id).performClick();
        assertEquals("0 stars, right 0, errors 0", Screens.score(quiz));
        assertEquals(R.mipmap.count_image1, quiz.countBeans.get(0).getImageIcon());
        pick(true);
        assertEquals("a new round starts clean", "1 stars, right 1, errors 0", Screens.score(quiz));
        // Five right picks reach the dialog again, and this time back_home leaves it.
        for (int i = 0; i < 4; i++) {
            pick(true);
        }
        Screens.latestDialog().findViewById(R.id.back_home).performClick();
        assertTrue(quiz.isFinishing());
    }
}
