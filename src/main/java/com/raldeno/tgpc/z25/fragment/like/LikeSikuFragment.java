package com.raldeno.tgpc.z25.fragment.like;

import app.ui.main.BaseSearchFragment;

/**
 * Search fragment whose layout holds the rlv_like_siku list.
 */
public class LikeSikuFragment extends BaseSearchFragment {
}
