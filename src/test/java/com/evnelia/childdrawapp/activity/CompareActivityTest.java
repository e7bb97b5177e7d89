/*
 * Checks CompareActivity's scoring through taps on its first row. Separately, it checks
 * NumCompareAdapter's verdicts by binding the adapter to a throwaway list with a recording
 * callback. In both tests, values[i] belongs to the view NUMBERS[i].
 */
package com.evnelia.childdrawapp.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.Screens;
import com.evnelia.childdrawapp.adapter.NumCompareAdapter;
import com.evnelia.childdrawapp.bean.CaluBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompareActivityTest {

    /**
     * The three number views, in the order of leftData, rightData and rightValue.
     */
    private static final int[] NUMBERS = {R.id.rela_a, R.id.rela_c, R.id.rela_d};

    @Test
    public void tappingTheLargestScores() {
        Screens.hostMedia();
        CompareActivity quiz = Robolectric.setupActivity(CompareActivity.class);
        CaluBean three = quiz.compareAdapter.getObjects().get(0);
        int[] values = {three.getLeftData(), three.getRightData(), three.getRightValue()};
        int largest = Math.max(values[0], Math.max(values[1], values[2]));
        View row = Screens.firstRow(quiz, R.id.recycler_id);

        // Tapping a smaller number first gives an error and no star; tapping the largest next
        // gives a star but no right count.
        Screens.tapChoice(row, NUMBERS, values, largest, false);
        assertEquals("0 stars, right 0, errors 1", Screens.score(quiz));
        Screens.tapChoice(row, NUMBERS, values, largest, true);
        assertEquals("1 stars, right 0, errors 1", Screens.score(quiz));
    }

    @Test
    public void onlyTheStrictlyLargestIsTrue() {
        CompareActivity quiz = Robolectric.setupActivity(CompareActivity.class);
        List<String> answers = new ArrayList<>();
        // The callback records each tap's value and the string the adapter reports.
        NumCompareAdapter adapter = new NumCompareAdapter(quiz, (flag, value, abc) -> answers.add(value + " " + abc));
        RecyclerView list = new RecyclerView(quiz);
        list.setLayoutManager(new LinearLayoutManager(quiz));
        list.setAdapter(adapter);
        // The cases move the largest number through each slot, and the last two contain a tie; a
        // tied 5 is never true because it is not strictly the largest.
        int[][] cases = {{3, 9, 5}, {9, 3, 5}, {3, 5, 9}, {5, 5, 2}, {2, 5, 5}};
        for (int[] numbers : cases) {
            adapter.addData(Collections.singletonList(new CaluBean(numbers[0], numbers[1], numbers[2])));
            // Laying the list out after each addData binds the new row, so child 0 shows the new
            // numbers.
            Screens.layout(list, 1280, 400);
            for (int id : NUMBERS) {
                list.getChildAt(0).findViewById(id).performClick();
            }
        }
        // Three entries per case, in tap order a, c, d; for {5, 5, 2} and {2, 5, 5}, all three are
        // false.
        assertEquals(List.of("3 false", "9 true", "5 false", "9 true", "3 false", "5 false", "3 false", "5 false",
                "9 true", "5 false", "5 false", "2 false", "2 false", "5 false", "5 false"), answers);
    }
}
