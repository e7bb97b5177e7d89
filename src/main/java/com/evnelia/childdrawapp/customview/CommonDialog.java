/*
 * Builds a two-button dialog from text stored by chained setters. The setters only fill fields,
 * and onCreate copies them into the layout's views when the dialog is first shown, so every
 * setter, including the listener, must be called before show(). Taps on the two buttons go to the
 * OnClickBottomListener. Neither button dismisses the dialog itself, so the listener decides
 * whether it closes.
 */
package com.evnelia.childdrawapp.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evnelia.childdrawapp.R;

/**
 * Dialog with a title, a message and two buttons; the setters return the dialog so calls can be
 * chained before show().
 */
public class CommonDialog extends Dialog {

    private String title;
    private String message;
    private String positive;
    private String negtive;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.layout_common_dialog);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.message)).setText(message);
        TextView positiveTv = findViewById(R.id.positive);
        TextView negtiveTv = findViewById(R.id.negtive);
        positiveTv.setText(positive);
        negtiveTv.setText(negtive);
        positiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClickBottomListener is read at tap time, so it must be set by then.
                onClickBottomListener.onPositiveClick();
            }
        });
        negtiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBottomListener.onNegtiveClick();
            }
        });
    }

    /**
     * Dialog already has setTitle(CharSequence); a String argument binds to this more specific
     * overload, which stores text for the layout's title view instead of setting the window title.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
