package com.raldeno.tgpc.z25.fragment.detail;

import app.ui.main.BaseSearchFragment;

/**
 * Declares no layout or data of its own; all behaviour comes from BaseSearchFragment.
 */
public class IdiomFragment extends BaseSearchFragment {
}
