package com.raldeno.tgpc.z25.bean.idiom;

/**
 * The recommended words of the dictapp API (v2/operation_wordhistory); no caller reads a field.
 */
public class RecommendModel {
}
