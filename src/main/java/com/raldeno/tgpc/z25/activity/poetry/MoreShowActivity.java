/*
 * Reads the category position, type and title from the intent, puts up a blocking loading dialog
 * and asks TypeNetApi for the categories of that type. On success it dismisses the dialog and
 * fills the list with the child entries of the category at parentPosition. On failure it dismisses
 * the dialog and shows a network toast. Both adapters take the same ChildBean list, and type
 * decides which one is used.
 */
package com.raldeno.tgpc.z25.activity.poetry;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.poetry.LibAuthorBean;
import com.raldeno.tgpc.z25.netApi.poetry.TypeNetApi;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogBuilder;
import app.ui.main.BaseSearchActivity;
import app.util.RealmHelper;
import app.poetry.author.MoreShowAnimProvider;
import app.poetry.author.MoreShowBackClickHandler;
import app.poetry.author.adapter.AuthorListAdapter;
import app.poetry.author.adapter.PoetryListAdapter;

/**
 * 更多: every entry of one library category (extras "parentPosition", "type", "title"), through
 * PoetryListAdapter for type "0" (libType 0), else AuthorListAdapter (libType 1); a row opens that
 * entry's poems.
 */
public class MoreShowActivity extends BaseSearchActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_more_show)
    public RecyclerView rvMoreShow;

    public int parentPosition;
    public String type;
    public DialogBuilder loadingDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_more_show;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 0, the first category in the reply, when the extra is missing.
        parentPosition = getIntent().getIntExtra("parentPosition", 0);
        type = getIntent().getStringExtra("type");
        tvTitle.setText(getIntent().getStringExtra("title"));
        rvMoreShow.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.iv_back).setOnClickListener(new MoreShowBackClickHandler(this));

        loadingDialog = new DialogBuilder(this);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        RealmHelper.setWindowBackground(getResources(), R.color.color_000000_60, loadingDialog, Gravity.CENTER);
        loadingDialog.setAnimDuration(1000L);
        loadingDialog.setAnimationProvider(new MoreShowAnimProvider(this));
        // The dialog is shown before the request goes out and cannot be cancelled, so the screen
        // stays covered until a callback dismisses it.
        loadingDialog.show();
        // the same categories as the library tab, with all of their entries
        TypeNetApi.typeResult(this, type, "999", "999", "", new TypeNetApi.TypeResultCallback() {
            @Override
            public void onSuccess(ArrayList<LibAuthorBean> result) {
                loadingDialog.dialog.dismiss();
                // parentPosition must be a valid index into result, or get throws
                // IndexOutOfBoundsException.
                List<LibAuthorBean.ChildBean> children = result.get(parentPosition).getChild();
                // equals is called on the literal, so a null type, like any type other than "0",
                // gets AuthorListAdapter.
                rvMoreShow.setAdapter("0".equals(type) ? new PoetryListAdapter(MoreShowActivity.this, children)
                        : new AuthorListAdapter(MoreShowActivity.this, children));
            }

            @Override
            public void onFaild() {
                // The dialog is dismissed on failure as well as on success, so the loading cover
                // comes off either way.
                loadingDialog.dialog.dismiss();
                ToastUtils.showShort("加载失败，请检查网络");
            }
        });
    }
}
