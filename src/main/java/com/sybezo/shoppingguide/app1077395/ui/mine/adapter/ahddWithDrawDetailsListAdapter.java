/*
 * Renders one withdrawal record per row: the account, the amount with a smaller currency sign, the
 * creation time, and a status. The status string decides the status text, its colour and which
 * detail rows are visible. convert first writes default values for the time label and value, then
 * the status switch overrides them and sets visibility for the amount, fee, time, trading-flow and
 * refusal rows, and finally fills every detail text. setSizedText builds the amount text from
 * three spans of different sizes.
 */
package com.sybezo.shoppingguide.app1077395.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddDateUtils;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddWithDrawListEntity;

import java.util.List;

public class ahddWithDrawDetailsListAdapter extends BaseQuickAdapter<ahddWithDrawListEntity.WithDrawEntity, BaseViewHolder> {

    public ahddWithDrawDetailsListAdapter( Context context, List<ahddWithDrawListEntity.WithDrawEntity> datas) {
        super(R.layout.ahdditem_withdraw_detail, datas);

    }

    @Override
    public void convert(BaseViewHolder helper, ahddWithDrawListEntity.WithDrawEntity item) {

        helper.setText(R.id.tv_detail_zfb,"支付宝账号："+ahddStringUtils.safeString(item.getPay_to()));

        // Draws the currency sign at size 12 and the amount at 16, with an empty third segment at
        // 16. See setSizedText for how the span ranges are placed.
        setSizedText(helper.getView(R.id.tv_detail_zfb_detail),"￥",ahddStringUtils.safeString(item.getAmount_money()),"",12,16,16);
        helper.setText(R.id.tv_detail_time,ahddStringUtils.safeString(item.getCreatetime()));


        LinearLayout mLlDetailWithdrawNum = helper.getView(R.id.ll_detail_withdraw_num);
        LinearLayout mLlDetailWithdrawNumFree = helper.getView(R.id.ll_detail_withdraw_num_free);
        LinearLayout mLlDetailWithdrawTime = helper.getView(R.id.ll_detail_withdraw_time);
        TextView tv_already_time = helper.getView(R.id.tv_already_time);
        LinearLayout ll_detail_trading_flow = helper.getView(R.id.ll_detail_trading_flow);
        LinearLayout ll_detail_refuse = helper.getView(R.id.ll_detail_refuse);

        // Label and value are reset on every bind because row views are reused. Without this
        // reset, a row last bound to status "1" would keep its "审核时间" label and approval time.
        tv_already_time.setText("到账时间");
        helper.setText(R.id.tv_detail_withdraw_time, ahddStringUtils.safeString(item.getAlipay_date()));
        // A switch on a String calls hashCode on it, so a null status throws NullPointerException.
        // Unknown values fall to default, which renders the same as "0".
        switch (item.getStatus()){
            case "0":
                helper.setText(R.id.tv_detail_status, "待审核");
                helper.setTextColor(R.id.tv_detail_status, ahddColorUtils.parseColor("#dc9523"));

                mLlDetailWithdrawNum.setVisibility(View.GONE);
                mLlDetailWithdrawNumFree.setVisibility(View.GONE);
                mLlDetailWithdrawTime.setVisibility(View.GONE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.GONE);

                break;

            // Status "1" shows the amount, fee and time rows and hides the trading-flow row. It
            // also replaces the time row's label and value with the formatted approve_at time.
            case "1":
                helper.setText(R.id.tv_detail_status, "已到账");
                helper.setTextColor(R.id.tv_detail_status, ahddColorUtils.parseColor("#50a04a"));

                tv_already_time.setText("审核时间");
                helper.setText(R.id.tv_detail_withdraw_time, ahddStringUtils.safeString(ahddDateUtils.formatTime(item.getApprove_at())));
                mLlDetailWithdrawNum.setVisibility(View.VISIBLE);
                mLlDetailWithdrawNumFree.setVisibility(View.VISIBLE);
                mLlDetailWithdrawTime.setVisibility(View.VISIBLE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.GONE);

                break;

            // Status "2" shows the same credited text as "1" but keeps the default label and
            // alipay date. It also shows the trading-flow row.
            case "2":
                helper.setText(R.id.tv_detail_status, "已到账");
                helper.setTextColor(R.id.tv_detail_status, Color.parseColor("#50a04a"));

                mLlDetailWithdrawNum.setVisibility(View.VISIBLE);
                mLlDetailWithdrawNumFree.setVisibility(View.VISIBLE);
                mLlDetailWithdrawTime.setVisibility(View.VISIBLE);
                ll_detail_trading_flow.setVisibility(View.VISIBLE);
                ll_detail_refuse.setVisibility(View.GONE);

                break;

            // Status "-2" shows the failure text and hides every detail row, just as the pending
            // case does.
            case "-2":

                helper.setText(R.id.tv_detail_status, "提现失败");
                helper.setTextColor(R.id.tv_detail_status, ahddColorUtils.parseColor("#ce0414"));

                mLlDetailWithdrawNum.setVisibility(View.GONE);
                mLlDetailWithdrawNumFree.setVisibility(View.GONE);
                mLlDetailWithdrawTime.setVisibility(View.GONE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.GONE);

                break;

            // Only "-1" shows the refusal row, so the reason set below is visible only for this
            // status.
            case "-1":

                helper.setText(R.id.tv_detail_status, "已拒绝");
                helper.setTextColor(R.id.tv_detail_status, ahddColorUtils.parseColor("#ce0414"));

                mLlDetailWithdrawNum.setVisibility(View.GONE);
                mLlDetailWithdrawNumFree.setVisibility(View.GONE);
                mLlDetailWithdrawTime.setVisibility(View.GONE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.VISIBLE);

                break;

            // Status "3" uses the pending colour and hides every detail row.
            case "3":
                helper.setText(R.id.tv_detail_status, "打款中");
                helper.setTextColor(R.id.tv_detail_status, ahddColorUtils.parseColor("#dc9523"));

                mLlDetailWithdrawNum.setVisibility(View.GONE);
                mLlDetailWithdrawNumFree.setVisibility(View.GONE);
                mLlDetailWithdrawTime.setVisibility(View.GONE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.GONE);

                break;

            default:
                helper.setText(R.id.tv_detail_status, "待审核");
                helper.setTextColor(R.id.tv_detail_status, ahddColorUtils.parseColor("#dc9523"));

                mLlDetailWithdrawNum.setVisibility(View.GONE);
                mLlDetailWithdrawNumFree.setVisibility(View.GONE);
                mLlDetailWithdrawTime.setVisibility(View.GONE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.GONE);

                break;
        }

        // These texts are set unconditionally after the switch, and visibility alone decides which
        // are seen. So no row keeps text from a previously bound record.
        helper.setText(R.id.tv_detail_withdraw_num,ahddStringUtils.safeString(item.getAmount_money()));
        helper.setText(R.id.tv_detail_withdraw_num_free,ahddStringUtils.safeString(item.getAmount_fee()));
        helper.setText(R.id.tv_detail_trading_flow_num,ahddStringUtils.safeString(item.getAlipay_order_id()));
        helper.setText(R.id.tv_detail_refuse,ahddStringUtils.safeString(item.getReason()));



    }


    /**
     * 设置文本 三段文本分别设置不同大小
     * @param view 需要设置的控件
     * @param xjText 第一段文本内容
     * @param qhjText 第二段文本内容
     * @param yjText 第三段文本内容
     * @param xjSize 第一段字体大小
     * @param qhjSize 第二段字体大小
     * @param yjSize 第三段字体大小
     */
    public final void setSizedText(TextView view, String xjText ,String qhjText, String yjText, int xjSize, int qhjSize, int yjSize) {
        // Spans are placed by the cumulative lengths of the three segments. For "￥", "12.50" and
        // "" the ranges are [0,1), [1,6) and [6,6), the last one empty. Each size goes through
        // ahddCommonUtils.dip2px with mContext, and AbsoluteSizeSpan treats the result as pixels.
        // A null first or second segment throws NullPointerException at its length() call.
        SpannableString spannableString = new SpannableString(xjText + qhjText + yjText);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ahddCommonUtils.dip2px(mContext, xjSize));
        spannableString.setSpan(absoluteSizeSpan, 0, xjText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(ahddCommonUtils.dip2px(mContext, qhjSize));
        spannableString.setSpan(absoluteSizeSpan2, xjText.length(), (xjText + qhjText).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan3 = new AbsoluteSizeSpan(ahddCommonUtils.dip2px(mContext, yjSize));
        spannableString.setSpan(absoluteSizeSpan3, (xjText + qhjText).length(), (xjText + qhjText + yjText).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }
}
