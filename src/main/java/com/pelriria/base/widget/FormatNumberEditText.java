/*
 * Formats phone-number input as the user types. Each constructor registers the same text watcher
 * and key listener. When a country code is set, every change goes to the shared FormatPhoneUtil
 * instance, and its result replaces the text with the caret at the end. Without a country code,
 * spaces are stripped and reinserted to group digits 3-4-4, except for the change that follows a
 * delete key. getPhone strips that formatting again.
 */
package com.pelriria.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.pelriria.base.utils.FormatPhoneUtil;

/**
 * 带格式的EditText
 */
public class FormatNumberEditText extends AppCompatEditText {

  private final char CUT = ' ';
  /**
   * Set when the delete key is pressed and cleared by the next text change, which then keeps its
   * text unformatted.
   */
  private boolean doDelete = false;
  private String SPLIT = "-";

  private final String START_FIX = "*";

  public FormatNumberEditText(Context context) {
    super(context);
    addTextChangedListener(watcher);
    setOnKeyListener(keyListener);
  }

  public FormatNumberEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    addTextChangedListener(watcher);
    setOnKeyListener(keyListener);
  }

  public FormatNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    addTextChangedListener(watcher);
    setOnKeyListener(keyListener);
  }

  /**
   * Empty selects the built-in space grouping instead of FormatPhoneUtil.
   */
  private String mCountryCode = "";

  public void setCountryCode(String countryCode) {
    mCountryCode = countryCode;
    //需要通知格式化类当前手机区号
    FormatPhoneUtil.Companion.getInstance().setCountryCode(mCountryCode);
    String phone = getText() == null ? null : getText().toString();
    if (TextUtils.isEmpty(phone)) {
      return;
    }
    // Setting the same text runs the watcher again, reformatting it under the new code.
    setText(phone);
  }

  private final TextWatcher watcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence strValue, int start, int before, int count) {
      if (strValue == null) {
        return;
      }
      Log.d("inputext", "begin_format");
      if (!TextUtils.isEmpty(mCountryCode)) {
        String oldValue = strValue.toString();
        String valueNew = FormatPhoneUtil.Companion.getInstance().formatPhone(oldValue);
        if (TextUtils.isEmpty(valueNew)) {
          return;
        }
        // The watcher is detached during setText, otherwise it would fire on its own change and
        // recurse.
        removeTextChangedListener(this);
        FormatNumberEditText.this.setText(valueNew);
        setSelection(valueNew.length());
        addTextChangedListener(this);
        return;
      }
      if (doDelete) {
        doDelete = false;
        return;
      }
      // endHit means the change ends before the last character, an edit in the middle; addhit
      // means typing at the end reached a space slot, as with the 4th char of "1234"; count above
      // 1 means a paste.
      boolean endHit = start + count < strValue.length();
      boolean addhit = !endHit && isSpace(strValue.length());
      if (endHit || addhit || count > 1) {
        String str = strValue.toString().replace(CUT + "", "");
        StringBuilder sb = new StringBuilder();
        int curOffset = 0;
        for (int i = 0; i < str.length(); i = i + 1) {
          sb.append(str.substring(i, i + 1));
          // curOffset counts spaces already added: with "1234", i=2 gives isSpace(4), producing
          // "123 4"; later spaces follow the 7th and 11th digits.
          if (isSpace(curOffset + i + 2)) {
            sb.append(CUT);
            curOffset += 1;
          }
        }
        removeTextChangedListener(this);
        setText(sb);
        int max = Integer.MAX_VALUE;
        // The caret is clamped to the first LengthFilter's max, and is not clamped when none is set.
        for (InputFilter filter : getFilters()) {
          if (filter instanceof InputFilter.LengthFilter) {
            max = ((InputFilter.LengthFilter) filter).getMax();
            break;
          }
        }
        // Typing at the end or pasting puts the caret at the end; a middle edit keeps it at the
        // edit, stepping past a space that follows it.
        if (!endHit || count > 1) {
          setSelection(Math.min(sb.length(), max));
        } else {
          if (endHit) {
            if (count == 0) {
              setSelection(start);
            }
            if (count != 0) {
              if (isSpace(start - before + count)) {
                setSelection(Math.max(Math.min(start - before + count + 1, sb.length()), 0));
              } else {
                setSelection(Math.max(start - before + count, 0));
              }
            }
          }
        }
        addTextChangedListener(this);
      }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };


  /**
   * The 1-based slots 4, 9, 14 and every fifth after them hold a space.
   */
  private boolean isSpace(int pos) {
    if (pos == 4) {
      return true;
    }
    return (pos + 1) % 5 == 0;
  }

  /**
   * 去掉输入框内的空格和分隔符
   */
  public String getPhone() {
    if (getText() == null) {
      return "";
    }
    String originPhone = getText().toString();
    if (originPhone.isEmpty()) {
      return "";
    }
    return originPhone.replace(CUT + "", "")
            .replace(SPLIT, "")
            .trim();
  }

  private final OnKeyListener keyListener = new OnKeyListener() {
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
      // Returning false leaves the key to normal handling; only the flag is recorded.
      if (keyCode == KeyEvent.KEYCODE_DEL) {
        doDelete = true;
        return false;
      }
      return false;
    }
  };


}
