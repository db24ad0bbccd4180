/*
 * Base fragment that opens the default Realm before subclass data setup and closes it when the
 * view is destroyed, so the instance lasts as long as the view. It offers a 500 ms static click
 * debounce and bulk click binding against the host activity's views. It also forwards the DATA
 * extra of a result with code 10013 to SearchActivity.
 */
package app.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldator.zh.bafenyilib.base.BFYBaseFragment;
import com.raldeno.tgpc.z25.activity.search.SearchActivity;

import io.realm.Realm;

/**
 * Fragment基类，对通用的细节进行处理
 */
public abstract class BaseSearchFragment extends BFYBaseFragment {
    public static long lastClickTime;

    @LayoutRes
    public abstract int getLayoutResId();
    public abstract void initData(Bundle savedInstanceState);
    public Realm realm;
    /**
     * Read by CameraPermissionClickListener. A value of PackageManager.PERMISSION_GRANTED
     * suppresses the camera permission request.
     */
    public int permissionState;
    // 防抖动逻辑
    public static synchronized boolean isFastDoubleClick() {
        long nowTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click is always accepted. A rejected click does
        // not move the window forward.
        if (nowTime - lastClickTime < 500) {
            return true;
        }

        lastClickTime = nowTime;
        return false;
    }

    public interface ClickListener {
        void onClick(View view);
    }

    public void setOnClickListeners(@IdRes int[] ids, ClickListener l) {
        for (int id: ids) {
            // Ids are looked up in the whole activity, not only in this fragment's view.
            // getActivity is null when the fragment is detached, so call this only while it is
            // attached.
            getActivity().findViewById(id).setOnClickListener(l::onClick);
        }
    }

    /**
     * Hides the favourites screen's clear-all button; the favourites pages override it, other
     * fragments have none.
     */
    public void hideClearAllButton() {
    }

    @Override
    public int getBaseLayoutId() {
        return getLayoutResId();
    }

    /**
     * 对数据初始化的接口
     */
    @Override
    public void initBaseView(Bundle savedInstanceState) {
        realm = Realm.getDefaultInstance();
        initData(savedInstanceState);
    }

    /** Gives back the instance initBaseView took for this view. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is ignored, and data must be non-null for any result that carries code
        // 10013.
        if (resultCode == 10013) {
            String search = data.getStringExtra("DATA");
            Intent intent = new Intent(getContext(), SearchActivity.class);
            intent.putExtra("word", search);
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
