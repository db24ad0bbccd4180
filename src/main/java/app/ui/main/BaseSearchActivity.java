/*
 * Base activity that opens the default Realm before subclass data setup and closes it on destroy.
 * It installs the touch-effects layout factory before the layout is inflated, and offers a 500 ms
 * click debounce and bulk click binding. It also routes camera flows: when request 10012 finds the
 * camera permission granted, it opens CameraActivity. A result code of 10012 passes the DATA
 * string extra to SearchActivity as "word".
 */
package app.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.LayoutInflaterCompat;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.raldeno.tgpc.z25.activity.search.SearchActivity;
import com.lky.toucheffectsmodule.factory.TouchEffectsFactory;

import io.realm.Realm;

/**
 * Activity基类，对通用的细节进行处理
 */
public abstract class BaseSearchActivity extends BFYBaseActivity {
    /**
     * This field is static, so all subclasses share one debounce window. BaseSearchFragment keeps
     * its own separate copy, so a click in one base does not debounce the other.
     */
    public static long lastClickTime;

    @LayoutRes
    public abstract int getLayoutResId();
    public abstract void initData(Bundle savedInstanceState);
    public Realm realm;

    // 防抖动逻辑
    public static synchronized boolean isFastDoubleClick() {
        long nowTime = System.currentTimeMillis();
        // Example: clicks at 1000 and 1400 ms return false, then true. The rejected click leaves
        // lastClickTime at 1000, so a click at 1600 is accepted.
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
        for (int id : ids) {
            // findViewById returns null for an id that is not in the current layout, and then this
            // line throws NullPointerException. Call this only after the layout is set.
            findViewById(id).setOnClickListener(v -> l.onClick(v));
        }
    }

    @Override
    public int getBaseLayout() {
        return getLayoutResId();
    }

    @Override
    public void onPrepareCreate() {
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), new TouchEffectsFactory());
    }

    /**
     * 对数据初始化的接口
     */
    @Override
    public void initBaseView(Bundle savedInstanceState) {
        realm = Realm.getDefaultInstance();
        initData(savedInstanceState);
    }
    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not requestCode. data must be non-null here, or
        // getStringExtra throws.
        if (resultCode == 10012) {
            String search = data.getStringExtra("DATA");
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("word", search);
            startActivity(intent);
        }
    }

    /**
     * get permission and open camera
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10012) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, CameraActivity.class);
                this.startActivityForResult(intent, 1);
            } else {
                Toast.makeText(this, "当前功能需要调用相机权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Gives back the instance initBaseView took.
        realm.close();
    }
}
