// Stand-in for the rate-me dialog library com.fiverate.RateImeDialog (not served, its public
// names unknown: the code calls it by obfuscated names, which this stand-in keeps; the comments
// say what each member does). A dialog with five stars: five stars offer the store page, fewer
// offer in-app feedback, and the listener hears which way the user went.
package com.fiverate;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class RateImeDialog extends Dialog {

    private final i_2 listener;
    private final Button negativeButton;
    private final Button positiveButton;
    private int rate;

    private RateImeDialog(Context context, i_2 listener) {
        super(context);
        this.listener = listener;
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText("Do you like this app?");
        root.addView(title);

        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> onRated((int) rating));
        root.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = new Button(context);
        negativeButton.setText("Close");
        negativeButton.setOnClickListener(v -> onNegativeClick());
        positiveButton = new Button(context);
        positiveButton.setVisibility(View.GONE);
        positiveButton.setOnClickListener(v -> onPositiveClick());
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        root.addView(buttons);

        setContentView(root);
    }

    /**
     * Builds the dialog; the caller shows it. Each listener method is called once per button tap,
     * and the dialog does not dismiss itself.
     */
    public static Dialog j(Context context, i_2 listener) {
        return new RateImeDialog(context, listener);
    }

    private void onRated(int rating) {
        rate = rating;
        if (rate <= 0) {
            negativeButton.setText("Close");
            positiveButton.setVisibility(View.GONE);
        } else if (rate == 5) {
            negativeButton.setText("Not now");
            positiveButton.setText("Rate on Google Play");
            positiveButton.setVisibility(View.VISIBLE);
        } else {
            negativeButton.setText("No thanks");
            positiveButton.setText("Send feedback");
            positiveButton.setVisibility(View.VISIBLE);
        }
    }

    private void onNegativeClick() {
        if (listener == null) {
            return;
        }
        if (rate <= 0) {
            listener.a();
        } else if (rate == 5) {
            listener.c();
        } else {
            listener.d();
        }
    }

    private void onPositiveClick() {
        if (listener == null) {
            return;
        }
        if (rate == 5) {
            listener.e();
        } else if (rate > 0) {
            listener.b(rate);
        }
    }

    /**
     * The listener: one method for each way the user leaves the dialog.
     */
    public interface i_2 {

        /**
         * Closed before any star was chosen.
         */
        void a();

        /**
         * One to four stars, and the user agreed to send feedback.
         */
        void b(int rate);

        /**
         * Five stars, and the user declined to rate in the store.
         */
        void c();

        /**
         * One to four stars, and the user declined to send feedback.
         */
        void d();

        /**
         * Five stars, and the user chose to rate in the store.
         */
        void e();
    }
}
