/*
 * Builds one arithmetic or comparison question per call, drawing every number through
 * ImageToDataUtil.getRandom within an inclusive range. Each arithmetic method draws operands i and
 * j, picks a branch from the exact value of i when up is 10 (9 for multiplication) or 20, or from
 * the divisibility of i for any other up, and wraps i, j, an operator sign and three candidate
 * values in a CaluBean. In each branch one candidate is the true result, and the branch fixes its
 * position. An unlisted i or a failed operand check returns an empty list, so an empty list is a
 * normal result.
 */
package com.evnelia.childdrawapp.utils;

import android.util.Log;

import com.evnelia.childdrawapp.bean.CaluBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataUtil {
    public static DataUtil dataUtil;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards;
     * DataUtil has no instance fields, so any instance would behave the same.
     */
    public static DataUtil getInstance() {
        if (dataUtil == null) {
            dataUtil = new DataUtil();
        }
        return dataUtil;
    }
    //加法
    public List<CaluBean> getAddData(int down, int up) {
        // Holds at most one question. With up 10, every i from 0 to 10 hits a branch; with up 20
        // only i from 10 to 20 does, so a lower down can give an empty list.
        List<CaluBean> list = new ArrayList<>();
        //产生down到up之间的数
        int i = ImageToDataUtil.getRandom(down, up);
        int j = ImageToDataUtil.getRandom(down, up);
        Log.i("getAddData", "i:" + i + "_j:" + j);
        // Example: up 10, i 4, j 3 takes the 4/7 branch and gives 6, 7, 8, with the sum 7 in the
        // middle.
        if (up == 10) {
            if (i == 1 || i == 3 || i == 5) {
                list.add(new CaluBean(i, j, "+", i + j, i + 1 + j, i + 3 + j));
            } else if (i == 2 || i == 6 || i == 9) {
                list.add(new CaluBean(i, j, "+", i - 1 + j, i + j, i + 3 + j));
            } else if (i == 8 || i == 0 || i == 10) {
                list.add(new CaluBean(i, j, "+", i - 1 + j, i - 2 + j, i + j));
            } else if (i == 4 || i == 7) {
                list.add(new CaluBean(i, j, "+", i - 1 + j, i + j, i + 1 + j));
            }
        } else if (up == 20) {
            if (i == 10 || i == 12 || i == 14) {
                list.add(new CaluBean(i, j, "+", i + j, i + 1 + j, i + 3 + j));
            } else if (i == 11 || i == 13 || i == 17) {
                list.add(new CaluBean(i, j, "+", i - 1 + j, i + j, i + 10 + j));
            } else if (i == 15 || i == 20 || i == 16) {
                list.add(new CaluBean(i, j, "+", i - 1 + j, i - 2 + j, i + j));
            } else if (i == 18 || i == 19) {
                // For 18 or 19 one distractor sits ten below the sum: i 18, j 5 gives 23, 13, 24.
                list.add(new CaluBean(i, j, "+", i + j, i - 10 + j, i + 1 + j));
            }
        } else {
            // For any other up, divisibility places the sum: even i puts it first, a multiple of 3
            // second, any other i third; i 9, j 4 gives 12, 13, 23.
            if (i % 2 == 0) {
                list.add(new CaluBean(i, j, "+", i + j, i + 1 + j, i + 10 + j));
            } else if (i % 3 == 0) {
                list.add(new CaluBean(i, j, "+", i - 1 + j, i + j, i + 10 + j));
            } else if (i % 5 == 0 || i % 9 == 0) {
                list.add(new CaluBean(i, j, "+", i - 1 + j, i - 2 + j, i + j));
            } else if (i % 7 == 0 || i % 8 == 0) {
                list.add(new CaluBean(i, j, "+", i - 1 + j, i - 2 + j, i + j));
            } else {
                list.add(new CaluBean(i, j, "+", i - 1 + j, i - 2 + j, i + j));
            }
        }
        Collections.shuffle(list);
        return list;
    }
    //减法
    public List<CaluBean> getMinusData(int down, int up) {
        // j is drawn from 0 to i, so i - j is at least 0 whenever i is non-negative; a negative i
        // makes getRandom(0, i) throw.
        List<CaluBean> list = new ArrayList<>();
        //产生down到up之间的数
        int i = ImageToDataUtil.getRandom(down, up);
        int j = ImageToDataUtil.getRandom(0, i);
        if (up==10) {
            Log.i("DataUtil_getMinusData", "i:" + i + "_j:" + j);
            if (i < j) {
                return list;
            }
            // Example: i 6, j 2 falls in the 2/6/9 branch and yields 3, 4, 7, with the difference
            // 4 second. Distractors can go negative: i 8, j 8 yields -1, -2, 0.
            if (i == 1 || i == 3 || i == 5) {
                list.add(new CaluBean(i, j, "-", i - j, i + 1 - j, i + 3 - j));
            } else if (i == 2 || i == 6 || i == 9) {
                list.add(new CaluBean(i, j, "-", i - 1 - j, i - j, i + 3 - j));
            } else if (i == 8 || i == 0 || i == 10) {
                list.add(new CaluBean(i, j, "-", i - 1 - j, i - 2 - j, i - j));
            } else if (i == 4 || i == 7) {
                list.add(new CaluBean(i, j, "-", i - 1 - j, i - j, i + 1 - j));
            }
        }else if (up==20){
            if (i < j) {
                return list;
            }
            if (i == 10 || i == 12 || i == 14) {
                list.add(new CaluBean(i, j, "-", i - j, i +1 - j, i + 3 - j));
            } else if (i == 11 || i == 13 || i == 17) {
                list.add(new CaluBean(i, j, "-", i - 1 - j, i - j, i + 3 - j));
            } else if (i == 15 || i == 20 || i == 16) {
                list.add(new CaluBean(i, j, "-", i - 1 - j, i - 2 - j, i - j));
            } else if (i == 18 || i == 19) {
                list.add(new CaluBean(i, j, "-", i - 1 - j, i - j, i + 1 - j));
            }
        } else {
            if (i < j) {
                return list;
            }
            // Same divisibility order as addition: i 10, j 3 is even and yields 7, 8, 10.
            if (i % 2 == 0) {
                list.add(new CaluBean(i, j, "-", i - j, i + 1 - j, i + 3 - j));
            } else if (i % 3 == 0) {
                list.add(new CaluBean(i, j, "-", i - 1 - j, i - j, i + 3 - j));
            } else if (i % 5 == 0 || i % 9 == 0) {
                list.add(new CaluBean(i, j, "-", i - 1 - j, i - 2 - j, i - j));
            } else if (i % 7 == 0 || i % 8 == 0) {
                list.add(new CaluBean(i, j, "-", i - 1 - j, i - 2 - j, i - j));
            } else {
                list.add(new CaluBean(i, j, "-", i - 1 - j, i - 2 - j, i - j));
            }
        }

        Collections.shuffle(list);
        return list;
    }

    //乘法
    public List<CaluBean> getMultiData(int down, int up) {
        //产生down到up之间的数
        int i = ImageToDataUtil.getRandom(down, up);
        int j = ImageToDataUtil.getRandom(down, up);
        List<CaluBean> list = new ArrayList<>();
        // Multiplication keys on up 9, not 10, so a call with up 10 uses the divisibility branches
        // below.
        if (up == 9) {
            if (i == 1 || i == 3 || i == 5) {
                list.add(new CaluBean(i, j, "X", i * j, i * j + 1, i * j + 3));
            } else if (i == 2 || i == 6 || i == 9) {
                list.add(new CaluBean(i, j, "X", (i - 1) * j, i * j, i * j + 2));
            } else if (i == 8 || i == 0) {
                list.add(new CaluBean(i, j, "X", (i - 1) * j, i * j - 1, i * j));
            } else if (i == 4 || i == 7) {
                // Here the distractor i + j is the sum: i 4, j 3 yields 12, 7, 15.
                list.add(new CaluBean(i, j, "X", i * j, i + j, (i + 1) * j));
            }
        } else if (up == 20) {
            //20以内
            if (i == 10 || i == 12 || i == 14) {
                list.add(new CaluBean(i, j, "X", i *  j, i *j + 1, i +  j));
            } else if (i == 11 || i == 13 || i == 17) {
                list.add(new CaluBean(i, j, "X", (i - 1) * j,i * j, (i + 1) * j));
            } else if (i == 15 || i == 20 || i == 16) {
                list.add(new CaluBean(i, j, "X", (i - 1) * j, i * j, i * j + 2));
            } else if (i == 18 || i == 19) {
                list.add(new CaluBean(i, j, "X", (i - 1) * j, i * j - 1, i * j));
            }
        } else {
            if (i % 2 == 0) {
                list.add(new CaluBean(i, j, "X", i * j, i * j + 1, i * j + 3));
            } else if (i % 3 == 0) {
                list.add(new CaluBean(i, j, "X", (i - 1) * j, i * j, i * j + 2));
            } else if (i % 5 == 0 || i % 9 == 0) {
                list.add(new CaluBean(i, j, "X", (i - 1) * j, i * j - 1, i * j));
            } else if (i % 7 == 0 || i % 8 == 0) {
                // i 7, j 6 is odd and not a multiple of 3, 5 or 9, but is a multiple of 7, so it
                // yields 36, 42, 48, the multiples of j around the product.
                list.add(new CaluBean(i, j, "X", (i - 1) * j, i * j, (i + 1) * j));
            } else {
                list.add(new CaluBean(i, j, "X", (i - 1) * j, i * j - 1, i * j));
            }
        }
        Collections.shuffle(list);
        return list;
    }
    //除法
    public List<CaluBean> getDivisionData(int down, int up) {
        List<CaluBean> list = new ArrayList<>();
        //产生down到up之间的数
        int i = ImageToDataUtil.getRandom(down, up);
        // j must not be 0: if down is 0 the draw can give 0, and i % j then throws
        // ArithmeticException.
        int j = ImageToDataUtil.getRandom(down, up);
        // The dividend is brought down to a multiple of the divisor, so every question divides
        // exactly; one smaller than the divisor becomes 0 and is dropped below.
        i -= i % j;
        if (up == 10) {
            // Example: i 7, j 3 is rounded to 6, passes this check and lands in the 2/6/9 branch,
            // yielding 1, 2, 4 with the quotient 2 second; (i - 1) / j uses integer division.
            if (i < j) {
                return list;
            }
            if (i == 1 || i == 3 || i == 5) {
                list.add(new CaluBean(i, j, "÷", i / j, i / j + 2, i + j));
            } else if (i == 2 || i == 6 || i == 9) {
                list.add(new CaluBean(i, j, "÷", (i - 1) / j, i / j, i / j + 2));
            } else if (i == 8 || i == 0) {
                list.add(new CaluBean(i, j, "÷", (i - 1) / j, i / j + 1, i / j));
            } else if (i == 4 || i == 7) {
                list.add(new CaluBean(i, j, "÷", (i - 1) / j, i + j, i / j));
            }
        } else if (up == 20) {
            if (i < j) {
                return list;
            }
            // Rounding can pull i under 10: i 11, j 4 becomes 8, which matches no branch, so the
            // list comes back empty.
            if (i == 10 || i == 12 || i == 14) {
                list.add(new CaluBean(i, j, "÷", i / j, i / j + 1, i + j));
            } else if (i == 11 || i == 13 || i == 17) {
                list.add(new CaluBean(i, j, "÷", (i - 1) / j,i +  j, i / j ));
            } else if (i == 15 || i == 20 || i == 16) {
                list.add(new CaluBean(i, j, "÷", (i - 1) / j, i / j ,i / j + 2));
            } else if (i == 18 || i == 19) {
                list.add(new CaluBean(i, j, "÷", (i - 1) / j, i / j + 1, i / j));
            }
        } else {
            if (i < j) {
                return list;
            }
            // i 15, j 4 becomes 12, which is even, yielding 3, 4, 16, where 16 is i + j.
            if (i % 2 == 0) {
                list.add(new CaluBean(i, j, "÷", i / j, i / j + 1, i + j));
            } else if (i % 3 == 0) {
                list.add(new CaluBean(i, j, "÷", (i - 1) / j, i / j, i / j + 2));
            } else if (i % 5 == 0 || i % 9 == 0) {
                list.add(new CaluBean(i, j, "÷", (i - 1) / j, i / j + 1, i / j));
            } else if (i % 7 == 0 || i % 8 == 0) {
                list.add(new CaluBean(i, j, "÷", (i - 1) / j, i / j, i / j + 1));
            } else {
                list.add(new CaluBean(i, j, "÷", (i - 1) / j, i / j + 1, i / j));
            }
        }
        Collections.shuffle(list);
        return list;
    }

    //大小比较
    public List<CaluBean> getCompareData(int down, int up) {
        // Returns one CaluBean holding i and two companions, j and k, instead of candidate
        // answers; an up other than 10, 20 or 100 leaves j and k at 0.
        List<CaluBean> list = new ArrayList<>();
        //产生down到up之间的数
        int i = ImageToDataUtil.getRandom(down, up);
        int j = 0;
        int k = 0;
        // For up 10: i 0 or 1 gets two larger numbers; 3, 6, 8 and 9 sit between a smaller j and a
        // larger k; 10 gets two smaller ones; the rest get j = i - 1 and k = i + 2, so i 5 gives 4
        // and 7.
        if (up == 10) {
            if (i == 0 || i == 1) {
                //小于5的数
                j = ImageToDataUtil.getRandom(i + 1, 5);
                k = ImageToDataUtil.getRandom(6, up);
            } else if (i == 3 || i == 6 || i == 8 || i == 9) {
                j = ImageToDataUtil.getRandom(0, i - 1);
                k = ImageToDataUtil.getRandom(i + 1, up);
            } else if (i == 10) {
                j = ImageToDataUtil.getRandom(0, 5);
                k = ImageToDataUtil.getRandom(6, 9);
            } else {
                j = i - 1;
                k = i + 2;
            }
        }
        if (up == 20) {
            if (i == 0 || i == 1) {
                //小于10的数
                j = ImageToDataUtil.getRandom(i + 1, 10);
                k = ImageToDataUtil.getRandom(11, up);
            } else if (i == 20) {
                //大于10的两位数
                j = ImageToDataUtil.getRandom(0, 10);
                k = ImageToDataUtil.getRandom(11, 19);
            } else if (i % 2 == 0 || i % 3 == 0) {
                // i 0 is taken above, so an even i or a multiple of 3 here is at least 2, which
                // keeps the range 0 to i - 1 non-empty.
                j = ImageToDataUtil.getRandom(0, i - 1);
                k = ImageToDataUtil.getRandom(i + 1, up);
            } else {
                // 19 would give 21, so k stops at up.
                j = i - 1;
                k = Math.min(i + 2, up);
            }
        }
        if (up == 100) {
            if (i == 0 || i == 1) {
                //小于50的数
                j = ImageToDataUtil.getRandom(i + 1, 50);
                k = ImageToDataUtil.getRandom(51, up);
            } else if (i == 100) {
                //大于40的两位数
                j = ImageToDataUtil.getRandom(0, 40);
                k = ImageToDataUtil.getRandom(41, 99);
            } else if (i % 2 == 0 || i % 3 == 0) {
                j = ImageToDataUtil.getRandom(0, i - 1);
                k = ImageToDataUtil.getRandom(i + 1, up);
            } else {
                // The remaining i for up 100 are odd and not multiples of 3, so the largest is 97
                // and k = i + 2 stays within 99.
                j = i - 1;
                k = i + 2;
            }
        }
        Log.i("DataUtil_getCompareData", "i:" + i + "_j:" + j + "_k:" + k);
        list.add(new CaluBean(i, j, k));
        Collections.shuffle(list);
        return list;
    }

}
