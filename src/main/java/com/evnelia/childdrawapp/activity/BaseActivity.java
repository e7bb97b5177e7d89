package com.evnelia.childdrawapp.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of every screen: sets the layout from getConentView, then calls init.
 */
public abstract class BaseActivity extends Activity {

    /**
     * This activity, set before init so subclasses can use it there.
     */
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init, so findViewById calls in init find their views.
        setContentView(getConentView());
        context = this;
        init(savedInstanceState);
    }

    /**
     * Layout resource passed to setContentView.
     */
    protected abstract int getConentView();

    protected abstract void init(Bundle savedInstanceState);
}
