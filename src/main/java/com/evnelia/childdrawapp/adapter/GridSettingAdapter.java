/*
 * Shows a grid of color swatches, one per map in the list, each filled with the value of its
 * "color" key. Tapping a swatch stores that color string under the "paintcolor" preference and
 * then passes it to the registered OnGridItemClickListener.
 */
package com.evnelia.childdrawapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.utils.PreferencesLoader;

import java.util.List;
import java.util.Map;

public class GridSettingAdapter extends LListAdapter<Map<String, String>> {
	private LayoutInflater mInflater;
	private Context mContext;
	OnGridItemClickListener listener;
	PreferencesLoader preferencesLoader;

	public void setListener(OnGridItemClickListener listener) {
		this.listener = listener;
	}

	public GridSettingAdapter(Context context, List<Map<String, String>> list) {
		super(context, list);
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
		preferencesLoader = new PreferencesLoader(context);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A holder is created only for a fresh view; a recycled view reuses the holder stored in
		// its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.grid_item, parent, false);

			holder.view = convertView
					.findViewById(R.id.view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final String tvtitle = getItem(position).get("color");
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
		// one that is not in "#RRGGBB" form or a known color name.
		holder. view.setBackgroundColor(Color.parseColor(tvtitle));
		// The listener is set again on every call because a recycled view may belong to another
		// position.
		holder.view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The preference is written before the listener runs, so it already holds the new
				// color when the listener is called.
				preferencesLoader.saveString("paintcolor", tvtitle);
				listener.OnItemClick(tvtitle);
			}
		});
		return convertView;
	}

	public final class ViewHolder {
		public View view;
	}

	public interface OnGridItemClickListener {
		public void OnItemClick(String color);
	}
}
