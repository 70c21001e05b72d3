/*
 * Dialog with one text field and an OK button. setBubbleTextView fills the field from the view and
 * records it, and setCompleteCallBack records who is told. Both must be called before OK, which
 * passes the view and the text to the callback and then closes the dialog.
 */
package com.evroza.threedphotoposter.textviewBubble;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evroza.threedphotoposter.R;

/**
 * Asks for the text of a TextView. OK hands the view and the typed text to the callback, which
 * sets it.
 */
public class BubbleInputDialog extends Dialog {

    public interface CompleteCallBack {
        void onComplete(View bubbleTextView, String text);
    }

    private EditText editText;
    private TextView bubbleTextView;
    private CompleteCallBack completeCallBack;

    public BubbleInputDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_bubble_input);
        editText = (EditText) findViewById(R.id.editBubbleText);
        findViewById(R.id.btnBubbleOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog itself never writes to the view; any change to it is made by the
                // callback.
                completeCallBack.onComplete(bubbleTextView, editText.getText().toString());
                dismiss();
            }
        });
    }

    public void setCompleteCallBack(CompleteCallBack completeCallBack) {
        this.completeCallBack = completeCallBack;
    }

    /**
     * The view whose text is asked for; the field starts with that text.
     */
    public void setBubbleTextView(TextView bubbleTextView) {
        this.bubbleTextView = bubbleTextView;
        editText.setText(bubbleTextView.getText());
    }
}
