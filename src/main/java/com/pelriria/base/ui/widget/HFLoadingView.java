/*
 * An image view that shows a fixed loading drawable and can spin it without end. Every constructor
 * sets the drawable. startAnimator builds one rotation animator the first time it is called and
 * reuses it after that, and stopAnimator halts that animator.
 */
package com.pelriria.base.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.base.R;

public class HFLoadingView extends AppCompatImageView {

    /**
     * Created on the first startAnimator call and kept afterwards, so null means the spin was
     * never started.
     */
    private ObjectAnimator rotaAnim;

    public HFLoadingView(Context context) {
        super(context);

        init();
    }

    public HFLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public HFLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {

        setImageResource(R.drawable.base_loading_view);
    }

    public void stopAnimator() {
        // Does nothing if startAnimator was never called.
        if (rotaAnim != null) {
            clearAnimation();
            rotaAnim.cancel();
            rotaAnim.end();
        }
    }

    public void startAnimator(){

        if (rotaAnim == null) {
            // Only an end value is given, so the animator starts from the current rotation and
            // turns toward 360 in 850 ms, restarting each cycle.
            rotaAnim = ObjectAnimator.ofFloat(this, "rotation", new float[]{360});
            rotaAnim.setDuration(850);
            rotaAnim.setRepeatCount(ObjectAnimator.INFINITE);
            rotaAnim.setRepeatMode(ObjectAnimator.RESTART);
            LinearInterpolator lin = new LinearInterpolator();
            rotaAnim.setInterpolator(lin);
        }

        // Prevents a second start while the spin is running, so repeated calls do not reset it
        // mid-turn.
        if (!rotaAnim.isRunning()) {
            rotaAnim.start();
        }


    }

}
