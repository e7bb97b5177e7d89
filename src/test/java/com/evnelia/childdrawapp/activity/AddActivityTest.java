/*
 * Runs AddActivity under Robolectric with chosen extras and answers through real taps. pick reads
 * the current question, lays the screen out so the first row exists, and taps a choice whose value
 * is, or is not, the right one. One test traces the scoring of a miss and then a hit. The other
 * checks that each flag and type pair gives the expected operator, operand range and sign image.
 */
package com.evnelia.childdrawapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.Screens;
import com.evnelia.childdrawapp.bean.CaluBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddActivityTest {

    /**
     * These are the extras MainActivity's tiles send: flag for the range, type for the operation.
     */
    private static AddActivity start(int flag, String type) {
        Intent lesson = new Intent(RuntimeEnvironment.getApplication(), AddActivity.class)
                .putExtra("flag", flag).putExtra("type", type);
        return Robolectric.buildActivity(AddActivity.class, lesson).setup().get();
    }

    private static void pick(AddActivity quiz, boolean right) {
        CaluBean question = quiz.caluBeans.get(0);
        // The choices sit inside the row's selectView, with values given in the same order as
        // SELECT_IDS.
        Screens.tapChoice(Screens.firstRow(quiz, R.id.recycler_id).findViewById(R.id.selectView), Screens.SELECT_IDS,
                new int[]{question.getSelectAValue(), question.getSelectBValue(), question.getSelectCValue()},
                question.getRightValue(), right);
    }

    @Test
    public void rightAnswerScoresAndDealsTheNextQuestion() {
        // Media hosting must be set up before the activity starts so that its clips are recorded.
        Screens.hostMedia();
        AddActivity quiz = start(10, "add");
        List<CaluBean> first = quiz.caluBeans;

        pick(quiz, false);
        assertEquals(Screens.clip(quiz, R.raw.select_error), Screens.lastPlayed());
        assertEquals("0 stars, right 0, errors 1", Screens.score(quiz));
        pick(quiz, true);
        assertEquals(Screens.clip(quiz, R.raw.select_right), Screens.lastPlayed());
        assertFalse(ShadowToast.showedToast("播放失败"));
        assertEquals("1 stars, right 0, errors 1", Screens.score(quiz));
        // A right pick calls setData, which assigns a new list, so the reference changes.
        assertNotSame(first, quiz.caluBeans);
    }

    @Test
    public void flagAndTypeChooseTheQuestions() {
        // Each row holds flag, type, expected operator, and the lowest and highest left operand;
        // multiplication ignores the flag and uses 1 to 9.
        Object[][] lessons = {{10, "add", "+", 0, 10}, {20, "minus", "-", 10, 20}, {100, "add", "+", 20, 100},
                {10, "muti", "X", 1, 9}};
        int[] signs = {R.mipmap.add, R.mipmap.minus, R.mipmap.add, R.mipmap.muti};
        for (int i = 0; i < lessons.length; i++) {
            AddActivity quiz = start((int) lessons[i][0], (String) lessons[i][1]);
            CaluBean question = quiz.caluBeans.get(0);
            assertEquals(lessons[i][2], question.getOperator());
            assertTrue(question.getLeftData() >= (int) lessons[i][3] && question.getLeftData() <= (int) lessons[i][4]);
            ImageView sign = Screens.firstRow(quiz, R.id.recycler_id).findViewById(R.id.image_operator);
            assertEquals(signs[i], shadowOf(sign.getDrawable()).getCreatedFromResId());
        }
    }
}
