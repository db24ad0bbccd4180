package com.raldeno.tgpc.z25.bean;

import java.util.List;

import app.widget.section.Section;

/**
 * A group of the lookup screen's left index (a pinyin initial, a radical's stroke count, a range of
 * stroke counts): its label and its entries, each naming a section of the right list.
 */
public class QueryLeftSectionModel extends Section<String, QueryLeftItemModel> {

    public QueryLeftSectionModel(String text, List<QueryLeftItemModel> items, boolean fold) {
        super(text, items, fold);
    }
}
