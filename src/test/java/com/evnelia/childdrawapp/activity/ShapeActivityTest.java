/*
 * Checks the shape quiz. The round's sound plays on launch, a shape other than the asked one
 * counts an error and plays the error clip, and the asked shape then adds a star.
 */
package com.evnelia.childdrawapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.Screens;
import com.evnelia.childdrawapp.bean.ShapeSelectBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShapeActivityTest {

    @Test
    public void theAskedShapeScoresAnotherCountsAnError() {
        Screens.hostMedia();
        ShapeActivity quiz = Robolectric.setupActivity(ShapeActivity.class);
        ShapeSelectBean round = quiz.shapeSelectBean;
        assertEquals(Screens.clip(quiz, round.getRawIcon()), Screens.lastPlayed());
        assertFalse(ShadowToast.showedToast("播放失败"));
        int[] shapes = {R.id.shape1, R.id.shape2, R.id.shape3};

        // The right value is 1-based, so for values 1 to 3 the remainder always lands on another
        // slot: a right value of 3 gives index 0, the first shape, while the answer sits at index
        // 2.
        quiz.findViewById(shapes[round.getRightValue() % 3]).performClick();
        assertEquals(Screens.clip(quiz, R.raw.select_error), Screens.lastPlayed());
        assertEquals("0 stars, right 0, errors 1", Screens.score(quiz));
        quiz.findViewById(shapes[round.getRightValue() - 1]).performClick();
        assertEquals("1 stars, right 0, errors 1", Screens.score(quiz));
    }
}
