package app.ui.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.dialog.DialogBuilder;
import app.dialog.AnimationHelper;

// 请求用户的相机权限申请
public class CameraPermissionClickListener implements AnimationHelper.DialogClickListener {
    public final BaseSearchFragment fragment;

    public CameraPermissionClickListener(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(DialogBuilder dialog, View v) {
        // No request is made while permissionState is PERMISSION_GRANTED. The result reaches the
        // host activity under request code 10012.
        if (fragment.permissionState != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{ Manifest.permission.CAMERA}, 10012);
        }
    }
}
