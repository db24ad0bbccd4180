/*
 * Holds one fragment per bottom tab inside fl_main and shows only the chosen one. initData first
 * takes any fragments the FragmentManager restored, found by the class-name tags that selectTab
 * gives when it adds them. It then sends the three tab views to selectTab and opens home.
 * selectTab creates the fragment on first use, hides every other fragment, commits at once and
 * recolors the labels.
 */
package com.raldeno.tgpc.z25.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.fragment.home.HomeFragment;
import com.raldeno.tgpc.z25.fragment.home.LibTypeFragment;
import com.raldeno.tgpc.z25.fragment.home.SettingFragment;

import app.ui.main.BaseSearchActivity;

/**
 * 主页: the home, poetry library and settings tabs, switched by the bottom bar. Each tab is made
 * when first chosen and kept while the others show; after a re-creation the tabs are the fragments
 * that the FragmentManager restored, found by their tags.
 */
public class MainActivity extends BaseSearchActivity {

    @BindView(R.id.tv_tab_home)
    public TextView tvTabHome;
    @BindView(R.id.tv_tab_lib)
    public TextView tvTabLib;
    @BindView(R.id.tv_tab_setting)
    public TextView tvTabSetting;

    /**
     * Null until its tab is first chosen, unless initData found a restored instance under the
     * class's simple name.
     */
    public HomeFragment homeFragment;
    public LibTypeFragment libTypeFragment;
    public SettingFragment settingFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Looking the fragments up by tag keeps a re-created activity from adding second copies
        // over the restored ones.
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
        libTypeFragment = (LibTypeFragment) getSupportFragmentManager().findFragmentByTag(LibTypeFragment.class.getSimpleName());
        settingFragment = (SettingFragment) getSupportFragmentManager().findFragmentByTag(SettingFragment.class.getSimpleName());
        setOnClickListeners(new int[]{R.id.tv_tab_home, R.id.tv_tab_lib, R.id.tv_tab_setting}, this::selectTab);
        selectTab(tvTabHome);
    }

    public void selectTab(View tab) {
        Fragment next;
        // Any id other than the library or settings tab falls through to home.
        if (tab.getId() == R.id.tv_tab_lib) {
            if (libTypeFragment == null) libTypeFragment = new LibTypeFragment();
            next = libTypeFragment;
        } else if (tab.getId() == R.id.tv_tab_setting) {
            if (settingFragment == null) settingFragment = new SettingFragment();
            next = settingFragment;
        } else {
            if (homeFragment == null) homeFragment = new HomeFragment();
            next = homeFragment;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every other fragment the manager holds is hidden, not removed, so each tab keeps its
        // state while out of view.
        for (Fragment shown : getSupportFragmentManager().getFragments()) {
            if (shown != next) transaction.hide(shown);
        }
        if (next.isAdded()) {
            transaction.show(next);
        } else {
            transaction.add(R.id.fl_main, next, next.getClass().getSimpleName());
        }
        // commitNow applies the transaction before it returns, so isAdded is already true on the
        // next tap.
        transaction.commitNow();
        for (TextView item : new TextView[]{tvTabHome, tvTabLib, tvTabSetting}) {
            // The check is by identity: only the view passed in gets the highlight color, and
            // every other label gets the normal one.
            item.setTextColor(ContextCompat.getColor(this, item == tab ? R.color.color_8E6B00_100 : R.color.color_7F7D74_100));
        }
    }
}
