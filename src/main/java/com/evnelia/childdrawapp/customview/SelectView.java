/*
 * Compound view with three tappable rows, a, b and c, each showing a number of up to three digits
 * as one image per digit. setSelectValue stores the three values and calls setImage, which splits
 * each value into digits and gets each digit's image from ImageToDataUtil.getIcon. A click on a
 * row passes that row's id and its stored value to the SelectorClickInterface, so
 * setSelectorClickInterface has to be called before any row is tapped. A tap reports the values
 * from the last setSelectValue call, which are 0 before the first call.
 */
package com.evnelia.childdrawapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.interfaces.SelectorClickInterface;
import com.evnelia.childdrawapp.utils.ImageToDataUtil;

public class SelectView extends LinearLayout implements View.OnClickListener {

    Context context;

    ImageView select_a_img1;
    ImageView select_a_img2;
    ImageView select_a_img3;
    ImageView select_b_img1;
    ImageView select_b_img2;
    ImageView select_b_img3;
    ImageView select_c_img1;
    ImageView select_c_img2;
    ImageView select_c_img3;
    RelativeLayout rela_a;
    RelativeLayout rela_b;
    RelativeLayout rela_c;

    SelectorClickInterface selectorClickInterface;

    public SelectorClickInterface getSelectorClickInterface() {
        return selectorClickInterface;
    }

    public void setSelectorClickInterface(SelectorClickInterface selectorClickInterface) {
        this.selectorClickInterface = selectorClickInterface;
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_selector, this);

        select_a_img1 = findViewById(R.id.select_a_img1);
        select_a_img2 = findViewById(R.id.select_a_img2);
        select_a_img3 = findViewById(R.id.select_a_img3);
        select_b_img1 = findViewById(R.id.select_b_img1);
        select_b_img2 = findViewById(R.id.select_b_img2);
        select_b_img3 = findViewById(R.id.select_b_img3);
        select_c_img1 = findViewById(R.id.select_c_img1);
        select_c_img2 = findViewById(R.id.select_c_img2);
        select_c_img3 = findViewById(R.id.select_c_img3);
        rela_a = findViewById(R.id.rela_a);
        rela_b = findViewById(R.id.rela_b);
        rela_c = findViewById(R.id.rela_c);

        rela_a.setOnClickListener(this);
        rela_b.setOnClickListener(this);
        rela_c.setOnClickListener(this);
    }

    /**
     * These stay at 0 until setSelectValue runs. onClick reports these fields, not anything read
     * back from the images.
     */
    int aValue;
    int bValue;
    int cValue;

    public void setSelectValue(int aValue, int bValue, int cValue) {
        this.aValue = aValue;
        this.bValue = bValue;
        this.cValue = cValue;
        setImage();
    }

    /**
     * Each row picks a branch by digit count. 7 shows one image; 42 shows 4 and 2; 305 shows 3, 0
     * and 5, from 305/100, (305%100)/10 and 305%10. Images not needed for a shorter number are set
     * to GONE. A value of 1000 or more matches no branch and leaves that row's images as they
     * were, while a negative value takes the one-digit branch and passes the negative number to
     * getIcon.
     */
    public void setImage() {
        if (aValue < 10) {
            select_a_img1.setVisibility(VISIBLE);
            select_a_img1.setImageResource(ImageToDataUtil.getIcon(aValue));
            select_a_img2.setVisibility(GONE);
            select_a_img3.setVisibility(GONE);
        } else if (aValue >= 10 && aValue < 100) {
            select_a_img1.setVisibility(VISIBLE);
            select_a_img2.setVisibility(VISIBLE);
            Log.i("SelectView", "a:" + aValue / 10 + "_" + aValue % 10 + "-b:" + bValue + "-c:" + cValue);
            select_a_img1.setImageResource(ImageToDataUtil.getIcon(aValue / 10));
            select_a_img2.setImageResource(ImageToDataUtil.getIcon(aValue % 10));
            select_a_img3.setVisibility(GONE);
        } else if (aValue >= 100 && aValue < 1000) {
            select_a_img1.setVisibility(VISIBLE);
            select_a_img2.setVisibility(VISIBLE);
            select_a_img3.setVisibility(VISIBLE);
            select_a_img1.setImageResource(ImageToDataUtil.getIcon(aValue / 100));
            select_a_img2.setImageResource(ImageToDataUtil.getIcon((aValue % 100) / 10));
            select_a_img3.setImageResource(ImageToDataUtil.getIcon((aValue % 100) % 10));
        }
        // Rows b and c set visibility only on their second and third images, so their first image
        // keeps the visibility it has in the layout.
        if (bValue < 10) {
            select_b_img1.setImageResource(ImageToDataUtil.getIcon(bValue));
            select_b_img2.setVisibility(GONE);
            select_b_img3.setVisibility(GONE);
        } else if (bValue >= 10 && bValue < 100) {
            select_b_img2.setVisibility(VISIBLE);
            select_b_img1.setImageResource(ImageToDataUtil.getIcon(bValue / 10));
            select_b_img2.setImageResource(ImageToDataUtil.getIcon(bValue % 10));
            select_b_img3.setVisibility(GONE);
        } else if (bValue >= 100 && bValue < 1000) {
            select_b_img2.setVisibility(VISIBLE);
            select_b_img3.setVisibility(VISIBLE);
            select_b_img1.setImageResource(ImageToDataUtil.getIcon(bValue / 100));
            select_b_img2.setImageResource(ImageToDataUtil.getIcon((bValue % 100) / 10));
            select_b_img3.setImageResource(ImageToDataUtil.getIcon((bValue % 100) % 10));
        }
        if (cValue < 10) {
            select_c_img1.setImageResource(ImageToDataUtil.getIcon(cValue));
            select_c_img2.setVisibility(GONE);
            select_c_img3.setVisibility(GONE);
        } else if (cValue >= 10 && cValue < 100) {
            select_c_img2.setVisibility(VISIBLE);
            select_c_img1.setImageResource(ImageToDataUtil.getIcon(cValue / 10));
            select_c_img2.setImageResource(ImageToDataUtil.getIcon(cValue % 10));
            select_c_img3.setVisibility(GONE);
        } else if (cValue >= 100 && cValue < 1000) {
            select_c_img2.setVisibility(VISIBLE);
            select_c_img3.setVisibility(VISIBLE);
            select_c_img1.setImageResource(ImageToDataUtil.getIcon(cValue / 100));
            select_c_img2.setImageResource(ImageToDataUtil.getIcon((cValue % 100) / 10));
            select_c_img3.setImageResource(ImageToDataUtil.getIcon((cValue % 100) % 10));
        }
    }


    @Override
    public void onClick(View v) {
        // Only the three row containers register this listener. Any other id matches no case and
        // does nothing.
        switch (v.getId()) {
            case R.id.rela_a:
                selectorClickInterface.clickSelector(v.getId(), aValue, "");
                break;
            case R.id.rela_b:
                selectorClickInterface.clickSelector(v.getId(), bValue, "");
                break;
            case R.id.rela_c:
                selectorClickInterface.clickSelector(v.getId(), cValue, "");
                break;
        }
    }
}
