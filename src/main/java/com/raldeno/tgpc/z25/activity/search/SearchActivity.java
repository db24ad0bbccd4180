package com.raldeno.tgpc.z25.activity.search;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;

import app.ui.main.BaseSearchActivity;

/**
 * Search screen. Opened with the extra "word" (a recognised or typed text), which it puts in the
 * input box.
 */
public class SearchActivity extends BaseSearchActivity {

    @BindView(R.id.et_input)
    public EditText et_input;

    @Override
    public void initData(Bundle savedInstanceState) {
        et_input.setText(getIntent().getStringExtra("word"));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }
}
