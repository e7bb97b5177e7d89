package com.evnelia.childdrawapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.Screens;
import com.evnelia.childdrawapp.customview.AutoPollRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NumTrainActivityTest {

    @Test
    public void theTrainRollsAndItsMissingNumberScores() {
        Screens.hostMedia();
        NumTrainActivity quiz = Robolectric.setupActivity(NumTrainActivity.class);
        assertEquals(Screens.clip(quiz, R.raw.train1), Screens.lastPlayed());
        Screens.layout(quiz.getWindow().getDecorView(), 1280, 720);
        AutoPollRecyclerView train = quiz.findViewById(R.id.recycler_id);
        int before = train.computeHorizontalScrollOffset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(train.computeHorizontalScrollOffset() > before);

        // The first train is A, A+1, A, ?, A: the second button holds A+1.
        quiz.findViewById(R.id.selectNum1).performClick();
        assertEquals("0 stars, right 0, errors 1", Screens.score(quiz));
        quiz.findViewById(R.id.selectNum2).performClick();
        assertEquals("1 stars, right 0, errors 1", Screens.score(quiz));
    }
}
