/*
 * Compound view inflated from layout_shape_view, with a shape image and a number image.
 * updataShape sets the shape picture and attaches a ShapeSelectBean to it as its tag. getShape
 * returns that same ImageView, so a caller can read the bean back with getTag. updataShapeNum
 * changes the number image on its own.
 */
package com.evnelia.childdrawapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.bean.ShapeSelectBean;
import com.evnelia.childdrawapp.interfaces.SelectorClickInterface;

public class ShapeView extends LinearLayout implements View.OnClickListener {

    Context context;

    ImageView shape_image;
    ImageView shape_num;

    SelectorClickInterface selectorClickInterface;

    public SelectorClickInterface getSelectorClickInterface() {
        return selectorClickInterface;
    }

    public void setSelectorClickInterface(SelectorClickInterface selectorClickInterface) {
        this.selectorClickInterface = selectorClickInterface;
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_shape_view, this);

        shape_image = findViewById(R.id.shape_image);
        shape_num = findViewById(R.id.shape_num);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    public void updataShape(int shapeIcon, ShapeSelectBean shapeSelectBean) {
        shape_image.setImageResource(shapeIcon);
        // The tag is replaced on each call, so getShape().getTag() returns the bean passed most
        // recently.
        shape_image.setTag(shapeSelectBean);
    }

    public ImageView getShape() {
        return shape_image;
    }

    public void updataShapeNum(int id) {
        shape_num.setImageResource(id);
    }
}
