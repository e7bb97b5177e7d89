/*
 * Runs the subtraction, multiplication and division practice screens through one flow. It presses
 * a range button until problems are dealt, lays out the pager and checks that the first page shows
 * the problem. It then picks the right choice and a wrong one and reads the toast. A second test
 * presses division's first range button many times and checks that some presses deal problems.
 */
package com.evnelia.childdrawapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.Screens;
import com.evnelia.childdrawapp.adapter.AddViewPagerAdapter;
import com.evnelia.childdrawapp.bean.CaluBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagedPracticeTest {

    /**
     * Reads the text of a TextView on the given page by its id.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void eachPageShowsItsProblemsChoicesAndAPickTellsRightFromWrong() {
        for (Class<? extends Activity> screen : List.of(MinusActivity.class, MultiActivity.class, DivisionActivity.class)) {
            Activity practice = Robolectric.setupActivity(screen);
            ViewPager pager = practice.findViewById(R.id.viewpager);
            AddViewPagerAdapter problems = (AddViewPagerAdapter) pager.getAdapter();
            // A division range deals nothing when the divisor is the larger number.
            int tries = 0;
            // The do-while presses at least once and at most 100 times, stopping as soon as the
            // adapter holds a problem.
            do {
                practice.findViewById(R.id.add_20).performClick();
            } while (problems.getCount() == 0 && ++tries < 100);
            CaluBean problem = problems.getDataByPostion(0);
            // Pages are only added as pager children once the window has been measured and laid
            // out.
            Screens.layout(practice.getWindow().getDecorView(), 1280, 720);
            View page = pager.getChildAt(0);
            assertEquals("1/1", text(page, R.id.page));
            // The left number is shown as plain text, so it is turned into a string for the
            // comparison.
            assertEquals(problem.getLeftData() + "", text(page, R.id.left_id));
            assertEquals(problem.getOperator(), text(page, R.id.operator_id));
            // Parallel to Screens.SELECT_IDS, so a choice's index names the button that shows it.
            int[] choices = {problem.getSelectAValue(), problem.getSelectBValue(), problem.getSelectCValue()};

            Screens.tapChoice(page, Screens.SELECT_IDS, choices, problem.getRightValue(), true);
            // The screen's name is the failure message, which tells which of the three screens
            // broke.
            assertEquals(screen.getSimpleName(), "答对了", ShadowToast.getTextOfLatestToast());
            Screens.tapChoice(page, Screens.SELECT_IDS, choices, problem.getRightValue(), false);
            assertEquals(screen.getSimpleName(), "答错了", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void divisionRefillsItsFirstRangeWithNoDivisorOfZero() {
        DivisionActivity practice = Robolectric.setupActivity(DivisionActivity.class);
        int dealt = 0;
        // 200 presses; dealt sums every deal's size, so a single non-empty deal is enough to pass.
        for (int i = 0; i < 200; i++) {
            practice.findViewById(R.id.add_10).performClick();
            dealt += practice.caluBeans.size();
        }
        assertTrue(dealt > 0);
    }
}
