/*
 * Opens PoetryDetailActivity for the tapped saved poem, passing its id as a string under "id" and
 * starting it for a result with request code 233. The host's onActivityResult then receives that
 * same code. The adapter's context must be an Activity.
 */
package app.poetry.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.poetry.PoetryDetailActivity;
import com.raldeno.tgpc.z25.bean.poetry.CollectionBean;

public class CollectionItemClickListener implements View.OnClickListener{
    public final CollectionAdapter adapter;
    public final CollectionBean bean;

    public CollectionItemClickListener(CollectionAdapter collectionAdapter, CollectionBean cBean) {
        this.adapter = collectionAdapter;
        this.bean = cBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PoetryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(bean.getId()));
        intent.putExtras(bundle);
        ((Activity)adapter.context).startActivityForResult(intent, 233);
    }
}
