/*
 * Compound view inflated from layout_countstar, holding five star images and two text counters.
 * setCount only stores count; updataImage then lights the one star at that position and leaves the
 * stars before it as they were, so callers set count and then call updataImage. setRightCount and
 * setErrorCount each store their number and write it into their text view straight away. initData
 * resets all five stars to star2 and all three counters to 0.
 */
package com.evnelia.childdrawapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnelia.childdrawapp.R;

public class CountStarView extends LinearLayout {

    private Context context;

    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    TextView right_text;
    TextView error_text;

    private int rightCount = 0;
    private int errorCount = 0;
    private int count = 0;

    public CountStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as root attaches the layout's children directly, so the findViewById
        // calls below find them in this view.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_countstar, this);

        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
        image4 = findViewById(R.id.image4);
        image5 = findViewById(R.id.image5);
        right_text = findViewById(R.id.right_text);
        error_text = findViewById(R.id.error_text);

    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void initData() {
        image1.setImageResource(R.mipmap.star2);
        image2.setImageResource(R.mipmap.star2);
        image3.setImageResource(R.mipmap.star2);
        image4.setImageResource(R.mipmap.star2);
        image5.setImageResource(R.mipmap.star2);

        setRightCount(0);
        setErrorCount(0);
        setCount(0);
    }

    /**
     * Only counts 1 to 5 change a star. For count 3, only image3 switches to shape_star, and
     * images 1 and 2 keep whatever they already showed. A count of 0, a negative count or a count
     * above 5 changes nothing.
     */
    public void updataImage() {
        if (count == 1) {
            updataImage1();
        } else if (count == 2) {
            updataImage2();
        }
        if (count == 3) {
            updataImage3();
        }
        if (count == 4) {
            updataImage4();
        }
        if (count == 5) {
            updataImage5();
        }
    }

    public void updataImage1() {
        image1.setImageResource(R.mipmap.shape_star);
    }

    public void updataImage2() {
        image2.setImageResource(R.mipmap.shape_star);
    }

    public void updataImage3() {
        image3.setImageResource(R.mipmap.shape_star);
    }

    public void updataImage4() {
        image4.setImageResource(R.mipmap.shape_star);
    }

    public void updataImage5() {
        image5.setImageResource(R.mipmap.shape_star);
    }

    public void updataRightText() {
        // Prepending an empty string turns the int into text; passing the int alone to setText
        // would make it be read as a resource id.
        right_text.setText("" + rightCount);
    }

    public void updataErrorText() {
        error_text.setText("" + errorCount);
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
        updataRightText();
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
        updataErrorText();
    }
}
