/*
 * Binds movie entries to rows showing a rounded poster, a score prefixed with "评分", and the name.
 * One of two action texts is chosen by the release flag: released movies (is_publish 1) get the
 * "购票" button, and the others get the second text with a release date or a fallback.
 */
package com.sybezo.shoppingguide.app1077395.ui.movie;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddDateUtils;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddMovieListEntity;

import java.util.List;

public class ahddHomeMovieListAdapter extends BaseQuickAdapter<ahddMovieListEntity.MovieInfoBean, BaseViewHolder> {

    public ahddHomeMovieListAdapter( @Nullable List<ahddMovieListEntity.MovieInfoBean> data) {
        super(R.layout.ahdditem_list_home_movie_tickets, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ahddMovieListEntity.MovieInfoBean item) {

        ahddImageLoader.loadRoundImage(mContext,helper.getView(R.id.movie_pic),item.getPic(),5,R.drawable.ic_pic_default);
        helper.setText(R.id.movie_score,"评分"+ahddStringUtils.safeString(item.getGrade()));
        helper.setText(R.id.movie_name,ahddStringUtils.safeString(item.getName()));

        TextView movie_bt = helper.getView(R.id.movie_bt);
        TextView movie_bt_2 = helper.getView(R.id.movie_bt_2);
        // Each branch sets the visibility of both buttons because rows are reused. If one were
        // left out, a recycled row could show both buttons.
        if(item.getIs_publish() == 1){
            movie_bt.setText("购票");
            movie_bt.setVisibility(View.VISIBLE);
            movie_bt_2.setVisibility(View.GONE);
        }else{
            //即将上映
            String formatDateTiem = ahddDateUtils.formatDate(ahddDateUtils.parseDate(ahddStringUtils.safeString(item.getPublish_date())));
            // The publish date is parsed and then reformatted. An empty result falls back to
            // "即将上映" rather than showing "上映" alone.
            if (!TextUtils.isEmpty(formatDateTiem)) {
                movie_bt_2.setText(formatDateTiem+"上映");
            }else{
                movie_bt_2.setText("即将上映");
            }
            movie_bt.setVisibility(View.GONE);
            movie_bt_2.setVisibility(View.VISIBLE);
        }

    }
}
