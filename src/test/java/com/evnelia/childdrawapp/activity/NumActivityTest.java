/*
 * Drives the number-picking quiz. After launch it works out which number the quiz asked for from
 * the clip that played last. It then checks the third card's speaker, a wrong pick and a right
 * pick against the score text. The SPOKEN and DETAIL tables map a number to its prompt and detail
 * clips, so the test can compare clips without knowing the dealt cards in advance.
 */
package com.evnelia.childdrawapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.Screens;
import com.evnelia.childdrawapp.bean.NumPageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NumActivityTest {

    /**
     * Slot 0 holds no clip, so each table can be indexed by the number itself, from 1 to 9.
     */
    private static final int[] SPOKEN = {0, R.raw.select1, R.raw.select2, R.raw.select3, R.raw.select4,
            R.raw.select5, R.raw.select6, R.raw.select7, R.raw.select8, R.raw.select9};
    private static final int[] DETAIL = {0, R.raw.num1_detail, R.raw.num2_detail, R.raw.num3_detail,
            R.raw.num4_detail, R.raw.num5_detail, R.raw.num6_detail, R.raw.num7_detail, R.raw.num8_detail,
            R.raw.num9_detail};

    @Test
    public void theSpokenNumbersCardScoresAndTheSpeakerPlaysItsDetail() {
        Screens.hostMedia();
        NumActivity quiz = Robolectric.setupActivity(NumActivity.class);
        int target = 0;
        // Each number's prompt clip is compared with the last played one; if number 4's prompt
        // played, target ends as 4.
        for (int n = 1; n <= 9; n++) {
            if (Screens.clip(quiz, SPOKEN[n]).equals(Screens.lastPlayed())) {
                target = n;
            }
        }
        NumPageBean cards = quiz.numPageBeans.get(0);
        // Card numbers in left, centre, right order, parallel to ids, so index i of both arrays
        // names one card.
        int[] numbers = {cards.getNumLeft().getNumber(), cards.getNumCenter().getNumber(), cards.getNumRight().getNumber()};
        int[] ids = {R.id.image1_id, R.id.image2_id, R.id.image3_id};
        View row = Screens.firstRow(quiz, R.id.recycler);

        row.findViewById(R.id.louder3).performClick();
        // The third speaker is expected to play the detail clip of the right-hand card's number.
        assertEquals(Screens.clip(quiz, DETAIL[numbers[2]]), Screens.lastPlayed());
        assertFalse(ShadowToast.showedToast("播放失败"));
        assertEquals("0 stars, right 0, errors 0", Screens.score(quiz));
        Screens.tapChoice(row, ids, numbers, target, false);
        assertEquals("0 stars, right 0, errors 1", Screens.score(quiz));
        // After the earlier error the score text expects a star for the solved card while right
        // stays at 0.
        Screens.tapChoice(row, ids, numbers, target, true);
        assertEquals("1 stars, right 0, errors 1", Screens.score(quiz));
    }
}
