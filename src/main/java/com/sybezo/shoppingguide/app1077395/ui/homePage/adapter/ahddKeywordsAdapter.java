/*
 * Lists search keyword suggestions in a popup. Each non-empty string is rendered as HTML, and a
 * tap passes the string returned by ahddStringUtils.toKeyword to the listener given in the
 * constructor.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.List;

public class ahddKeywordsAdapter extends ahddRecyclerViewBaseAdapter<String> {

    public SearchPopOnclickListener listener;

    public ahddKeywordsAdapter(Context context, List<String> datas, SearchPopOnclickListener listener) {
        super(context, R.layout.ahdditem_popw_search_keyword, datas);
        this.listener = listener;
    }

    @Override
    public void convert(ahddViewHolder holder, final String item) {
        TextView tv_key = holder.getView(R.id.popw_item_key);
        // An empty entry hides the divider line and clears the text.
        if (TextUtils.isEmpty(item)) {
            holder.setViewVisibility(R.id.popw_item_line, View.GONE);
            tv_key.setText("");
        } else {
            holder.setViewVisibility(R.id.popw_item_line, View.VISIBLE);
            // Html.fromHtml renders markup in the entry, so tags in a suggestion show as styling
            // rather than as literal text.
            tv_key.setText(Html.fromHtml(item));
        }
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click handler captures the final item, so each row reports its own entry.
                String key = ahddStringUtils.toKeyword(item);
                listener.onKeywordClick(key);
            }
        });

    }

    //点击关键字的回调方法
    public interface SearchPopOnclickListener {
        /**
         * Receives the converted keyword of the tapped row.
         */
        void onKeywordClick(String key);
    }
}
