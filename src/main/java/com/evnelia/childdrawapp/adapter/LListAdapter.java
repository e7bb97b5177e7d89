/*
 * Serves a BaseAdapter from the list passed in, which it keeps by reference rather than copying;
 * an item's id is its position, and subclasses supply getView.
 */
package com.evnelia.childdrawapp.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over the given list; subclasses make the views.
 */
public abstract class LListAdapter<T> extends BaseAdapter {

    protected List<T> list;

    public LListAdapter(Context context, List<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
