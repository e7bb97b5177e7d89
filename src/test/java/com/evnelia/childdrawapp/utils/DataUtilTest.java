/*
 * Checks the question dealer by calling it thousands of times over the ranges the screens use.
 * assertAnswerable checks that one of a question's three choices is its right value. Other tests
 * check that division questions divide exactly with three different choices and that compare
 * questions hold three different numbers from 0 to 10. The last test checks how CaluBean works out
 * an answer and the digit icons.
 */
package com.evnelia.childdrawapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.bean.CaluBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataUtilTest {

    /**
     * One shared instance serves every test.
     */
    private static final DataUtil DATA = DataUtil.getInstance();

    /**
     * Fails, naming the question, when none of its three choices equals the right value.
     */
    private static void assertAnswerable(String what, List<CaluBean> dealt) {
        for (CaluBean q : dealt) {
            int right = q.getRightValue();
            assertTrue(what + " " + q.getLeftData() + q.getOperator() + q.getRightData(),
                    q.getSelectAValue() == right || q.getSelectBValue() == right || q.getSelectCValue() == right);
        }
    }

    /**
     * The ranges that AddActivity and the paged practice screens ask for.
     */
    @Test
    public void everyDealtQuestionHoldsItsRightValue() {
        int[][] ranges = {{0, 10}, {10, 20}, {20, 50}, {20, 100}, {50, 100}, {100, 500}, {500, 1000}};
        // Each range is dealt 3000 times, so that many different deals are checked.
        for (int n = 0; n < 3000; n++) {
            for (int[] r : ranges) {
                assertAnswerable("add", DATA.getAddData(r[0], r[1]));
                assertAnswerable("minus", DATA.getMinusData(r[0], r[1]));
                assertAnswerable("multi", DATA.getMultiData(r[0], r[1]));
                // Division's lower bound is raised to at least 1, so {0, 10} is asked as {1, 10}.
                assertAnswerable("division", DATA.getDivisionData(Math.max(1, r[0]), r[1]));
            }
            // The range used for the nine-times table.
            assertAnswerable("9 x 9", DATA.getMultiData(1, 9));
        }
    }

    /**
     * The ranges DivisionActivity's buttons ask for.
     */
    @Test
    public void divisionDividesExactlyAndOffersThreeDifferentChoices() {
        int[][] ranges = {{1, 10}, {10, 20}, {20, 50}, {50, 100}, {100, 500}, {500, 1000}};
        for (int n = 0; n < 3000; n++) {
            for (int[] r : ranges) {
                for (CaluBean q : DATA.getDivisionData(r[0], r[1])) {
                    String what = q.getLeftData() + "÷" + q.getRightData();
                    // Exact division: 12 ÷ 4 must have a right value of 3, since 3 × 4 = 12.
                    assertEquals(what, q.getLeftData(), q.getRightValue() * q.getRightData());
                    int a = q.getSelectAValue(), b = q.getSelectBValue(), c = q.getSelectCValue();
                    assertTrue(what + ": " + a + " " + b + " " + c, a != b && b != c && a != c);
                }
            }
        }
    }

    @Test
    public void compareDealsThreeDifferentNumbersUpToTen() {
        for (int n = 0; n < 3000; n++) {
            // The first question of a compare deal carries its three numbers in the left, right
            // and right-value fields.
            CaluBean three = DATA.getCompareData(0, 10).get(0);
            int a = three.getLeftData(), b = three.getRightData(), c = three.getRightValue();
            assertTrue(a + " " + b + " " + c, a != b && b != c && a != c);
            assertTrue(Math.min(a, Math.min(b, c)) >= 0 && Math.max(a, Math.max(b, c)) <= 10);
        }
    }

    @Test
    public void caluBeanWorksOutTheAnswerAndTheDigitIcons() {
        // The constructor works out the right value from the operator: 7 + 3 = 10, 7 - 3 = 4, 7 X
        // 3 = 21.
        assertEquals(10, new CaluBean(7, 3, "+", 0, 0, 0).getRightValue());
        assertEquals(4, new CaluBean(7, 3, "-", 0, 0, 0).getRightValue());
        assertEquals(21, new CaluBean(7, 3, "X", 0, 0, 0).getRightValue());
        CaluBean division = new CaluBean(17, 5, "÷", 0, 0, 0);
        // Division keeps the whole quotient and the remainder: 17 ÷ 5 gives 3 with a remainder of
        // 2.
        assertEquals(3, division.getRightValue());
        assertEquals(2, division.getYushu());

        // Digit icons are read from the most significant digit: 305 gives 3, 0, 5, and 42 gives 4,
        // 2.
        CaluBean digits = new CaluBean(305, 42, "+", 0, 0, 0);
        assertEquals(R.mipmap.num3, digits.getLeftOneIcon());
        assertEquals(R.mipmap.num0, digits.getLeftTwoIcon());
        assertEquals(R.mipmap.num5, digits.getLeftThreeIcon());
        assertEquals(R.mipmap.num4, digits.getRightOneIcon());
        assertEquals(R.mipmap.num2, digits.getRightTwoIcon());
        // A single-digit left number has its digit as the first icon.
        assertEquals(R.mipmap.num8, new CaluBean(8, 1, 7).getLeftOneIcon());
        // The three-argument form takes the right value as its third argument, and its digits 3,
        // 0, 5 give the right-value icons.
        CaluBean three = new CaluBean(8, 1, 305);
        assertEquals(R.mipmap.num3, three.getRightValueOneIcon());
        assertEquals(R.mipmap.num0, three.getRightValueTwoIcon());
        assertEquals(R.mipmap.num5, three.getRightValueThreeIcon());
    }
}
