package com.raldeno.tgpc.z25.fragment.home;

import app.ui.main.BaseSearchFragment;

/**
 * Declares no members of its own; all behaviour comes from BaseSearchFragment.
 */
public class CenterFragment extends BaseSearchFragment {
}
