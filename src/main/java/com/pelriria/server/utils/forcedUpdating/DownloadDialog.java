/*
 * Update dialog whose view is inflated from download_dialog in onCreate. Callers fetch its buttons
 * and text views through the getters to set titles, notes and click handlers, and they push
 * download percentages through setProgress. Every view field stays null until onCreate runs, which
 * happens when the dialog is first shown, so the getters and setProgress give usable views only
 * after show().
 */
package com.pelriria.server.utils.forcedUpdating;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelriria.server.R;

public class DownloadDialog extends AlertDialog {
    private Context mContext;
    private View view;
    private TextView mTextView,upDateDataTv;
    private Button dialog_bug_no,dialog_bug_ok;
    private TextView tvUpDateTitle;

    private ProgressBar mProgressBar;


    public DownloadDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        view = View.inflate(mContext, R.layout.download_dialog, null);
        mTextView = (TextView) view.findViewById(R.id.mTextView);
        tvUpDateTitle = (TextView) view.findViewById(R.id.up_date_title_tv);
        upDateDataTv = (TextView) view.findViewById(R.id.up_date_data_tv);
        dialog_bug_no = (Button)view.findViewById(R.id.dialog_bug_no);
        dialog_bug_ok = (Button)view.findViewById(R.id.dialog_bug_ok);

        mProgressBar = (ProgressBar) view.findViewById(R.id.mProgressBar);        //设置TextView可滚动
        // Lets the update notes scroll inside their fixed area when the text is longer than the
        // view.
        upDateDataTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        setContentView(view);
    }

    /**
     * 获取右边按钮
     */
    public Button getDialogRight() {
        return dialog_bug_ok;
    }

    /**
     * 获取左边按钮
     */
    public Button getDialogLift() {
        return dialog_bug_no;
    }

    public ProgressBar getmProgressBar(){
        return mProgressBar;
    }

    public TextView getmTextView(){return mTextView;}

    public TextView getTvUpDateTitle(){return tvUpDateTitle;}

    public TextView getTvUpDateDataTv(){return upDateDataTv;}

    /**
     * Updates the label and the bar together, e.g. 42 shows "42%" and sets the bar to 42.
     */
    public void setProgress(int progress){
        mTextView.setText(progress+"%");
        mProgressBar.setProgress(progress);
    }
}
