/*
 * Themed dialog built from a fixed layout with a title, a message, an optional custom body and two
 * buttons. The constructor inflates the layout, looks up the views, sets the default title and
 * message strings, and wires both buttons to dismiss the dialog. setDialogListener later replaces
 * those handlers with ones that call onCancel (left) or onConfirm (right) before dismissing. The
 * setters only change views that were already found, so they work at any time after construction.
 */
package com.lannoza.challenge.dialog;

import abs.full.body.workouts.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomDialog extends Dialog {

    TextView titleView;
    Button leftButton;
    Button rightButton;
    TextView messageView;

    public CustomDialog(Context context) {
        super(context, R.style.Theme_Dialog);
        setContentView(R.layout.dialog_alert);
        titleView = (TextView) findViewById(R.id.title);
        rightButton = (Button) findViewById(R.id.right_btn);
        leftButton = (Button) findViewById(R.id.left_btn);
        messageView = (TextView) findViewById(R.id.message);
        titleView.setText(getContext().getResources().getString(R.string.dialog_title_default));
        messageView.setText(getContext().getResources().getString(R.string.dialog_message_default));
        leftButton.setOnClickListener(new LeftDismissListener(this));
        rightButton.setOnClickListener(new RightDismissListener(this));
    }

    public void setLeftButtonVisibility(int visibility){
        leftButton.setVisibility(visibility);
    }
    /**
     * Hides the message and adds the view to the body container; each call appends one more child,
     * and addView throws if the view already has a parent.
     */
    public void setBodyView(View view){
        messageView.setVisibility(View.GONE);
        LinearLayout bodyView=(LinearLayout)this.findViewById(R.id.dialog_body);
        bodyView.addView(view);
    }

    public void setDialogListener(DialogCallback callback){
        // A null callback leaves the plain dismiss handlers in place.
        if(callback!=null) {
            leftButton.setOnClickListener(new LeftActionListener(this, callback));
            rightButton.setOnClickListener(new RightActionListener(this, callback));
        }
        return;
    }
    public void setMessage(String message){
        messageView.setText(message);
    }
    public void setLeftButtonText(String text){
        leftButton.setText(text);
    }
    public void setRightButtonText(String text){
        rightButton.setText(text);
    }
    @Override
    public void setTitle(CharSequence title){
        titleView.setText(title);
    }
}
