/*
 * Shows a vertical list of categories loaded over the network. initData attaches the layout
 * manager, shows a blocking loading dialog, then calls TypeNetApi.typeResult with fixed arguments.
 * On success the callback dismisses the dialog and, when the result has entries, stores them in
 * authors and sets a new LibTypeAdapter on the list. On failure the dialog is dismissed and a
 * short toast asks the user to check the network.
 */
package com.raldeno.tgpc.z25.fragment.home;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.poetry.LibAuthorBean;
import com.raldeno.tgpc.z25.netApi.poetry.TypeNetApi;

import app.poetry.list.LibTypeAdapter;
import app.ui.main.BaseSearchFragment;
import app.home.listener.LibTypeAnimProvider;

import app.dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class LibTypeFragment extends BaseSearchFragment {

    public List<LibAuthorBean> authors;
    public LibTypeAdapter adapter;
    public DialogBuilder loadingDialog;
    @BindView(R.id.rv_lib_type)
    public RecyclerView rvLibType;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The layout manager is set before any data arrives, so the list is ready for the adapter
        // set later in the callback.
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLibType.setLayoutManager(manager);
        // 加载动画
        loadingDialog = new DialogBuilder(requireActivity());
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setBackgroundColor(getResources().getColor(R.color.color_000000_60));
        loadingDialog.setGravity(Gravity.CENTER);
        loadingDialog.setAnimDuration(1000L);
        loadingDialog.setAnimationProvider(new LibTypeAnimProvider(this));
        loadingDialog.show();
        // 查找数据
        TypeNetApi.typeResult(requireActivity(), "0", "8", "999", "", new TypeNetApi.TypeResultCallback() {
            @Override
            public void onSuccess(ArrayList<LibAuthorBean> result) {
                // 设置关闭预处理
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dialog.dismiss();
                }
                // 加载数据
                if (result.size() > 1 && result.get(1).getChild().size() > 1) {
                    Log.d("zhangsan", "类型数据: " + result.get(1).getChild().get(1).getChildName());
                }
                // An empty result leaves the list without an adapter and authors unchanged.
                if (result.size() > 0) {
                    authors = result;
                    adapter = new LibTypeAdapter(requireActivity(), authors);
                    rvLibType.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaild() {
                loadingDialog.dialog.dismiss();
                ToastUtils.showShort("加载失败，请检查网络");
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_lib_type;
    }
}
