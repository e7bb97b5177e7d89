/*
 * Opens the number-study menu and checks that each of its four tiles starts the matching quiz
 * screen.
 */
package com.evnelia.childdrawapp.activity;

import static org.junit.Assert.assertEquals;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumStudyActivityTest {

    @Test
    public void fourTilesOpenTheirQuizzes() {
        NumStudyActivity menu = Robolectric.setupActivity(NumStudyActivity.class);
        int[] tiles = {R.id.num_study_a, R.id.num_study_b, R.id.num_study_c, R.id.num_study_d};
        // Parallel to tiles: the tile at index i must start the class at index i.
        Class<?>[] quizzes = {NumActivity.class, NumTrainActivity.class, CountActivity.class, CompareActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            // Each click is checked straight away, so the next started intent is the one that
            // click produced.
            assertEquals(quizzes[i].getName(), Screens.nextStarted(menu).getComponent().getClassName());
        }
    }
}
